/*
 * Fluent contract for assembling an AlertDialog. Each setter returns a DialogBuilder so calls
 * chain, build produces the dialog, show displays it, and isShowing reports whether it is up.
 * Button listeners receive the dialog, the clicked button's int and a HashMap of string-keyed
 * extras, which putExtra fills.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface DialogBuilder {

    boolean isShowing();

    @NotNull
    AlertDialog build();

    /**
     * Text and listener may both be null. The Res variants take a string resource id instead of
     * text but accept the same three-argument listener.
     */
    @NotNull
    DialogBuilder setPositiveButton(@Nullable CharSequence text,
            @Nullable Function3<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    @NotNull
    DialogBuilder setMessageRes(@StringRes int messageRes);

    @NotNull
    DialogBuilder setMessage(@Nullable CharSequence message);

    @NotNull
    DialogBuilder setPositiveButtonRes(@StringRes int textRes,
            @Nullable Function3<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    @NotNull
    DialogBuilder setNegativeButtonRes(@StringRes int textRes,
            @Nullable Function3<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    @SuppressLint({"NewApi"})
    @NotNull
    DialogBuilder setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener);

    @NotNull
    DialogBuilder setNegativeButton(@Nullable CharSequence text,
            @Nullable Function3<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    /**
     * Same listener shape as the positive and negative buttons; setNeutralButtonRes is its
     * resource-id form.
     */
    @NotNull
    DialogBuilder setNeutralButton2(@Nullable CharSequence text,
            @Nullable Function3<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    @NotNull
    DialogBuilder setNeutralButtonRes(@StringRes int textRes,
            @Nullable Function3<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    /**
     * Stores a value under key, and both must be non-null. Values are typed Object, so code
     * reading them back from the listener's HashMap must cast them.
     */
    @NotNull
    DialogBuilder putExtra(@NotNull String key, @NotNull Object value);

    @NotNull
    DialogBuilder setOnKeyListener2(@Nullable DialogInterface.OnKeyListener onKeyListener);

    /**
     * Two overloads: one takes a string resource id, the other nullable text.
     */
    @NotNull
    DialogBuilder setTitle(@StringRes int titleRes);

    @NotNull
    DialogBuilder setTitle(@Nullable CharSequence title);

    /**
     * Displays the dialog built from the settings chained so far; isShowing reports whether it is
     * currently visible.
     */
    void show();
}
