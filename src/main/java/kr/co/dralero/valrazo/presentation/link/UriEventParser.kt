/*
 * Maps a deep-link Uri to analytics data by matching its host to a LinkHost constant. From that
 * constant, toLogType picks a LogEvent category and toAnalyticsBundle builds the Bundle of
 * parameters that goes with it. The two methods are independent and can be called in any order.
 * Each call re-reads the host and the query parameters and keeps no state between calls. Some
 * branches read extra query parameters to choose between cases, such as a positive id or a
 * non-empty query string, and several pass an id parameter through the injected
 * DeepLinkProductIdConverter instead of copying it raw.
 */
package kr.co.dralero.valrazo.presentation.link

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.extension.getIntParameter
import app.extension.getIntParameterOrNull
import javax.inject.Inject
import javax.inject.Singleton
import kr.co.dralero.valrazo.presentation.link.LinkHost.*
import kr.co.dralero.valrazo.presentation.link.LinkHost as TextSearchProduct
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent

/**
 * The injector shares one instance, and the only field it holds is the converter, so callers
 * sharing it add no mutable state.
 */
@Singleton
class UriEventParser @Inject constructor(
    private val deepLinkProductIdConverter: DeepLinkProductIdConverter
) {
    /**
     * Returns the LogEvent for the link's host, or null when the host matches no LinkHost, is one
     * of the hosts listed with no event, or is a content link without a positive id. The when is
     * an expression over an enum plus null, so it must stay exhaustive; a new LinkHost constant
     * fails to compile until it is placed here and in toAnalyticsBundle.
     */
    fun toLogType(uri: Uri): LogEvent? {
        // TextSearchProduct is LinkHost under an import alias, so this is LinkHost's lookup;
        // uri.host itself may be null.
        return when (TextSearchProduct.findByValue(uri.host)) {
            BRAND -> LogEvent.BRAND_VIEW
            VALRAZO_EVENT_CONTENT -> LogEvent.EVENT_VIEW
            FOLLOWEE_REVIEW,
            REVIEW_COMMENT -> LogEvent.REVIEW_VIEW
            LORLEZO_COMMENT -> LogEvent.CONTENT_VIEW
            HOME -> LogEvent.UI_CLICK
            LORLEZO -> LogEvent.UI_CLICK
            // An award link with a positive id counts as an award view, while a missing or
            // non-positive id, read with default 0, is logged as a plain UI click. Example: id=7
            // gives AWARD_VIEW and id=0 gives UI_CLICK.
            VALRAZO_AWARD -> {
                val id = uri.getIntParameter("id", 0)
                if (id > 0) {
                    LogEvent.AWARD_VIEW
                } else {
                    LogEvent.UI_CLICK
                }
            }
            VALRAZO_RANK -> LogEvent.UI_CLICK
            VALRAZO_EVENT_COMMENT -> LogEvent.EVENT_VIEW
            PRODUCT_REVIEW -> LogEvent.PRODUCT_REVIEW_LIST_VIEW
            GOODS_REVIEW -> LogEvent.REVIEW_WRITE_BEGIN
            PRODUCT_INFORMATION,
            GOODS_VIEW,
            GOODS_QNA_RESPONSE -> LogEvent.PRODUCT_CLICK
            VOTES_DETAIL -> LogEvent.UI_CLICK
            // A product request with any query string is logged as a product click, and one
            // without a query is logged as UI_CLICK; toAnalyticsBundle makes the same split.
            PRODUCT_REQUEST -> {
                val query = uri.query
                if (query.isNullOrEmpty()) LogEvent.UI_CLICK else LogEvent.PRODUCT_CLICK
            }
            USER_REVIEW -> LogEvent.UI_CLICK
            // Content links without a positive id produce no log event at all, unlike the award
            // case, which falls back to UI_CLICK.
            LORLEZO_CONTENT -> {
                val id = uri.getIntParameter("id", 0)
                if (id > 0) LogEvent.CONTENT_VIEW else null
            }
            VALRAZO_RANK_MAIN -> LogEvent.UI_CLICK
            VALRAZO_EVENT -> LogEvent.UI_CLICK
            PUSH_SETTING -> LogEvent.UI_CLICK
            PRODUCT_SEARCH -> LogEvent.UI_CLICK
            SHOPPING -> LogEvent.UI_CLICK
            COUPON_DOWNLOAD -> LogEvent.UI_CLICK
            VALRAZO_APPLY_EVENT -> LogEvent.UI_CLICK
            POINT_EVENT -> LogEvent.UI_CLICK
            WEB_VIEW -> LogEvent.UI_CLICK
            REVIEW_IMAGE_GALLERY -> LogEvent.UI_CLICK
            COUPON_BOX -> LogEvent.UI_CLICK
            POINT_LIST -> LogEvent.UI_CLICK
            VALRAZO_APPLIED_EVENT -> LogEvent.UI_CLICK
            DELIVERY_ADDRESS_EDIT -> LogEvent.UI_CLICK
            ORDER_CATALOG -> LogEvent.UI_CLICK
            REVIEW_UPDATE -> LogEvent.REVIEW_WRITE_BEGIN
            CART -> LogEvent.VIEW_CART
            PRODUCT_COMPARE -> LogEvent.PRODUCT_COMPARE

            // These hosts share the generic click event, though many of them still get specific
            // parameters from toAnalyticsBundle.
            VALRAZO_SHOPPING_MAIN,
            CATEGORY_EXPLORE,
            PIGMENT_IMAGE_UPLOAD,
            PIGMENT_UPLOAD_HISTORY,
            SAMPLE_GOODS_REQUEST,
            REQUEST_AUTHENTICATION,
            UPLOAD_PIGMENT_REVIEW,
            EVENT_PIGMENT_REVIEW,
            MAKEUP_GIVEAWAY,
            SETTLE,
            SPECIAL_OFFER_CREW,
            VALRAZO_BENEFIT_MAIN,
            VALRAZO_BENEFIT,
            VALRAZO_MAKEUP_MAIN,
            MY_INFO_EDIT,
            MY_NEWS,
            SETTING,
            SAVE_POINT,
            CONCEPT_PLANNING,
            DEAL_EVENT,
            CATEGORY,
            INGREDIENT_SEARCH,
            STARTER_MISSION,
            BRAND_SEARCH_PRODUCT,
            FREE_TRIAL,
            CONDITION_CHECK,
            TODAY_BENEFIT,
            EVENT_LIST,
            MY_PAGE,
            FAVORITE_PRODUCTS,
            FAVORITE_BRANDS,
            FAVORITE_INGREDIENTS,
            WISH_GOODS_LIST,
            RECENT_VIEWED_PRODUCTS,
            PICK_ITEMS,
            MY_REVIEW,
            COMMUNITY_WRITE,
            COMMUNITY_BOARD_DETAIL,
            VOTE_ITEM_DETAIL,
            CURATORS,
            CURATORS_HOME,
            CURATORS_COLLECTIONS,
            MY_VOTES,
            ONE_ON_ONE_ASK,
            INGREDIENT_INFO,
            BRAND_NOTIFICATION,
            TEAM_PURCHASE,
            ORDER_VIEW -> LogEvent.UI_CLICK

            // These hosts, like a host that matches no LinkHost, map to null, so they have no
            // LogEvent type.
            VALRAZO_AD_EVENT_CONTENT,
            VALRAZO_AD_EVENT_REVIEW_WRITE,
            VALRAZO_AD_EVENT_REVIEW_MODIFY,
            VALRAZO_AD_EVENT_SURVEY,
            VALRAZO_AD_EVENT_WINNER,
            DEAL_EVENT_PREVIEW,
            RECOMMENDATION_HUB,
            SAMPLE_GOODS_REVIEW,
            null -> null
        }
    }

    /**
     * Builds the analytics parameters from the same host lookup as toLogType and never returns
     * null: unknown hosts and hosts with nothing to report get an empty Bundle. Most values are
     * copied as raw query strings, so a missing parameter becomes a null entry under its key
     * rather than being left out.
     */
    fun toAnalyticsBundle(
        uri: Uri
    ): Bundle {
        return when (TextSearchProduct.findByValue(uri.host)) {
            BRAND -> bundleOf(
                "item_id" to uri.getQueryParameter("id")
            )
            VALRAZO_EVENT_CONTENT -> bundleOf(
                "item_id" to uri.getQueryParameter("id")
            )
            REVIEW_COMMENT -> bundleOf(
                "method" to "comment",
                "item_id" to uri.getQueryParameter("id")
            )
            LORLEZO -> bundleOf(
                "event_name_hint" to "content_list_view"
            )
            PRODUCT_SEARCH -> bundleOf(
                "event_name_hint" to "product_search_begin"
            )
            // The id check only decides whether item_id is written; the value stored is the raw id
            // string, not the parsed Int.
            LORLEZO_CONTENT -> {
                val id = uri.getIntParameter("id", 0)
                if (id > 0) {
                    bundleOf(
                        "item_id" to uri.getQueryParameter("id")
                    )
                } else {
                    bundleOf()
                }
            }
            VALRAZO_EVENT -> bundleOf(
                "event_name_hint" to "event_list_view",
                "item_name" to uri.getQueryParameter("category")
            )
            VALRAZO_EVENT_COMMENT -> bundleOf(
                "item_id" to uri.getQueryParameter("id"),
                "method" to "comment"
            )
            VALRAZO_RANK_MAIN -> bundleOf(
                "event_name_hint" to "ranking_home_view"
            )
            // The theme picks the event name hint, and a missing or unrecognised theme falls back
            // to product_ranking_view. Example: theme=theme_age gives product_ranking_by_age_view,
            // and a link with no theme gives product_ranking_view.
            VALRAZO_RANK -> bundleOf(
                "item_name" to uri.getQueryParameter("category"),
                "event_name_hint" to when (uri.getQueryParameter("theme")) {
                    "theme_skin" -> "product_ranking_by_skin_view"
                    "theme_baby" -> "product_ranking_for_baby_view"
                    "theme_man" -> "product_ranking_for_man_view"
                    "theme_age" -> "product_ranking_by_age_view"
                    "theme_brand" -> "product_ranking_by_brand_view"
                    "theme_category" -> "product_ranking_by_category_view"
                    else -> "product_ranking_view"
                }
            )
            // Unlike most branches, item_id here is the parsed Int, so consumers see an Int for
            // award links and a String for most others. Example: id=12 stores item_id 12, while no
            // id stores the award_home_view hint instead.
            VALRAZO_AWARD -> {
                val id = uri.getIntParameter("id", 0)
                if (id > 0) {
                    bundleOf(
                        "item_id" to id
                    )
                } else {
                    bundleOf(
                        "event_name_hint" to "award_home_view"
                    )
                }
            }
            LORLEZO_COMMENT -> bundleOf(
                "item_id" to uri.getQueryParameter("id"),
                "method" to "comment"
            )
            FOLLOWEE_REVIEW -> bundleOf(
                "item_category" to "following_review",
                "item_id" to uri.getQueryParameter("id")
            )
            HOME -> bundleOf(
                "event_name_hint" to "now_view"
            )
            USER_REVIEW -> bundleOf(
                "event_name_hint" to "user_review_list_view",
                "item_id" to uri.getQueryParameter("user")
            )
            PUSH_SETTING -> bundleOf(
                "event_name_hint" to "notification_setting_view"
            )
            // An empty or absent query marks the history screen. Otherwise the id parameter goes
            // through the converter, and its result is stored as item_id.
            PRODUCT_REQUEST -> {
                val query = uri.query
                if (query.isNullOrEmpty()) {
                    bundleOf(
                        "event_name_hint" to "product_request_history_view"
                    )
                } else {
                    val productId = deepLinkProductIdConverter.getEncryptedProductId(uri, "id")

                    bundleOf(
                        "method" to "product_request",
                        "item_type" to "product",
                        "item_id" to productId
                    )
                }
            }
            PRODUCT_REVIEW -> bundleOf(
                "item_id" to deepLinkProductIdConverter.getEncryptedProductId(uri, "id")
            )
            CONCEPT_PLANNING -> bundleOf(
                "event_name_hint" to "concept_planning_view"
            )
            // The id parameter wins, and product_id is read only when id is absent, so a link
            // carrying both reports id.
            PRODUCT_INFORMATION -> bundleOf(
                "item_type" to "product",
                "item_id" to (uri.getQueryParameter("id")
                    ?: uri.getQueryParameter("product_id"))
            )
            GOODS_VIEW -> bundleOf(
                "item_type" to "goods",
                "item_id" to uri.getQueryParameter("no"),
                "item_afcd" to uri.getQueryParameter("afcd")
            )
            GOODS_REVIEW -> bundleOf(
                "item_id" to deepLinkProductIdConverter.getEncryptedProductId(uri, "id"),
                "method" to "goods"
            )
            GOODS_QNA_RESPONSE -> bundleOf(
                "method" to "goods_qna_response",
                "item_type" to "goods",
                "item_id" to uri.getQueryParameter("id")
            )
            VALRAZO_APPLY_EVENT -> bundleOf(
                "event_name_hint" to "event_apply_begin",
                "item_id" to uri.getQueryParameter("id")
            )
            VALRAZO_APPLIED_EVENT -> bundleOf(
                "event_name_hint" to "event_apply_history_view"
            )
            // These hosts deliberately contribute no parameters, even though toLogType gives CART
            // its own VIEW_CART event.
            VALRAZO_AD_EVENT_CONTENT,
            VALRAZO_AD_EVENT_WINNER,
            VALRAZO_AD_EVENT_SURVEY,
            VALRAZO_AD_EVENT_REVIEW_WRITE,
            VALRAZO_AD_EVENT_REVIEW_MODIFY,
            CART -> bundleOf()
            // A missing mainTab defaults to my. Only the exact value download selects
            // coupon_download_view, and every other value selects the coupon list hint.
            COUPON_BOX -> {
                val mainTab = uri.getQueryParameter("mainTab") ?: "my"
                val eventNameProperty = when (mainTab) {
                    "download" -> "coupon_download_view"
                    else -> "my_coupon_list_view"
                }

                bundleOf(
                    "event_name_hint" to eventNameProperty
                )
            }
            DELIVERY_ADDRESS_EDIT -> bundleOf(
                "event_name_hint" to "event_delivery_address_edit_begin"
            )
            WEB_VIEW -> bundleOf(
                "event_name_hint" to "simple_webview_view"
            )
            REVIEW_IMAGE_GALLERY -> bundleOf(
                "event_name_hint" to "review_photo_collection_view",
                "item_id" to deepLinkProductIdConverter.getEncryptedProductId(uri, "product")
            )
            VALRAZO_SHOPPING_MAIN -> {
                // Without a tab value this returns an empty Bundle directly from
                // toAnalyticsBundle, skipping the shopping_promotion_view hint entirely.
                val tabTypeId = uri.getIntParameterOrNull("tab") ?: return bundleOf()
                bundleOf(
                    "event_name_hint" to "shopping_promotion_view",
                    "item_id" to tabTypeId
                )
            }
            SHOPPING -> bundleOf(
                "event_name_hint" to "shopping_view"
            )
            POINT_EVENT -> bundleOf(
                "event_name_hint" to "point_issued",
                "item_id" to uri.getQueryParameter("id")
            )
            COUPON_DOWNLOAD -> bundleOf(
                "event_name_hint" to "coupon_item_download_btn",
                "item_id" to uri.getQueryParameter("id")
            )
            POINT_LIST -> bundleOf(
                "event_name_hint" to "point_list_view"
            )
            SETTING -> bundleOf(
                "event_name_hint" to "setting_view"
            )
            ORDER_CATALOG -> bundleOf(
                "event_name_hint" to "my_order_list_view"
            )
            REVIEW_UPDATE -> bundleOf(
                "item_id" to uri.getQueryParameter("id")
            )
            CATEGORY_EXPLORE -> {
                // categoryId may be null, in which case bundleOf stores a null entry under
                // category_id instead of omitting the key.
                val categoryId = uri.getIntParameterOrNull("category_id")
                bundleOf(
                    "event_name_hint" to "category_explore_result_view",
                    "category_id" to categoryId
                )
            }
            // The Uri object itself is stored, which bundleOf accepts because Uri is Parcelable;
            // the two branches below store its string form instead.
            PIGMENT_IMAGE_UPLOAD -> bundleOf(
                "ui_name" to uri
            )
            PIGMENT_UPLOAD_HISTORY -> bundleOf()
            // For this host and the next, the full link text is recorded under value alongside the
            // hint.
            SAMPLE_GOODS_REQUEST -> bundleOf(
                "event_name_hint" to "sample_list_view",
                "value" to uri.toString()
            )
            REQUEST_AUTHENTICATION -> bundleOf(
                "event_name_hint" to "request_authentication",
                "value" to uri.toString()
            )
            UPLOAD_PIGMENT_REVIEW -> bundleOf()
            EVENT_PIGMENT_REVIEW -> bundleOf()
            MAKEUP_GIVEAWAY -> bundleOf()
            SETTLE -> bundleOf()
            SPECIAL_OFFER_CREW -> bundleOf(
                "event_name_hint" to "special_offer_crew"
            )
            VALRAZO_BENEFIT_MAIN -> bundleOf()
            VALRAZO_BENEFIT -> bundleOf(
                "item_id" to uri.getQueryParameter("tab")
            )
            VALRAZO_MAKEUP_MAIN -> bundleOf()
            MY_INFO_EDIT -> bundleOf()
            PRODUCT_COMPARE -> {
                // A type or id that is not a decimal integer is treated as missing and is
                // skipped.
                val compareType = uri.getQueryParameter("type")?.toIntOrNull()
                val productIds: List<Int> = uri.getQueryParameters("id").mapNotNull { it.toIntOrNull() }

                // Parameters are written only for type 2 with two or three valid ids, put in query
                // order. Example: type=2&id=10&id=x&id=20 keeps [10, 20] and writes product=10 and
                // product2=20, while four valid ids or type=1 give an empty Bundle.
                if (compareType == 2 && productIds.size in 2 until 4) {
                    // Only the product ids that are present are written
                    bundleOf().apply {
                        productIds.getOrNull(0)?.let { putInt("product", it) }
                        productIds.getOrNull(1)?.let { putInt("product2", it) }
                        productIds.getOrNull(2)?.let { putInt("product3", it) }
                    }
                } else {
                    bundleOf()
                }
            }
            SAVE_POINT -> bundleOf()
            MY_NEWS -> bundleOf()
            // item_id takes whatever getIntParameterOrNull returns, so it may be a null entry.
            DEAL_EVENT -> bundleOf(
                "event_name_hint" to "shopping_promotion_view",
                "item_id" to uri.getIntParameterOrNull("id")
            )
            DEAL_EVENT_PREVIEW -> bundleOf()
            BRAND_SEARCH_PRODUCT -> bundleOf(
                "item_id" to uri.getQueryParameter("brand_id")
            )
            INGREDIENT_SEARCH -> {
                bundleOf().apply {
                    // -1 marks a missing parameter
                    val productId = uri.getIntParameter("product_id", -1)
                    val ingredientId = uri.getIntParameter("ingredient_id", -1)
                    // Each id is written only when it differs from -1, so a link carrying only
                    // ingredient_id yields a Bundle with just that key, and a parsed value of -1
                    // is dropped the same way.
                    if (productId != -1) {
                        putInt("product_id", productId)
                    }
                    if (ingredientId != -1) {
                        putInt("ingredient_id", ingredientId)
                    }
                }
            }
            // Hosts with nothing to report and an unmatched null host share the empty Bundle,
            // keeping the when exhaustive.
            STARTER_MISSION,
            MY_VOTES,
            ORDER_VIEW,
            EVENT_LIST,
            INGREDIENT_INFO,
            BRAND_NOTIFICATION,
            TEAM_PURCHASE,
            RECOMMENDATION_HUB,
            TODAY_BENEFIT,
            CONDITION_CHECK,
            FREE_TRIAL,
            CATEGORY,
            RECENT_VIEWED_PRODUCTS,
            WISH_GOODS_LIST,
            FAVORITE_PRODUCTS,
            FAVORITE_BRANDS,
            FAVORITE_INGREDIENTS,
            MY_PAGE,
            PICK_ITEMS,
            MY_REVIEW,
            COMMUNITY_WRITE,
            VOTES_DETAIL,
            COMMUNITY_BOARD_DETAIL,
            VOTE_ITEM_DETAIL,
            CURATORS,
            CURATORS_HOME,
            CURATORS_COLLECTIONS,
            SAMPLE_GOODS_REVIEW,
            ONE_ON_ONE_ASK,
            null -> bundleOf()
        }
    }

    /**
     * Declared as const val in the companion, so these are compile-time constants readable as
     * UriEventParser.LINK_SCHEME_VERSION and so on without an instance.
     */
    companion object {
        const val LINK_SCHEME_VERSION = 2
        const val LINK_PATH_VERSION = 2
        const val LINK_QUERY_VERSION = 3
    }
}
