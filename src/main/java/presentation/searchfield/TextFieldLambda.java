/*
 * Holds the sixteen arguments of an undecorated search field call so it can be run again. invoke
 * receives a Composer and an Integer and passes them, after every stored value, to
 * Searchfield.searchFieldWithDefaults. Because it implements raw Function2, p1 and p2 are cast and
 * any other types throw ClassCastException.
 */
package presentation.searchfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
   public final Function1 $onValueChange;

   public final TextFieldValue $value;

   public final Function1 $onImeAction;

   public final KeyboardActions $keyboardActions;

   public final int $maxLines;

   public final Function0 $onClick;

   public final KeyboardOptions $keyboardOptions;

   public final boolean $enabled;

   /**
    * Compose change-flag mask captured from the first call and replayed unchanged on each invoke.
    */
   public final int $changed;

   public final FocusRequester $focusRequester;

   public final String $text;

   public final Function1 $onTextLayout;

   public final int $minLines;

   public final MutableInteractionSource $interactionSource;

   public final Modifier $modifier;

   public final boolean $readOnly;

   /**
    * Parameter order matches DecoratedTextFieldLambda without the decorator, so moving between the
    * two classes means adding or dropping only that argument.
    */
   public TextFieldLambda(TextFieldValue value, Function1 onValueChange, Function1 onImeAction, Function1 onTextLayout, Modifier modifier, String text, Function0 onClick, boolean enabled, boolean readOnly, MutableInteractionSource interactionSource, FocusRequester focusRequester, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int minLines, int maxLines, int changed) {
      this.$value = value;
      this.$onValueChange = onValueChange;
      this.$onImeAction = onImeAction;
      this.$onTextLayout = onTextLayout;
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
      // Order must match searchFieldWithDefaults exactly: stored values first, changed after
      // maxLines, then the Composer and Integer.
      return Searchfield.searchFieldWithDefaults(this.$value, this.$onValueChange, this.$onImeAction, this.$onTextLayout, this.$modifier, this.$text, this.$onClick, this.$enabled, this.$readOnly, this.$interactionSource, this.$focusRequester, this.$keyboardOptions, this.$keyboardActions, this.$minLines, this.$maxLines, this.$changed, (Composer)p1, (Integer)p2);
   }
}
