/*
 * Holds a fixed set of twenty arguments for a LabeledDropdown call and replays them when invoked
 * as a two-argument function. Construction only stores the values; invoke forwards them in the
 * constructor's order and adds the Composer and changed value supplied at call time. It differs
 * from BottomSheetContentLambda in the function it targets and in carrying a plain String subtitle
 * where that class carries an AnnotatedString textStyle.
 */
package dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import content.ContentConfig;
import content.ContentStyle;

import androidx.compose.ui.unit.Dp;

import input.fieldstate.IconStateSet;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState;

import kotlin.jvm.functions.Function3;

import ui.state.ComponentStates;

public final class BottomSheetHeaderLambda implements Function2 {
   public final String title;
   /**
    * Passed in the ninth argument position, the slot the content variant fills with its
    * AnnotatedString.
    */
   public final String subtitle;
   public final ContentConfig contentConfig;
   public final ContentStyle contentStyle;
   public final Pair leadingPair;
   public final Pair trailingPair;
   /**
    * Neither colorSet nor onDismiss is invoked here; both are only forwarded to LabeledDropdown.
    */
   public final Function3 colorSet;
   public final Function0 onDismiss;
   public final int paddingStart;
   public final int paddingEnd;
   public final int paddingTop;
   public final ComponentStates.ComponentState style;
   public final Modifier modifier;
   public final ComponentStates.TabItemOptions variant;
   public final boolean dismissible;
   public final IconStateSet.IconStyle sheetState;
   public final String icon;
   public final ComponentStates.Answer action;
   public final BottomSheetState template;
   public final Dp iconPainter;

   /**
    * The field declaration order does not match this parameter order. The forwarding call in
    * invoke uses the parameter order, so the two must be edited together.
    */
   public BottomSheetHeaderLambda(String title, ComponentStates.ComponentState style, Modifier modifier, ComponentStates.TabItemOptions variant, boolean dismissible, IconStateSet.IconStyle sheetState, String icon, ComponentStates.Answer action, String subtitle, BottomSheetState template, Dp iconPainter, ContentConfig contentConfig, ContentStyle contentStyle, Pair leadingPair, Pair trailingPair, Function3 colorSet, Function0 onDismiss, int paddingStart, int paddingEnd, int paddingTop) {
      this.title = title;
      this.style = style;
      this.modifier = modifier;
      this.variant = variant;
      this.dismissible = dismissible;
      this.sheetState = sheetState;
      this.icon = icon;
      this.action = action;
      this.subtitle = subtitle;
      this.template = template;
      this.iconPainter = iconPainter;
      this.contentConfig = contentConfig;
      this.contentStyle = contentStyle;
      this.leadingPair = leadingPair;
      this.trailingPair = trailingPair;
      this.colorSet = colorSet;
      this.onDismiss = onDismiss;
      this.paddingStart = paddingStart;
      this.paddingEnd = paddingEnd;
      this.paddingTop = paddingTop;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return DropdownKt.LabeledDropdown(
              this.title,
              this.style,
              this.modifier,
              this.variant,
              this.dismissible,
              this.sheetState,
              this.icon,
              this.action,
              this.subtitle,
              this.template,
              this.iconPainter,
              this.contentConfig,
              this.contentStyle,
              this.leadingPair,
              this.trailingPair,
              this.colorSet,
              this.onDismiss,
              this.paddingStart,
              this.paddingEnd,
              this.paddingTop,
              (Composer) composer,
              (Integer) changed);
   }
}
