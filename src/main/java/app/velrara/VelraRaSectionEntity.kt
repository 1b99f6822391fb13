/*
 * Ties a section id and its topic type to the section's list of topics.
 */
package app.velrara

data class VelraRaSectionEntity(
    val id: Int,
    val topicType: VelraRaSectionTopicEntity.TopicType,
    val topics: List<VelraRaSectionTopicEntity>
)
