/* Stand-in for the support-chat plug-in's body of an app command's auto-complete call (its core models are not in the tree and are not rebuilt); no file builds one, so it holds nothing. */
package io.channel.plugin.android.model.request_body

internal class CallCommandAutoCompleteRequestBody
