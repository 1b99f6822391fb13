/* Stand-in for the support-chat plug-in's button action model (its core models are not in the tree and are not rebuilt): the kinds an app command answers with, and the members the action handler reads. */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName

sealed class Action {
    /** Calls another command. */
    data class Command(
        @SerializedName("attributes")
        val attributes: Attributes
    ) : Action() {
        data class Attributes(
            @SerializedName("appId")
            val appId: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("params")
            val params: Map<String, Any?>?
        )
    }

    /** Opens an app's web module. */
    data class Wam(
        @SerializedName("attributes")
        val attributes: Attributes
    ) : Action() {
        data class Attributes(
            @SerializedName("appId")
            val appId: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("wamArgs")
            val wamArgs: Map<String, Any?>
        )
    }

    /** Opens a web page, such as a medium link's answer. */
    data class Web(
        @SerializedName("attributes")
        val attributes: Attributes
    ) : Action() {
        data class Attributes(
            @SerializedName("url")
            val url: String
        )
    }
}
