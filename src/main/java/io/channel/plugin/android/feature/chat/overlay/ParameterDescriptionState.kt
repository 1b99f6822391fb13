/*
 * Overlay state describing one command parameter: its description, any error, whether it is
 * required and its type. The title is shown, while the list starts hidden.
 */
package io.channel.plugin.android.feature.chat.overlay

import io.channel.plugin.android.feature.chat.command.input.CommandParamStateType
import io.channel.plugin.android.model.api.ParamDefinition

internal data class ParameterDescriptionState(
    val description: String?,
    val errorState: CommandParamStateType.Error?,
    val required: Boolean,
    val type: ParamDefinition.Type,
) : OverlayState {
    override var showList: Boolean = false
        private set
    override val showTitle: Boolean = true
}
