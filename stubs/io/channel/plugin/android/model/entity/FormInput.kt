/* Stand-in for the support-chat plug-in's form input model (its core models are not in the tree and are not rebuilt): the label its form bubble shows, and the profile key and options its rating row reads. */
package io.channel.plugin.android.model.entity

import com.google.gson.annotations.SerializedName

data class FormInput(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("bindingKey")
    val bindingKey: String? = null,
    @SerializedName("options")
    val options: List<Any>? = null
)
