/*
 * Declares the home screen's two intents, one to fetch and one for scrolling.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import app.bridge.ViewIntent

sealed class HomeAction : ViewIntent {

    data object Fetch : HomeAction()
    data object OnScroll : HomeAction()
}
