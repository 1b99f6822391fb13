/*
 * Maps each kind of My News item to the string the server uses for it. Gson reads the JSON value
 * through SerializedName, and type holds the same string so code can compare against it.
 */
package api.dto

import com.google.gson.annotations.SerializedName

/** A My News item's kind as the server sends it; [type] matches app.model5.NoticeType's type. */
enum class MyNewsType(val type: String) {
    /**
     * Each constant's SerializedName and type must stay the same string. Parsing uses one and
     * comparisons use the other.
     */
    @SerializedName("notice") NOTICE("notice"),
    @SerializedName("followee_review") FOLLOWEE_REVIEW("followee_review"),
    @SerializedName("review_comment") REVIEW_COMMENT("review_comment"),
    @SerializedName("review_reply") REVIEW_REPLY("review_reply"),
    @SerializedName("lorlezo_reply") LORLEZO_REPLY("lorlezo_reply"),
    @SerializedName("valrazo_event_reply") VALRAZO_EVENT_REPLY("valrazo_event_reply"),
    @SerializedName("product_request") PRODUCT_REQUEST("product_request"),
    @SerializedName("review_blind") REVIEW_BLIND("review_blind"),
    @SerializedName("coupon") COUPON("coupon"),
    @SerializedName("goods_qna_response") GOODS_QNA_RESPONSE("goods_qna_response"),
    @SerializedName("goods_review") GOODS_REVIEW("goods_review"),
    @SerializedName("goods_review_valid") GOODS_REVIEW_VALID("goods_review_valid"),
}
