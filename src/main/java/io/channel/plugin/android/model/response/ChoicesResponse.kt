/*
 * Plain holder of a choice list, with no store update step.
 */
package io.channel.plugin.android.model.response

import io.channel.plugin.android.model.api.Choice

data class ChoicesResponse constructor(
    val choices: List<Choice>
)
