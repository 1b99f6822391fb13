package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.webkit.JavascriptInterface
import app.extension.areNotificationsEnabled2

/**
 * Tells the page whether this app may post notifications: its callback succeeds when they are on
 * and fails when they are off.
 */
interface PushPermissionBridge : JavascriptCallback {

    @JavascriptInterface
    fun hasPushPermission(result: String) {
        if (context.areNotificationsEnabled2()) success(result) else fail(result)
    }
}
