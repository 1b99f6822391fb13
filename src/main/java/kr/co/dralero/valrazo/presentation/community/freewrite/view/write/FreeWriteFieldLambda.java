/*
 * Packages every argument of FreeWriteComposables.freeWriteField into a two-argument Kotlin
 * function, so the composable can be invoked again later with the same inputs plus only a new
 * Composer and change value. The constructor stores the values unchanged. invoke forwards them in
 * the same order and appends the supplied composer and change argument.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.write;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import input.fieldstate.FieldStateSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Instances are immutable: every field is final and set once, so each distinct set of inputs needs
 * a new instance.
 */
public final class FreeWriteFieldLambda implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final FieldStateSet.LabelState labelState;
    public final boolean enabled;
    public final FieldStateSet.OptionalText optionalText;
    public final FieldStateSet.CounterState counterState;
    public final FieldStateSet.InputState inputState;
    public final Modifier modifier;
    public final String hint;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    /**
     * changedFlags, changedFlags1 and defaultFlags are passed through untouched to freeWriteField
     * in the same positions; swapping them would hand the callee the wrong values.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public FreeWriteFieldLambda(TextFieldValue value, Function1 onValueChange, FieldStateSet.LabelState labelState,
            boolean enabled, FieldStateSet.OptionalText optionalText, FieldStateSet.CounterState counterState,
            FieldStateSet.InputState inputState, Modifier modifier, String hint, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, int changedFlags, int changedFlags1, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.labelState = labelState;
        this.enabled = enabled;
        this.optionalText = optionalText;
        this.counterState = counterState;
        this.inputState = inputState;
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
        return FreeWriteComposables.freeWriteField(value, onValueChange, labelState, enabled, optionalText,
                counterState, inputState, modifier, hint, keyboardOptions, keyboardActions, changedFlags,
                changedFlags1, defaultFlags, (Composer) composer, (Integer) changed);
    }
}
