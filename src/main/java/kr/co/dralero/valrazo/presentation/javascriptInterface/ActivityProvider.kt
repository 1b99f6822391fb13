package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.app.Activity

/**
 * The activity that a JavaScript bridge interface works on (its screen implements it).
 */
interface ActivityProvider {
    val activity: Activity
}
