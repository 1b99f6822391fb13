/* Stand-in for the support-chat plug-in's form input model (its core models are not in the tree and are not rebuilt): the label its form bubble shows. */
package io.channel.plugin.android.model.entity

import com.google.gson.annotations.SerializedName

data class FormInput(
    @SerializedName("label")
    val label: String? = null
)
