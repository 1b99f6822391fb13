/* Stand-in for the support-chat plug-in's mark of what its chat socket delivers (its socket client is not in the tree and is not rebuilt). */
package io.channel.plugin.android.model.socket

internal interface SocketData
