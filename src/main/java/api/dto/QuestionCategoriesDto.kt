package api.dto

import com.google.gson.annotations.SerializedName

/** Data of ApiService2.getQuestionCategories: the 1:1 question categories. */
data class QuestionCategoriesDto(
    @SerializedName("categories") val categories: List<QuestionCategoryInfo>?
)
