/* Stand-in for the support-chat plug-in's Boolean helper (its core is not in the tree and is not rebuilt). */
package io.channel.plugin.android.extension

/** [whenTrue] if this is true, else [whenFalse]. */
fun <T> Boolean.ifTrue(whenTrue: T, whenFalse: T): T = if (this) whenTrue else whenFalse
