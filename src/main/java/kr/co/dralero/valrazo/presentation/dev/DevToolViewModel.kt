/*
 * Holds three switches as live data. refresh reads each current value through its use case. Each
 * setter writes the preference under the key that same use case exposes, then publishes the new
 * value to observers.
 */
package kr.co.dralero.valrazo.presentation.dev

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.devtool.GetActivityNameDevToolUseCase
import app.devtool.GetLogDevToolUseCase
import app.devtool.GetProductDetailDevToolUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The dev tool's switches, kept in the preferences that the dev-tool use cases read. */
@HiltViewModel
class DevToolViewModel @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val getProductDetailDevToolUseCase: GetProductDetailDevToolUseCase,
    private val getActivityNameDevToolUseCase: GetActivityNameDevToolUseCase,
    private val getLogDevToolUseCase: GetLogDevToolUseCase,
) : ViewModel() {
    /**
     * Starts without a value, so observers see nothing until refresh or a setter runs.
     */
    private val mutableUseNewVersionOfProductDetail = MutableLiveData<Boolean>()
    val isUseNewVersionOfProductDetailLiveData: LiveData<Boolean> = mutableUseNewVersionOfProductDetail

    private val mutableActivityNameShow = MutableLiveData<Boolean>()
    val activityNameShowLiveData: LiveData<Boolean> = mutableActivityNameShow

    private val mutableOverlayLogShow = MutableLiveData<Boolean>()
    val overlayLogShowLiveData: LiveData<Boolean> = mutableOverlayLogShow

    /**
     * Call this before the screen relies on the live data, since they start empty. Each value is
     * read fresh from its use case.
     */
    fun refresh() {
        mutableUseNewVersionOfProductDetail.value = getProductDetailDevToolUseCase()
        mutableActivityNameShow.value = getActivityNameDevToolUseCase()
        mutableOverlayLogShow.value = getLogDevToolUseCase()
    }

    fun onUseNewVersionOfProductDetailCheckChange(checked: Boolean) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a read of these preferences right after sees the new value.
        sharedPreferences.edit().putBoolean(GetProductDetailDevToolUseCase.KEY_PRODUCT_DETAIL, checked).apply()
        // Assigning value must happen on the main thread, as LiveData requires.
        mutableUseNewVersionOfProductDetail.value = checked
    }

    fun setNameOverlayEnabled(enabled: Boolean) {
        // Same pattern: the key comes from the use case that reads it, so writer and reader share
        // one preference.
        sharedPreferences.edit().putBoolean(GetActivityNameDevToolUseCase.KEY_ACTIVITY_NAME, enabled).apply()
        mutableActivityNameShow.value = enabled
    }

    fun setLogOverlayEnabled(enabled: Boolean) {
        // Writes the overlay log switch and publishes it, like the other setters.
        sharedPreferences.edit().putBoolean(GetLogDevToolUseCase.KEY_OVERLAY_LOG, enabled).apply()
        mutableOverlayLogShow.value = enabled
    }
}
