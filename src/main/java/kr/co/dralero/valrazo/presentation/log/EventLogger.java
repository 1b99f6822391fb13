/*
 * Declares how analytics events are sent and lists the fixed set of event names those calls use.
 * Implementations supply logByType, which takes a LogEvent constant, and logByName, which takes
 * any name string; both also take an optional Bundle of parameters. Each LogEvent constant carries
 * the snake_case string read back through getEventName. The enum also builds a Kotlin EnumEntries
 * list of its constants once, when the enum is initialised.
 */
package kr.co.dralero.valrazo.presentation.log;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state of its own; each subclass decides where events go and how it handles a null
 * Bundle.
 */
public abstract class EventLogger {
    public EventLogger() {
    }

    /**
     * Typed entry point: the caller passes a constant, so the event name comes from its eventName
     * and not from a hand-typed string. The Bundle may be null, so an implementation must accept
     * an event with no parameters.
     */
    public abstract void logByType(@NotNull EventLogger.LogEvent logEvent, @Nullable Bundle bundle);

    /**
     * Untyped entry point for names outside the enum; nothing here checks the string against
     * LogEvent. So "screen_view" passed here and SCREEN_VIEW passed to logByType reach the
     * implementation through different methods.
     */
    public abstract void logByName(@NotNull String eventName, @Nullable Bundle bundle);

