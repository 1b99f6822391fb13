/*
 * Holds the full argument list of FreeWriteComposables.freeWriteTextField so the call can be
 * repeated through the Kotlin Function2 interface with just a Composer and a change value. It
 * matches the field wrapper except for one extra input, a MutableInteractionSource. That input
 * sits between inputState and modifier in both the constructor and the forwarded call. Nothing is
 * computed or validated, and null arguments are stored and forwarded as given.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.write;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import input.fieldstate.FieldStateSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FreeWriteTextFieldLambda implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final FieldStateSet.LabelState labelState;
    public final boolean enabled;
    public final FieldStateSet.OptionalText optionalText;
    public final FieldStateSet.CounterState counterState;
    public final FieldStateSet.InputState inputState;
    /**
     * The same interaction source object is passed on every invoke, so repeated calls share it
     * rather than getting a new one.
     */
    public final MutableInteractionSource interactionSource;
    public final Modifier modifier;
    public final String hint;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * The three int values are forwarded untouched after keyboardActions, and their order must
     * match freeWriteTextField's parameters.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public FreeWriteTextFieldLambda(TextFieldValue value, Function1 onValueChange, FieldStateSet.LabelState labelState,
            boolean enabled, FieldStateSet.OptionalText optionalText, FieldStateSet.CounterState counterState,
            FieldStateSet.InputState inputState, MutableInteractionSource interactionSource, Modifier modifier, String hint,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int changedFlags, int changedFlags1, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.labelState = labelState;
        this.enabled = enabled;
        this.optionalText = optionalText;
        this.counterState = counterState;
        this.inputState = inputState;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.hint = hint;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return FreeWriteComposables.freeWriteTextField(value, onValueChange, labelState, enabled, optionalText,
                counterState, inputState, interactionSource, modifier, hint, keyboardOptions, keyboardActions,
                changedFlags, changedFlags1, defaultFlags, (Composer) composer, (Integer) changed);
    }
}
