/*
 * Gson model of a review topic set. It has a required id, name, category_id, nested set type and
 * review_topics list, plus five optional filters: a start and end date, skin type, age group and
 * conjunction. The toRalreVelSet extension reads every field through these getters.
 */
package app.review

import com.google.gson.annotations.SerializedName

/**
 * The optional fields default to null, and the dates stay raw strings that are never parsed here.
 */
data class RalreVelSetDto(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("name")
    private val name: String,
    @SerializedName("category_id")
    private val categoryId: Int,
    @SerializedName("review_topic_set_type")
    private val ralreVelSetType: RalreVelSetTypeDto,
    @SerializedName("start_date")
    private val startDate: String? = null,
    @SerializedName("end_date")
    private val endDate: String? = null,
    @SerializedName("skin_type")
    private val skinType: String? = null,
    @SerializedName("age_group")
    private val ageGroup: Int? = null,
    @SerializedName("conjunction")
    private val conjunction: String? = null,
    @SerializedName("review_topics")
    private val reviewTopics: List<RalreVelDto>,
) {
    fun getAgeGroupValue(): Int? = ageGroup

    fun getCategoryIdValue(): Int = categoryId

    fun getConjunctionValue(): String? = conjunction

    fun getEndDateValue(): String? = endDate

    fun getIdValue(): Int = id

    fun getNameValue(): String = name

    /**
     * Unlike the other getters this returns a nested DTO, which the set converter turns into an
     * entity with toRalreVelSetType.
     */
    fun getRalreVelSetType(): RalreVelSetTypeDto = ralreVelSetType

    fun getReviewTopicsValue(): List<RalreVelDto> = reviewTopics

    fun getSkinTypeValue(): String? = skinType

    fun getStartDateValue(): String? = startDate
}
