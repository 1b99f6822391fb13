/*
 * Holds a fixed set of tooltip arguments and replays them into TooltipKt.Tooltip whenever it is
 * called with a composer and an integer. The constructor stores each argument in a final field.
 * invoke passes those fields in constructor order and appends the two call-time values, cast to
 * Composer and Integer.
 */
package kr.co.valrazo.designsystem.component.tooltip;

import androidx.compose.animation.b0_2;
import androidx.compose.animation.z_2;
import androidx.compose.runtime.Composer;

import hds.HDSTooltip;

import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set only in the constructor, so each invoke call passes the same
 * captured values; only the composer and the changed value differ between calls.
 */
public final class TooltipContentLambdaA implements Function2 {
    public final HDSTooltip.TooltipArrow $arrow;
    public final z_2 $enterTransition;
    public final b0_2 $exitTransition;
    public final float $elevation;
    public final int $changedFlags;
    public final int $maxHeight;
    public final int $maxWidth;
    public final HDSTooltipTypographies $placement;
    public final HDSTooltip.TooltipSize $size;
    public final TooltipState $style;
    public final String $text;
    public final TooltipColors $tooltipColor;
    public final HDSTooltipSizes $trigger;
    public final boolean $visible;
    public final HDSTooltip.TooltipDirection spacing;

    public TooltipContentLambdaA(String text, TooltipState style, HDSTooltip.TooltipDirection direction, HDSTooltip.TooltipArrow arrow, HDSTooltip.TooltipSize size, float elevation, boolean visible, TooltipColors tooltipColors, HDSTooltipSizes trigger, HDSTooltipTypographies placement, z_2 enterTransition, b0_2 exitTransition, int maxWidth, int maxHeight, int changedFlags) {
        this.$text = text;
        this.$style = style;
        // The direction parameter is stored in the field named spacing, which invoke passes in the
        // third position.
        this.spacing = direction;
        this.$arrow = arrow;
        this.$size = size;
        this.$elevation = elevation;
        this.$visible = visible;
        this.$tooltipColor = tooltipColors;
        this.$trigger = trigger;
        this.$placement = placement;
        this.$enterTransition = enterTransition;
        this.$exitTransition = exitTransition;
        this.$maxWidth = maxWidth;
        this.$maxHeight = maxHeight;
        this.$changedFlags = changedFlags;
    }

    // Re-invokes the composable with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a Composer, or a changed value that is not an Integer, throws
        // ClassCastException here; the result of Tooltip is returned as is.
        return TooltipKt.Tooltip(this.$text, this.$style, this.spacing, this.$arrow, this.$size, this.$elevation, this.$visible, this.$tooltipColor, this.$trigger, this.$placement, this.$enterTransition, this.$exitTransition, this.$maxWidth, this.$maxHeight, this.$changedFlags, (Composer) composer, (Integer) changed);
    }
}
