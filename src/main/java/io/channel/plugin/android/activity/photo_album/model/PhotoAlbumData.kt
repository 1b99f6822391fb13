package io.channel.plugin.android.activity.photo_album.model

import com.zoyi.channel.plugin.android.model.rest.File

/**
 * 사진첩에 등록된 모든 이미지 정보
 */
internal data class PhotoAlbumData(
    /**
     * 이미지 데이터들
     */
    val items: List<PhotoAlbumItem>,
) {

    /**
     * 아이템 인덱스와 실제 인덱스를 포함하는 Data class
     */
    data class ItemIndexPair(val item: PhotoAlbumItem, val indexInItem: Int)

    /**
     * 모든 이미지들을 리턴한다.
     */
    val allFiles: List<File> by lazy {
        items.flatMap { it.files }
    }

    /**
     * fileIndex에 해당하는 파일 인덱스와 아이템 페어를 제공한다.
     */
    private fun findItemWithIndex(fileIndex: Int): ItemIndexPair? {
        // Walks items summing their file counts. With sizes [2, 3], fileIndex 3 falls in the
        // second item at indexInItem 1; fileIndex 5 or more returns null.
        var current = 0
        for (item in items) {
            val next = current + item.files.size

            if (fileIndex < next) {
                return ItemIndexPair(
                    item = item,
                    indexInItem = fileIndex - current,
                )
            }
            current = next
        }

        return null
    }

    /**
     * 해당 file이 현재 [PhotoAlbumData]에서 어떤 index에 위치하는데 대응하는 [Int] 값을 리턴한다.
     *
     * @param file file object
     */
    fun getGlobalFileIndex(file: File): Int {
        // An unknown file id falls back to 0, the first file, instead of -1.
        return allFiles
            .indexOfFirst { it.id == file.id }
            .takeIf { it >= 0 }
            ?: 0
    }

    /**
     * fileIndex에 해당하는 item의 index를 제공한다.
     */
    fun getIndexInItem(fileIndex: Int): Int = findItemWithIndex(fileIndex)?.indexInItem ?: 0

    /**
     * fileIndex에 해당하는 item을 제공한다.
     */
    fun getItemByFileIndex(fileIndex: Int): PhotoAlbumItem? = findItemWithIndex(fileIndex)?.item
}
