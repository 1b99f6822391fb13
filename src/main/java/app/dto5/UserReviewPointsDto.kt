/*
 * Review point allowances for each review kind, read from nested JSON objects and converted into a
 * PermissionSet of review write counts.
 */
package app.dto5

import account.PermissionSet
import com.google.gson.annotations.SerializedName

data class UserReviewPointsDto(

	@SerializedName("organic")
	val organic: ReviewPointDto,

	@SerializedName("photo")
	val photo: ReviewPointDto,

	@SerializedName("shopping")
	val shopping: ReviewPointDto
) {
	/**
	 * Each available_point maps straight to a count, for example organic 3, photo 1 and shopping 0
	 * give text 3, photo 1 and shopping 0.
	 */
	fun toEntity(): PermissionSet {
		return PermissionSet(
			writeTextReviewCount = organic.availablePoint,
			writePhotoReviewCount = photo.availablePoint,
			writeShoppingReviewCount = shopping.availablePoint
		)
	}

	/**
	 * All three keys share this nested object shape, and only available_point is read from it.
	 */
	data class ReviewPointDto(

		@SerializedName("available_point")
		val availablePoint: Int
	)
}
