/*
 * Captures every argument of one HdsDialogKt.showHdsDialogWindow call in final fields, so the call
 * can be made again later as a two-argument function taking a Composer and an Integer.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean visible;
    public final String title;
    public final String message;
    public final String confirmText;
    public final Function0 onConfirm;
    public final String cancelText;
    public final Function0 onCancel;
    public final Function0 onDismissRequest;
    /**
     * changed and defaults are stored once and passed back unchanged on every invoke; no bits are
     * added to them here.
     */
    public final int changed;
    public final int defaults;

    public TextFieldContentLambda(Modifier modifier, boolean visible, String title, String message, String confirmText, Function0 onConfirm, String cancelText, Function0 onCancel, Function0 onDismissRequest, int changed, int defaults) {
        this.modifier = modifier;
        this.visible = visible;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
        this.cancelText = cancelText;
        this.onCancel = onCancel;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 is cast to Composer and p1 to Integer, so a call with other types throws
        // ClassCastException; whatever the call returns is returned as is.
        return HdsDialogKt.showHdsDialogWindow(modifier, visible, title, message, confirmText, onConfirm, cancelText, onCancel, onDismissRequest, changed, defaults, (Composer) p0, (Integer) p1);
    }
}
