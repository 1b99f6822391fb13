/*
 * Same capture-and-replay holder as the String title version, except the title is an
 * AnnotatedString. On invoke the stored arguments, plus the composer and boxed flags, go to
 * HDSBottomSheetKt.hdsBottomSheetTitleWrapper, whose result is returned.
 */
package kr.co.valrazo.designsystem.template.bottomSheet;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetTextLambda implements Function2 {
    public final kotlin.jvm.functions.Function3 $contentPadding;
    public final button.ButtonConfigs.ButtonConfig $option;
    public final button.ButtonConfigs.ButtonOrientation $option2;
    public final button.ButtonConfigs.ButtonSize $option3;
    public final int $changed;
    public final int $changed1;
    /**
     * $colors holds the BottomSheetState, not colors. $textStyle holds the AnnotatedString title,
     * and $shape a Dp.
     */
    public final BottomSheetState $colors;
    public final Function1 $onDismiss;
    public final AnnotatedString $textStyle;
    public final Dp $shape;

    public BottomSheetTextLambda(AnnotatedString textStyle, BottomSheetState bottomSheetState, Dp dp, button.ButtonConfigs.ButtonOrientation buttonOrientation, button.ButtonConfigs.ButtonSize buttonSize, button.ButtonConfigs.ButtonConfig buttonConfig, Function1 onDismiss, kotlin.jvm.functions.Function3 contentPadding, int changed, int changed1) {
        this.$textStyle = textStyle;
        this.$colors = bottomSheetState;
        this.$shape = dp;
        this.$option2 = buttonOrientation;
        this.$option3 = buttonSize;
        this.$option = buttonConfig;
        this.$onDismiss = onDismiss;
        this.$contentPadding = contentPadding;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Order follows the constructor: text, state, Dp, orientation ($option2), size ($option3),
        // config ($option). Swapping the three button values would pass them into the wrong
        // parameters.
        return HDSBottomSheetKt.hdsBottomSheetTitleWrapper(this.$textStyle, this.$colors, this.$shape, this.$option2, this.$option3, this.$option, this.$onDismiss, this.$contentPadding, this.$changed, this.$changed1, (Composer) composer, (Integer) changed);
    }
}
