/*
 * Treasure point response parsed by Gson, holding only points as an Int.
 */
package app.benefit.dto

import com.google.gson.annotations.SerializedName

data class TreasurePointResultDto(
    @SerializedName("points")
    val points: Int
)
