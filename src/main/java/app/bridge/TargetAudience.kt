package app.bridge

/** Audiences whose categories carry a symbol before their name (baby & mom, men). */
enum class TargetAudience(val unicode: String) {
    BABY("\uD83D\uDC76"),
    MAN("\uD83D\uDC68"),
}
