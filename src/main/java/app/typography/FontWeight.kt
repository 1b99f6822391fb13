package app.typography

/** The weights that the typography tokens use, each with the Compose weight it draws with. */
enum class FontWeight(val fontWeight: androidx.compose.ui.text.font.FontWeight) {
    REGULAR(androidx.compose.ui.text.font.FontWeight.Normal),
    SEMI_BOLD(androidx.compose.ui.text.font.FontWeight.SemiBold),
    BOLD(androidx.compose.ui.text.font.FontWeight.Bold),
}
