/* Stand-in for the support-chat plug-in's web-page preview model (its core models are not in the tree and are not rebuilt): the page's address and preview size. */
package com.zoyi.channel.plugin.android.model.rest

import com.zoyi.channel.plugin.android.model.entity.Previewable
import com.google.gson.annotations.SerializedName

data class WebPage(
    @SerializedName("url")
    override val url: String?,
    @SerializedName("width")
    override val width: Int? = null,
    @SerializedName("height")
    override val height: Int? = null
) : Previewable
