package award4

/** Colour mode of an award home. */
enum class UiMode {
    LIGHT,
    DARK,
}
