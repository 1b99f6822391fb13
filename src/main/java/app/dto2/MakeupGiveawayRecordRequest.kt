/*
 * Gson-mapped body carrying a single id under pigment_image_review_request_id.
 */
package app.dto2

import com.google.gson.annotations.SerializedName

data class MakeupGiveawayRecordRequest(
        @SerializedName("pigment_image_review_request_id")
        val pigmentImageReviewRequestId:Int){
}
