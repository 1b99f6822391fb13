/*
 * Maps each gender to its Korean label; fromValue reverses that mapping and throws
 * IllegalArgumentException for any other string.
 */
package app.profile.gender

enum class Gender(val korean: String) {
    MALE("남성"), FEMALE("여성");

    companion object {
        fun fromValue(value: String): Gender {
            return when (value) {
                "남성" -> MALE
                "여성" -> FEMALE
                else -> throw IllegalArgumentException("Unknown gender: $value")
            }
        }
    }
}
