/*
 * Shows a floating scroll-to-top button that fades in and out with the visible flag, plus a
 * preview of its shown state.
 */
package kr.co.dralero.valrazo.presentation.home.view.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import buttons.HDSFAButton as HDSFAButtonDrawable

@Composable
fun ScrollToTopButton(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the animated wrapper, not on the button itself.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        HDSFAButtonDrawable(
            onClick = onClick,
        )
    }
}

/**
 * Previews only the visible state.
 */
@Preview(showBackground = true)
@Composable
fun ScrollToTopButtonPreview() {
    ScrollToTopButton(visible = true, onClick = {})
}
