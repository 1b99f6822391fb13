package kr.co.dralero.valrazo.presentation.javascriptInterface;

import app.bridge.ViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nullness.MaybeNull;

public interface JsEventHandlerSource {

    /**
     * May return null, so callers must check it before passing a ViewIntent on.
     */
    @MaybeNull
    Function1<ViewIntent, Unit> getEventHandler();
}
