package app.faq.model

import com.google.gson.annotations.SerializedName
import withdrawal.entity.FaqEntity

data class FaqDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("question")
    val title: String,
    @SerializedName("answer")
    val answer: String
) {
    /**
     * Maps the title field back to the domain name question, which matches the JSON key.
     */
    fun toDomain(): FaqEntity {
        return FaqEntity(
            id = id,
            question = title,
            answer = answer
        )
    }
}
