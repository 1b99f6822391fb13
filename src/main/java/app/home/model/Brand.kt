package app.home.model

/**
 * A home banner of either kind, read through the link it lands on ([HomeBanner.NormalBanner],
 * [HomeBanner.PopupStoreBanner]).
 */
interface Brand {
    val landingLink: String
}
