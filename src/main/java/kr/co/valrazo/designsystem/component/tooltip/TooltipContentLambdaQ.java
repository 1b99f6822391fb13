/*
 * Holds tooltip arguments plus three integer flag values and replays them into
 * HDSTooltipKt.callHDSTooltip on each invoke with a composer and an integer. Unlike the other
 * content lambdas shown, it captures no placement or maxWidth. Its trigger value also comes after
 * the transitions rather than before them.
 */
package kr.co.valrazo.designsystem.component.tooltip;

import androidx.compose.animation.b0_2;
import androidx.compose.animation.z_2;
import androidx.compose.runtime.Composer;

import hds.HDSTooltip;

import kotlin.jvm.functions.Function2;

public final class TooltipContentLambdaQ implements Function2 {
    public final z_2 $enterTransition;
    public final b0_2 $exitTransition;
    public final float $elevation;
    public final long $backgroundColor;
    public final long $borderColor;
    public final int $changedFlags;
    /**
     * The three flag ints are stored separately and passed one after another, so their relative
     * order must match the order of the target's parameters.
     */
    public final int $changedFlags2;
    public final int $changedFlags3;
    public final HDSTooltip.TooltipSize $size;
    public final TooltipState $style;
    public final String $text;
    public final HDSTooltipSizes $trigger;
    public final boolean $visible;
    public final HDSTooltip.TooltipDirection spacing;

    public TooltipContentLambdaQ(String text, TooltipState style, long backgroundColor, long borderColor, HDSTooltip.TooltipDirection direction, HDSTooltip.TooltipSize size, float elevation, boolean visible, z_2 enterTransition, b0_2 exitTransition, HDSTooltipSizes trigger, int changedFlags, int changedFlags2, int changedFlags3) {
        this.$text = text;
        this.$style = style;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.spacing = direction;
        this.$size = size;
        this.$elevation = elevation;
        this.$visible = visible;
        this.$enterTransition = enterTransition;
        this.$exitTransition = exitTransition;
        // The constructor takes trigger after the two transitions, and invoke passes it in that
        // same position.
        this.$trigger = trigger;
        this.$changedFlags = changedFlags;
        this.$changedFlags2 = changedFlags2;
        this.$changedFlags3 = changedFlags3;
    }

    // Re-invokes the composable with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured fields go first in constructor order, followed by the composer and the
        // changed value. A non-Composer or non-Integer argument throws ClassCastException.
        return HDSTooltipKt.callHDSTooltip(this.$text, this.$style, this.$backgroundColor, this.$borderColor, this.spacing, this.$size, this.$elevation, this.$visible, this.$enterTransition, this.$exitTransition, this.$trigger, this.$changedFlags, this.$changedFlags2, this.$changedFlags3, (Composer) composer, (Integer) changed);
    }
}
