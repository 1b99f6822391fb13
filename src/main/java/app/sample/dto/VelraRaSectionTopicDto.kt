/*
 * Gson model of a topic with an optional name, plus the wire codes for topic types.
 */
package app.sample.dto

import com.google.gson.annotations.SerializedName

data class VelraRaSectionTopicDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?
) {
    enum class TopicType {
        @SerializedName("WITPC")
        TOPIC,

        @SerializedName("NOTPC")
        DEFAULT
    }
}
