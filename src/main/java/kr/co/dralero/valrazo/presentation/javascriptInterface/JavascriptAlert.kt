/*
 * Bridges three WebView JavaScript calls to native UI on the activity from ActivityProvider: an
 * update dialog, a toast with optional vibration, and a plain vibration. Each call passes a JSON
 * string, or an empty one for the update dialog, which is parsed with Gson. The work is posted to
 * the UI thread with runOnUiThread, because bridge methods are invoked off the main thread. Every
 * UI step first checks that the activity is not finishing, and parse errors are only logged
 * through Timber, never reported back to the page.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.webkit.JavascriptInterface
import app.extension.isDoNotDisturbOn
import app.extension.isSilentModeUI
import app.extension.vibrate
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import dialog.DelegatingDialog
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.openPlayStore
import timber.log.Timber
import org.json.JSONException

/**
 * Handles JavaScript alerts and notifications
 * Manages interactions between JavaScript and native dialogs/toasts
 */
@Deprecated("Use JavascriptAlert2 instead")
interface JavascriptAlert : ActivityProvider {

    /**
     * JSON field names read from the page's payloads; MESSAGE_KEY is shared by the update dialog
     * and the toast.
     */
    companion object AlertKeys {
        const val TITLE_KEY = "title"
        const val MESSAGE_KEY = "message"
    }

    @JavascriptInterface
    fun showForceUpdatePopup(result: String) {
        activity.runOnUiThread {
            // Posts the popup once more on the UI thread
            activity.runOnUiThread {
                // Checked inside the posted block rather than before posting, so an activity that
                // starts finishing while the block waits in the queue shows no dialog.
                if (!activity.isFinishing) {
                    try {
                        when {
                            // An empty string skips parsing and shows only string-resource text;
                            // any non-empty payload goes through Gson.
                            result.isEmpty() -> {
                                // Default force update dialog
                                val dialog = DelegatingDialog(activity)
                                    .setTitle(activity.getString(R.string.app_update_info))
                                    .setMessage(activity.getString(R.string.app_update_description))
                                    .setNegativeButton(activity.getString(R.string.app_update_right_now)) { dialog, _, _ ->
                                        activity.openPlayStore()
                                        // The button labelled app_update_right_now opens the store
                                        // listing and then dismisses; the other button only
                                        // dismisses.
                                        dialog.dismiss()
                                    }
                                    .setPositiveButton(activity.getString(R.string.app_update_cancel)) { dialog, _, _ ->
                                        dialog.dismiss()
                                    }
                                    .build()

                                // Cancelable, so a back press or an outside tap can close the
                                // dialog as well as either button.
                                dialog.setCancelable(true)
                                dialog.show()
                            }
                            else -> {
                                // Dynamic force update dialog from JS
                                val json = Gson().fromJson(result, JsonObject::class.java)
                                // Title and message fall back independently; for example
                                // {"title":"New version"} shows that title with the
                                // app_update_description text.
                                val title = when {
                                    // asString throws UnsupportedOperationException when the value
                                    // is a JSON object; the catch below logs it and no dialog
                                    // appears.
                                    json.has(AlertKeys.TITLE_KEY) -> json.get(AlertKeys.TITLE_KEY).asString
                                    else -> activity.getString(R.string.app_update_info)
                                }

                                val message = when {
                                    json.has(AlertKeys.MESSAGE_KEY) -> json.get(AlertKeys.MESSAGE_KEY).asString
                                    else -> activity.getString(R.string.app_update_description)
                                }

                                val dialog = DelegatingDialog(activity)
                                    .setTitle(title)
                                    .setMessage(message)
                                    .setNegativeButton(activity.getString(R.string.app_update_right_now)) { dialog, _, _ ->
                                        activity.openPlayStore()
                                        dialog.dismiss()
                                    }
                                    .setPositiveButton(activity.getString(R.string.app_update_cancel)) { dialog, _, _ ->
                                        dialog.dismiss()
                                    }
                                    .build()

                                dialog.setCancelable(true)
                                dialog.show()
                            }
                        }
                    } catch (ignored: UnsupportedOperationException) {
                        Timber.e(ignored)
                    } catch (ignored: JSONException) {
                        Timber.e(ignored)
                    } catch (ignored: JsonParseException) {
                        Timber.e(ignored)
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun showToast(result: String) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                try {
                    val json = Gson().fromJson(result, JsonObject::class.java)
                    // The null check covers input that Gson reads as no object; a payload without
                    // message shows nothing and does not vibrate.
                    if (json != null && json.has(AlertKeys.MESSAGE_KEY)) {
                        val message = json.get(AlertKeys.MESSAGE_KEY).asString
                        ToastUtils.show(activity, message)

                        // The toast vibrates only when neither do-not-disturb nor the silent-mode
                        // check is active.
                        if (!activity.isDoNotDisturbOn() && !activity.isSilentModeUI) {
                            activity.vibrate()
                        }
                    }
                } catch (ignored: UnsupportedOperationException) {
                    Timber.e(ignored)
                } catch (ignored: JSONException) {
                    Timber.e(ignored)
                } catch (ignored: JsonParseException) {
                    Timber.e(ignored)
                }
            }
        }
    }

    @JavascriptInterface
    fun vibrateDevice(result: String) {
        // The argument is only logged and never changes what happens.
        Timber.d(result)
        activity.runOnUiThread {
            if (!activity.isFinishing && !activity.isDoNotDisturbOn() && !activity.isSilentModeUI) {
                // Uses the same guards as showToast but passes 20 to vibrate instead of calling it
                // with no argument.
                activity.vibrate(20)
            }
        }
    }
}
