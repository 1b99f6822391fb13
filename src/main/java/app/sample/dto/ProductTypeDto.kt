package app.sample.dto

import com.google.gson.annotations.SerializedName

/** Kind of a sample goods tab as the backend sends it. */
enum class ProductTypeDto {
    @SerializedName("extra") EXTRA,
    @SerializedName("default") DEFAULT,
    @SerializedName("category") CATEGORY,
}
