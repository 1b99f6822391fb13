/* Stand-in for the support-chat plug-in's picked file (its photo picker is not in the tree and is not rebuilt): the name and address of a file the user chose to send. */
package com.zoyi.channel.plugin.android.model.source.photopicker

import android.net.Uri

data class FileItem(
    val name: String,
    val uri: Uri
)
