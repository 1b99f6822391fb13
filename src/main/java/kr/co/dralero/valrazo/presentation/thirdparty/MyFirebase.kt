/*
 * Wraps Firebase Remote Config in one object: initRemoteConfig starts a fetch-and-activate, and
 * typed accessors then read the active values. Most accessors read a fixed key through getBoolean,
 * getInt, getRemoteConfigLong, getString or the Gson-backed getJson. Nothing is cached here: each
 * property getter or function reads the config again, so a value activated once the fetch
 * completes shows on the next access. Several settings exist twice, as a property and as a renamed
 * function, so Java code can call either without a signature clash.
 */
package kr.co.dralero.valrazo.presentation.thirdparty

import android.content.Context
import benefit.PointUsePromotionEntity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import app.shoplive.ShopLiveBroadcastsResponse
import app.deal4.ValrazoShoppingTabTooltipDto
import app.deal4.toDomainTooltip
import app.entity.ValrazoShoppingTabTooltipEntity

/**
 * The app's Remote Config switches, texts and JSON settings, each read under its key. A key with no value reads as
 * false, 0 or an empty string, so a feature stays off until the config turns it on.
 */
object MyFirebase {
    /**
     * Returns the object itself, so code that goes through instance and code that names MyFirebase
     * directly reach the same state.
     */
    val instance: MyFirebase get() = this

    /**
     * Looked up on every access rather than stored; FirebaseRemoteConfig.getInstance() uses the
     * default Firebase app, which has to be initialized before the first read.
     */
    private val config: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

    fun initRemoteConfig() {
        // The returned task is not observed. Reads made before it completes see earlier activated
        // values or the static defaults, and a failed fetch leaves those in place.
        config.fetchAndActivate()
    }

    /** Remote Config needs Google Play services; there is none to check without them. */
    fun checkGooglePlayServices(context: Context) = Unit

    fun isEnabled(): Boolean = getBoolean("firebase_enabled")

    /**
     * getBoolean, getBoolean2 and getRemoteConfigBoolean make the same call and return the same
     * value for a key.
     */
    fun getBoolean(key: String): Boolean = config.getBoolean(key)
    fun getBoolean2(key: String): Boolean = config.getBoolean(key)
    fun getRemoteConfigBoolean(key: String): Boolean = config.getBoolean(key)
    /**
     * toInt keeps the low 32 bits of the long, so a configured 4294967297 (2^32 + 1) reads as 1;
     * values within the Int range pass unchanged.
     */
    fun getInt(key: String): Int = config.getLong(key).toInt()
    fun getRemoteConfigLong(key: String): Long = config.getLong(key)
    fun getString(key: String): String = config.getString(key)
    fun getString2(key: String): String = config.getString(key)
    /**
     * A key left unset and a key set to the empty string both give null, which lets callers use ?.
     * or ?: on the result.
     */
    fun getNonEmptyString(key: String): String? = config.getString(key).ifEmpty { null }

    /** With [unescapeNewLines], the "\n" written in the console becomes a line break. */
    fun getText(key: String, unescapeNewLines: Boolean): String =
        getString(key).let { if (unescapeNewLines) it.replace("\\n", "\n") else it }

    /**
     * T is reified, so T::class.java is the caller's type. A new Gson parses the text on each
     * call, and runCatching turns a parse failure into null, the same result as an unset key.
     */
    private inline fun <reified T> getJson(key: String): T? =
        getNonEmptyString(key)?.let { runCatching { Gson().fromJson(it, T::class.java) }.getOrNull() }

