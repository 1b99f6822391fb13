/*
 * Holds a segment string with a score that may be null; PigmentEntity keeps a list of these.
 */
package pigment.review2

data class AbTestEntity(
    val segment: String,
    val score: Float?
)
