/*
 * Bundles the full set of search-bar text field arguments into one object so they can be passed
 * around as a two-argument function. Each invoke forwards the stored values in constructor order,
 * together with the composer and change flags, to SearchBarKt.access$searchBarUnkeyed and returns
 * what it returns.
 */
package app.ui.input;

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

public final class BasicTextFieldContent implements Function2 {
   /**
    * All eighteen fields are final and set only by the constructor, so every invoke reuses the
    * same captured references; only composer and changed differ between calls.
    */
   public final TextFieldValue textFieldValue;
   public final Function1 onValueChange;
   public final Function0 onFocusEnter;
   public final Function0 onFocusExit;
   public final Function1 onTextLayout;
   public final Function1 onKeyEvent;
   public final Modifier modifier;
   public final String placeholder;
   public final Function0 onSubmit;
   public final Function0 onCancel;
   public final boolean enabled;
   public final MutableInteractionSource interactionSource;
   public final FocusRequester focusRequester;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   public final int minLines;
   public final int maxLines;
   public final int imeFlags;

   /**
    * Stores each argument in the field of the same name; the order here mirrors the order invoke
    * passes the values on.
    */
   public BasicTextFieldContent(TextFieldValue textFieldValue, Function1 onValueChange, Function0 onFocusEnter, Function0 onFocusExit, Function1 onTextLayout, Function1 onKeyEvent, 
         Modifier modifier, String placeholder, Function0 onSubmit, Function0 onCancel, boolean enabled, 
         MutableInteractionSource interactionSource, FocusRequester focusRequester, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int minLines, int maxLines, 
         int imeFlags) {
      this.textFieldValue = textFieldValue;
      this.onValueChange = onValueChange;
      this.onFocusEnter = onFocusEnter;
      this.onFocusExit = onFocusExit;
      this.onTextLayout = onTextLayout;
      this.onKeyEvent = onKeyEvent;
      this.modifier = modifier;
      this.placeholder = placeholder;
      this.onSubmit = onSubmit;
      this.onCancel = onCancel;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.focusRequester = focusRequester;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.imeFlags = imeFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The composer must be a Composer and changed an Integer, or the casts throw
      // ClassCastException. minLines, maxLines and imeFlags are passed on as ints with no range
      // check here.
      return SearchBarKt.access$searchBarUnkeyed(this.textFieldValue, this.onValueChange, this.onFocusEnter, this.onFocusExit, this.onTextLayout, this.onKeyEvent, this.modifier, this.placeholder, this.onSubmit, this.onCancel, this.enabled, this.interactionSource, this.focusRequester, this.keyboardOptions, this.keyboardActions, this.minLines, this.maxLines, this.imeFlags, (Composer)composer, (Integer)changed);
   }
}
