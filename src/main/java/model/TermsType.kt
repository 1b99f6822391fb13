package model

/**
 * The terms documents that the sign-up consent sheet opens, each with its page path under the
 * static domain. The terms-of-use and privacy paths are the ones the settings' terms pages load;
 * the marketing and free-benefit paths follow the same pattern.
 */
enum class TermsType(val path: String) {
    VALRAZO_TERMS("/terms/app/terms-of-use.html"),
    PRIVACY_TERMS("/terms/app/privacy-policy.html"),
    PRIVACY_MARKETING("/terms/app/privacy-marketing.html"),
    FREE_BENEFIT("/terms/app/free-benefit.html"),
}
