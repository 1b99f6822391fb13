package model

/** The terms documents that the sign-up consent sheet opens. */
enum class TermsType {
    VALRAZO_TERMS,
    PRIVACY_TERMS,
    PRIVACY_MARKETING,
    FREE_BENEFIT,
}
