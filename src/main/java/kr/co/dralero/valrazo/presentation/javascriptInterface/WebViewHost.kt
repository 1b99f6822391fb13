/*
 * Hands its users a context, a coroutine scope and a weak activity reference, which may itself be
 * null.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope

interface WebViewHost {

    val context: Context

    val activityReference: WeakReference<Activity>?

    val coroutineScope: CoroutineScope
}
