/*
 * Groups a message with a list of field-and-text pairs.
 */
package app.review2

data class InvalidReviewEntity(
    val message: String,
    val fields: List<InvalidReviewField>
) {
    data class InvalidReviewField(val field: String, val text: String) {
        /**
         * The printed label reads FieldEntity, not this class's name.
         */
        override fun toString(): String = "FieldEntity(field=$field, text=$text)"
    }
}
