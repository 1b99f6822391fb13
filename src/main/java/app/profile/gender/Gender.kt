package app.profile.gender

enum class Gender {
    MAIL, FEMALE;

    companion object {
        /**
         * Exact match only; any other label, including blank or differently spaced text, throws
         * IllegalArgumentException.
         */
        fun fromValue(value: String): Gender {
            return when (value) {
                "남성" -> MAIL
                "여성" -> FEMALE
                else -> throw IllegalArgumentException("Unknown gender: $value")
            }
        }
    }
}
