/*
 * Wraps a call to FreeWriteComposables.freeWriteScreen as a Kotlin Function2 that holds all of its
 * inputs, including a caller-supplied decorationBox function and TextAreaColors. invoke takes only
 * a composer and a change value and forwards them after the stored arguments, which keep the order
 * the constructor received them in.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.write;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import designsystem.TextAreaColors;

import input.fieldstate.FieldStateSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FreeWriteScreenLambda implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    /**
     * Another two-argument function, handed straight to freeWriteScreen; this class never calls it
     * itself.
     */
    public final Function2 decorationBox;
    public final String hint;
    public final FieldStateSet.LabelState labelState;
    public final boolean enabled;
    public final FieldStateSet.OptionalText optionalText;
    public final FieldStateSet.CounterState counterState;
    public final FieldStateSet.InputState inputState;
    public final TextAreaColors colors;
    public final Modifier modifier;
    /**
     * Unlike the field wrappers, only two flag values are carried here, and both go to
     * freeWriteScreen unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public FreeWriteScreenLambda(TextFieldValue value, Function1 onValueChange, Function2 decorationBox, String hint,
            FieldStateSet.LabelState labelState, boolean enabled, FieldStateSet.OptionalText optionalText,
            FieldStateSet.CounterState counterState, FieldStateSet.InputState inputState, TextAreaColors colors,
            Modifier modifier, int changedFlags, int changedFlags1) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.decorationBox = decorationBox;
        this.hint = hint;
        this.labelState = labelState;
        this.enabled = enabled;
        this.optionalText = optionalText;
        this.counterState = counterState;
        this.inputState = inputState;
        this.colors = colors;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return FreeWriteComposables.freeWriteScreen(value, onValueChange, decorationBox, hint, labelState, enabled,
                optionalText, counterState, inputState, colors, modifier, changedFlags, changedFlags1,
                (Composer) composer, (Integer) changed);
    }
}
