package kr.co.dralero.valrazo.presentation.javascriptInterface;

import app.bridge.ViewIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.annotation.Nullable;

public interface JsEventHandlerSource {

    /**
     * May return null, so callers must check it before passing a ViewIntent on.
     */
    @Nullable
    Function1<ViewIntent, Unit> getEventHandler();
}
