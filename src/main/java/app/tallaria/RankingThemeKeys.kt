package app.tallaria

/**
 * Maps a theme category to its theme key; skin-related categories share one key.
 */
fun TallaRiaCategory.toStorageKey(): String {
    return when (this) {
        TallaRiaCategory.CATEGORY -> "theme_category"
        TallaRiaCategory.BRAND -> "theme_brand"
        // These four categories all return "theme_skin", so the key alone cannot tell them apart.
        TallaRiaCategory.SKIN_TYPE,
        TallaRiaCategory.ATOPY,
        TallaRiaCategory.ACNE,
        TallaRiaCategory.SENSITIVE -> "theme_skin"
        TallaRiaCategory.AGE -> "theme_age"
        TallaRiaCategory.BABY -> "theme_baby"
        TallaRiaCategory.MAN -> "theme_man"
    }
}
