/*
 * Backs a sign-up screen where the user picks birth year, gender, whether they have a baby and
 * several profile option groups, and then submits or skips. The view dispatches intents to
 * dispatchIntent, which turns them into copies of the single state flow or into one-shot events.
 * The state starts as Idle and handles no edits until fetchUserOptionData replaces it with Options
 * built from the fetched profile. submitUserOption reads that Options snapshot, builds a patch
 * request and always ends by emitting Finish.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import androidx.lifecycle.viewModelScope
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.bridge.ViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import app.model5.ProfileInfoEntity
import app.rx.observeOnMain
import app.screen.BaseViewModel
import app.user.usecase.GetMyPageProfileUseCase
import account.RequestPatchMyInfoEntity
import account.UserEntity
import signup.model.SelectedProfileManager
import app.profile.gender.Gender
import kr.co.dralero.valrazo.domain.user.usecase.DeleteUserUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserByRequestUseCase
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Hilt supplies the three use cases; the class drives the rest of the screen flow on
 * viewModelScope.
 */
@HiltViewModel
class OptionSelectViewModel @Inject constructor(
    private val signUpProfileUseCase: GetMyPageProfileUseCase,
    private val patchUserMyInfoUserCase: GetUserByRequestUseCase,
    private val updateCurrentUserUseCase: DeleteUserUseCase,
) : BaseViewModel<OptionSelectViewModel.UserOptionSelectIntent>() {

    companion object {
        /**
         * Ages in years: YOUNGEST_AGE and MAX_AGE bound the year picker, DEFAULT_AGE sets the
         * preselected year and MIN_AGE is the lower bound for showing the baby question.
         */
        const val YOUNGEST_AGE = 14
        const val DEFAULT_AGE = 25
        const val MIN_AGE = 19
        const val MAX_AGE = 100
    }

    sealed class UserOptionSelectViewState : ViewState {
        data object Idle: UserOptionSelectViewState() {
            override fun toString(): String = "IDLE"
        }

        /**
         * Immutable snapshot; every edit replaces it with copy(), so only fields named in each
         * copy change.
         */
        data class Options(
            val visibleHasBaby: Boolean,
            val hasBaby: Boolean? = null,
            val gender: Gender? = null,
            val birthYear: Int? = null,
            val birthYearScrollTrigger: Boolean = false,
            val years: ImmutableList<Int> = persistentListOf(),
            val defaultBirthYear: Int, // 출생년도
            val skinType: SelectedProfileManager,
            val belleVio: SelectedProfileManager,
            val skinConcerned: SelectedProfileManager,
            val scalpConcerned: SelectedProfileManager,
            val healthConcerned: SelectedProfileManager,
        ): UserOptionSelectViewState() {
            /**
             * Fixed order of the five groups; selectedIds() and profileRefs() both follow it.
             */
            private val options = listOf(skinType, belleVio, skinConcerned, scalpConcerned, healthConcerned)

            /**
             * True as soon as at least one field is set. For example, a state with only a gender
             * chosen and nothing else picked is already enabled.
             */
            val isSubmitEnable: Boolean
                get() {
                    return listOf(
                        birthYear != null,
                        gender != null,
                        hasBaby != null,
                        options.any { it.selectedIds.isNotEmpty() },
                    ).any { it }
                }

            /**
             * Merges the selected ids of all groups into one flat list, in the group order above.
             */
            fun selectedIds(): List<Int> {
                return options.flatMap { it.selectedIds }
            }

            /**
             * One profile per group, in the same order as the groups, handed to
             * UserEntity.fromMyInfo on submit.
             */
            fun profileRefs(): List<ProfileInfoEntity> {
                return options.map { it.profile }
            }
        }
    }

    sealed class UserOptionSelectIntent: ViewIntent {
        data object FetchUserOptionData: UserOptionSelectIntent()

        data object SubmitUserOption: UserOptionSelectIntent()

        data class ChangeHasBaby(val hasBaby: Boolean): UserOptionSelectIntent()

        data class ChangeGenderType(val genderType: Gender?): UserOptionSelectIntent()

        data class ChangeBirthYear(val birthYear: Int): UserOptionSelectIntent()

        data object Close: UserOptionSelectIntent()

        data object Skipped: UserOptionSelectIntent()
    }

    /**
     * One-shot signals for the view, sent through effects rather than state.
     */
    sealed class UserOptionSelectEvent: ViewEvent {
        data object Error: UserOptionSelectEvent()

        data object Finish: UserOptionSelectEvent()

        data object Close: UserOptionSelectEvent()

        data object SendSubmitLog: UserOptionSelectEvent()

        data object SendSkippedLog: UserOptionSelectEvent()
    }

    private val mutableState = MutableStateFlow<UserOptionSelectViewState>(UserOptionSelectViewState.Idle)
    val state: StateFlow<UserOptionSelectViewState> = mutableState.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val mutableEffects = MutableSharedFlow<UserOptionSelectEvent>()
    val effects: SharedFlow<UserOptionSelectEvent> = mutableEffects.asSharedFlow()

    override fun dispatchIntent(intent: UserOptionSelectIntent) {
        when (intent) {
            is UserOptionSelectIntent.FetchUserOptionData -> {
                fetchUserOptionData()
            }

            is UserOptionSelectIntent.SubmitUserOption -> {
                submitUserOption()
            }

            is UserOptionSelectIntent.ChangeHasBaby -> {
                viewModelScope.launch {
                    // Edits are ignored until the fetch has replaced Idle with Options.
                    val options = mutableState.value as? UserOptionSelectViewState.Options ?: return@launch
                    // The lambda ignores its argument and writes a copy of the snapshot read just
                    // above.
                    mutableState.update {
                        // Picking an answer keeps the question visible and clears the scroll flag,
                        // so the year picker does not scroll again.
                        options.copy(visibleHasBaby = true, hasBaby = intent.hasBaby, birthYearScrollTrigger = false)
                    }
                }
            }

            is UserOptionSelectIntent.ChangeGenderType -> {
                viewModelScope.launch {
                    val options = mutableState.value as? UserOptionSelectViewState.Options ?: return@launch
                    mutableState.update {
                        options.copy(gender = intent.genderType, birthYearScrollTrigger = false)
                    }
                }
            }

            is UserOptionSelectIntent.ChangeBirthYear -> {
                viewModelScope.launch {
                    val options = mutableState.value as? UserOptionSelectViewState.Options ?: return@launch
                    mutableState.update {
                        // If the current year is Y, choosing Y-19 gives age 19, which shows the
                        // baby question; choosing Y-18 gives 18 and hides it.
                        val age = ageOf(intent.birthYear)
                        val visibleHasBaby = (age in MIN_AGE..100)
                        options.copy(
                            visibleHasBaby = visibleHasBaby,
                            birthYear = intent.birthYear,
                            hasBaby = null,
                            birthYearScrollTrigger = true,
                        )
                    }
                }
            }

            is UserOptionSelectIntent.Close -> {
                viewModelScope.launch {
                    mutableEffects.emit(UserOptionSelectEvent.Close)
                }
            }

            is UserOptionSelectIntent.Skipped -> {
                // The skip log is emitted before Finish, in this order, from one coroutine.
                viewModelScope.launch {
                    mutableEffects.emit(UserOptionSelectEvent.SendSkippedLog)
                    mutableEffects.emit(UserOptionSelectEvent.Finish)
                }
            }
        }
    }

    private fun fetchUserOptionData() {
        // Failures in the fetch go to this handler, which also ends loading.
        val handler = UserOptionSelectExceptionHandler(this)
        viewModelScope.launch(handler) {
            beginLoading()
            // Awaits the use case's Rx result after observeOnMain, suspending the coroutine.
            val signUpProfile = observeOnMain(signUpProfileUseCase.getMyPageProfile()).await()
            // Birth year, gender and baby answer start null and visibleHasBaby starts false; only
            // the option groups come from the fetched profile.
            mutableState.value = UserOptionSelectViewState.Options(
                visibleHasBaby = false,
                years = getYears(),
                defaultBirthYear = currentYear() - DEFAULT_AGE,
                skinType = SelectedProfileManager(signUpProfile.skinType),
                belleVio = SelectedProfileManager(signUpProfile.belleVio),
                skinConcerned = SelectedProfileManager(signUpProfile.skinConcerned),
                scalpConcerned = SelectedProfileManager(signUpProfile.scalpConcerned),
                healthConcerned = SelectedProfileManager(signUpProfile.healthConcerned),
            )
            // Only reached on success; on failure the handler calls endLoading instead.
            endLoading()
        }
    }

    /**
     * Coroutine exception handler bound to one view model so it can stop loading and emit events
     * on its behalf.
     */
    private class UserOptionSelectExceptionHandler(
        private val viewModel: OptionSelectViewModel,
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.endLoading()
            Timber.e(exception)
            // Passes the exception with a lambda that emits Error; handleNetworkError decides
            // whether that lambda runs.
            RetrofitCallbacks.handleNetworkError(exception) {
                viewModel.viewModelScope.launch { viewModel.mutableEffects.emit(UserOptionSelectEvent.Error) }
            }
        }
    }

    /**
     * Returns 0 for a null year; otherwise the current year minus the birth year, with no check
     * for month or day.
     */
    private fun ageOf(birthYear: Int?): Int {
        return if (birthYear != null) {
            val currentYear = currentYear()
            currentYear - birthYear
        } else {
            0
        }
    }

    private fun currentYear(): Int {
        // Year of the device's default calendar and time zone, read anew on each call.
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    private fun getYears(): ImmutableList<Int> {
        val currentYear = currentYear()
        // If the current year is Y, this yields Y-14 down to Y-100, newest first: 87 years in all.
        return (currentYear - YOUNGEST_AGE downTo currentYear - MAX_AGE).toList().toImmutableList()
    }

    /**
     * Every path through this coroutine ends in Finish, whether the patch succeeds, fails or is
     * never sent.
     */
    private fun submitUserOption() {
        viewModelScope.launch {
            try {
                // Logged before the state is read, so a submit with no Options state still sends
                // this event.
                mutableEffects.emit(UserOptionSelectEvent.SendSubmitLog)

                // If the state is still Idle, nothing is sent and only the finally block runs.
                val viewState = mutableState.value as? UserOptionSelectViewState.Options
                if (viewState != null) {
                    val patchInfoRequest = RequestPatchMyInfoEntity(
                        gender = viewState.gender?.korean,
                        hasBaby = viewState.hasBaby,
                        birthYear = viewState.birthYear,
                        profileOptionIds = viewState.selectedIds(),
                    )

                    // Invoked as a suspend call with the patch request; its result is merged with
                    // the profile references below.
                    val entity = patchUserMyInfoUserCase(patchInfoRequest)

                    val user = UserEntity.fromMyInfo(viewState.profileRefs(), entity)
                    // The built user goes to deleteUser and the coroutine awaits its completion
                    // before Finish.
                    updateCurrentUserUseCase.deleteUser(user).await()
                }
            } catch (e: Exception) {
                // Errors are only logged here; no Error event is emitted from submit.
                Timber.e(e)
            } finally {
                mutableEffects.emit(UserOptionSelectEvent.Finish)
            }
        }
    }
}
