/*
 * Maps topic DTOs and their topic types to the matching entity types.
 */
package app.sample.dto

import app.velrara.VelraRaSectionTopicEntity

/**
 * The exhaustive when forces any new DTO topic type to be mapped here.
 */
fun VelraRaSectionTopicDto.TopicType.toTopicType() = when (this) {
    VelraRaSectionTopicDto.TopicType.TOPIC -> VelraRaSectionTopicEntity.TopicType.TOPIC
    VelraRaSectionTopicDto.TopicType.DEFAULT -> VelraRaSectionTopicEntity.TopicType.DEFAULT
}

fun VelraRaSectionTopicDto.toSampleSectionTopic() =
    VelraRaSectionTopicEntity(id, name)
