/*
 * Retrofit declarations for one event ad, keyed by its ad id. They fetch the ad's content, its
 * survey and its winner info, each wrapped in BaseResponse and emitted as an RxJava Single, and
 * post survey answers as a Completable.
 */
package api

import app.api.response.BaseResponse
import event.AdEventContentResponse
import event.AdEventSurveyResponse
import event.AdEventWinnerContent
import event.AnswerRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single

interface EventAdService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so omitting creativeId sends no
     * creative_id at all.
     */
    @GET("event-ads/{ad_id}")
    fun getEvent(
        @Path("ad_id") adId: Int,
        @Query("creative_id") creativeId: Int? = null,
    ): Single<BaseResponse<AdEventContentResponse>>

    @GET("event-ads/{ad_id}/survey")
    fun getSurvey(
        @Path("ad_id") adId: Int,
    ): Single<BaseResponse<AdEventSurveyResponse>>

    @POST("event-ads/{ad_id}/survey-answers")
    fun postSurveyAnswers(
        @Path("ad_id") adId: Int,
        @Body answerRequest: AnswerRequest
    ): Completable

    @GET("event-ads/{ad_id}/winner-info")
    fun getWinnerInfo(
        @Path("ad_id") adId: Int,
    ): Single<BaseResponse<AdEventWinnerContent>>
}
