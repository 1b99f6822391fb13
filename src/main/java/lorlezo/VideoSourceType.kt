package lorlezo

/**
 * The stream format of a LorleZo video (VideoInfo's "sourceType"); VideoView picks the media
 * source by it and plays any other as a progressive file.
 */
enum class VideoSourceType {
    HLS,
    DASH,
    SMOOTH_STREAMING,
    PROGRESSIVE,
}
