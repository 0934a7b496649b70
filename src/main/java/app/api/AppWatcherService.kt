/*
 * Retrofit interface that POSTs an AppWatcherDTO as the request body to app-watcher/.
 */
package app.api

import com.dalbeto.yogawl.api.model.billing.AppWatcherDTO

import retrofit2.http.Body
import retrofit2.http.POST

interface AppWatcherService {

    @POST("app-watcher/")
    suspend fun postAppWatcher(@Body body: AppWatcherDTO)
}
