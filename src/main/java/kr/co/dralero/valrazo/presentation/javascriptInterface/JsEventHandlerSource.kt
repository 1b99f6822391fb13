package kr.co.dralero.valrazo.presentation.javascriptInterface

import app.bridge.ViewIntent

interface JsEventHandlerSource {

    /**
     * May be null, so callers must check it before passing a ViewIntent on.
     */
    val eventHandler: ((ViewIntent) -> Unit)?
}
