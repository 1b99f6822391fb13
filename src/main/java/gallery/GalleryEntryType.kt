package gallery

/** Which screen opened the photo picker; the review-write entry limits how many photos it takes. */
enum class GalleryEntryType {
    DEFAULT,
    DEFAULT_REVIEW_WRITE,
    SMART_REVIEW_WRITE,
}
