package kr.co.dralero.valrazo.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A placeholder block of the given size with rounded corners. */
@Composable
fun Modifier.skeletonBlock(width: Dp, height: Dp, cornerRadius: Dp): Modifier =
    skeleton(width, height, cornerRadius)

/** A placeholder line of the given size with fully rounded ends. */
@Composable
fun Modifier.skeletonLine(width: Dp, height: Dp): Modifier =
    skeleton(width, height, height / 2)

/** Fills whatever size the element gets with a rounded placeholder. */
@Composable
fun Modifier.skeletonBackground(cornerRadius: Dp): Modifier = skeleton(cornerRadius)
