/*
 * Pairs the text and background ColorSpec values used to draw a bubble.
 */
package io.channel.plugin.android.model.color

internal data class BubbleColorSet(
    val textColor: ColorSpec,
    val backColor: ColorSpec
)
