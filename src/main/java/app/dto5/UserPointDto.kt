/*
 * Point balance response that is converted into a StatusInfo holding only the point value.
 */
package app.dto5

import account.StatusInfo
import com.google.gson.annotations.SerializedName

data class UserPointDto(
	@SerializedName("point_balance")
	val pointBalance:Int
) {

	/**
	 * point_balance becomes StatusInfo.point unchanged.
	 */
	fun toEntity(): StatusInfo {
		return StatusInfo(
			point = pointBalance
		)
	}

}
