/*
 * Keeps only the latest photo album, built from messages, in a process-wide object and hands out a
 * new id on each save. Callers pass that id back to read the album or its files.
 */
package io.channel.plugin.android.activity.photo_album.storage

import com.zoyi.channel.plugin.android.model.rest.File
import com.zoyi.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.activity.photo_album.model.PhotoAlbumData
import io.channel.plugin.android.activity.photo_album.model.PhotoAlbumItem

internal object PhotoAlbumStorage {

    private var idCounter: Int = 0

    private var data: PhotoAlbumData? = null

    // Only the most recently saved album is kept; older ids resolve to null
    @JvmStatic
    fun getData(id: Int): PhotoAlbumData? {
        return if (idCounter == id) data
        else null
    }

    @JvmStatic
    fun getFiles(id: Int): List<File>? = getData(id)?.allFiles

    @JvmStatic
    fun save(messages: List<Message>): Int {
        // Messages for which PhotoAlbumItem.from returns null are dropped, so the album may hold
        // fewer items than messages.
        val items = messages.mapNotNull {
            PhotoAlbumItem.from(it)
        }

        data = PhotoAlbumData(
            items = items
        )

        // Pre-increment makes the returned id equal the stored counter, so getData(id) matches;
        // the first save returns 1.
        return ++idCounter
    }

    @JvmStatic
    fun save(message: Message): Int {
        return save(listOf(message))
    }
}
