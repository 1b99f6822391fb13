package kr.co.valrazo.designsystem.component.tooltip;

import androidx.compose.runtime.MutableState;

import measure.TooltipMeasureScope;

import hds.HDSTooltip;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback. It takes a TooltipMeasureScope and passes it to offsetTooltip with the
 * captured anchor, direction, style, flags and the two MutableStates.
 */
public final class TooltipLayoutLambda implements Function1 {
    public final HDSTooltipFrameLayout $anchor;
    public final int $changedFlags;
    public final MutableState $offsetState;
    public final MutableState $sizeState;
    public final HDSTooltip.TooltipDirection spacing;
    public final TooltipState style;

    public TooltipLayoutLambda(HDSTooltipFrameLayout anchor, HDSTooltip.TooltipDirection direction, TooltipState tooltipState, int changedFlags, MutableState offsetState, MutableState sizeState) {
        this.$anchor = anchor;
        this.spacing = direction;
        this.style = tooltipState;
        this.$changedFlags = changedFlags;
        this.$offsetState = offsetState;
        this.$sizeState = sizeState;
    }

    // Forwards the scope together with the captured tooltip state.
    @Override
    public final Object invoke(Object scope) {
        // The scope goes last. An argument that is not a TooltipMeasureScope fails the cast.
        return TooltipLayoutContent.offsetTooltip(this.$anchor, this.spacing, this.style, this.$changedFlags, this.$offsetState, this.$sizeState, (TooltipMeasureScope) scope);
    }
}
