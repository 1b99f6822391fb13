/*
 * Holds a user's age group, skin tone and skin type as plain strings, with a factory returning one
 * fixed sample.
 */
package app.makeup

data class MakeupPersonalTagEntity(
    val ageGroup: String,
    val skinTone: String,
    val skinType: String
) {
    companion object MakeupPersonalTagFactory {
        fun createSample(): MakeupPersonalTagEntity {
            return MakeupPersonalTagEntity(
                "20대",
                "여름쿨톤",
                "복합성"
            )
        }
    }
}
