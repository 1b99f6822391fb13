/*
 * Immutable value for one reference entry; only type defaults to null, so every other field must
 * be passed explicitly, even when null.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.model.enumerate.AlfReferenceType

data class AlfReference(
    val type: AlfReferenceType? = null,
    val title: String?,
    val publishedUrl: String?,
    val index: Int?,
    val faviconUrl: String?,
    val description: String?,
)
