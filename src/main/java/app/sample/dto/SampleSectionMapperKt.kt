/*
 * Maps a section DTO to its entity, converting its topic type and every topic.
 */
package app.sample.dto

import app.velrara.VelraRaSectionEntity

fun VelraRaSectionDto.toSampleSection() = VelraRaSectionEntity(
    id = id,
    topicType = topicType.toTopicType(),
    topics = topics.map(VelraRaSectionTopicDto::toSampleSectionTopic)
)
