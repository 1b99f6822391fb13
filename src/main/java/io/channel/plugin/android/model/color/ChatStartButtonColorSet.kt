/*
 * Groups background, gradient and text ColorSpec values for the chat start button.
 */
package io.channel.plugin.android.model.color

internal data class ChatStartButtonColorSet(
    val backColor: ColorSpec,
    val gradientColor: ColorSpec,
    val textColor: ColorSpec
)
