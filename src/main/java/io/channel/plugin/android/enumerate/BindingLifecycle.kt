package io.channel.plugin.android.enumerate

/**
 * How long a BaseView keeps its view binding: VIEW ties it to the view itself, made once when the
 * view is built and kept for the view's whole life.
 */
enum class BindingLifecycle {
    VIEW,
}
