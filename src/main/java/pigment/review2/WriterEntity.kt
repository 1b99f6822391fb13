/*
 * Holds a writer's id, nickname and photo url; isActive is true unless passed.
 */
package pigment.review2

data class WriterEntity(
    val id: Int,
    val nickname: String,
    val userPhotoUrl: String,
    val isActive: Boolean = true
)
