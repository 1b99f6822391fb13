package kr.co.valrazo.designsystem.component.tooltip

import android.graphics.Rect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.D
import androidx.compose.foundation.layout.H
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.typography.toTextStyle
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip.TooltipDirection
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip.TooltipSize

/**
 * Tooltip popup content: an animated tooltip text positioned over [layout].
 */
internal class TooltipLayoutContent(
    private val tooltipState: HDSTooltipState,
    private val layout: HDSTooltipFrameLayout,
    private val direction: TooltipDirection,
    private val enter: EnterTransition,
    private val exit: ExitTransition,
    private val contentOffset: Float,
    private val typographies: HDSTooltipTypographies,
    private val size: TooltipSize,
    private val sizes: HDSTooltipSizes,
    private val backgroundColor: Color,
    private val text: String,
    private val textColor: Color,
) {
    /**
     * Lets an instance be called like a composable function.
     */
    @Composable
    operator fun invoke() {
        renderLayout()
    }

    @Composable
    private fun renderLayout() {
        Box(
            modifier = Modifier.f(),
            contentAlignment = Alignment.C(),
        ) {
            // Calculate arrow offset.
            val arrowCenterDp: Dp =
                TooltipBalloonShape.arrowWidth / 2.0f +
                    TooltipBalloonShape.cornerRadius
            // Distance from the balloon edge to the arrow centre, rounded to whole pixels. For
            // example, a 12dp arrow width and an 8dp corner radius give 6 + 8 = 14dp, which is
            // 28px at density 2.
            val arrowCenterPx = with(LocalDensity.current) { arrowCenterDp.roundToPx() }

            /**
             * Tooltip transition state.
             */
            val transition =
                updateTransition(
                    targetState = tooltipState.isVisible,
                    label = "Tooltip transition",
                )

            /**
             * Tooltip popup size.
             */
            val popupSize = remember { mutableStateOf(IntSize(0, 0)) }

            /**
             * Tooltip offset.
             */
            val popupOffset = remember { mutableStateOf(IntOffset.Zero) }

            /**
             * Tooltip transition content.
             */
            val transitionContent: @Composable AnimatedVisibilityScope.() -> Unit =
                {
                    /**
                     * Tooltip arrow offset.
                     */
                    val arrowOffset = remember { mutableStateOf(0.dp) }

                    /*
                     * Arrow positioning
                     * 1. Check tooltip visible
                     * 2. Calculate proper arrow offset
                     * 3. Set arrow offset
                     */
                    if (tooltipState.isVisible) {

                        /**
                         * Arrow offset,
                         * Min available offset to make space for corner Radius.
                         */
                        val minArrowDistance = arrowCenterDp
                        // Computed only while visible. Once hidden, the last offset is kept so the
                        // exit animation draws the arrow where it was. The coercion below keeps
                        // the offset clear of the corner radius.
                        var newArrowOffset =
                            resolveArrowOffset(
                                tooltipState,
                                direction,
                                minArrowDistance,
                                contentOffset,
                                layout,
                            )

                        // Never shrink below the minimum arrow distance.
                        newArrowOffset = newArrowOffset.coerceAtLeast(minArrowDistance)

                        // Apply new arrow position.
                        setArrowOffset(arrowOffset, newArrowOffset)
                    }

                    val textStyle = typographies.textStyle(size).toTextStyle()

                    Text(
                        text = text,
                        modifier = Modifier
                            .D(Dp.Unspecified, getArrowOffset(arrowOffset))
                            .H()
                            .clickable { ignoreClick() }
                            .padding(sizes.outerPadding(direction))
                            .background(
                                backgroundColor,
                                TooltipBalloonShape(direction),
                            )
                            .padding(sizes.innerPadding(direction))
                            .padding(sizes.textPadding()),
                        color = textColor,
                        style = textStyle,
                    )
                }

            /**
             * Remember lambda for tooltip position with popup.
             */
            val positionProvider: Density.() -> IntOffset =
                remember(
                    layout,
                    direction,
                    tooltipState,
                    arrowCenterPx,
                ) {
                    {
                        // Runs during placement, so it reads the popup size recorded by
                        // onSizeChanged. A size change then re-places the popup without
                        // recomposing. Until the first measurement the size is IntSize(0, 0).
                        offsetTooltip(
                            layout,
                            direction,
                            tooltipState,
                            arrowCenterPx,
                            popupSize,
                            popupOffset,
                            this,
                        )
                    }
                }

            // The measured popup size is written back for the position provider. The first
            // placement therefore uses a zero size, and a second placement corrects the offset
            // once the size is known.
            AnimatedVisibility(
                visible = transition.r(),
                modifier =
                    Modifier
                        .H()
                        .offset(positionProvider)
                        .onSizeChanged { size: IntSize ->
                            onPopupSizeChanged(
                                popupSize,
                                size,
                            )
                        },
                enter = enter,
                exit = exit,
                content = transitionContent,
            )
        }
    }

    /**
     * The helpers take their state holders as arguments, so they keep no state of their own and
     * the remembered lambdas capture nothing from this instance.
     */
    companion object {
        /**
         * No-op click handler.
         */
        private fun ignoreClick() {}

        private fun onPopupSizeChanged(
            state: MutableState<IntSize>,
            size: IntSize,
        ) {
            setPopupSize(state, size)
        }

        private fun getPopupSize(state: MutableState<IntSize>): IntSize = state.value

        private fun setPopupSize(
            state: MutableState<IntSize>,
            size: IntSize,
        ) {
            state.value = size
        }

        private fun getPopupOffset(state: MutableState<IntOffset>): IntOffset = state.value

        private fun setPopupOffset(
            state: MutableState<IntOffset>,
            offset: IntOffset,
        ) {
            state.value = offset
        }

        private fun getArrowOffset(state: MutableState<Dp>): Dp = state.value

        private fun setArrowOffset(
            state: MutableState<Dp>,
            offset: Dp,
        ) {
            state.value = offset
        }

        /**
         * Calculates the position for a tooltip popup that is added to the [HDSTooltipFrameLayout].
         *
         * The position is calculated from the window location and size of the [HDSTooltipFrameLayout].
         * If the tooltip shape has no arrow size, the tooltip is dismissed and the last offset is kept.
         *
         * @param layout The [HDSTooltipFrameLayout] to which the tooltip popup is added.
         * @param direction The direction of the tooltip.
         * @param tooltipState The state of the tooltip.
         * @param arrowOffset The offset of the arrow from the top-start corner of the tooltip.
         * @param popupSize The size of the tooltip popup.
         * @param popupOffset The offset of the tooltip popup.
         * @param density The density of the screen.
         *
         * @return Returns the position of the tooltip popup.
         */
        private fun offsetTooltip(
            layout: HDSTooltipFrameLayout,
            direction: TooltipDirection,
            tooltipState: HDSTooltipState,
            arrowOffset: Int,
            popupSize: MutableState<IntSize>,
            popupOffset: MutableState<IntOffset>,
            density: Density,
        ): IntOffset {
            // The anchor bounds are the layout's window position plus its measured size. For
            // example, a location of (40, 100) with a 200 x 50 measured size gives the rect (40,
            // 100, 240, 150).
            val rect = Rect()
            val location = IntArray(2)
            layout.getLocationInWindow(location)
            rect.set(
                location[0],
                location[1],
                location[0] + layout.measuredWidth,
                location[1] + layout.measuredHeight,
            )
            val anchorBounds = rect.toComposeRect()

            // Both axes use the same inputs. Only the direction decides how the anchor, the
            // content bounds and the arrow distance combine.
            val x =
                TooltipOffsetCalculator.calculateXOffset(
                    direction = direction,
                    tooltip = tooltipState.tooltip,
                    tooltipContentBound = tooltipState.contentRect,
                    anchorBounds = anchorBounds,
                    popupSize = getPopupSize(popupSize),
                    arrowOffsetFromTopStart = arrowOffset,
                )
            val y =
                TooltipOffsetCalculator.calculateYOffset(
                    direction = direction,
                    tooltip = tooltipState.tooltip,
                    tooltipContentBound = tooltipState.contentRect,
                    anchorBounds = anchorBounds,
                    popupSize = getPopupSize(popupSize),
                    arrowOffsetFromTopStart = arrowOffset,
                )

            // Without a drawable arrow the tooltip is dismissed and the last stored offset is
            // returned unchanged, so the popup stays where it was during its exit instead of
            // moving to the freshly computed x and y, which are discarded.
            if (tooltipState.shape.arrowWidth <= 0.0f ||
                tooltipState.shape.arrowHeight <= 0.0f
            ) {
                // This dismissal is triggered from within position calculation, so it happens
                // while the popup is being placed.
                tooltipState.dismiss()
                return getPopupOffset(popupOffset)
            } else {
                val calculatedX: Int = x
                val calculatedY: Int = y

                val offset: IntOffset = IntOffset(calculatedX, calculatedY)
                // Storing the offset is what lets the no-arrow branch above fall back to the last
                // good position.
                setPopupOffset(popupOffset, offset)

                return offset
            }
        }
    }
}
