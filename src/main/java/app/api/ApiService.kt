/*
 * Declares the Retrofit endpoints for app content. Each suspend getter sends a GET to a fixed
 * entity path relative to the client's base URL and returns the decoded body inside an
 * ApiDataResponse. Because these getters return the body type directly, a non-2xx reply surfaces
 * as an exception, which callers can turn into a value through safeApiCall. The URL-taking method
 * instead returns the raw response.
 */
package app.api

import com.dalbeto.yogawl.api.model.common.ApiImage
import com.dalbeto.yogawl.api.model.common.ApiLevel
import com.dalbeto.yogawl.api.model.common.ApiRepeatType
import com.dalbeto.yogawl.api.model.common.ApiTag
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerContent
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerDirection
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerPose
import com.dalbeto.yogawl.api.model.playerPose.ApiPlayerVoice
import com.dalbeto.yogawl.api.model.pose.ApiPose
import com.dalbeto.yogawl.api.model.practice.ApiProgram
import com.dalbeto.yogawl.api.model.practice.ApiProgramColor
import com.dalbeto.yogawl.api.model.response.ApiDataResponse
import com.dalbeto.yogawl.api.model.workout.ApiWorkout

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

import retrofit2.Response

interface ApiService {

    @GET("entity/23")
    suspend fun getWorkouts(): ApiDataResponse<List<ApiWorkout>>

    @GET("entity/1")
    suspend fun getTags(): ApiDataResponse<List<ApiTag>>

    @GET("entity/30")
    suspend fun getProgramColors(): ApiDataResponse<List<ApiProgramColor>>

    /**
     * Returns the same ApiTag model as getTags but from a different entity path, so the two lists
     * are fetched and decoded separately.
     */
    @GET("entity/32")
    suspend fun getFilterTags(): ApiDataResponse<List<ApiTag>>

    @GET("entity/31")
    suspend fun getPrograms(): ApiDataResponse<List<ApiProgram>>

    @GET("entity/29")
    suspend fun getCoverImages(): ApiDataResponse<List<ApiImage>>

    @GET("entity/28")
    suspend fun getImages(): ApiDataResponse<List<ApiImage>>

    @GET("entity/27")
    suspend fun getPlayerContents(): ApiDataResponse<List<ApiPlayerContent>>

    @GET("entity/26")
    suspend fun getPlayerVoices(): ApiDataResponse<List<ApiPlayerVoice>>

    @GET("entity/9")
    suspend fun getPlayerDirections(): ApiDataResponse<List<ApiPlayerDirection>>

    @GET("entity/8")
    suspend fun getPlayerPoses(): ApiDataResponse<List<ApiPlayerPose>>

    @GET("entity/15")
    suspend fun getRepeatTypes(): ApiDataResponse<List<ApiRepeatType>>

    @GET("entity/4")
    suspend fun getPoses(): ApiDataResponse<List<ApiPose>>

    @GET("entity/3")
    suspend fun getLevels(): ApiDataResponse<List<ApiLevel>>

    @GET
    suspend fun getByUrl(@Url url: String): Response<ResponseBody>
}
