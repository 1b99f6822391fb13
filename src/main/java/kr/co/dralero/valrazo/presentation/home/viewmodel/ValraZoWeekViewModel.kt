package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.BaseViewModel
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import weekcheck.WeekChecker
import javax.inject.Inject

@HiltViewModel
class ValraZoWeekViewModel @Inject constructor(
    private val valrazoWeekChecker: WeekChecker
) : BaseViewModel<ValraZoWeekViewModel.ValraZoWeekAction>() {

    sealed class ValraZoWeekAction : ViewIntent {
        data object ShowValraZoWeek : ValraZoWeekAction()
    }

    /**
     * Starts false, so observers see the banner hidden until ShowValraZoWeek has been handled at
     * least once.
     */
    private val valrazoWeekVisible = MutableLiveData<Boolean>(false)
    val valraZoWeekVisibleData: LiveData<Boolean> = valrazoWeekVisible

    override fun handleIntent(intent: ValraZoWeekAction) {
        when (intent) {
            is ValraZoWeekAction.ShowValraZoWeek -> {
                // The checker is asked again on every ShowValraZoWeek, so repeating the action
                // picks up a changed answer. Setting value directly means this must run on the
                // main thread.
                valrazoWeekVisible.value = valrazoWeekChecker.isVisible()
            }
        }
    }

    /**
     * These read the checker on every call and do not cache the result.
     */
    fun isValraZoWeekDay(): Boolean = valrazoWeekChecker.isValraZoWeekDay()
    fun getWeekTitle(): String = valrazoWeekChecker.getWeekTitle()
    fun getWeekNumber(): Int = valrazoWeekChecker.getWeekNumber()

    /**
     * The shopping sub tab that opens when the shopping tab is next selected; none is reserved
     * until one is set.
     */
    private var reservedSubTab: Int? = null

    fun hasReservedSubTab(): Boolean = reservedSubTab != null

    fun reservedSubTabPosition(): Int? = reservedSubTab
}
