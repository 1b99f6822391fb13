/* Stand-in for the support-chat plug-in's enum marker (its Gson set-up, which reads it, is in its core: not in the tree, not rebuilt). */
package io.channel.plugin.android.deserializer

/** Marks the constant that an enum value the app does not know reads as. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultEnumValue
