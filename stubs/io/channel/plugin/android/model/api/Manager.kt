/* Stand-in for the support-chat plug-in's manager (operator) model (its core models are not in the tree and are not rebuilt): the member its stores key it by. */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName

data class Manager(
    @SerializedName("id")
    val id: String
)
