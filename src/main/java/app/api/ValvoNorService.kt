/*
 * Retrofit interface for sending customer data, devices and events, mostly under a customer path
 * keyed by the given user id.
 */
package app.api

import com.dalbeto.yogawl.api.model.valvoNor.Customer
import com.dalbeto.yogawl.api.model.valvoNor.CustomerDevice
import com.dalbeto.yogawl.api.model.valvoNor.CustomerEvent
import com.dalbeto.yogawl.api.model.valvoNor.CustomerPushEvent

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import retrofit2.Response

interface ValvoNorService {

    /**
     * Only this call returns the Response, so its caller can read the status. The Unit-returning
     * calls throw on non-2xx replies.
     */
    @PUT("api/v1/customers/{identifier}")
    suspend fun updateCustomer(@Path("identifier") userId: String, @Body body: Customer): Response<Void>

    @PUT("api/v1/customers/{identifier}/devices")
    suspend fun addCustomerDevice(@Path("identifier") userId: String, @Body body: CustomerDevice)

    @POST("push/events")
    suspend fun postPushEvent(@Body body: CustomerPushEvent)

    @POST("api/v1/customers/{identifier}/events")
    suspend fun postCustomerEvent(@Path("identifier") userId: String, @Body body: CustomerEvent)
}
