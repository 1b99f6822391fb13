/*
 * Shows a text balloon beside an anchor composable by drawing it in its own ComposeView, which is
 * added to an HDSTooltipFrameLayout obtained from LocalTooltipFrameLayout. The anchor modifiers
 * write the anchor's window bounds into a shared TooltipState and call show() on a tap.
 * HDSTooltipImpl reads that state to size and place the balloon, and it hides the balloon on each
 * touch the frame layout reports to its listeners. HDSTooltipBoxProvider supplies the frame
 * layout, either by creating one laid over its content or by passing in one the caller owns. The
 * provider must wrap the tooltip call, or HDSTooltipImpl returns without drawing anything.
 */
package kr.co.valrazo.designsystem.component.tooltip

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import app.typography.toTextStyle
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip.TooltipDirection
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip.TooltipSize
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip.TooltipArrow as TooltipType

/**
 * Defaults to null, so a tooltip composed outside any HDSTooltipBoxProvider or explicit provider
 * draws nothing.
 */
val LocalTooltipFrameLayout =
    androidx.compose.runtime.compositionLocalOf<HDSTooltipFrameLayout?> { null }

@Composable
internal fun HDSTooltipImpl(
    text: String,
    state: TooltipState,
    backgroundColor: Color,
    textColor: Color,
    direction: TooltipDirection,
    size: TooltipSize,
    spacing: Dp,
    visible: Boolean,
    typographies: HDSTooltipTypographies,
    sizes: HDSTooltipSizes,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
) {
    // FrameLayout을 가져옵니다.
    val frameLayout = LocalTooltipFrameLayout.current ?: return
    val context = LocalView.current.context
    // The ComposeView content below is built only once per text and captures these delegates.
    // Reading them there gives the latest arguments on each recomposition without rebuilding the
    // view.
    val currentState by rememberUpdatedState(state)
    val currentBackgroundColor by rememberUpdatedState(backgroundColor)
    val currentTextColor by rememberUpdatedState(textColor)
    val currentDirection by rememberUpdatedState(direction)
    val currentSize by rememberUpdatedState(size)
    val currentSpacing by rememberUpdatedState(spacing)
    val currentTypographies by rememberUpdatedState(typographies)
    val currentSizes by rememberUpdatedState(sizes)
    val currentEnterTransition by rememberUpdatedState(enterTransition)
    val currentExitTransition by rememberUpdatedState(exitTransition)
    val currentFrameLayout by rememberUpdatedState(frameLayout)
    // text가 바뀔 때만 tooltip을 그리는 ComposeView를 새로 만듭니다.
    val view = androidx.compose.runtime.remember(text) {
        // The view is added with MATCH_PARENT, so it covers the whole frame layout. The balloon is
        // then positioned freely inside it rather than by the frame's own layout rules.
        ComposeView(context).apply {
            setContent {
                // A ripple with zero alpha is provided as the indication, so nothing clickable
                // inside this view shows a visible ripple.
                CompositionLocalProvider(LocalIndication provides ripple(color = Color(0x00FFFFFF))) {
                    // Recomputed on each composition of this content from the current anchor
                    // bounds and frame position, so the width limit follows the anchor as it
                    // moves.
                    val maxWidth = getTooltipMaxWidth(currentState, currentDirection, currentSpacing, TooltipBalloonShape.defaultArrowHeight(), currentFrameLayout)
                    AnimatedVisibility(
                        visible = currentState.isVisible,
                        enter = currentEnterTransition,
                        exit = currentExitTransition,
                    ) {
                        // In the modifier chain, the first padding sits outside the background and
                        // is left unpainted, while the two later paddings sit inside the balloon
                        // shape around the text. The widthIn limit applies to the whole padded
                        // box.
                        Text(
                            text = text,
                            color = currentTextColor,
                            style = currentTypographies.typographyFor(currentSize).toTextStyle(currentTextColor),
                            modifier = Modifier
                                .layout { measurable, constraints ->
                                    // Measured at its own size and placed against the anchor within the
                                    // whole frame layout, both in window coordinates, by the direction
                                    // and spacing.
                                    val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                                    // The frame's rectangle is read in window coordinates, the
                                    // same space as state.anchorBounds from positionInWindow, so
                                    // the calculator receives the anchor and container in one
                                    // coordinate system.
                                    val location = intArrayOf(0, 0)
                                    currentFrameLayout.getLocationInWindow(location)
                                    val box = Rect(location[0], location[1], location[0] + currentFrameLayout.width, location[1] + currentFrameLayout.height).toComposeRect()
                                    val tooltipSize = IntSize(placeable.width, placeable.height)
                                    // The layout reports the full size it is given instead of the
                                    // text's size, so the offsets are applied within the whole
                                    // frame area.
                                    layout(constraints.maxWidth, constraints.maxHeight) {
                                        placeable.place(
                                            TooltipOffsetCalculator.calculateXOffset(currentDirection, currentState.positionType, currentState.anchorBounds, box, tooltipSize, currentSpacing.roundToPx()),
                                            TooltipOffsetCalculator.calculateYOffset(currentDirection, currentState.positionType, currentState.anchorBounds, box, tooltipSize, currentSpacing.roundToPx()),
                                        )
                                    }
                                }
                                .widthIn(max = maxWidth)
                                .padding(currentSizes.padding(currentDirection))
                                .background(currentBackgroundColor, TooltipBalloonShape(currentDirection))
                                .padding(currentSizes.defaultPadding(currentDirection))
                                .padding(currentSizes.contentPadding()),
                        )
                    }
                }
            }
        }
    }
    // 사용이 끝나면 해당 frameLayout에 추가된 view를 다시 삭제합니다.
    DisposableEffect(frameLayout, view) {
        // Keyed on both frameLayout and view, so a new view made after a text change replaces the
        // old one. Otherwise two views would stay attached.
        frameLayout.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        onDispose {
            frameLayout.removeView(view)
        }
    }

    // 주어진 state를 통해서 팝업을 관리 합니다.
    androidx.compose.runtime.DisposableEffect(frameLayout, state, visible) {
        // Runs only when the effect restarts on a change of frameLayout, state or visible. A true
        // value shows the tooltip, and a change back to false leaves the state as it is.
        if (visible && !state.isVisible) {
            state.show()
        }
        // The listener is tied to this state and frame layout, so each key change removes the old
        // listener in onDispose before registering a new one.
        val touchListener = object : HDSTooltipFrameLayout.TouchListener {
            override fun onTouch(event: MotionEvent) {
                // Any touch on the frame layout hides a shown tooltip. Only the state must be
                // true.
                if (state.isVisible) {
                    state.hide()
                }
            }
        }
        // listener를 등록하고, dispose 될 때 등록 해제 합니다.
        frameLayout.addTouchListener(touchListener)
        onDispose {
            frameLayout.removeTouchListener(touchListener)
        }
    }
}

