/* Stand-in for the support-chat plug-in's form model (its core models are not in the tree and are not rebuilt): the inputs its form bubble reads. */
package io.channel.plugin.android.model.entity

import com.google.gson.annotations.SerializedName

data class Form(
    @SerializedName("inputs")
    val inputs: List<FormInput> = emptyList()
)
