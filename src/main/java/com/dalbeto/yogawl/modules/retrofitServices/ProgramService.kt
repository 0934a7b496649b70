/*
 * Declares Retrofit calls for programs: the fixed path returns the JSON array of program ids,
 * while each @Url call fetches a program, its SVG, its list of static ids or one static asana. An
 * @Url argument replaces the request URL and is resolved against the base URL when relative.
 */
package com.dalbeto.yogawl.modules.retrofitServices

import com.dalbeto.yogawl.entities.ProgramEntity
import com.dalbeto.yogawl.entities.StaticAsana
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ProgramService {

    @GET ("programmJsons/idsProgramms.json")
    fun getIds (): Call<List<String>>

    @GET
    fun getSvgWithId (@Url url: String): Call<ResponseBody>

    @GET
    fun getWithId (@Url url: String): Call<ProgramEntity>

    @GET
    fun getStaticIds (@Url url: String): Call<List<String>>

    @GET
    fun getStaticWithId (@Url url: String): Call<StaticAsana>
}
