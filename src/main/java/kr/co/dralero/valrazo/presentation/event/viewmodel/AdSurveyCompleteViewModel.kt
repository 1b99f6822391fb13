/*
 * Turns a fill timestamp in milliseconds into display text. setCompleteDate stores it as a Date in
 * LiveData, and getFormattedDate returns a mapped LiveData that formats each stored date with a
 * pattern from string resources and the default locale.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.StringProvider
import app.screen.MviBaseViewModel

@HiltViewModel
class AdSurveyCompleteViewModel @Inject constructor(
    private val resourceProvider: StringProvider
) : MviBaseViewModel() {

    /**
     * Reading adId before anything assigns it throws IllegalStateException.
     */
    var adId: Int by Delegates.notNull()
    private val completeDate = MutableLiveData<Date>()
    private val formattedDate = completeDate.map { formatDate(it) }

    fun getFormattedDate() = formattedDate

    fun setCompleteDate(fillTime: Long) {
        // Zero or negative times are dropped, which leaves the previous date (or none) in place,
        // so observers get no new text.
        if (fillTime > 0L) {
            completeDate.value = Date(fillTime)
        }
    }

    private fun formatDate(date: Date): String {
        val formatter = SimpleDateFormat(
            resourceProvider.getString(R.string.adsurveycomplete_date),
            Locale.getDefault()
        )
        return formatter.format(Date(date.time))
    }
}
