package app.ui.input;

import androidx.compose.foundation.interaction.j_2;
import androidx.compose.foundation.text.d0_2;
import androidx.compose.foundation.text.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.c0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.v0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of the search bar text field so the call can be run again later with a new
 * Composer. The fields are final, so each run gets the same values.
 */
public final class BasicTextFieldContent implements Function2 {
   public final v0_2 textFieldValue;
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
   public final j_2 interactionSource;
   public final c0_2 focusRequester;
   public final f0_2 textStyle;
   public final d0_2 keyboardOptions;
   public final int minLines;
   public final int maxLines;
   public final int imeFlags;

   public BasicTextFieldContent(v0_2 textFieldValue, Function1 onValueChange, Function0 onFocusEnter, Function0 onFocusExit, Function1 onTextLayout, Function1 onKeyEvent, 
         Modifier modifier, String placeholder, Function0 onSubmit, Function0 onCancel, boolean enabled, 
         j_2 interactionSource, c0_2 focusRequester, f0_2 textStyle, d0_2 keyboardOptions, int minLines, int maxLines, 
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
      this.textStyle = textStyle;
      this.keyboardOptions = keyboardOptions;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.imeFlags = imeFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Arguments must stay in the target's parameter order. The second argument is cast to
      // Integer, so any other change value throws ClassCastException.
      return SearchBarKt.access$searchBarUnkeyed(this.textFieldValue, this.onValueChange, this.onFocusEnter, this.onFocusExit, this.onTextLayout, this.onKeyEvent, this.modifier, this.placeholder, this.onSubmit, this.onCancel, this.enabled, this.interactionSource, this.focusRequester, this.textStyle, this.keyboardOptions, this.minLines, this.maxLines, this.imeFlags, (Composer)composer, (Integer)changed);
   }
}
