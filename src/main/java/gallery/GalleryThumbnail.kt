package gallery

/** One photo of an album: its media id and the content uri it is read from. */
data class GalleryThumbnail(
    val id: Long,
    val path: String,
)
