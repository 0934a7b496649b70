/*
 * Declares Retrofit GET calls that return the color and tag JSON files as unparsed response bodies
 * for the caller to read.
 */
package com.dalbeto.yogawl.modules.retrofitServices

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

interface ColorsService {

    @GET ("ListJsons/color.json")
    fun getColors (): Call<ResponseBody>

    @GET ("ListJsons/tag.json")
    fun getTags (): Call<ResponseBody>
}
