/*
 * Decides when a subclass fragment should refresh its content: on view creation and on every
 * resume it asks shouldReload and calls the abstract reload when that returns true. Freshness is a
 * per-class timestamp in shared preferences, written by markLoaded and read by shouldReload, with
 * screenVisible and resumeHandled as extra flags a subclass can set.
 */
package kr.co.dralero.valrazo.presentation.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.keystore.DeprecatedApplicationUtil
import app.screen.LogFragment

abstract class TaskManageFragment : LogFragment() {
    open var resumeHandled = false
    private var contentView: View? = null
    var screenVisible = false

    private fun readLoadedTime(context: Context, fragmentName: String) =
        getPreferences(context).getLong(fragmentName + LOADED_TIME_KEY_SUFFIX, -1)

    /**
     * A missing activity means false. A saved time older than STALE_THRESHOLD_MS wins first:
     * loaded at 0 and checked at 200000 ms gives 200000 > 180000, so true. The stored -1 means
     * never saved and skips the age test. Otherwise it reloads only when both screenVisible and
     * resumeHandled are false.
     */
    open fun shouldReload() : Boolean {
        activity ?: return false

        val savedTime = readLoadedTime(requireContext(), this::class.java.name)
        if(savedTime != -1L) {
            if (System.currentTimeMillis() - savedTime > STALE_THRESHOLD_MS) {
                return true
            }
        }

        if(!screenVisible && !resumeHandled) {
            return true
        }

        return false
    }

    abstract fun reload()

    fun markLoaded() {
        activity ?: run {
            return
        }
        val time = System.currentTimeMillis()
        // The key is the concrete class name plus the suffix, so each subclass keeps its own
        // timestamp.
        saveLoadedTime(requireContext(), this::class.java.name, time)
    }

    override fun onResume() {
        super.onResume()
        if (shouldReload()) {
            reload()
        }
        // Cleared after the check, so a set flag suppresses the flag-based reload for one resume
        // only.
        resumeHandled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (shouldReload()) {
            reload()
        }
    }

    fun getPreferences(context: Context?): SharedPreferences = DeprecatedApplicationUtil.getPreferences(context)

    private fun saveLoadedTime(context: Context, fragmentName: String, time: Long) {
        val prefs = getPreferences(context)
        prefs.edit().putLong(fragmentName + LOADED_TIME_KEY_SUFFIX, time).apply()
    }

    companion object {
        const val STALE_THRESHOLD_MS = 3 * 60 * 1000  // 3분
        const val LOADED_TIME_KEY_SUFFIX = "_loaded_time"
    }
}
