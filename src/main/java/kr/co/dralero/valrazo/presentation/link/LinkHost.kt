/*
 * Gives each screen key in the app a fixed string form and looks constants up by that string.
 * Lookups compare the whole string exactly and case-sensitively, scanning constants in declaration
 * order, so a key matches only when it is spelled the same as one listed value.
 */
package kr.co.dralero.valrazo.presentation.link

/**
 * Only the value is compared during lookup and the constant name plays no part, so renaming a
 * constant keeps matching intact, while changing a value changes which strings resolve.
 */
enum class LinkHost(val value: String) {
    FOLLOWEE_REVIEW("followee-review"),
    REVIEW_COMMENT("review-comment"),
    LORLEZO("lorlezo"),
    LORLEZO_COMMENT("lorlezo-comment"),
    LORLEZO_CONTENT("lorlezo-content"),
    PRODUCT_REQUEST("product-request"),
    PRODUCT_INFORMATION("product-information"),
    PRODUCT_SEARCH("product-search"),
    HOME("home"),
    VALRAZO_RANK("valrazo-rank"),
    VALRAZO_RANK_MAIN("valrazo-rank-main"),
    VALRAZO_AWARD("valrazo-award"),
    GOODS_QNA_RESPONSE("goods-qna-response"),
    GOODS_REVIEW("goods-review"),
    PRODUCT_REVIEW("product-review"),
    VALRAZO_EVENT_COMMENT("valrazo-event-comment"),
    VALRAZO_EVENT("valrazo-event"),
    VALRAZO_EVENT_CONTENT("valrazo-event-content"),
    VALRAZO_APPLY_EVENT("valrazo-apply-event"),
    VALRAZO_APPLIED_EVENT("valrazo-applied-event"),
    VALRAZO_AD_EVENT_CONTENT("valrazo-ad-event-content"),
    VALRAZO_AD_EVENT_WINNER("valrazo-ad-event-winner"),
    VALRAZO_AD_EVENT_SURVEY("valrazo-ad-event-survey"),
    CART("cart"),
    BRAND("brand"),
    BRAND_SEARCH_PRODUCT("brand-search-product"),
    GOODS_VIEW("goods-view"),
    DELIVERY_ADDRESS_EDIT("delivery-address-edit"),
    /**
     * Several values do not follow their constant names, such as main-shopping here, benefit and
     * main-benefit below, and valrazo-toktok for BRAND_NOTIFICATION, so callers must send these
     * exact strings.
     */
    VALRAZO_SHOPPING_MAIN("main-shopping"),
    SHOPPING("shopping"),
    POINT_EVENT("point-event"),
    COUPON_DOWNLOAD("coupon-download"),
    PIGMENT_IMAGE_UPLOAD("pigment-image-upload"),
    POINT_LIST("point-list"),
    USER_REVIEW("user-review"),
    WEB_VIEW("webview"),
    REVIEW_IMAGE_GALLERY("review-image-gallery"),
    SETTING("setting"),
    COUPON_BOX("coupon-box"),
    PUSH_SETTING("push-setting"),
    ORDER_CATALOG("order-catalog"),
    CATEGORY_EXPLORE("category-explore"),
    REVIEW_UPDATE("review-update"),
    PIGMENT_UPLOAD_HISTORY("pigment-upload-history"),
    /**
     * These two values use underscores where the other values use hyphens, so
     * valrazo-ad-event-review-write would not match either of them.
     */
    VALRAZO_AD_EVENT_REVIEW_WRITE("valrazo_ad_event_review_write"),
    VALRAZO_AD_EVENT_REVIEW_MODIFY("valrazo_ad_event_review_modify"),
    SAMPLE_GOODS_REQUEST("sample-goods-request"),
    REQUEST_AUTHENTICATION("request-authentication"),
    UPLOAD_PIGMENT_REVIEW("upload-pigment-review"),
    EVENT_PIGMENT_REVIEW("event-pigment-review-upload"),
    MAKEUP_GIVEAWAY("event-pigment-review-result"),
    SETTLE("settle"),
    SPECIAL_OFFER_CREW("special-offer-crew"),
    VALRAZO_BENEFIT("benefit"),
    VALRAZO_BENEFIT_MAIN("main-benefit"),
    VALRAZO_MAKEUP_MAIN("valrazo-makeup-main"),
    MY_INFO_EDIT("my-info-edit"),
    PRODUCT_COMPARE("product-compare"),
    SAVE_POINT("save-point"),
    CONCEPT_PLANNING("concept-planning"),
    MY_NEWS("my-news"),
    DEAL_EVENT("deal-event"),
    DEAL_EVENT_PREVIEW("deal-event-preview"),
    SAMPLE_GOODS_REVIEW("sample-goods-review"),
    CATEGORY("category"),
    RECOMMENDATION_HUB("recommendation-hub"),
    CONDITION_CHECK("condition-check"),
    TODAY_BENEFIT("today-benefit"),
    FREE_TRIAL("free-trial"),
    EVENT_LIST("event-list"),
    INGREDIENT_SEARCH("ingredient-search"),
    STARTER_MISSION("starter-mission"),
    RECENT_VIEWED_PRODUCTS("recent-viewed-products"),
    WISH_GOODS_LIST("wish-goods-list"),
    FAVORITE_PRODUCTS("favorite-products"),
    FAVORITE_BRANDS("favorite-brands"),
    FAVORITE_INGREDIENTS("favorite-ingredients"),
    MY_PAGE("my-page"),
    PICK_ITEMS("pick-items"),
    MY_REVIEW("my-review"),
    VOTES_DETAIL("votes-detail"),
    MY_VOTES("my-votes"),
    COMMUNITY_WRITE("community-write"),
    COMMUNITY_BOARD_DETAIL("community-board-detail"),
    VOTE_ITEM_DETAIL("vote-item-detail"),
    CURATORS("curators"),
    CURATORS_HOME("curators-home"),
    CURATORS_COLLECTIONS("curators-collections"),
    ORDER_VIEW("order-view"),
    ONE_ON_ONE_ASK("one-on-one-ask"),
    INGREDIENT_INFO("ingredient-info"),
    BRAND_NOTIFICATION("valrazo-toktok"),
    TEAM_PURCHASE("team-purchase");

    companion object {
        /**
         * Returns false for null, since no constant has a null value, and for any string not
         * listed. For example valrazo-rank-main matches only VALRAZO_RANK_MAIN and not the shorter
         * valrazo-rank, because equality rather than a prefix test is used.
         */
        fun hasValue(value: String?) = values().any { it.value == value }

        /**
         * Returns the first constant whose value equals the argument, or null when none does or
         * the argument is null. The listed values are all distinct, so at most one constant can
         * match.
         */
        fun findByValue(value: String?) = values().find { it.value == value }
    }
}
