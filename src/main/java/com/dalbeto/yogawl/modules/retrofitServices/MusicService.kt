/*
 * Declares Retrofit calls that each take a caller-built URL: one fetches a music list body, and
 * the other is marked @Streaming so the audio body is read as it arrives rather than buffered
 * whole.
 */
package com.dalbeto.yogawl.modules.retrofitServices

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MusicService {

    @GET
    fun getMusicList (@Url url: String): Call<ResponseBody>

    @Streaming
    @GET
    fun getMusic (@Url url: String): Call<ResponseBody>
}
