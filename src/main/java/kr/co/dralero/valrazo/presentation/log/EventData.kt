/*
 * Holds event parameters as a mutable map from String keys to values of any type, null included,
 * together with the shared key names. A caller builds one with the one-pair constructor and
 * chained addParam calls, or uses the constants as keys elsewhere. ProductSearchDeepLinkPolicy,
 * for example, pairs UI_NAME, METHOD, SEARCH_CONTENTS_OPTION and SEARCH_TERM with values for
 * BundleUtils.toBundle. Anyone reading the map must expect null values and mixed value types.
 */
package kr.co.dralero.valrazo.presentation.log

/**
 * Because an EventData is itself a HashMap, it can go anywhere a map is expected. Keys are unique,
 * so writing a key again replaces the earlier value. A null value is stored as an entry rather
 * than removing the key.
 */
class EventData() : HashMap<String, Any?>() {
    /**
     * Runs the empty primary constructor first and then stores the pair, so EventData(SEARCH_TERM,
     * "lip") starts with exactly one entry.
     */
    constructor(key: String, value: Any?) : this() {
        this[key] = value
    }

    /**
     * Returns the same instance through apply, so calls chain. For example, EventData(METHOD,
     * "a").addParam(METHOD, "b").addParam(QUANTITY, 2) ends with two entries, and method maps to
     * "b".
     */
    fun addParam(key: String, value: Any?) = this.apply {
        this[key] = value
    }

