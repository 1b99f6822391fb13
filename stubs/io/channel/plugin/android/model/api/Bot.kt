/* Stand-in for the support-chat plug-in's bot model (its core models are not in the tree and are not rebuilt): the id its stores key it by, its profile, and whether it is an AI bot. */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.model.entity.ProfileEntity

data class Bot(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("avatarUrl")
    override val avatarUrl: String? = null,
    @SerializedName("isAi")
    val isAi: Boolean = false
) : ProfileEntity
