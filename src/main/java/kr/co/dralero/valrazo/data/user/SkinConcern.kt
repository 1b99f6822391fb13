package kr.co.dralero.valrazo.data.user

/** Skin concerns a profile flags (atopy, trouble/acne, sensitive). */
enum class SkinConcern {
    ATOPY,
    ACNE,
    SENSITIVE,
}
