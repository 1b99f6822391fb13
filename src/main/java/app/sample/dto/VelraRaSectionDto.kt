/*
 * Gson model of a section, holding its id, the topic type read from "type", and its topics.
 */
package app.sample.dto

import com.google.gson.annotations.SerializedName

data class VelraRaSectionDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val topicType: VelraRaSectionTopicDto.TopicType,
    @SerializedName("topics")
    val topics: List<VelraRaSectionTopicDto>
)
