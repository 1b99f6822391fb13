package kr.co.valrazo.designsystem.foundation.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * The icon's painter for Kotlin composables: HDSIcon is a Java interface, so its default
 * painterResource(Composer, Int) is not a composable call that Kotlin code can make.
 */
@Composable
fun HDSIcon.painterResource(): Painter = androidx.compose.ui.res.painterResource(iconRes)
