/*
 * Holds one ad event, fetched by adId from EventRepository, and derives an in-progress flag and a
 * status label from its mission dates. A successful loadEvent fills event, which feeds
 * eventInProgress and statusText. A failure is sorted by parseErrorCode into a mission or generic
 * error effect.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.properties.Delegates
import io.reactivex.rxkotlin.addTo
import event.AdEventWinnerContent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.util.StringProvider
import app.event.repository.EventRepository
import app.api.response.BaseResponse
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers
import app.screen.MviBaseViewModel

@HiltViewModel
class AdEventWinnerViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val resourceProvider: StringProvider,
    private val getUserUseCase: GetUserSessionUseCase,
) : MviBaseViewModel() {

    private val mutableEvent = MutableLiveData<AdEventWinnerContent>()
    val event: LiveData<AdEventWinnerContent>
        get() = mutableEvent

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String>
        get() = mutableMessage

    /**
     * Reading adId before it is assigned throws IllegalStateException, so it must be set before
     * loadEvent.
     */
    var adId: Int by Delegates.notNull()

    /**
     * True only strictly between startDate and endDate; at either exact instant the result is
     * false.
     */
    val eventInProgress = event.map { adEvent ->
        val missionDate = adEvent.mission

        missionDate.startDate.before(Date()) &&
                missionDate.endDate.after(Date())
    }

    /**
     * Branches are checked in order, so an ended mission shows the end text even when completed; a
     * mission that has not started shows its start date in the resource's pattern.
     */
    val statusText = event.map { adEvent ->
        val missionDate = adEvent.mission

        when {
            missionDate.endDate.before(Date()) ->
                resourceProvider.getString(R.string.adeventwinner_endevent)

            missionDate.startDate.after(Date()) -> {
                val simpleDateFormat = SimpleDateFormat(
                    resourceProvider.getString(R.string.adeventwinner_missiondate),
                    Locale.getDefault()
                )

                simpleDateFormat.format(missionDate.startDate)
            }

            missionDate.isCompleted ->
                resourceProvider.getString(R.string.adeventwinner_resubitmission)
            else ->
                resourceProvider.getString(R.string.adeventwinner_gomission)
        }
    }

    /**
     * Null until an event has been loaded.
     */
    val resubmissionAllowed
        get() = mutableEvent.value?.mission?.isCompleted

    class MissionErrorEffect : ViewError()

    fun publishWinnerMessage() {
        val missionInfo = mutableEvent.value?.mission ?: return

        /**
         * The value of the mapped eventInProgress is current only while it has an active observer;
         * with no true value the link is not posted.
         */
        if (eventInProgress.value == true)
            mutableMessage.value = missionInfo.link
    }

    fun loadEvent() {
        val single = eventRepository.fetchEventBanners(adId)

        // beginLoading runs on subscribe and endLoading in doFinally, so loading ends on success,
        // error or disposal; a response with null data throws IllegalStateException instead of
        // posting an event.
        RetrofitCallbacks.subscribe(
            single.subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    beginLoading()
                }
                .doFinally {
                    endLoading()
                },
            success = { response ->
                mutableEvent.value = checkNotNull(response.data)
            },
            error = { e ->
                when (parseErrorCode(e)) {
                    // A null code, from any other failure or an unreadable body, falls to
                    // GenericError.
                    ERROR_CODE_WINNER_MISSION, ERROR_CODE_WINNER_MISSION_ALT ->
                        emitError(MissionErrorEffect())
                    else ->
                        emitError(GenericError())
                }
            }
        )
            .addTo(disposables)
    }

    // 409 응답의 에러 본문에서 에러 코드를 읽음
    fun parseErrorCode(e: Throwable): Int? {
        // Only an HttpException with status 409 yields a body; any other throwable or status gives
        // a null code.
        val body = (e as? HttpException)
            ?.takeIf { it.code() == 409 }
            ?.response()
            ?.errorBody()
            ?.string()

        // Malformed JSON becomes null; a 409 body whose meta.code is 70001 returns 70001, which
        // loadEvent turns into MissionErrorEffect.
        val errObject = body?.let {
            try {
                Gson().fromJson(it, BaseResponse::class.java)
            } catch (ex: JsonParseException) {
                null
            }
        }

        return errObject?.meta?.code
    }

    fun getUserToken() = getUserUseCase()?.nickName

    fun resolveLinkTarget(deepLink: String): String {
        val host = Uri.parse(deepLink).host

        val linkHost = LinkHost.findByValue(host)

        // Only the survey host maps to SURVEY_TARGET; every other lookup result falls back to
        // REVIEW_WRITE_TARGET.
        return when (linkHost) {
            LinkHost.VALRAZO_AD_EVENT_SURVEY ->
                SURVEY_TARGET

            else ->
                REVIEW_WRITE_TARGET
        }
    }

    companion object {
        const val ERROR_CODE_WINNER_MISSION = 70000
        const val ERROR_CODE_WINNER_MISSION_ALT = 70001

        const val SURVEY_TARGET = "survey"
        const val REVIEW_WRITE_TARGET = "review_write"
    }
}
