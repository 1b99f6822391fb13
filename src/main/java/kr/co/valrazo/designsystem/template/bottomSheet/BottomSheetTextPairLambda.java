/*
 * Stores an AnnotatedString title, the sheet state, a Dp, two button group configs and left and
 * right Pair values. It replays them, with the composer and boxed flags, into
 * HDSBottomSheetKt.hdsBottomSheetButtonsOverload and returns that call's result.
 */
package kr.co.valrazo.designsystem.template.bottomSheet;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.unit.Dp;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetTextPairLambda implements Function2 {
    /**
     * $colors is the BottomSheetState and $shape a Dp. $option holds the ButtonGroupConfigs and
     * $option2 the ButtonGroupConfig.
     */
    public final BottomSheetState $colors;
    public final kotlin.jvm.functions.Function3 $contentPadding;
    public final int $changed;
    public final int $changed1;
    public final Pair $left;
    public final buttongroup.ButtonGroupConfigs $option;
    public final Function1 $onDismiss;
    public final Pair $right;
    public final buttongroup.ButtonGroupConfig $option2;
    public final Dp $shape;
    public final AnnotatedString $textStyle;

    public BottomSheetTextPairLambda(AnnotatedString textStyle, BottomSheetState bottomSheetState, Dp dp, buttongroup.ButtonGroupConfigs buttonGroupConfigs, buttongroup.ButtonGroupConfig buttonGroupConfig, Pair left, Pair right, Function1 onDismiss, kotlin.jvm.functions.Function3 contentPadding, int changed, int changed1) {
        this.$textStyle = textStyle;
        this.$colors = bottomSheetState;
        this.$shape = dp;
        this.$option = buttonGroupConfigs;
        this.$option2 = buttonGroupConfig;
        this.$left = left;
        this.$right = right;
        this.$onDismiss = onDismiss;
        this.$contentPadding = contentPadding;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // $left and $right follow both configs, as in the constructor. The changed argument must
        // be a boxed Integer, or the cast throws ClassCastException.
        return HDSBottomSheetKt.hdsBottomSheetButtonsOverload(this.$textStyle, this.$colors, this.$shape, this.$option, this.$option2, this.$left, this.$right, this.$onDismiss, this.$contentPadding, this.$changed, this.$changed1, (Composer) composer, (Integer) changed);
    }
}