    /**
     * The string values, not the constant names, are the keys written into maps. Changing a value
     * renames that parameter for every caller, and two constants with the same value would
     * overwrite each other in one map.
     */
    companion object {
        /**
         * Deep-link search stores the string "search_term" here as a value. It does not clash with
         * the SEARCH_TERM key, which holds the query itself.
         */
        const val METHOD = "method"
        const val CURRENCY = "currency"
        const val VALUE = "value"
        const val CATEGORY_ID = "category_id"
        const val ORIGIN_ITEM_ID = "origin_item_id"
        const val ORIGIN_ITEM_TYPE = "origin_item_type"
        const val ITEM_ID = "item_id"
        const val ITEM_TYPE = "item_type"
        const val LOGIN_TYPE = "login_type"
        const val QUANTITY = "quantity"
        /**
         * Deep-link search writes the tab parameter here, or "uni" when tab is missing or empty.
         */
        const val SEARCH_CONTENTS_OPTION = "search_contents_option"
        const val SEARCH_TERM = "search_term"
        const val GENDER = "gender"
        const val AGE_GROUP = "age_group"
        const val COMPATIBILITY_SCORE = "compatibility_score"
        const val PERSONAL_COLOR = "personal_color"
        /**
         * The key is the string: SKIN_TONE writes "skintone" with no underscore, and SKIN_TYPE and
         * SKIN_TROUBLE follow the same pattern.
         */
        const val SKIN_TONE = "skintone"
        const val SKIN_TYPE = "skintype"
        const val SKIN_TROUBLE = "skintrouble"
        const val STATUS_OPTION = "status_option"
        const val SKIN = "skin"
        const val INCLUDE_INGREDIENT = "include_ingredient"
        const val EXCLUDE_INGREDIENT = "exclude_ingredient"
        const val TOOLTIP = "tooltip"
        const val EVENT_NAME_HINT = "event_name_hint"
        const val REGO_ID = "rego_id"
        const val SCREEN_ITEM_ID = "screen_item_id"
        const val INGREDIENT_SEARCH_OPTION = "ingredient_search_option"
        const val AWARD_ID = "award_id"
        const val BLOCK_ID = "block_id"
        const val INCLUDE_INGREDIENT_LIST = "include_ingredient_list"
        const val EXCLUDE_INGREDIENT_LIST = "exclude_ingredient_list"
        const val AD_PURCHASE_ID = "ad_purchase_id"
        const val AD_BANNER_ID = "ad_banner_id"
        const val AD_NAME = "ad_name"
        const val CREATIVE_ID = "creative_id"
        const val TRACKING_ID = "tracking_id"
        const val CREATIVE_NAME = "creative_name"
        const val RANKING_TYPE = "ranking_type"
        const val TEST_VARIANT = "test_variant"
        const val TITLE_ID = "title_id"
        const val TYPE = "type"
        const val REFERRAL = "referral"
        const val DETAIL_PAGE_NAME = "detail_page_name"
        const val PROMOTION_ID = "promotion_id"
        const val PROMOTION_NAME = "promotion_name"
        const val ITEM_NAME = "item_name"

        const val PRODUCT = "product"
        const val POSITION = "position"
        const val INDEX = "index"

        const val PARAM_1 = "param_1"
        const val PARAM_2 = "param_2"
        const val PARAM_3 = "param_3"

        const val ITEM_AFCD = "item_afcd"
        const val ITEM_CATEGORY = "item_category"
        const val PRICE_DROP_AMOUNT = "price_drop_amount"

        /**
         * Deep-link search writes the link's ui_name here, so this entry can be null.
         */
        const val UI_NAME = "ui_name"
        const val UI_TYPE = "ui_type"
        const val PRODUCT2 = "product2"
        const val PRODUCT3 = "product3"
        const val FUNCTIONALITY = "functionality"
        const val INPUT_VALUE = "input_value"
        const val LOADING_TIME_MS = "loading_time_ms"
        const val RATING = "rating"

        const val REVIEW = "review"

        const val SORT_OPTION = "sort_option"
        const val FILTER_OPTION = "filter_option"
        const val PRICE_OPTION = "price_option"

        const val AD_SUB_NAME = "ad_sub_name"

        const val FEATURE_CHIPS = "feature_chips"
        const val ITEMS = "items"
        const val HOME_NAME = "home_name"
        const val SECTION = "section"
        const val REQUEST_ID = "request_id"
        const val ORGANIC_BANNER_ID = "organic_banner_id"

        const val STAMP_ID = "stamp_id"

        const val FILTER = "filter"
        const val RECOMMEND_LIST_VIEW = "recommend_list_view"
        const val CONDITIONS = "conditions"
        const val START_INDEX = "start_index"
        const val END_INDEX = "end_index"

        const val GOODS = "goods"
        const val COUPON_AMT = "coupon_amt"
        const val POINT_AMT = "point_amt"
        const val USABLE_POINT_AMT = "usable_point_amt"

        const val SHOW_IMAGE = "show_image"
        const val GROUP = "group"
        const val COMPONENT_CODE = "component_code"

        const val MAX_INDEX = "max_index"
        const val GOODS_INDEX = "goods_index"
        const val IS_EMPTY_CASE = "is_empty_case"

        const val REVIEW_ID = "review_id"
        const val INGREDIENT_ID = "ingredient_id"

        const val PRODUCT_ATTRIBUTE_ID = "product_attribute_id"
        const val FILTER_SET_ID = "filter_set_id"
        const val CATEGORY_CODE = "category_code"
        const val SIMILAR_PRODUCT_CNT = "similar_product_cnt"
        const val IS_FIRST_DEAL_USER = "is_first_deal_user"
        const val TOPIC_DETAIL_ID = "topic_detail_id"
        const val SIMILARITY = "similarity"
        const val SEARCH_TERM_TYPE = "search_term_type"
        const val SHOW_SIMILAR_COLOR = "show_similar_color"
        const val IS_MATCH = "is_match"
        const val SHOW_OTHER_COLOR = "show_other_color"

        const val STATUS = "status"
        const val SEARCH_TERM_IN_RESULTS = "search_term_in_results"

        const val MODE = "mode"
        const val VIDEO_PLAYMODE = "video_playmode"
        const val VIDEO_MUTED = "video_muted"
        const val VIDEO_QUALITY = "video_quality"
        const val VIDEO_CURRENT_TIME = "video_current_time"
        const val VIDEO_DURATION = "video_duration"
        const val BLOCK_TYPE = "block_type"
        const val TAG = "tag"
        const val CURATOR_ID = "curator_id"
        const val FOLDER_ID = "folder_id"
        const val SAVE_POINT_AMT = "save_point_amt"

        const val ML_SCORE = "ml_score"

        const val ENCRYPTED_PRODUCT_INDEX = "encrypted_product_index"

        const val RANKING_LIST = "ranking_list"
        const val RANKING = "ranking"
        const val TAB_NAME = "tab_name"
        const val FILTER_TYPE = "filter_type"

        const val PIGMENT_CLICK = "pigment_click"
        const val PIGMENT_IMAGE_ID = "pigment_image_id"

        const val ON_SALE_FILTER = "on_sale_filter"
        const val HAS_COMPATIBILITY_SCORE = "has_compatibility_score"
        const val SALE_GOODS_ID = "sale_goods_id"
        const val ROOT_PRODUCT_ENCRYPTED_INDEX = "root_product_encrypted_index"
        const val TOPIC_ID = "topic_id"
        const val DEPTH = "depth"

        const val HISTORY = "history"
        const val PRODUCT_ID = "product_id"
        const val EXTRA_PARAMS = "extra_params"
        const val IS_SHOPPING = "is_shopping"

        const val SAMPLE = "sample"
        const val SCREEN_TYPE = "screen_type"
        const val BLOCK_INDEX = "block_index"
        const val BRAND_ID = "brand_id"
        const val BANNER_ID = "banner_id"

        @JvmStatic
        @Deprecated(
            message = "로그 마이그레이션 이후 삭제할 메서드",
            replaceWith = ReplaceWith(
                "EventData(key, value)",
                "kr.co.dralero.valrazo.presentation.log.EventData",
            ),
        )
        fun create(key: String, value: Any?) = EventData(key, value)
    }
}
