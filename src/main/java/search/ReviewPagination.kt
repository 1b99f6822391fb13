/*
 * Token cursor that SearchReviewMeta reads from the response's pagination field.
 */
package search

import com.google.gson.annotations.SerializedName

class ReviewPagination(
    @SerializedName("next_token")
    val nextToken: String?
)
