/*
 * Holds every argument of a vote input field in final fields so the field can be drawn later
 * through a two-argument function. invoke receives a Composer and an Integer, casts them, and
 * passes them with the stored values to VoteInputTextFieldKt.renderVoteInputFieldSlot. It returns
 * whatever that call returns. An instance keeps the same arguments for its whole life, so every
 * call draws the field with identical inputs.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import textfield.FieldStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes the input field with the captured arguments for the given composer.
public final class VoteContentLambda implements Function2 {
    public final TextFieldValue textFieldValue;
    public final String hint;
    public final String label;
    public final Function1 onValueChange;
    public final FieldStyle.Input inputStyle;
    public final FieldStyle.Label labelStyle;
    public final Function1 onFocusChange;
    public final boolean enabled;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final Modifier modifier;
    public final int minLines;
    public final int maxLines;
    public final int imeAction;

    /**
     * Stores each argument as given, with no null or range checks, so minLines, maxLines and
     * imeAction reach the render call as the exact ints passed here.
     */
    public VoteContentLambda(TextFieldValue textFieldValue, String hint, String label, Function1 onValueChange, FieldStyle.Input inputStyle, FieldStyle.Label labelStyle, Function1 onFocusChange, boolean enabled, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Modifier modifier, int minLines, int maxLines, int imeAction) {
        this.textFieldValue = textFieldValue;
        this.hint = hint;
        this.label = label;
        this.onValueChange = onValueChange;
        this.inputStyle = inputStyle;
        this.labelStyle = labelStyle;
        this.onFocusChange = onFocusChange;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.modifier = modifier;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not an Integer. The stored fields go first, in the render method's parameter order,
        // ahead of the composer and the Integer.
        return VoteInputTextFieldKt.renderVoteInputFieldSlot(this.textFieldValue, this.hint, this.label, this.onValueChange, this.inputStyle, this.labelStyle, this.onFocusChange, this.enabled, this.keyboardOptions, this.keyboardActions, this.modifier, this.minLines, this.maxLines, this.imeAction, (Composer) obj, (Integer) obj2);
    }
}
