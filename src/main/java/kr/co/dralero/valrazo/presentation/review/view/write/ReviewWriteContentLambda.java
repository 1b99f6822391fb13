/*
 * Stores every argument of one ReviewWriteInput call so that call can be replayed: the constructor
 * captures the values in final fields, and each invoke passes them back unchanged along with the
 * Composer and change flags it is given. Nothing is recomputed between calls, so every replay gets
 * the same text, flags and callbacks.
 */
package kr.co.dralero.valrazo.presentation.review.view.write;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import reviewinput.ReviewInputState;

public final class ReviewWriteContentLambda implements Function2 {

    public final ReviewInputState reviewAction;

    public final String reviewId;

    public final String productName;

    public final String placeholder;

    public final String supportingText;

    public final String trailingText;

    public final boolean enabled;

    public final boolean readOnly;

    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final Function0 onClick;
    public final Function0 onTrailingClick;
    public final Function2 trailingContent;
    /**
     * changed, changed1 and defaults are passed through as they are, in this order, just before
     * the Composer, and are not merged with the flags that invoke receives.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final TextFieldValue textFieldValue;
    public final String label;

    /**
     * Parameters follow ReviewWriteInput's order, with label sixth even though its field is
     * declared last; several of them are Strings, so swapping two still compiles but moves text
     * into the wrong slot.
     */
    public ReviewWriteContentLambda(TextFieldValue textFieldValue, ReviewInputState reviewAction, String reviewId, String productName, String placeholder, String label, String supportingText, String trailingText, boolean enabled, boolean readOnly, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Function0 onClick, Function0 onTrailingClick, Function2 trailingContent, int changed, int changed1, int defaults) {
        this.textFieldValue = textFieldValue;
        this.reviewAction = reviewAction;
        this.reviewId = reviewId;
        this.productName = productName;
        this.placeholder = placeholder;
        this.label = label;
        this.supportingText = supportingText;
        this.trailingText = trailingText;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.onTrailingClick = onTrailingClick;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    // Recomposition entry: re-invokes the input composable with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The casts need a Composer first and an Integer second; anything else throws
        // ClassCastException before ReviewWriteInput runs, and whatever that call returns is
        // handed back as the Object result.
        return ReviewWriteInputKt.ReviewWriteInput(this.textFieldValue, this.reviewAction, this.reviewId, this.productName, this.placeholder, this.label, this.supportingText, this.trailingText, this.enabled, this.readOnly, this.interactionSource, this.onClick, this.onTrailingClick, this.trailingContent, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) changedFlags);
    }
}
