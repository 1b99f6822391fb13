/* Stand-in for the support-chat plug-in's screen contract (its core is not in the tree and is not rebuilt): the base of its screens' view contracts; no file in the build calls its members. */
package io.channel.plugin.android.base.contract

interface BaseActivityContract
