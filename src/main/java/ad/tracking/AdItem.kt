/*
 * Describes one ad placement for AdEventLogger and keeps a process-wide table from ad names to
 * purchase indices in its companion. The table is created on the first putAdIndex call. Before
 * that, lookups return 0 and removals return null, so callers can query any name without setup.
 * The string constants name ad placements.
 */
package ad.tracking

import kr.co.dralero.valrazo.presentation.log.EventData

/**
 * All fields are var, and AdEventLogger.trackProductEvent writes into data, so an instance passed
 * to the logger can change after the call.
 */
data class AdItem(

    var adPurchaseIndex: Int = 0,
    var name: String,
    var subName: String? = null,
    var position: Int = 0,
    var data: EventData? = null,
    var userId: String? = null
) {

    companion object {



        const val AD_MD_PICK_HOME = "ad_md_pick_home"
        const val AD_BRAND_HALL = "ad_brand_hall"
        const val AD_LORLEZO_VIDEO = "ad_lorlezo_video"
        const val MAIN_SHOPPING_TOP_ROLLING_BANNER = "main_shopping_top_rolling_banner"
        const val MAIN_LORLEZO_TOP_ROLLING_BANNER = "main_lorlezo_top_rolling_banner"

        /**
         * Stays null until the first put; a later put for the same name overwrites the earlier
         * index.
         */
        private var adIndexMap: HashMap<String, Int>? = null

        @JvmStatic
        fun putAdIndex(adName: String, adPurchaseIndex: Int) {
            if (adIndexMap == null) {
                adIndexMap = HashMap<String, Int>()
            }
            adIndexMap!!.put(adName, adPurchaseIndex)
        }

        /**
         * Returns 0 both for a name that was never stored and before the map exists. This matches
         * AdItem's default adPurchaseIndex, and AdEventLogger sends only positive indices.
         */
        fun getAdIndex(adName: String): Int {
            return if (adIndexMap == null) {
                0
            } else adIndexMap!!.get(adName) ?: 0
        }

        /**
         * Unlike getAdIndex, a miss gives null rather than 0, so callers can tell an absent name
         * from a stored index of 0.
         */
        fun removeAdIndex(adName: String): Int? {
            return if (adIndexMap == null) {
                null
            } else adIndexMap!!.remove(adName)
        }


        const val AD_SEARCH_INPUT_KEYWORD = "ad_search_input_keyword"

        const val AD_SEARCH_RECOMMEND_KEYWORD = "ad_search_recommend_keyword"

        const val AD_MAIN_ROLLING_BANNER = "ad_main_rolling_banner"

        /**
         * 신제품
         */
        const val AD_NEW_PRODUCT = "ad_new_product"

        /**
         * 신제품 리스트
         */
        const val AD_NEW_PRODUCT_LIST = "ad_new_product_list"

        /**
         * 상품 상세
         */
        const val AD_PRODUCT_DETAIL_BANNER = "ad_product_detail_banner"

        const val AD_RANKING_RECOMMEND = "ad_ranking_recommend"

        const val AD_RANKING_RECOMMEND_MAIN_RANKING = "ad_ranking_recommend_main_ranking"

        const val INTEGRATED_NATIVE_AD = "integrated_native_ad"

        /**
         * 검색 리스트 광고
         */
        const val SEARCH_PRODUCT = "search_product"

        /**
         * 오늘은 이 제품을 구매하세요
         */
        const val AD_SHOP_TODAY_RECOMMEND = "ad_shop_today_recommend"

        const val AD_SHOP_SALE = "ad_shop_sale"

        /**
         * 기획전 광고
         */
        const val SHOP_EXHIBITION = "shop_exhibition"

        const val SHOP_WEEKLY_PICK = "shop_weekly_pick"

        /**
         * 메인 쇼핑 영역 기획전
         */
        const val SHOP_EXHIBITION_MAIN_SHOPPING_PREFIX = "shop_exhibition_main_shopping_"

        /**
         * 쿠폰펨 광고
         */
        const val SHOP_COUPONTEM = "shop_coupontem"

        /**
         * 메인 쇼핑 영역 쿠폰펨
         */
        const val SHOP_COUPONTEM_MAIN_SHOPPING_PREFIX = "shop_coupontem_main_shopping_"

        const val AD_SHOPPING = "ad_shopping"

        /**
         * 오늘의 MD Pick
         */
        const val AD_MD_PICK = "ad_md_pick"
    }
}
