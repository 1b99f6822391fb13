/*
 * Captures the arguments of one bottom sheet call keyed by a plain title String. When invoked with
 * a composer and a boxed flags value, it replays them into
 * HDSBottomSheetKt.hdsBottomSheetTitleOverload and returns whatever that call returns.
 */
package kr.co.valrazo.designsystem.template.bottomSheet;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetStringLambda implements Function2 {
    /**
     * Field names do not match contents: $colors holds the BottomSheetState and $shape a Dp.
     * $option, $option2 and $option3 hold the button config, orientation and size.
     */
    public final BottomSheetState $colors;
    public final kotlin.jvm.functions.Function3 $contentPadding;
    public final button.ButtonConfigs.ButtonConfig $option;
    public final button.ButtonConfigs.ButtonOrientation $option2;
    public final button.ButtonConfigs.ButtonSize $option3;
    public final int $changed;
    public final int $changed1;
    public final Function1 $onDismiss;
    public final Dp $shape;
    public final String $title;

    public BottomSheetStringLambda(String title, BottomSheetState bottomSheetState, Dp dp, button.ButtonConfigs.ButtonOrientation buttonOrientation, button.ButtonConfigs.ButtonSize buttonSize, button.ButtonConfigs.ButtonConfig buttonConfig, Function1 onDismiss, kotlin.jvm.functions.Function3 contentPadding, int changed, int changed1) {
        this.$title = title;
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
        // Arguments leave in constructor order (title, state, Dp, orientation, size, config), not
        // field order, so a new field has to be added to both in step. A changed value that is not
        // an Integer throws ClassCastException.
        return HDSBottomSheetKt.hdsBottomSheetTitleOverload(this.$title, this.$colors, this.$shape, this.$option2, this.$option3, this.$option, this.$onDismiss, this.$contentPadding, this.$changed, this.$changed1, (Composer) composer, (Integer) changed);
    }
}
