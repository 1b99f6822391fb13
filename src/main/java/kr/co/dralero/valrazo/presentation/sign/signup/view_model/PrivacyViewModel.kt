/*
 * Tracks five consent checkboxes on a sign-up terms screen and turns view intents into flag
 * changes, navigation requests and one-shot effects. toAction maps each PrivacyIntent one-to-one
 * onto a PrivacyAction, and dispatch runs that action in viewModelScope. An action either flips
 * private MutableStateFlows, sets the navigation LiveData, or emits on the shared effect flow.
 * requiredAgreedFlow and allAgreedFlow are derived from the five flags. applyTermsState copies the
 * two optional flags into a SignUpData.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bridge.UiState
import app.bridge.ViewIntent
import app.screen.LegacyIntentViewModel
import app.screen.Resource
import signup.model.SignUpData
import model.TermsType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All consent state lives only in memory. Every flag starts false and nothing here restores it, so
 * a new instance begins fully unchecked.
 */
@HiltViewModel
class PrivacyViewModel @Inject constructor() : LegacyIntentViewModel<PrivacyViewModel.PrivacyIntent, PrivacyViewModel.PrivacyAction>() {

    //region StateFlows
    private val valrazoAgreed =
        MutableStateFlow(false)
    /**
     * Each public flow is a read-only view of its private MutableStateFlow. Only the toggle
     * methods below write the flags, and outside code can only read or collect them.
     */
    val valrazoAgreedFlow =
        valrazoAgreed.asStateFlow()

    private val privacyAgreed =
        MutableStateFlow(false)
    val privacyAgreedFlow =
        privacyAgreed.asStateFlow()

    private val over14Agreed =
        MutableStateFlow(false)
    val over14AgreedFlow =
        over14Agreed.asStateFlow()

    private val privacyMarketingAgreed =
        MutableStateFlow(false)
    val privacyMarketingAgreedFlow =
        privacyMarketingAgreed.asStateFlow()

    private val freeBenefitAgreed =
        MutableStateFlow(false)
    val freeBenefitAgreedFlow =
        freeBenefitAgreed.asStateFlow()

