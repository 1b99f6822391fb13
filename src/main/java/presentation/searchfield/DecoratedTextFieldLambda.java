/*
 * Holds every argument of a decorated search field call so the call can be run again later. The
 * constructor stores the seventeen values. invoke is called with a Composer and an Integer and
 * forwards all stored values plus those two to Searchfield.invokeSearchFieldWithState. It
 * implements raw Function2, so invoke casts p1 to Composer and p2 to Integer, and any other
 * argument types fail with ClassCastException.
 */
package presentation.searchfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import decoration.SearchFieldDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DecoratedTextFieldLambda implements Function2 {
   public final MutableInteractionSource $interactionSource;

   public final KeyboardActions $keyboardActions;

   public final String $text;

   public final KeyboardOptions $keyboardOptions;

   public final int $maxLines;

   public final Function0 $onClick;

   public final FocusRequester $focusRequester;

   public final boolean $readOnly;

   /**
    * Compose change-flag mask from the first call, passed back unchanged so the re-run sees the
    * same flags rather than the Integer given to invoke.
    */
   public final int $changed;

   public final Function1 $onImeAction;

   public final Function1 $onValueChange;

   public final int $minLines;

   /**
    * Decorator state for the field; this is the one value TextFieldLambda does not carry.
    */
   public final SearchFieldDecoration.SearchFieldState $decorator;

   public final TextFieldValue $value;

   public final Modifier $modifier;

   public final Function1 $onTextLayout;

   public final boolean $enabled;

   /**
    * Every field is final and set only here, so each re-run uses exactly the values captured at
    * construction.
    */
   public DecoratedTextFieldLambda(TextFieldValue value, Function1 onValueChange, Function1 onImeAction, Function1 onTextLayout, SearchFieldDecoration.SearchFieldState decorator, Modifier modifier, String text, Function0 onClick, boolean enabled, boolean readOnly, MutableInteractionSource interactionSource, FocusRequester focusRequester, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int minLines, int maxLines, int changed) {
      this.$value = value;
      this.$onValueChange = onValueChange;
      this.$onImeAction = onImeAction;
      this.$onTextLayout = onTextLayout;
      this.$decorator = decorator;
      this.$modifier = modifier;
      this.$text = text;
      this.$onClick = onClick;
      this.$enabled = enabled;
      this.$readOnly = readOnly;
      this.$interactionSource = interactionSource;
      this.$focusRequester = focusRequester;
      this.$keyboardOptions = keyboardOptions;
      this.$keyboardActions = keyboardActions;
      this.$minLines = minLines;
      this.$maxLines = maxLines;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Argument order must match invokeSearchFieldWithState's parameter list exactly: decorator
      // follows onTextLayout, changed comes after maxLines, and the Composer and Integer come
      // last.
      return Searchfield.invokeSearchFieldWithState(this.$value, this.$onValueChange, this.$onImeAction, this.$onTextLayout, this.$decorator, this.$modifier, this.$text, this.$onClick, this.$enabled, this.$readOnly, this.$interactionSource, this.$focusRequester, this.$keyboardOptions, this.$keyboardActions, this.$minLines, this.$maxLines, this.$changed, (Composer)p1, (Integer)p2);
   }
}
