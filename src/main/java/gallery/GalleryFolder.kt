package gallery

/** One row of the picker's first page: an album (or the camera / whole-album entry) with its size and cover. */
data class GalleryFolder(
    val id: String?,
    val name: String,
    val count: Long,
    val thumbnailPath: String,
)