    val isReviewLockDisabled: Boolean get() = getBoolean("review_lock_disabled")
    /**
     * The property's getter already compiles to isReviewLockDisabled() on the JVM, so this
     * function needs another JVM name; Kotlin callers reach both under the same name.
     */
    @JvmName("isReviewLockDisabledValue") fun isReviewLockDisabled(): Boolean = isReviewLockDisabled
    val isBestPigmentShown: Boolean get() = getBoolean("show_best_pigment")
    @JvmName("isBestPigmentShownValue") fun isBestPigmentShown(): Boolean = isBestPigmentShown
    val isCommunityPopularBannerShown: Boolean get() = getBoolean("show_community_popular_banner")
    @JvmName("isCommunityPopularBannerShownValue") fun isCommunityPopularBannerShown(): Boolean = isCommunityPopularBannerShown
    /**
     * Properties without a Java twin are reached from Java through their generated getters, such
     * as isRequestPigmentShown().
     */
    val isRequestPigmentShown: Boolean get() = getBoolean("show_request_pigment")
    val isDialogBackChangeEnabled: Boolean get() = getBoolean("dialog_back_change")
    val isAnniversaryLogoEnabled: Boolean get() = getBoolean("anniversary_logo")
    val isAdBandSearchInitDaEnabled: Boolean get() = getBoolean("ad_band_search_init_da")
    val isAdBandMypageDaEnabled: Boolean get() = getBoolean("ad_band_mypage_da")
    val isRefreshUserInfoEnabled: Boolean get() = getBoolean("refresh_user_info")
    val isRecommendCartSuggestionShown: Boolean get() = getBoolean("show_recommend_cart_suggestion")
    val isRecommendHomeShopping2Shown: Boolean get() = getBoolean("show_recommend_home_shopping2")
    val isRecommendShoppingCustomShown: Boolean get() = getBoolean("show_recommend_shopping_custom")
    val isRecommendShoppingSuggestion2Shown: Boolean get() = getBoolean("show_recommend_shopping_suggestion2")
    val isRecommendShoppingSuggestion3Shown: Boolean get() = getBoolean("show_recommend_shopping_suggestion3")
    val isRecommendShoppingSuggestion4Shown: Boolean get() = getBoolean("show_recommend_shopping_suggestion4")
    val isRecommendShoppingSuggestion5Shown: Boolean get() = getBoolean("show_recommend_shopping_suggestion5")
    val isRecommendShoppingSuggestion6Shown: Boolean get() = getBoolean("show_recommend_shopping_suggestion6")
    val isRecommendShoppingSuggestion7Shown: Boolean get() = getBoolean("show_recommend_shopping_suggestion7")
    /**
     * Function-style flags behave like the properties above: one getBoolean call per invocation.
     */
    fun isAffiliateLinkEnabled(): Boolean = getBoolean("affiliate_link")
    fun isAppReviewPopupVisible(): Boolean = getBoolean("show_app_review_popup")
    fun isBrazeSubscribePushNotificationEnabled(): Boolean = getBoolean("braze_subscribe_push_notification")
    fun isChannelTalkEnabled(): Boolean = getBoolean("channel_talk")
    fun isEventAuthentication(): Boolean = getBoolean("event_authentication")
    fun isHitCountShown(): Boolean = getBoolean("show_hit_count")
    fun isReplyCountShown(): Boolean = getBoolean("show_reply_count")
    fun isHomeTraceEnabled(): Boolean = getBoolean("home_trace")
    fun isRecommendationAddCartBottomSheetShown(): Boolean = getBoolean("show_recommendation_add_cart_bottom_sheet")
    fun isRefactoringHomeFragmentEnabled(): Boolean = getBoolean("refactoring_home_fragment")
    fun isReplyCountInListEnabled(): Boolean = getBoolean("reply_count_in_list")
    fun isViewCountInListEnabled(): Boolean = getBoolean("view_count_in_list")
    fun isReviewLikeExperiment(): Boolean = getBoolean("review_like_experiment")
    fun isSampleSectionEnabled(): Boolean = getBoolean("sample_section")
    fun isShoppingBadgeEnabled(): Boolean = getBoolean("shopping_badge")
    fun isSignatureValidatorEnabled(): Boolean = getBoolean("signature_validator")
    fun useCartBottomSheet(): Boolean = getBoolean("use_cart_bottom_sheet")
    fun searchOption(): Boolean = getBoolean("search_option")

    /**
     * Returned as the raw long; unlike getBenefitPopupConstraintDay, it is not narrowed to Int.
     */
    val goToHomeTimeMin: Long get() = getRemoteConfigLong("go_to_home_time_min")
    fun getBenefitPopupConstraintDay(): Int = getInt("benefit_popup_constraint_day")

