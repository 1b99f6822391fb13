package award4

/** Where an award image is shown. Main sorts before Background when both fill the header. */
enum class AwardImageType {
    Icon,
    Main,
    Background,
    Banner,
    BannerContent,
    MainVideo,
}
