/*
 * Gson reads a titled notice whose descriptions each pair text with an optional bold part.
 * toConditionCheckNotice copies them into the entity as one DescriptionEntity per description, in
 * list order.
 */
package app.benefit.dto

import benefit.ConditionCheckNoticeEntity
import com.google.gson.annotations.SerializedName

data class ConditionCheckNoticeDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("descriptions")
    val descriptions: List<DescriptionDto>,
) {
    /**
     * boldText is nullable, so a description may carry no bold part, and a null passes through
     * unchanged.
     */
    data class DescriptionDto(
        @SerializedName("text")
        val text: String,
        @SerializedName("bold_text")
        val boldText: String?,
    )

    fun toConditionCheckNotice() = ConditionCheckNoticeEntity(
        title = title,
        descriptions = descriptions.map { ConditionCheckNoticeEntity.DescriptionEntity(it.text, it.boldText) },
    )
}
