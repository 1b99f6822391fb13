/*
 * Pairs text and background ColorSpec values for the form submit button.
 */
package io.channel.plugin.android.model.color

internal data class FormSubmitButtonColorSet(
    val textColor: ColorSpec,
    val backColor: ColorSpec
)
