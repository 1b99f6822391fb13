/* Stand-in for the support-chat plug-in's channel model (its core models are not in the tree and are not rebuilt): the id, name and avatar the plug-in's views read. */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.ProfileEntity

data class Channel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("avatarUrl")
    override val avatarUrl: String? = null
) : ProfileEntity
