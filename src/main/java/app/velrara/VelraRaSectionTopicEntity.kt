/*
 * Describes one topic by id and optional name, and holds the TopicType enum that sections refer
 * to.
 */
package app.velrara

data class VelraRaSectionTopicEntity(
    val id: Int,
    val name: String?
) {
    enum class TopicType {
        TOPIC, DEFAULT
    }
}
