/*
 * Captures tooltip arguments, including two colors held as long values, and forwards them to
 * HDSTooltipKt.callHDSTooltipImpl each time it is invoked with a composer and an integer. The
 * constructor fills the fields once, and invoke reads them in the same order, adding the two
 * call-time values last.
 */
package kr.co.valrazo.designsystem.component.tooltip;

import androidx.compose.animation.b0_2;
import androidx.compose.animation.z_2;
import androidx.compose.runtime.Composer;

import hds.HDSTooltip;

import kotlin.jvm.functions.Function2;

/**
 * Its fields and constructor match TooltipContentLambdaO exactly; the only difference is the
 * target, callHDSTooltipImpl here versus callHDSTooltipImplPrimary there.
 */
public final class TooltipContentLambdaF implements Function2 {
    public final z_2 $enterTransition;
    public final b0_2 $exitTransition;
    public final float $elevation;
    public final long $backgroundColor;
    public final long $borderColor;
    public final int $changedFlags;
    public final int $maxWidth;
    public final HDSTooltipTypographies $placement;
    public final HDSTooltip.TooltipSize $size;
    public final TooltipState $style;
    public final String $text;
    public final HDSTooltipSizes $trigger;
    public final boolean $visible;
    public final HDSTooltip.TooltipDirection spacing;

    public TooltipContentLambdaF(String text, TooltipState style, long backgroundColor, long borderColor, HDSTooltip.TooltipDirection direction, HDSTooltip.TooltipSize size, float elevation, boolean visible, HDSTooltipTypographies placement, HDSTooltipSizes trigger, z_2 enterTransition, b0_2 exitTransition, int maxWidth, int changedFlags) {
        this.$text = text;
        this.$style = style;
        // The background and border colors are kept as raw long values and passed through without
        // conversion.
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.spacing = direction;
        this.$size = size;
        this.$elevation = elevation;
        this.$visible = visible;
        this.$placement = placement;
        this.$trigger = trigger;
        this.$enterTransition = enterTransition;
        this.$exitTransition = exitTransition;
        this.$maxWidth = maxWidth;
        this.$changedFlags = changedFlags;
    }

    // Re-invokes the composable with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order must match the parameter list of callHDSTooltipImpl. Swapping values
        // of the same type, such as the two longs or maxWidth and changedFlags, would still
        // compile but pass the wrong data. A composer or changed value of the wrong type throws
        // ClassCastException.
        return HDSTooltipKt.callHDSTooltipImpl(this.$text, this.$style, this.$backgroundColor, this.$borderColor, this.spacing, this.$size, this.$elevation, this.$visible, this.$placement, this.$trigger, this.$enterTransition, this.$exitTransition, this.$maxWidth, this.$changedFlags, (Composer) composer, (Integer) changed);
    }
}
