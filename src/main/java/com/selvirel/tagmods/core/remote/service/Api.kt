/*
 * Retrofit endpoints for the mod list and for a streamed file download.
 */
package com.selvirel.tagmods.core.remote.service

import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.domain.model.ModEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {

    @GET(Constants.API)
    fun getMods(): Single<List<ModEntity>>

    /**
     * Streaming leaves the body unbuffered, and the Response wrapper delivers error statuses as
     * values, so callers check body().
     */
    @Streaming
    @GET
    fun getModResource(@Url url: String): Observable<Response<ResponseBody>>
}
