/*
 * Turns user actions on the ranking home screen into analytics events, and opens a link for one of
 * them. Views send a RankingHomeIntent, handleIntent routes it to an open handler, and each
 * handler builds a Bundle and passes it to EventTracker.logEvent. Product clicks and impressions
 * also go to the ad path when the row carries a positive adPurchaseId and its ItemInfo is enabled.
 * That path sends the event to AdEventLogger and logs two analytics ad events per row. The class
 * keeps no mutable state, only the injected application context, user DAO and link opener.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import android.content.Context
import androidx.core.os.bundleOf
import app.bridge.ViewIntent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.db.dao.UserDao
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.ui.link.LinkOpener
import app.model2.ItemInfo
import app.model2.RankingCategory
import app.model2.RankingShortcut
import app.model2.RankingTheme
import app.product4.RankingDetail
import app.screen.BaseViewModel
import ad.tracking.AdEventLogger
import ad.tracking.AdItem

/**
 * Open, with open handlers, so a subclass can override single handlers and keep the dispatch in
 * handleIntent.
 */
@HiltViewModel
open class RankingHomeLoggingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userDao: UserDao,
    private val rankingLogger: LinkOpener,
) : BaseViewModel<RankingHomeLoggingViewModel.RankingHomeIntent>() {

    /**
     * Only rows with a positive adPurchaseId and an enabled ItemInfo are counted as ads, and each
     * counted row logs two impressions with the same id and rank: one as "ad_ranking_recommend",
     * one as "integrated_native_ad". For a CATEGORY shortcut the sub name is
     * "ad_ranking_recommend_main_ranking". Otherwise it is built from englishName, so "skin" gives
     * "ad_ranking_recommend_main_skin".
     */
    fun logAdImpression(ranking: RankingDetail, shortcut: RankingShortcut, rankingType: ItemInfo) {
        if (ranking.adPurchaseId > 0 && rankingType.isEnabled) {
            EventTracker.logEvent(
                context,
                EventLogger.LogEvent.VALRAZO_AD_IMPRESSION,
                bundleOf(
                    "item_id" to ranking.adPurchaseId,
                    "ad_name" to "ad_ranking_recommend",
                    "ad_sub_name" to if (shortcut.rankingType == RankingShortcut.ShortcutType.CATEGORY.typeName) {
                        "ad_ranking_recommend_main_ranking"
                    } else {
                        "ad_ranking_recommend_main_${shortcut.englishName}"
                    },
                    "index" to ranking.rank
                )
            )
            // The condition is inverted here but the branches are swapped too, so this sub name
            // always equals the one in the first event.
            EventTracker.logEvent(
                context,
                EventLogger.LogEvent.VALRAZO_AD_IMPRESSION,
                bundleOf(
                    "item_id" to ranking.adPurchaseId,
                    "ad_name" to "integrated_native_ad",
                    "ad_sub_name" to if (shortcut.rankingType != RankingShortcut.ShortcutType.CATEGORY.typeName) {
                        "ad_ranking_recommend_main_${shortcut.englishName}"
                    } else {
                        "ad_ranking_recommend_main_ranking"
                    },
                    "index" to ranking.rank
                )
            )
        }
    }

    /**
     * Same gate, payloads and pairing as logAdImpression, but logged as VALRAZO_AD_CLICK.
     */
    fun logAdClick(ranking: RankingDetail, shortcut: RankingShortcut, rankingType: ItemInfo) {
        if (ranking.adPurchaseId > 0 && rankingType.isEnabled) {
            EventTracker.logEvent(
                context,
                EventLogger.LogEvent.VALRAZO_AD_CLICK,
                bundleOf(
                    "item_id" to ranking.adPurchaseId,
                    "ad_name" to "ad_ranking_recommend",
                    "ad_sub_name" to if (shortcut.rankingType == RankingShortcut.ShortcutType.CATEGORY.typeName) {
                        "ad_ranking_recommend_main_ranking"
                    } else {
                        "ad_ranking_recommend_main_${shortcut.englishName}"
                    },
                    "index" to ranking.rank
                )
            )
            EventTracker.logEvent(
                context,
                EventLogger.LogEvent.VALRAZO_AD_CLICK,
                bundleOf(
                    "item_id" to ranking.adPurchaseId,
                    "ad_name" to "integrated_native_ad",
                    "ad_sub_name" to if (shortcut.rankingType != RankingShortcut.ShortcutType.CATEGORY.typeName) {
                        "ad_ranking_recommend_main_${shortcut.englishName}"
                    } else {
                        "ad_ranking_recommend_main_ranking"
                    },
                    "index" to ranking.rank
                )
            )
        }
    }

    /**
     * No analytics event is logged here; the shortcut's name, not its englishName, goes to
     * LinkOpener with the application context.
     */
    open fun onBrazeView(shortcut: RankingShortcut) {
        rankingLogger.openLink(context, shortcut.name)
    }

    /**
     * Handles ShortcutClick; both values derive from englishName, so "skin" gives
     * "theme_item_skin" and "product_ranking_by_skin_view".
     */
    open fun onShortcutView(shortcut: RankingShortcut) {
        val englishName = shortcut.englishName
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "theme_item_${englishName}",
                "event_name_hint" to "product_ranking_by_${englishName}_view"
            )
        )
    }

    open fun onSearchProductClick() {
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "ranking_search_product_btn"
            )
        )
    }

    /**
     * Handles BrandClick; the brand id goes under "item_id" and the row rank under "ranking".
     */
    open fun onBrandView(shortcut: RankingShortcut, ranking: RankingDetail) {
        EventTracker.logEvent(
            context, EventLogger.LogEvent.BRAND_VIEW, bundleOf(
                "ui_name" to "brand_theme_brand_item",
                "item_id" to ranking.brand.id,
                "ranking" to ranking.rank,
                "detail_page_name" to shortcut.englishName,
            )
        )
    }

    /**
     * Unlike onBrandView, the id goes under "brand_id" and no rank is sent, since a search result
     * carries only the brand.
     */
    open fun onBrandSearchResultView(shortcut: RankingShortcut, brand: RankingDetail.RankingBrand) {
        EventTracker.logEvent(
            context, EventLogger.LogEvent.BRAND_VIEW, bundleOf(
                "ui_name" to "brand_select_result",
                "brand_id" to brand.id,
                "detail_page_name" to shortcut.englishName
            )
        )
    }

    /**
     * isShoppingType picks both the item type and which id is sent, so "goods" always pairs with
     * goods?.id and "product" with product?.id. The id is null when that nested object is absent.
     */
    open fun onProductClick(shortcut: RankingShortcut, rankingType: ItemInfo, product: RankingDetail) {
        EventTracker.logEvent(
            context = context,
            event = EventLogger.LogEvent.PRODUCT_CLICK,
            data = bundleOf(
                "ui_name" to "theme_item_${shortcut.englishName}",
                "detail_page_name" to shortcut.englishName,
                "item_type" to if (shortcut.isShoppingType()) "goods" else "product",
                "item_id" to if (shortcut.isShoppingType()) product.goods?.id else product.product?.id,
            ).apply {
                // Exactly one rank key is added: ad rows report their position as "index", organic
                // rows as "ranking".
                if (product.isAdProduct) {
                    putInt("index", product.rank)
                } else {
                    putInt("ranking", product.rank)
                }
            }
        )

        // Both calls check the same ad condition, so a non-ad row ends up with only the
        // PRODUCT_CLICK event above. An ad row produces two ad-tracker clicks and two analytics
        // clicks.
        logAdEvents(false, product, shortcut, rankingType)
        logAdClick(product, shortcut, rankingType)
    }

    /**
     * Mirrors onProductClick, with the impression event and the impression side of the ad path.
     */
    open fun onProductImpression(shortcut: RankingShortcut, rankingType: ItemInfo, product: RankingDetail) {
        EventTracker.logEvent(
            context = context,
            event = EventLogger.LogEvent.PRODUCT_IMPRESSION,
            data = bundleOf(
                "ui_name" to "theme_item_${shortcut.englishName}",
                "detail_page_name" to shortcut.englishName,
                "item_type" to if (shortcut.isShoppingType()) "goods" else "product",
                "item_id" to if (shortcut.isShoppingType()) product.goods?.id else product.product?.id
            ).apply {
                if (product.isAdProduct) {
                    putInt("index", product.rank)
                } else {
                    putInt("ranking", product.rank)
                }
            }
        )

        // The true flag makes logAdEvents call trackImpression instead of trackClick.
        logAdEvents(true, product, shortcut, rankingType)
        logAdImpression(product, shortcut, rankingType)
    }

    // Reports the recommended-ranking ad and its integrated native ad to the ad tracker
    fun logAdEvents(
        impression: Boolean,
        ranking: RankingDetail,
        shortcut: RankingShortcut,
        rankingType: ItemInfo
    ) {
        // This uses the same gate as logAdImpression and logAdClick, so the tracker and the
        // analytics events agree on which rows are ads.
        if (ranking.adPurchaseId > 0 && rankingType.isEnabled) {
            // run makes AdEventLogger the receiver, which is why trackImpression and trackClick
            // are called without a prefix.
            AdEventLogger.run {
                // The user id is read from UserDao for each AdItem, twice per call in all, and is
                // null when getUser returns no user.
                val adItem = AdItem(
                    ranking.adPurchaseId,
                    "ad_ranking_recommend",
                    if (shortcut.rankingType == RankingShortcut.ShortcutType.CATEGORY.typeName) {
                        "ad_ranking_recommend_main_ranking"
                    } else {
                        "ad_ranking_recommend_main_${shortcut.englishName}"
                    },
                    ranking.rank,
                    userId = userDao.getUser()?.userId
                )
                // The user id is passed back from the item itself, so the separate argument always
                // matches what the AdItem holds.
                if (impression) trackImpression(context, adItem, adItem.userId)
                else trackClick(context, adItem, adItem.userId)
            }
            // The second AdItem differs only in its name "integrated_native_ad"; its sub name
            // resolves to the same string as the first one.
            AdEventLogger.run {
                val adItem = AdItem(
                    ranking.adPurchaseId,
                    "integrated_native_ad",
                    if (shortcut.rankingType != RankingShortcut.ShortcutType.CATEGORY.typeName) {
                        "ad_ranking_recommend_main_${shortcut.englishName}"
                    } else {
                        "ad_ranking_recommend_main_ranking"
                    },
                    ranking.rank,
                    userId = userDao.getUser()?.userId
                )
                if (impression) trackImpression(context, adItem, adItem.userId)
                else trackClick(context, adItem, adItem.userId)
            }
        }
    }

    /**
     * Reached from BannerClick, so the banner is reported under the "ranking_description" UI name.
     */
    open fun onDescriptionClick() {
        EventTracker.logEvent(
            context = context,
            event = EventLogger.LogEvent.UI_CLICK,
            data = bundleOf(
                "ui_name" to "ranking_description"
            )
        )
    }

    /**
     * A missing category or attribute is sent as an empty string rather than left out, so both
     * keys are always in the bundle.
     */
    open fun logFilterChange(
        shortcut: RankingShortcut,
        theme: RankingTheme?,
        category: RankingCategory?,
        attribute: RankingCategory.Attribute?
    ) {
        EventTracker.logEvent(
            context = context,
            event = EventLogger.LogEvent.PRODUCT_RANKING_FILTER_AND_SORT,
            data = bundleOf(
                "ui_name" to "theme_item_${shortcut.englishName}",
                "event_name_hint" to "product_ranking_by_${shortcut.englishName}_view",
                "category_id" to (category?.categoryId ?: ""),
                "product_attribute_id" to (attribute?.attributeId ?: "")
            ).apply {
                // A theme adds one more key, and none is added when the theme is null. For an AGE
                // shortcut the key is englishName plus "_group"; for other types it is englishName
                // alone. With englishName "age" and theme name "20s", AGE gives "age_group" =
                // "20s".
                theme?.let {
                    if (shortcut.rankingType == RankingShortcut.ShortcutType.AGE.typeName) {
                        putString("${shortcut.englishName}_group", it.name)
                    } else {
                        putString(shortcut.englishName, it.name)
                    }
                }
            }
        )
    }

    /**
     * Keep one branch per RankingHomeIntent subtype. Some names differ from their handlers:
     * BannerClick goes to onDescriptionClick, and ShortcutClick goes to onShortcutView.
     */
    override fun handleIntent(intent: RankingHomeIntent) {
        when (intent) {
            is RankingHomeIntent.BannerClick -> onDescriptionClick()
            is RankingHomeIntent.BrandClick -> onBrandView(shortcut = intent.shortcut, ranking = intent.ranking)
            is RankingHomeIntent.BrandSearchClick -> onBrandSearchResultView(shortcut = intent.shortcut, brand = intent.brand)
            is RankingHomeIntent.BrazeView -> onBrazeView(intent.shortcut)
            is RankingHomeIntent.FilterChange -> logFilterChange(intent.shortcut, intent.theme, intent.category, intent.attribute)
            is RankingHomeIntent.ProductClick -> onProductClick(intent.shortcut, intent.rankingType, intent.product)
            is RankingHomeIntent.ProductImpression -> onProductImpression(intent.shortcut, intent.rankingType, intent.product)
            is RankingHomeIntent.SearchProductClick -> onSearchProductClick()
            is RankingHomeIntent.ShortcutClick -> onShortcutView(intent.shortcut)
        }
    }

    /**
     * Nine intents; the two without data are data objects, and the rest carry the models their
     * handlers read.
     */
    sealed interface RankingHomeIntent : ViewIntent {

        data class BrazeView(val shortcut: RankingShortcut) : RankingHomeIntent

        data class ShortcutClick(val shortcut: RankingShortcut) : RankingHomeIntent

        data object SearchProductClick : RankingHomeIntent

        data object BannerClick : RankingHomeIntent

        data class BrandSearchClick(val shortcut: RankingShortcut, val brand: RankingDetail.RankingBrand) : RankingHomeIntent

        data class FilterChange(
            val shortcut: RankingShortcut,
            val theme: RankingTheme?,
            val category: RankingCategory?,
            val attribute: RankingCategory.Attribute?
        ) : RankingHomeIntent

        /**
         * rankingType is carried only for its isEnabled flag, which together with adPurchaseId
         * decides whether ad events are logged.
         */
        data class ProductClick(val shortcut: RankingShortcut, val rankingType: ItemInfo, val product: RankingDetail) : RankingHomeIntent

        /**
         * Same fields as ProductClick; only the handler differs, choosing impression over click
         * tracking.
         */
        data class ProductImpression(val shortcut: RankingShortcut, val rankingType: ItemInfo, val product: RankingDetail) : RankingHomeIntent

        /**
         * The whole RankingDetail is carried so that onBrandView can read both brand.id and rank.
         */
        data class BrandClick(val shortcut: RankingShortcut, val ranking: RankingDetail) : RankingHomeIntent
    }
}