@Preview(name = "HDSTooltip 기본 방법")
@Composable
private fun HDSTooltipPreview() {
    val context: Context = LocalView.current.context
    // remember keeps one frame layout for the preview's lifetime, so the AndroidView factory
    // returns the same instance that the composition local exposes.
    val frameLayout = remember { HDSTooltipFrameLayout(context) }
    CompositionLocalProvider(LocalTooltipFrameLayout provides frameLayout) {
        Box(modifier = Modifier.fillMaxSize()) {
            HDSTooltipPreviewContent(modifier = Modifier.fillMaxSize())
            // Placed after the content in the Box so the frame layout is drawn above it and its
            // balloons overlay the anchors.
            AndroidView(factory = {
                frameLayout
            }, modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun HDSTooltipPreviewContent(modifier: Modifier = Modifier) {
    // An 800 by 1600 dp spacer inside a two-way scrolling box lets the anchor move under
    // scrolling, which exercises the bounds updates from hdsTooltipAnchor.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .horizontalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center,
    ) {
        val state = remember { TooltipState() }
        Spacer(modifier = Modifier.width(800.dp).height(1600.dp))
        Text("Text", modifier = Modifier.padding(20.dp).hdsTooltipAnchor(state))
        HDSTooltip(
            text = "Tooltip",
            state = state,
            direction = TooltipDirection.TopLeft,
            type = TooltipType.Primary,
            size = TooltipSize.M
        )
    }
}

@Preview(name = "HDSTooltipProvider - HDSTooltipBoxProvider 를 이용한 방법")
@Composable
private fun HDSTooltipProviderPreview() {
    HDSTooltipBoxProvider {
        HDSTooltipPreviewContent()
    }
}

/**
 * Public entry point with explicit colors. Typographies are always the defaults from
 * HDSTooltipTypographies.
 */
@Composable
fun HDSTooltip(
    text: String,
    state: TooltipState,
    backgroundColor: Color,
    textColor: Color,
    direction: TooltipDirection = TooltipDirection.TopLeft,
    size: TooltipSize = TooltipSize.M,
    spacing: Dp = 0.dp,
    visible: Boolean = false,
    enterTransition: EnterTransition = EnterTransition.None,
    exitTransition: ExitTransition = ExitTransition.None,
    sizes: HDSTooltipSizes = HDSTooltipSizes(),
) {
    HDSTooltipImpl(
        text = text,
        state = state,
        backgroundColor = backgroundColor,
        textColor = textColor,
        direction = direction,
        size = size,
        spacing = spacing,
        visible = visible,
        typographies = HDSTooltipTypographies(),
        sizes = sizes,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
    )
}

@Composable
@Deprecated(message = "backgroundColor, textColor 를 사용하는 HDSTooltip 을 사용하세요.")
internal fun HDSTooltip(
    text: String,
    state: TooltipState,
    direction: TooltipDirection = TooltipDirection.TopLeft,
    type: TooltipType = TooltipType.Primary,
    size: TooltipSize = TooltipSize.M,
    spacing: Dp = 0.dp,
    visible: Boolean = false,
    enterTransition: EnterTransition = EnterTransition.None,
    exitTransition: ExitTransition = ExitTransition.None,
    sizes: HDSTooltipSizes = HDSTooltipSizes(),
) {
    // Colors come from HDSTooltipColors for the given type, and the call then follows the same
    // path as the public overload.
    val colors = HDSTooltipColors()
    val backgroundColor = colors.backgroundColor(type)
    val textColor = colors.textColor(type)
    HDSTooltipImpl(
        text = text,
        state = state,
        backgroundColor = backgroundColor,
        textColor = textColor,
        direction = direction,
        size = size,
        spacing = spacing,
        visible = visible,
        typographies = HDSTooltipTypographies(),
        sizes = sizes,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
    )
}

@Composable
fun HDSTooltipBoxProvider(paddingValues: PaddingValues = PaddingValues(0.dp), content: @Composable () -> Unit) {
    val context = LocalView.current.context
    // The frame layout is created once per composition of the provider. The content's own context
    // is used, and the padding applies only to the frame's AndroidView.
    val frameLayout: HDSTooltipFrameLayout =
        androidx.compose.runtime.remember { HDSTooltipFrameLayout(context) }
    CompositionLocalProvider(LocalTooltipFrameLayout provides frameLayout) {
        HDSTooltipBoxLayout(content) {
            AndroidView(factory = { frameLayout }, modifier = Modifier.padding(paddingValues))
        }
    }
}

/**
 * Provides a caller-owned frame layout without adding it to any hierarchy. The caller must attach
 * it themselves for tooltips to appear.
 */
@Composable
fun HDSTooltipBoxProvider(
    hdsTooltipFrameLayout: HDSTooltipFrameLayout,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalTooltipFrameLayout provides hdsTooltipFrameLayout) {
        content()
    }
}

/**
 * The content is measured first with the incoming constraints. The tooltip slot is then forced to
 * exactly the content's size and placed at the same origin. If content emits no layout, first()
 * throws. If it emits several, all are measured but only the first is placed.
 */
@Composable
private fun HDSTooltipBoxLayout(content: @Composable () -> Unit, tooltip: @Composable () -> Unit) {
    // tooltip은 content와 같은 크기로 측정되어 content 위에 겹쳐 놓입니다.
    SubcomposeLayout { constraints ->
        val contentPlaceable = subcompose(TooltipLayoutSlot.CONTENT, content).map {
            it.measure(constraints)
        }.first()
        val contentSize = IntSize(contentPlaceable.width, contentPlaceable.height)
        val tooltipPlaceable = subcompose(TooltipLayoutSlot.TOOLTIP, tooltip).map {
            it.measure(
                constraints.copy(
                    minWidth = contentSize.width,
                    maxWidth = contentSize.width,
                    minHeight = contentSize.height,
                    maxHeight = contentSize.height,
                )
            )
        }.first()
        // The tooltip is placed after the content, so it draws on top.
        layout(contentSize.width, contentSize.height) {
            contentPlaceable.place(0, 0)
            tooltipPlaceable.place(0, 0)
        }
    }
}

/**
 * Returns the widest the balloon may be in the space the frame offers beside the anchor, floored
 * at 48dp in most cases. Pixel distances are truncated to whole pixels before conversion to dp.
 */
@Composable
private fun getTooltipMaxWidth(
    state: TooltipState,
    direction: TooltipDirection,
    spacing: Dp,
    arrowSize: Dp,
    layout: HDSTooltipFrameLayout,
): Dp {
    val windowRect = Rect()
    val tmpXY = intArrayOf(0, 0)
    layout.getLocationInWindow(tmpXY)
    val left = tmpXY[0]
    val top = tmpXY[1]
    // measuredWidth and measuredHeight are used here, while the placement code reads width and
    // height. The two match once layout has completed.
    val right = left + layout.measuredWidth
    val bottom = top + layout.measuredHeight
    windowRect.set(left, top, right, bottom)

    val windowBounds = windowRect.toComposeRect()
    val anchorStartSpace = with(LocalDensity.current) {
        (state.anchorBounds.left - windowBounds.left).toInt().toDp()
    }
    val anchorEndSpace = with(LocalDensity.current) {
        (windowBounds.right - state.anchorBounds.right).toInt().toDp()
    }
    val anchorWidth = with(LocalDensity.current) {
        state.anchorBounds.width.toInt().toDp()
    }
    val minWidthPadding = 48.dp
    // Example at density 1 with a frame of 0..1000 px, an anchor of 300..500, and an arrow of 8dp:
    // start space is 300, end space is 500, and anchor width is 200. A Left direction gives
    // max(300 - 8, 48) = 292dp.
    return when (direction) {
        TooltipDirection.LeftTop,
        TooltipDirection.Left,
        TooltipDirection.LeftBottom,
            -> max(anchorStartSpace - arrowSize, minWidthPadding)

        TooltipDirection.RightTop,
        TooltipDirection.Right,
        TooltipDirection.RightBottom,
            -> max(anchorEndSpace - arrowSize, minWidthPadding)

        // The balloon is centered on the anchor, so it can spread equally on both sides only by
        // the nearer side's space. With the example, this gives 300 * 2 + 200 - 16 = 784dp.
        TooltipDirection.Top,
        TooltipDirection.Bottom,
            -> max(
            min(anchorStartSpace, anchorEndSpace) * 2 + anchorWidth - arrowSize * 2,
            minWidthPadding
        )

        TooltipDirection.TopLeft,
        TooltipDirection.BottomLeft,
            -> {
            // The Relative branch has no 48dp floor. With the example, it gives 500 + 200 - 8 =
            // 692dp.
            if (state.positionType == TooltipState.TooltipAnchor.Relative) {
                anchorEndSpace + anchorWidth - arrowSize
            } else {
                val anchorHalfWidth = anchorWidth / 2
                val anchorCenterFromStart = anchorStartSpace + anchorHalfWidth
                // spacing이 화면 시작부터 anchor 중앙까지의 거리를 넘으면 넘친 만큼 너비를 줄입니다.
                val overflow =
                    if (spacing > anchorCenterFromStart) spacing - anchorCenterFromStart else 0.dp
                // With the example and spacing 20, overflow is 0, giving 500 + 100 + 20 - 8 =
                // 612dp. With spacing 450, the anchor center lies 400 from the start, so overflow
                // is 50, giving 992dp. In effect, spacing is capped at the distance to the anchor
                // center.
                max(anchorEndSpace + anchorHalfWidth + spacing - overflow - arrowSize, minWidthPadding)
            }
        }

        TooltipDirection.TopRight,
        TooltipDirection.BottomRight,
            -> {
            if (state.positionType == TooltipState.TooltipAnchor.Relative) {
                anchorStartSpace + anchorWidth - arrowSize
            } else {
                val anchorHalfWidth = anchorWidth / 2
                val anchorCenterFromEnd = anchorEndSpace + anchorHalfWidth
                // spacing이 화면 끝부터 anchor 중앙까지의 거리를 넘으면 넘친 만큼 너비를 줄입니다.
                val overflow =
                    if (spacing > anchorCenterFromEnd) spacing - anchorCenterFromEnd else 0.dp
                // This mirrors the TopLeft case with start and end swapped. The overflow is
                // measured against the distance from the end to the anchor center.
                max(anchorStartSpace + anchorHalfWidth + spacing - overflow - arrowSize, minWidthPadding)
            }
        }
    }
}

/**
 * Records position first so anchorBounds is set for tooltip placement. The click part then records
 * its own bounds and handles taps.
 */
internal fun Modifier.hdsTooltipAnchor(state: TooltipState): Modifier =
    hdsTooltipAnchorPosition(state)
        .hdsTooltipAnchorClick(state)

/**
 * The recorded size bounds the tap check. The tap offset is local to the node, so it is compared
 * against 0..width and 0..height rather than against the window position.
 */
internal fun Modifier.hdsTooltipAnchorClick(state: TooltipState): Modifier =
    onGloballyPositioned { coordinates ->
        state.anchorClickBounds = androidx.compose.ui.geometry.Rect(
            coordinates.positionInWindow(),
            coordinates.size.toSize()
        )
    }.pointerInput(state) {
        // anchor 안을 탭했고 tooltip이 보이지 않을 때만 tooltip을 보여줍니다.
        detectTapGestures(onTap = { offset ->
            if (offset.x in 0f..state.anchorClickBounds.width &&
                offset.y in 0f..state.anchorClickBounds.height &&
                !state.isVisible
            ) {
                // Only shows. A second tap while visible does nothing here, and hiding happens
                // through the frame layout's touch listener.
                state.show()
            }
        })
    }

/**
 * anchorPosition is in root coordinates, while anchorBounds is in window coordinates. Only
 * anchorBounds is read by the width and offset code in this file.
 */
internal fun Modifier.hdsTooltipAnchorPosition(state: TooltipState): Modifier =
    onGloballyPositioned { coordinates ->
        state.anchorPosition = coordinates.positionInRoot()
        state.anchorBounds = androidx.compose.ui.geometry.Rect(
            coordinates.positionInWindow(),
            coordinates.size.toSize()
        )
    }

/**
 * These are the subcompose slot ids that keep the content and tooltip compositions apart across
 * remeasures.
 */
private enum class TooltipLayoutSlot { CONTENT, TOOLTIP }
