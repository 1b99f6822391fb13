/*
 * Orders nullable files so that videos come before non-videos; two images, two videos, or any
 * other pairing compare as equal.
 */
package io.channel.plugin.android.util

import com.zoyi.channel.plugin.android.model.rest.File

import java.util.Comparator

val FileComparator: Comparator<File?> = Comparator<File?> { o1, o2 ->
    when {
        (o1?.isImage == true && o2?.isImage == true) || (o1?.isVideo == true && o2?.isVideo == true) -> 0
        o1?.isVideo == true -> -1
        o2?.isVideo == true -> 1
        else -> 0
    }
}