    /**
     * Every string in this list is the constant's own name in lower case, e.g.
     * PRODUCT_COMPARE_ITEM_ADDED gives "product_compare_item_added". Because the constant names
     * are unique, the strings are unique too.
     */
    public static enum LogEvent {
        /**
         * Declaration order fixes ordinal() and the order of values() and getEntries(), so this
         * constant is ordinal 0. Inserting or reordering constants shifts the ordinals of every
         * constant after it.
         */
        SCREEN_VIEW("screen_view"),
        ACCOUNT_REMOVE("account_remove"),
        ADD_TO_CART("add_to_cart"),
        ADD_TO_WISHLIST("add_to_wishlist"),
        APP_OPEN("app_open"),
        AWARD_IMPRESSION("award_impression"),
        AWARD_VIEW("award_view"),
        AWARD_FILTER_AND_SORT("award_filter_and_sort"),
        BRAND_ADD_TO_FAVORITES("brand_add_to_favorites"),
        BRAND_IMPRESSION("brand_impression"),
        BRAND_REMOVE_FROM_FAVORITES("brand_remove_from_favorites"),
        BRAND_SEARCH_RESULT_VIEW("brand_search_result_view"),
        BRAND_VIEW("brand_view"),
        BRAND("brand"),
        CONTENT_COMMENT_WRITE("content_comment_write"),
        CONTENT_EDITOR_SUBSCRIBE("content_editor_subscribe"),
        CONTENT_FILTER_AND_SORT("content_filter_and_sort"),
        CONTENT_IMPRESSION("content_impression"),
        CONTENT_LIKE_REMOVE("content_like_remove"),
        CONTENT_LIKE("content_like"),
        CONTENT_SCRAP_REMOVE("content_scrap_remove"),
        CONTENT_SCRAP("content_scrap"),
        CONTENT_SHARE("content_share"),
        CONTENT_VIEW("content_view"),
        CUSTOM_VIDEO_JUMP("custom_video_jump"),
        CUSTOM_VIDEO_LIKE("custom_video_like"),
        CUSTOM_VIDEO_PAUSE("custom_video_pause"),
        CUSTOM_VIDEO_PLAY("custom_video_play"),
        CUSTOM_VIDEO_STOP("custom_video_stop"),
        EVENT_APPLY("event_apply"),
        EVENT_COMMENT_WRITE("event_comment_write"),
        EVENT_IMPRESSION("event_impression"),
        EVENT_SHARE("event_share"),
        EVENT_AD_SHARE("event_ad_share"),
        EVENT_VIEW("event_view"),
        EVENT_AD_SERVED_IMPRESSION("event_ad_served_impression"),
        EVENT_AD_VIEWABLE_IMPRESSION("event_ad_viewable_impression"),
        EVENT_AD_CLICK("event_ad_click"),
        EVENT_AD_VIEW("event_ad_view"),
        GOODS_FILTER("goods_filter"),
        GOODS_FILTER_AND_SORT("goods_filter_and_sort"),
        GOODS_SHARE("goods_share"),
        IN_APP_MESSAGE_BUTTON_CLICK("in_app_message_button_click"),
        IN_APP_MESSAGE_CLICK("in_app_message_click"),
        IN_APP_MESSAGE_CLOSE("in_app_message_close"),
        IN_APP_MESSAGE_SHOW("in_app_message_show"),
        INGREDIENT_SEARCH_RESULT_VIEW("ingredient_search_result_view"),
        INGREDIENT_VIEW("ingredient_view"),
        LOGOUT("logout"),
        LIFEITEM_FILTER_AND_SORT("lifeitem_filter_and_sort"),
        LIFEITEM_CATEGORY_FILTER_AND_SORT("lifeitem_category_filter_and_sort"),
        PARTNER_SHOP_VIEW("partner_shop_view"),
        PRODUCT_ADD_TO_FAVORITES("product_add_to_favorites"),
        PRODUCT_IMPRESSION("product_impression"),
        PRODUCT_RANKING_FILTER_AND_SORT("product_ranking_filter_and_sort"),
        PRODUCT_REMOVE_FROM_FAVORITES("product_remove_from_favorites"),
        PRODUCT_REVIEW_LIST_VIEW("product_review_list_view"),
        PRODUCT_SEARCH_RESULT_VIEW("product_search_result_view"),
        PRODUCT_SEARCH_RESULT_FILTER_AND_SORT("product_search_result_filter_and_sort"),
        PRODUCT_SEARCH_START("product_search_start"),
        PRODUCT_SHARE("product_share"),
        PRODUCT_RANKING_BY_BRAND_VIEW("product_ranking_by_brand_view"),
        PRODUCT_MAPPED_GOODS_LIST_VIEW("product_mapped_goods_list_view"),
        PRODUCT_COMPARE("product_compare"),
        PRODUCT_VIEW("product_view"),
        PURCHASE("purchase"),
        REFUND("refund"),
        REMOVE_FROM_WISHLIST("remove_from_wishlist"),
        REVIEW_COMMENT_WRITE("review_comment_write"),
        REVIEW_IMPRESSION("review_impression"),
        REVIEW_LIKE_REMOVE("review_like_remove"),
        REVIEW_LIKE("review_like"),
        REVIEW_REMOVE("review_remove"),
        REVIEW_SCRAP("review_scrap"),
        REVIEW_FILTER_AND_SORT("review_filter_and_sort"),
        REVIEW_VIEW("review_view"),
        REVIEW_EXPAND("review_expand"),
        REVIEW_WRITE_BEGIN("review_write_begin"),
        REVIEW_WRITE_BEGIN_IMPRESSION("review_write_begin_impression"),
        REVIEW_WRITE("review_write"),
        SCREEN_BACK_CANCEL("screen_back_cancel"),
        SCREEN_BACK("screen_back"),
        SIGN_UP("sign_up"),
        SHOPPING_EVENT_IMPRESSION("shopping_event_impression"),
        SHOPPING_EVENT_SHARE("shopping_event_share"),
        SHOPPING_EVENT_VIEW("shopping_event_view"),
        AUTO_CLICK("auto_click"),
        UI_CLICK("ui_click"),
        UI_IMPRESSION("ui_impression"),
        UI_SHOW("ui_show"),
        UI_SWIPE("ui_swipe"),
        USER_FOLLOW("user_follow"),
        USER_UNFOLLOW("user_unfollow"),
        VIDEO_LIKE_REMOVE("video_like_remove"),
        VIEW_CART("view_cart"),
        VALRAZO_NOTIFICATION_OPEN("valrazo_notification_open"),
        VALRAZO_AD_IMPRESSION("valrazo_ad_impression"),
        VALRAZO_AD_CLICK("valrazo_ad_click"),
        LOGIN("login"),
        SERVER_RESPONSE("server_response"),
        CATEGORY_EXPLORE_RESULT_FILTER_AND_SORT("category_explore_result_filter_and_sort"),
        PRODUCT_CLICK("product_click"),
        PRICE_INFO("price_info"),
        PIGMENT_WRITE_BEGIN("pigment_write_begin"),
        PIGMENT_WRITE_COMPLETE("pigment_write_complete"),
        EVENT_CLICK("event_click"),
        STATUS_INFO("status_info"),
        PRODUCT_SEARCH_RESULT("product_search_result"),
        PIGMENT_CLICK("pigment_click"),
        PIGMENT_IMPRESSION("pigment_impression"),
        SPECIAL_OFFER_CREW_SHARE("special_offer_crew_share"),
        PIGMENT_PRODUCT_RANKING_FILTER_AND_SORT("pigment_product_ranking_filter_and_sort"),
        PIGMENT_GOODS_RANKING_FILTER_AND_SORT("pigment_goods_ranking_filter_and_sort"),
        PRODUCT_COMPARE_ITEM_ADDED("product_compare_item_added"),
        PRODUCT_COMPARE_ITEM_EMPTIED("product_compare_item_emptied"),
        CONCEPT_PLANNING_SHARE("concept_planning_share"),
        CONDITION_CHECK_SHARE("condition_check_share"),
        INGREDIENT_PRODUCT_SEARCH_RESULT_FILTER_AND_SORT("ingredient_product_search_result_filter_and_sort"),
        STARTER_MISSION_SHARE("starter_mission_share"),
        VOTE_SHARE("vote_share"),
        /**
         * The semicolon after the last constant ends the list, so the field, constructor and
         * methods can follow.
         */
        COMMUNITY_ITEM_FILTER_AND_SORT("community_item_filter_and_sort");

        @NotNull
        private final String eventName;
        /**
         * Built from values() during enum initialisation, after the constants exist. It lists them
         * in declaration order, and getEntries returns this same list on every call.
         */
        private static final kotlin.enums.EnumEntries<LogEvent> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        private LogEvent(String eventName) {
            this.eventName = eventName;
        }

        @NotNull
        public static kotlin.enums.EnumEntries<LogEvent> getEntries() {
            return $ENTRIES;
        }

        @NotNull
        public final String getEventName() {
            return this.eventName;
        }
    }
}
