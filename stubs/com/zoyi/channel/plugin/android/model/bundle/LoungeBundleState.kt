/* Stand-in for the support-chat plug-in's lounge data state (its core models are not in the tree and are not rebuilt): what the lounge screen hands its views; no file in the build reads its members. */
package com.zoyi.channel.plugin.android.model.bundle

class LoungeBundleState
