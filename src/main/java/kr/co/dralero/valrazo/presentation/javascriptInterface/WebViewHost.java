package kr.co.dralero.valrazo.presentation.javascriptInterface;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface WebViewHost {

    @NotNull
    Context getContext();

    /**
     * Both the reference and the activity it holds may be null, since the activity can be
     * collected; check each before use.
     */
    @Nullable
    WeakReference<Activity> getActivityReference();

    @NotNull
    CoroutineScope getCoroutineScope();
}
