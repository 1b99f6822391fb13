package dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;

import i.f1_2;

import java.util.HashMap;

import kotlin.Unit;

import lo.n_2;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable builder for an AlertDialog: every setter returns a DialogBuilder, so calls can be
 * strung together before build or show.
 */
public interface DialogBuilder {

    boolean isShowing();

    @NotNull
    AlertDialog build();

    @NotNull
    DialogBuilder setPositiveButton(@e80.l_2 CharSequence text,
            @e80.l_2 n_2<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    /**
     * The int overloads take a resource id, and the CharSequence overloads take the text itself.
     */
    @NotNull
    DialogBuilder setMessage(@f1_2 int messageRes);

    @NotNull
    DialogBuilder setMessage(@e80.l_2 CharSequence message);

    @NotNull
    DialogBuilder setPositiveButton(@f1_2 int textRes,
            @e80.l_2 n_2<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    @NotNull
    DialogBuilder setNegativeButton(@f1_2 int textRes,
            @e80.l_2 n_2<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    @SuppressLint({"NewApi"})
    @NotNull
    DialogBuilder setOnDismissListener(@e80.l_2 DialogInterface.OnDismissListener onDismissListener);

    @NotNull
    DialogBuilder setNegativeButton(@e80.l_2 CharSequence text,
            @e80.l_2 n_2<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    @NotNull
    DialogBuilder setNeutralButton(@e80.l_2 CharSequence text,
            @e80.l_2 n_2<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    @NotNull
    DialogBuilder setNeutralButton(@f1_2 int textRes,
            @e80.l_2 n_2<? super DialogInterface, ? super Integer, ? super HashMap<String, Object>, Unit> listener);

    /**
     * Key and value must both be non-null.
     */
    @NotNull
    DialogBuilder putExtra(@NotNull String key, @NotNull Object value);

    @NotNull
    DialogBuilder setOnKeyListener(@e80.l_2 DialogInterface.OnKeyListener onKeyListener);

    @NotNull
    DialogBuilder setTitle(@f1_2 int titleRes);

    @NotNull
    DialogBuilder setTitle(@e80.l_2 CharSequence title);

    void show();
}
