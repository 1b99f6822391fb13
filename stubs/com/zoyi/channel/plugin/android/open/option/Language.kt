/* Stand-in for the support-chat plug-in's language option (its open API is not in the tree and is not rebuilt): a language by its code, the key of the plug-in's translated texts. */
package com.zoyi.channel.plugin.android.open.option

data class Language(private val code: String) {
    /** The language code, as the translated-text maps key their texts. */
    override fun toString(): String = code
}
