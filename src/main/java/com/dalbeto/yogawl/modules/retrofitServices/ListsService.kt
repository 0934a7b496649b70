/*
 * Declares Retrofit calls for lists: one fetches the fixed JSON array of id strings, the others
 * fetch one list entity or its SVG from a URL the caller builds.
 */
package com.dalbeto.yogawl.modules.retrofitServices

import com.dalbeto.yogawl.entities.ListEntity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ListsService {

    @GET ("ListJsons/idsList.json")
    fun getIds (): Call<List<String>>

    @GET
    fun getWithId (@Url url: String): Call<ListEntity>

    @GET
    fun getSvgWithId (@Url url: String): Call<ResponseBody>
}
