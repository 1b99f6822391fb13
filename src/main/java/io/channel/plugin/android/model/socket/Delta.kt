/*
 * Pairs an integer index with a field name and a string value.
 */
package io.channel.plugin.android.model.socket

internal data class Delta(
    val index: Int,
    val field: String,
    val value: String,
)
