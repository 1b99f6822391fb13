/*
 * Gathers the image files of a single message for the photo album, together with its author
 * profile, marketing data, creation time and chat id. from drops non-image files. It returns null
 * when the message has no file list or no image among its files, so callers can skip such
 * messages.
 */
package io.channel.plugin.android.activity.photo_album.model

import com.zoyi.channel.plugin.android.model.rest.File
import com.zoyi.channel.plugin.android.model.rest.Marketing
import com.zoyi.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.selector.ProfileSelector

internal data class PhotoAlbumItem(
    val messageId: String,
    val profile: ProfileEntity?,
    val marketing: Marketing?,
    val files: List<File>,
    val createdAt: Long,
    val chatId: String,
) {
    companion object {
        /**
         * 메시지로부터 이미지를 검색/추출한다.
         * 이미지가 없다면 null을 반환한다.
         */
        @JvmStatic
        fun from(message: Message): PhotoAlbumItem? {
            // A null file list returns null at once; otherwise only files whose isImage is true
            // are kept.
            val imageList = message.files?.filter { it.isImage } ?: return null

            return if (imageList.isEmpty()) {
                null
            } else {
                // The author profile is looked up only after at least one image is found.
                val profile = ProfileSelector.getMessageAuthorProfile(message)

                PhotoAlbumItem(
                    messageId = message.id,
                    profile = profile,
                    marketing = message.marketing,
                    createdAt = message.createdAt.toLong(),
                    files = imageList,
                    chatId = message.chatId ?: "",
                )
            }
        }
    }
}
