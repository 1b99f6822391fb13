/*
 * Function object that captures every argument of one Chip composable call and makes that call
 * when invoked with a composer and an int flags value. Holding the arguments in final fields lets
 * the same call be repeated later with another composer.
 */
package app.ui.chip;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import app.ui.selection.Selectable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLayoutInvoker implements Function2 {
    public final AnnotatedString text;
    public final Selectable.TriggerMode selectionHandler;
    public final Selectable.FillStyle layoutProvider;
    public final Selectable.ChipSize decorationProvider;
    public final Modifier modifier;
    public final Selectable.ItemState pressHandler;
    public final Selectable.Toggle dragHandler;
    public final Selectable.Checkable focusHandler;
    public final Function0 onRelease;
    public final int minWidth;
    public final int maxWidth;

    public TextLayoutInvoker(
            AnnotatedString text,
            Selectable.TriggerMode triggerMode,
            Selectable.FillStyle fillStyle,
            Selectable.ChipSize size2,
            Modifier modifier,
            Selectable.ItemState itemState,
            Selectable.Toggle toggle,
            Selectable.Checkable checkable,
            Function0 onRelease,
            int minWidth,
            int maxWidth) {
        this.text = text;
        // Fields follow the constructor's argument order, and invoke passes them to Chip in that
        // order; the field names do not match the parameter types, so match them by position.
        this.selectionHandler = triggerMode;
        this.layoutProvider = fillStyle;
        this.decorationProvider = size2;
        this.modifier = modifier;
        this.pressHandler = itemState;
        this.dragHandler = toggle;
        this.focusHandler = checkable;
        this.onRelease = onRelease;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; any other type throws ClassCastException,
        // and a null obj2 throws NullPointerException on unboxing.
        return ChipKt.Chip(this.text, this.selectionHandler, this.layoutProvider, this.decorationProvider, this.modifier, this.pressHandler, this.dragHandler, this.focusHandler, this.onRelease, this.minWidth, this.maxWidth, (Composer) obj, ((Integer) obj2).intValue());
    }
}
