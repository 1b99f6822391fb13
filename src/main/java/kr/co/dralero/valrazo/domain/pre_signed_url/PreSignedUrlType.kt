package kr.co.dralero.valrazo.domain.pre_signed_url

/**
 * What an upload is for; [type] is the resource type the pre-signed URL is asked for with, and the
 * folder the file is saved under.
 */
enum class PreSignedUrlType(val type: String) {
    USER_PROFILE_PHOTO("user_profile_photo"),
    COMMUNITY_POST_IMAGE("community_post_image"),
    PRODUCT_CORRECTION_IMAGE("product_correction_image"),
    REVIEW_IMAGE("review_image"),
    PRODUCT_REQUEST_IMAGE("product_request_image"),
}