    /**
     * An unset key gives the empty string rather than null, so comparing the result with any
     * non-empty group name is false.
     */
    fun compatibilityTestGroup(): String = getString("compatibility_test_group")
    val productDetailCompatibilityExperiment: String get() = getString("product_detail_compatibility_experiment")
    val homeReviewExperiment: String get() = getString("home_review_experiment")
    @JvmName("getHomeReviewExperimentValue") fun getHomeReviewExperiment(): String = homeReviewExperiment
    fun getHomeReviewTitle(): String = getString("home_review_title")
    val shopliveAccessKey: String get() = getString("shoplive_access_key")
    fun recommendationVariant(): String = getString("recommendation_variant")
    fun recommendationConfig(): String = getString("recommendation_config")
    fun recommendationListTitle(): String = getString("recommendation_list_title")
    fun getHomeShoppingConfig(): String = getString("home_shopping_config")
    /**
     * Neither has a fixed key: both return getString for whatever key the caller passes.
     */
    fun showRecommendShoppingSuggestion2(key: String): String = getString(key)
    fun showRecommendShoppingSuggestion3(key: String): String = getString(key)

    /**
     * Parsed from JSON on every access; null when the key is unset or the text does not parse as
     * ShopLiveBroadcastsResponse.
     */
    val shopliveBroadcasts: ShopLiveBroadcastsResponse? get() = getJson("shoplive_broadcasts")
    /** The shopping tab tooltip (text and period); an unset key gives empty fields, so nothing shows. */
    val valrazoShoppingTabTooltip: ValrazoShoppingTabTooltipEntity
        get() = getJson<ValrazoShoppingTabTooltipDto>("valrazo_shopping_tab_tooltip").toDomainTooltip()
    /**
     * Same path as shopliveBroadcasts: null on an unset key or unparseable text, otherwise a
     * freshly parsed PointUsePromotionEntity.
     */
    val benefitPointUsePromotionConfig: PointUsePromotionEntity? get() = getJson("benefit_point_use_promotion")

    /**
     * These JSON settings are handed back unparsed; turning the text into objects is left to the
     * reader, and an unset key gives the empty string.
     */
    val recommendCartDeliverybundleJson: String get() = getString("recommend_cart_deliverybundle")
    /**
     * Renamed on the JVM because the property getter already has the JVM name
     * getRecommendCartDeliverybundleJson(); the same holds for the two pairs below.
     */
    @JvmName("getRecommendCartDeliverybundleJsonValue") fun getRecommendCartDeliverybundleJson(): String = recommendCartDeliverybundleJson
    val recommendCartSuggestionJson: String get() = getString("recommend_cart_suggestion")
    @JvmName("getRecommendCartSuggestionJsonValue") fun getRecommendCartSuggestionJson(): String = recommendCartSuggestionJson
    val recommendHomeCustom2Json: String get() = getString("recommend_home_custom2")
    @JvmName("getRecommendHomeCustom2JsonValue") fun getRecommendHomeCustom2Json(): String = recommendHomeCustom2Json
    fun getRecommendHomeSuggestionJson(): String = getString("recommend_home_suggestion")
    val recommendHomeCustom1Json: String get() = getString("recommend_home_custom1")
    val recommendHomeCustom3Json: String get() = getString("recommend_home_custom3")
    val recommendHomeShoppingJson: String get() = getString("recommend_home_shopping")
    val recommendHomeShopping2Json: String get() = getString("recommend_home_shopping2")
    val recommendProductAddcartJson: String get() = getString("recommend_product_addcart")
    val recommendProductAddcart2Json: String get() = getString("recommend_product_addcart2")
    val recommendProductSuggestionJson: String get() = getString("recommend_product_suggestion")
    val recommendShoppingCustomJson: String get() = getString("recommend_shopping_custom")
    val recommendShoppingMarketing1Json: String get() = getString("recommend_shopping_marketing1")
    val recommendShoppingMarketing2Json: String get() = getString("recommend_shopping_marketing2")
    val recommendShoppingSuggestionJson: String get() = getString("recommend_shopping_suggestion")
    val recommendShoppingSuggestion2Json: String get() = getString("recommend_shopping_suggestion2")
    val recommendShoppingSuggestion3Json: String get() = getString("recommend_shopping_suggestion3")
    val recommendShoppingSuggestion4Json: String get() = getString("recommend_shopping_suggestion4")
    val recommendShoppingSuggestion5Json: String get() = getString("recommend_shopping_suggestion5")
    val recommendShoppingSuggestion6Json: String get() = getString("recommend_shopping_suggestion6")
    val recommendShoppingSuggestion7Json: String get() = getString("recommend_shopping_suggestion7")

    /**
     * Its one function reads through the enclosing object's getString, so it follows the same
     * Remote Config state.
     */
    object ShoppingTrackingNames {
        fun recommendationTitle(): String = getString("shopping_recommendation_title")
    }
}
