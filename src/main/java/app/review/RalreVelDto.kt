package app.review

import com.google.gson.annotations.SerializedName

/**
 * Element type of RalreVelSetDto's review_topics, with bare keys id, name and sentence.
 */
data class RalreVelDto(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("name")
    private val name: String,
    @SerializedName("sentence")
    private val sentence: String,
) {
    fun getIdValue(): Int = id

    fun getNameValue(): String = name

    fun getSentenceValue(): String = sentence
}
