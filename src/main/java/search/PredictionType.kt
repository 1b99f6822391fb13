package search

import com.google.gson.annotations.SerializedName

/**
 * What an auto-complete prediction names: a plain keyword, a brand or a category. The adapter
 * uses the ordinal as its row view type. The JSON values are a guess from the names.
 */
enum class PredictionType {
    @SerializedName("plain")
    Plain,

    @SerializedName("brand")
    Brand,

    @SerializedName("category")
    Category,
}
