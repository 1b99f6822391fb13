package designsystem.badge

/** The badge's options: its shape, its size and its colour. */
object BadgeEnums {
    enum class BadgeShape { DOT, CIRCLE, CAPSULE, RECTANGLE }

    enum class BadgeSize { XS, S, M, L }

    enum class BadgeColor { DEEP_RED, LIGHT_RED, DEEP_GRAY, LIGHT_GRAY, DEEP_YELLOW, LIGHT_YELLOW, DEEP_PURPLE, LIGHT_PURPLE, DEEP_MINT, LIGHT_MINT }
}
