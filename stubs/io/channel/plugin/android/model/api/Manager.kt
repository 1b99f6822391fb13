/* Stand-in for the support-chat plug-in's manager (operator) model (its core models are not in the tree and are not rebuilt): the id its stores key it by, its profile, and whether it shows as the channel. */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.ProfileEntity

data class Manager(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("avatarUrl")
    override val avatarUrl: String? = null,
    @SerializedName("displayAsChannel")
    val displayAsChannel: Boolean = false
) : ProfileEntity
