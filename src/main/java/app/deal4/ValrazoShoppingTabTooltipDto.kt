/*
 * Gson model of a shopping tab tooltip holding a start date, end date and text.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class ValrazoShoppingTabTooltipDto(
  @SerializedName("start_date") val startDate: String,
  @SerializedName("end_date") val endDate: String,
  @SerializedName("text") val text: String,
)
