package kr.co.dralero.valrazo.presentation.view.compose

/**
 * Presets of ComponentLabel: its corner shape, text size and colour set.
 */
enum class BadgeShape { Squared, Rounded }

enum class BadgeSize { Small, Medium, Large }

enum class BadgeColor { White, Accent, Tertiary, Gray }
