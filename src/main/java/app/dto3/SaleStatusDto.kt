/*
 * Enum of sale statuses matched to JSON codes through @SerializedName, with a one-to-one
 * conversion to the domain SaleStatus.
 */
package app.dto3

import app.goods.entity.SaleStatus
import com.google.gson.annotations.SerializedName

enum class SaleStatusDto {
  @SerializedName("SELNG") SELLING,
  @SerializedName("STSEL") STOP_SELLING,
  @SerializedName("SLDOT") SOLD_OUT,
  @SerializedName("EDSAL") END_OF_SALE;

  companion object {
    /**
     * The when covers every constant without an else, so adding a constant won't compile until it
     * is mapped here.
     */
    fun SaleStatusDto.toDomain(): SaleStatus {
      return when (this) {
        SELLING -> SaleStatus.SELLING
        STOP_SELLING -> SaleStatus.STOP_SELLING
        SOLD_OUT -> SaleStatus.SOLD_OUT
        END_OF_SALE -> SaleStatus.END_OF_SALE
      }
    }
  }
}