    /**
     * The three required consents. For example, valrazo true, privacy true and over-14 false gives
     * false.
     */
    val requiredAgreedFlow = combine(
        valrazoAgreedFlow, privacyAgreedFlow,
        over14AgreedFlow
    ) { valrazo_terms, privacy_terms, over14_age ->
        valrazo_terms && privacy_terms && over14_age
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Example: required true, marketing true and benefit false gives false. With WhileSubscribed,
     * the combine runs only while something collects this flow; otherwise value keeps its last
     * result, which starts at false.
     */
    val allAgreedFlow = combine(
        requiredAgreedFlow, privacyMarketingAgreedFlow,
        freeBenefitAgreedFlow
    ) { is_required_agreed, marketing_agreed, benefit_agreed ->
        is_required_agreed && marketing_agreed && benefit_agreed
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    //endregion

    //region LiveDatas
    private val navigationEvent =
        MutableLiveData<Resource<TermsType>>()

    /**
     * The cast exposes only the read-only LiveData type. Each navigateTo call replaces the value,
     * and a LiveData hands its latest value to any observer that starts observing later.
     */
    val navigation =
        navigationEvent as LiveData<Resource<TermsType>>
    //endregion

    //region Flows
    private val actionEvents =
        MutableSharedFlow<PrivacyEffect>()

    /**
     * The SharedFlow is created with no replay and no buffer. An emit with no collector returns at
     * once and the effect is dropped. With collectors, emit suspends until each has received it.
     */
    val actionFlow =
        actionEvents.asSharedFlow()
    //endregion

    //region UiEffect
    sealed class PrivacyEffect {
        // This is the only effect, sent when the CTA is clicked. It carries no payload, so
        // collectors react to its arrival alone.
        data object ClickCtaEffect : PrivacyEffect() {
            override fun toString() = "ClickCTA"
        }
    }
    //endregion

    //region UiIntent
    sealed class PrivacyIntent : ViewIntent {
        /**
         * Each toggle intent carries the box's checked value into its matching action. The flag
         * change itself is computed from the current state in the toggle methods.
         */
        data class ToggleAllAgreeIntent(
            val checked: Boolean
        ) : PrivacyIntent() {
            override fun toString() = "ToggleAllAgree(checked=$checked)"
        }

        data class ToggleValrazoTermsIntent(
            val checked: Boolean
        ) : PrivacyIntent() {
            override fun toString() = "ToggleValrazoTerms(checked=$checked)"
        }

        data class TogglePrivacyTermsIntent(
            val checked: Boolean
        ) : PrivacyIntent() {
            override fun toString() = "TogglePrivacyTerms(checked=$checked)"
        }

        data class ToggleOver14AgeIntent(
            val checked: Boolean
        ) : PrivacyIntent() {
            override fun toString() = "ToggleOver14Age(checked=$checked)"
        }

        data class TogglePrivacyMarketingTermsIntent(
            val checked: Boolean
        ) : PrivacyIntent() {
            override fun toString() = "TogglePrivacyMarketingTerms(checked=$checked)"
        }

        data class ToggleFreeBenefitTermsIntent(
            val checked: Boolean
        ) : PrivacyIntent() {
            override fun toString() = "ToggleFreeBenefitTerms(checked=$checked)"
        }

        /**
         * These payload-free intents each ask to open one terms page. Over-14 has no page intent,
         * only a toggle.
         */
        data object StartValrazoTermsIntent : PrivacyIntent() {
            override fun toString() = "StartValrazoTermsPage"
        }

        data object StartPrivacyTermsIntent : PrivacyIntent() {
            override fun toString() = "StartPrivacyTermsPage"
        }

        data object StartPrivacyMarketingTermsIntent : PrivacyIntent() {
            override fun toString() = "StartPrivacyMarketingTermsPage"
        }

        data object StartFreeBenefitTermsIntent : PrivacyIntent() {
            override fun toString() = "StartFreeBenefitTermsPage"
        }

        data object ClickCtaIntent : PrivacyIntent() {
            override fun toString() = "ClickCTA"
        }
    }
    //endregion

    //region UiAction
    sealed class PrivacyAction : UiState {
        data class ToggleAllAgreeAction(
            val checked: Boolean
        ) : PrivacyAction() {
            override fun toString() = "ToggleAllAgree(checked=$checked)"
        }

        data class ToggleValrazoTermsAction(
            val checked: Boolean
        ) : PrivacyAction() {
            override fun toString() = "ToggleValrazoTerms(checked=$checked)"
        }

        data class TogglePrivacyTermsAction(
            val checked: Boolean
        ) : PrivacyAction() {
            override fun toString() = "TogglePrivacyTerms(checked=$checked)"
        }

        data class ToggleOver14AgeAction(
            val checked: Boolean
        ) : PrivacyAction() {
            override fun toString() = "ToggleOver14Age(checked=$checked)"
        }

        data class TogglePrivacyMarketingTermsAction(
            val checked: Boolean
        ) : PrivacyAction() {
            override fun toString() = "TogglePrivacyMarketingTerms(checked=$checked)"
        }

        data class ToggleFreeBenefitTermsAction(
            val checked: Boolean
        ) : PrivacyAction() {
            override fun toString() = "ToggleFreeBenefitTerms(checked=$checked)"
        }

        data object StartValrazoTermsAction : PrivacyAction() {
            override fun toString() = "StartValrazoTermsPage"
        }

        data object StartPrivacyTermsAction : PrivacyAction() {
            override fun toString() = "StartPrivacyTermsPage"
        }

        data object StartPrivacyMarketingTermsAction : PrivacyAction() {
            override fun toString() = "StartPrivacyMarketingTermsPage"
        }

        data object StartFreeBenefitTermsAction : PrivacyAction() {
            override fun toString() = "StartFreeBenefitTermsPage"
        }

        data object ClickCtaAction : PrivacyAction() {
            override fun toString() = "ClickCTA"
        }
    }
    //endregion

    override fun toAction(intent: PrivacyIntent): PrivacyAction {
        // The when is exhaustive over the sealed PrivacyIntent, so adding an intent subclass
        // forces a new branch here before the code compiles.
        return when (intent) {
            is PrivacyIntent.ToggleAllAgreeIntent -> PrivacyAction.ToggleAllAgreeAction(
                intent.checked
            )

            is PrivacyIntent.ToggleValrazoTermsIntent -> PrivacyAction.ToggleValrazoTermsAction(
                intent.checked
            )

            is PrivacyIntent.TogglePrivacyTermsIntent -> PrivacyAction.TogglePrivacyTermsAction(
                intent.checked
            )

            is PrivacyIntent.ToggleOver14AgeIntent -> PrivacyAction.ToggleOver14AgeAction(
                intent.checked
            )

            is PrivacyIntent.TogglePrivacyMarketingTermsIntent -> PrivacyAction.TogglePrivacyMarketingTermsAction(
                intent.checked
            )

            is PrivacyIntent.ToggleFreeBenefitTermsIntent -> PrivacyAction.ToggleFreeBenefitTermsAction(
                intent.checked
            )

            // Data objects are matched by equality rather than by is, which works because each one
            // is a single instance.
            PrivacyIntent.StartValrazoTermsIntent -> PrivacyAction.StartValrazoTermsAction
            PrivacyIntent.StartPrivacyTermsIntent -> PrivacyAction.StartPrivacyTermsAction
            PrivacyIntent.StartPrivacyMarketingTermsIntent -> PrivacyAction.StartPrivacyMarketingTermsAction
            PrivacyIntent.StartFreeBenefitTermsIntent -> PrivacyAction.StartFreeBenefitTermsAction
            PrivacyIntent.ClickCtaIntent -> PrivacyAction.ClickCtaAction
        }
    }

    /**
     * Each action gets its own coroutine. viewModelScope runs on the main dispatcher, so
     * navigateTo's LiveData.value assignment is made on the main thread, as LiveData requires.
     */
    override fun dispatch(action: PrivacyAction) {
        viewModelScope.launch {
            // Only the CTA branch suspends, on emit. Every other branch finishes without
            // suspending.
            when (action) {
                is PrivacyAction.ToggleAllAgreeAction ->
                    toggleAllAgree()

                is PrivacyAction.ToggleValrazoTermsAction ->
                    toggleValrazoTerms()

                is PrivacyAction.TogglePrivacyTermsAction ->
                    togglePrivacyTerms()

                is PrivacyAction.ToggleOver14AgeAction ->
                    toggleOver14Age()

                is PrivacyAction.TogglePrivacyMarketingTermsAction ->
                    togglePrivacyMarketingTerms()

                is PrivacyAction.ToggleFreeBenefitTermsAction ->
                    toggleFreeBenefitTerms()

                is PrivacyAction.StartValrazoTermsAction ->
                    navigateTo(TermsType.VALRAZO_TERMS)

                is PrivacyAction.StartPrivacyTermsAction ->
                    navigateTo(TermsType.PRIVACY_TERMS)

                is PrivacyAction.StartPrivacyMarketingTermsAction ->
                    navigateTo(TermsType.PRIVACY_MARKETING)

                is PrivacyAction.StartFreeBenefitTermsAction ->
                    navigateTo(TermsType.FREE_BENEFIT)

                is PrivacyAction.ClickCtaAction ->
                    actionEvents.emit(PrivacyEffect.ClickCtaEffect)
            }
        }
    }

    /**
     * Only the marketing and event-benefit flags are copied; the three required flags are not
     * written into SignUpData. All other fields keep their previous values through copy. Example:
     * marketing true and benefit false give isMarketingInfoAgreed true and isEventBenefitAgreed
     * false. The values are read from the private-backed StateFlows, so they are current even when
     * nothing collects.
     */
    fun applyTermsState(previousData: SignUpData): SignUpData {
        return previousData.copy(
            isMarketingInfoAgreed = privacyMarketingAgreedFlow.value,
            isEventBenefitAgreed = freeBenefitAgreedFlow.value
        )
    }

    /**
     * Wraps the chosen page in a new Resource and sets it as the navigation value.
     */
    private fun navigateTo(terms: TermsType) {
        navigationEvent.value = Resource(terms)
    }

    /**
     * Sets all five flags to one value, chosen from the combined state.
     */
    private fun toggleAllAgree() {
        // The target is the negation of allAgreedFlow's current value. Example: required true and
        // marketing false give all false, so checked is true and every flag is set. When all are
        // already true, every flag is cleared.
        val checked = allAgreedFlow.run { !value }
        // The five updates are separate, so collectors of the derived flows may see mixed states
        // between them before the last update lands.
        valrazoAgreed.update { checked }
        privacyAgreed.update { checked }
        over14Agreed.update { checked }
        privacyMarketingAgreed.update { checked }
        freeBenefitAgreed.update { checked }
    }

    private fun toggleValrazoTerms() {
        // Flips the flag atomically from its current value. The previous value that getAndUpdate
        // returns is not used.
        valrazoAgreed.getAndUpdate { value ->
            !value
        }
    }

    /**
     * Flips the privacy flag the same way, from its current value.
     */
    private fun togglePrivacyTerms() {
        privacyAgreed.getAndUpdate { value ->
            !value
        }
    }

    /**
     * Flips the over-14 flag the same way, from its current value.
     */
    private fun toggleOver14Age() {
        over14Agreed.getAndUpdate { value ->
            !value
        }
    }

    /**
     * Marketing drives the free benefit flag as well. Turning marketing off also clears benefit,
     * so benefit never stays true after marketing is turned off here.
     */
    private fun togglePrivacyMarketingTerms() {
        // Example: marketing false and benefit true give checked true, so both flags end up true.
        val checked = privacyMarketingAgreedFlow.run { !value }
        privacyMarketingAgreed.update { checked }
        freeBenefitAgreed.update { checked }
    }

    // Agreeing to the free benefit terms also agrees to marketing; disagreeing leaves marketing as it is.
    private fun toggleFreeBenefitTerms() {
        // Example: marketing false and benefit false makes both true. Tapping again sets only
        // benefit to false, leaving marketing true.
        if (!freeBenefitAgreedFlow.value) {
            privacyMarketingAgreed.update { true }
            freeBenefitAgreed.update { true }
        } else {
            freeBenefitAgreed.update { false }
        }
    }
}
