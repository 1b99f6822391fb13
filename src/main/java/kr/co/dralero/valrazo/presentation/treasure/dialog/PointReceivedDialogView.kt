/*
 * Provides an Android View backed by Compose that hosts PointReceivedDialogContent inside a
 * full-size tappable Box. Because clickable comes before padding, a tap anywhere on the Box,
 * including its 30dp side padding, calls onDismiss. The same onDismiss, both button callbacks and
 * onImpression are passed through to the content unchanged. Clicks get a ripple whose ARGB color
 * has zero alpha, so the press feedback is invisible.
 */
package kr.co.dralero.valrazo.presentation.treasure.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * Lint is suppressed because every generated constructor still needs pointAmount and the
 * callbacks. The view therefore cannot be inflated from XML and must be built in code.
 */
@SuppressLint("ViewConstructor")
internal class PointReceivedDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val pointAmount: Int,
    private val closable: Boolean = false,
    private val title: AnnotatedString? = null,
    private val message: AnnotatedString? = null,
    private val solidButtonText: String?,
    private val onSolidButtonClick: () -> Unit = {},
    private val containerButtonText: String?,
    private val onContainerButtonClick: () -> Unit = {},
    private val onDismiss: () -> Unit,
    private val onImpression: () -> Unit
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        // LocalIndication becomes the default indication for every clickable composed inside,
        // including those in the content, unless a clickable sets its own.
        CompositionLocalProvider(
            LocalIndication provides ripple(color = Color(0x00FFFFFF)),
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { onDismiss() }
                        .padding(horizontal = 30.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // closable is handed over as isBonus, while title and message become
                    // topDescription and bottomDescription.
                    PointReceivedDialogContent(
                        point = pointAmount,
                        isBonus = closable,
                        topDescription = title,
                        bottomDescription = message,
                        solidButtonText = solidButtonText,
                        onSolidButtonClick = onSolidButtonClick,
                        containerButtonText = containerButtonText,
                        onContainerButtonClick = onContainerButtonClick,
                        onDismiss = onDismiss,
                        onImpression = onImpression
                    )
                }
            }
        )
    }
}
