/*
 * Shows a snackbar in a Popup that fades in and slides up into place when
 * HDSSnackBarState.isVisible becomes true, and fades and slides back down when it becomes false.
 * HDSSnackBar reads keyboard visibility from detectImeAsState and the top system inset, and
 * rebuilds the CompareRow position provider whenever either changes. The snackbar's measured
 * height sets how far it slides while hidden. SnackBar lays out an optional leading icon, text of
 * up to two lines and an optional action button in a dark rounded row.
 */
package kr.co.valrazo.designsystem.component.snackbar

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateIntOffset
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.ui.theme.ThemeColors as HDSColor
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.textDp as toNonScaledSp
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.toPx
import designsystem.feedback.Feedback
import app.typography.Typography as HDSTypography
import app.typography.toTextStyle
import kr.co.valrazo.designsystem.foundation.icon.painterResource

@Composable
fun detectImeAsState(): State<Boolean> {
    // Written only by the layout listener below and read only through the derived state returned
    // at the end, so callers cannot change it.
    val isImeVisible = remember { mutableStateOf(false) }
    val detectImeResult = remember { derivedStateOf { isImeVisible.value } }
    val rootView = LocalView.current

    DisposableEffect(rootView) {
        // Runs after every global layout pass, so visibility updates whenever the visible frame
        // shrinks or grows.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            // This is the height hidden below the visible frame. With a 2000px root and a frame
            // bottom of 1200, imeHeight is 800, which is above the 300px threshold, so the
            // keyboard counts as shown.
            val imeHeight = screenHeight - rect.bottom
            // The keyboard counts as shown once it covers more than 15% of the root view
            isImeVisible.value = imeHeight > screenHeight * 0.15
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removes the listener when rootView changes or this leaves the composition, so a stale
        // listener never keeps writing the state.
        onDispose {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return detectImeResult
}

@Composable
private fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    // Padding is applied after clickable, so the 4dp on each side is part of the touch area.
    Box(
        modifier = modifier.clickable(onClick = onClick).padding(start = 4.dp, end = 4.dp)
    ) {
        Text(
            text = text,
            style = HDSTypography.regular15.toTextStyle(),
            color = HDSColor.primary,
        )
    }
}

@Composable
fun HDSSnackBar(
    text: String,
    state: HDSSnackBarState = rememberHDSSnackBarState(),
    action: Feedback.Action = Feedback.Action.NoAction,
    leadingIcon: Feedback.LeadingIcon = Feedback.LeadingIcon.NoLeadingIcon,
    bottomPadding:Dp = 0.dp
) {
    // Only used as a remember key below, so a keyboard change rebuilds the position provider.
    val keyboardState by detectImeAsState()
    val baseSnackBarPadding = 24.dp
    // This pixel distance is added to the snackbar height to get the hidden slide offset. With no
    // bottomPadding it is 24dp converted to pixels.
    val animationY = (baseSnackBarPadding + bottomPadding).toPx().toInt()

    val scopedView = LocalView.current
    val windowInsets = scopedView.rootWindowInsets
    // Falls back to 0 when the view has no window insets, for example before it is attached to a
    // window.
    val topInsets = windowInsets?.let { it.systemWindowInsetTop } ?: 0
    // Rebuilt whenever the keyboard shows or hides so the popup is positioned again
    val animationRow = remember(keyboardState, topInsets, animationY) {
        CompareRow(topInsets, animationY)
    }
    // Measured height of the snackbar row in pixels, set by onSizeChanged. It is 0 until the first
    // measurement, so the first hidden offset is just animationY.
    var snackBarOffset by remember { mutableStateOf(0) }
    // Starts hidden, so the first time state.isVisible is true the snackbar animates in instead of
    // appearing at once.
    val animation = remember { MutableTransitionState(false) }

    // Set on every recomposition so the transition always follows state.isVisible, and the popup
    // stays shown or hidden with it.
    animation.targetState = state.isVisible

    // Stay in the composition until the hide animation has finished
    if (animation.currentState || animation.targetState || !animation.isIdle) {
        // The popup ignores back presses and outside taps, so only state.isVisible can hide it.
        Popup(
            popupPositionProvider = animationRow,
            properties = PopupProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                clippingEnabled = true
            )
        ) {
            val transition = updateTransition(animation, label = "SnackBarTransition")
            val snackBarAlpha by transition.animateFloat(label = "AlphaAnimation") { visible ->
                if (visible) 1f else 0f
            }
            // The hidden position is one snackbar height plus animationY below the shown one. A
            // 120px row with animationY 72 slides from 192px down to 0.
            val snackBarPosition by transition.animateIntOffset(label = "OffsetYAnimation") { visible ->
                if (visible) IntOffset(0, 0) else IntOffset(0, snackBarOffset + animationY)
            }
            // Offset and alpha are read inside lambdas, so each animation frame changes placement
            // and drawing without recomposing SnackBar.
            Box(
                modifier = Modifier
                    .offset { snackBarPosition }
                    .graphicsLayer { alpha = snackBarAlpha }
            ) {
                SnackBar(
                    text = text,
                    action = action,
                    leadingIcon = leadingIcon,
                    modifier = Modifier.onSizeChanged { snackBarOffset = it.height }
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewSnackBar() {
    Surface(modifier = Modifier.fillMaxSize()) {
    }
}

@Composable
private fun SnackBar(
    text: String,
    action: Feedback.Action,
    leadingIcon: Feedback.LeadingIcon,
    modifier: Modifier = Modifier
) {
    // The 20dp padding comes before background, so it acts as a margin outside the dark box. The
    // 12dp padding after background is inner spacing around the content.
    Row(
        modifier = modifier
            .padding(start = 20.dp, end = 20.dp)
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .background(color = Color(0xB2000000), shape = RoundedCornerShape(8.dp))
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the action button are each drawn only for their matching Feedback variants.
        // NoLeadingIcon and NoAction leave just the text.
        if (leadingIcon is Feedback.LeadingIcon.LeftIcon) {
            TypeIcon(
                type = leadingIcon.leftIconState
            )
        }

        // weight(1f) gives the text all the width left after the icon and action, which pushes the
        // action button to the end of the row.
        SnackBarText(
            text = text,
            modifier = Modifier.fillMaxWidth().weight(1f)
        )

        if (action is Feedback.Action.Clickable) {
            ActionButton(
                text = action.text,
                onClick = action.onClick
            )
        }
    }
}

@Composable
fun SnackBarText(
    text: String,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // Text is limited to two lines, so a longer message does not grow the snackbar beyond that
        // height.
        Text(
            text = text,
            color = Color.White,
            fontSize = 12.toNonScaledSp(),
            maxLines = 2,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
        )
    }
}

@Composable
fun TypeIcon(
    type: Feedback.StatusIcon
) {
    // contentDescription is null, so accessibility services skip the icon. Only its width is
    // fixed, at 20dp.
    Icon(
        painter = type.icon.painterResource(),
        contentDescription = null,
        modifier = Modifier.width(20.dp),
        tint = type.tintColor
    )
}
