/* Stand-in for the support-chat plug-in's workflow button model (its core models are not in the tree and are not rebuilt): the id and name its button row shows and reports. */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName

data class WorkflowButton(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
