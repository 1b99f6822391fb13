/*
 * Sends analytics custom events, purchases and one user attribute to the Braze SDK, and turns URIs
 * with the braze scheme into those same calls. The constructor runs once for the singleton and
 * sets up the in-app message manager, the image loader and the activity lifecycle listener. Most
 * methods fill a BrazeProperties bag and pass it to logEvent, which gets the Braze instance from
 * the given Context, logs the event and writes a debug line. handleUri routes a URI to
 * trackCustomEvent or trackPurchase. The suspend methods pass a user id to brazeFirstEvent and
 * never call Braze themselves.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze

import android.app.Application
import android.content.Context
import android.net.Uri
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.outgoing.BrazeProperties
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import javax.inject.Inject
import javax.inject.Singleton
import java.math.BigDecimal
import app.ui.link.LinkOpener
import timber.log.Timber
import app.model5.MyProductEntity
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps no SDK state of its own: each call gets the SDK singleton through Braze.getInstance with
 * the caller's Context, and brazeFirstEvent is the only field.
 */
@Singleton
class BrazeEventTracker @Inject constructor(
    application: Application,
    brazeActivityLifecycleCallbackListener: BrazeActivityLifecycleCallbackListener,
    customInAppMessageManagerListener: BrazeInAppMessageListener,
    customHtmlInAppMessageActionListener: CustomHtmlInAppMessageActionListener,
    customInAppMessageViewWrapperFactory: BrazeInAppMessageViewFactory,
    private val brazeFirstEvent: BrazeFirstEvent
) : LinkOpener {
    /**
     * Setup happens during construction, so the custom listeners, view factory and image loader
     * are already in place before the lifecycle listener, which is registered last, receives its
     * first activity callback.
     */
    init {
        BrazeInAppMessageManager.getInstance().apply {
            setCustomInAppMessageManagerListener(customInAppMessageManagerListener)
            setCustomHtmlInAppMessageActionListener(customHtmlInAppMessageActionListener)
            setCustomInAppMessageViewWrapperFactory(customInAppMessageViewWrapperFactory)
        }

        // imageLoader is a property of the shared Braze instance, so setting it here replaces the
        // loader for every later image request made through that instance.
        with(Braze.getInstance(application)) {
            imageLoader = BrazeInAppMessageImageLoader()
        }

        // Registration is on the Application, so activities started from now on are reported to
        // the Braze listener. Activities that were already running when this constructor executes
        // are not replayed.
        application.registerActivityLifecycleCallbacks(brazeActivityLifecycleCallbackListener)
    }

    /**
     * Logs first_product_view every time it is called and never checks brazeFirstEvent. It sends
     * the same ids and flags as trackProductView but leaves out the names and category_id.
     */
    fun trackFirstProductView(
        context: Context,
        productId: Int,
        brandId: Int,
        categoryCode: String,
        isSale: Boolean,
        topicCount: Int
    ) {
        logEvent(context = context, name = "first_product_view", properties = BrazeProperties().apply {
            addProperty("product_id", productId)
            addProperty("brand_id", brandId)
            addProperty("category_code", categoryCode)
            addProperty("is_sale", isSale)
            addProperty("topic_count", topicCount)
        })
    }

    fun trackFirstPurchasePointReceive(
        context: Context
    ) {
        logEvent(context = context, name = "first_purchase_point_receive")
    }

    /**
     * Sends cart_add with goods, brand, category, quantity and price fields. categoryName is
     * stored under the key third_category_name.
     */
    fun trackCartAdd(
        context: Context,
        goodsSeq: Int,
        goodsName: String,
        brandId: Int,
        brandName: String,
        categoryCode: String,
        thirdCategoryId: Int?,
        categoryName: String,
        quantity: Int,
        price: Int,
        isTargetDeal: Boolean?,
    ) {
        logEvent(context = context, name = "cart_add", properties = BrazeProperties().apply {
            addProperty("goods_seq", goodsSeq)
            addProperty("goods_name", goodsName)

            addProperty("brand_id", brandId)
            addProperty("brand_name", brandName)

            addProperty("category_code", categoryCode)
            // thirdCategoryId is added even when it is null, but isTargetDeal below is left out
            // completely when null, so that key may be missing from a cart_add event.
            addProperty("third_category_id", thirdCategoryId)
            addProperty("third_category_name", categoryName)

            addProperty("quantity", quantity)
            addProperty("price", price)

            isTargetDeal?.let {
                addProperty("is_target_deal", it)
            }
        })
    }

    /**
     * Sends the detailed goods view. isSample picks the event name and has no effect on the
     * property set.
     */
    fun trackGoodsView(
        context: Context,
        isSample: Boolean,
        goodsSeq: Int,
        price: Int,
        originalPrice: Int,
        discountRate: Int,
        brandId: Int,
        categoryCode: String,
        sampleSaleGoodsId: Int?,
        isTargetDeal: Boolean,
        goodsName: String,
        brandName: String,
        categoryName: String,
        categoryId: Int?,
        hasBrandCoupon: Boolean,
        isFreeShipping: Boolean
    ) {
        // isSample true logs sample_view and false logs goods_view. Both send the same properties.
        logEvent(
            context = context,
            name =
            if (isSample)
                "sample_view"
            else
                "goods_view", properties =
            BrazeProperties().apply {
                addProperty("goods_name", goodsName)
                addProperty("brand_name", brandName)
                addProperty("category_name", categoryName)
                addProperty("goods_seq", goodsSeq)
                addProperty("price", price)
                addProperty("original_price", originalPrice)
                addProperty("discount_rate", discountRate)
                addProperty("brand_id", brandId)
                addProperty("category_code", categoryCode)
                // category_id is added even when categoryId is null. category_code_mid is the part
                // of categoryCode before the first colon, so "A:B" gives "A".
                addProperty("category_id", categoryId)
                addProperty("category_code_mid", categoryCode.toCategoryCodeMid())
                // sample_sale_goods_id is present only when an id is passed, so a missing key
                // means no id was given.
                sampleSaleGoodsId?.let {
                    addProperty("sample_sale_goods_id", it)
                }
                addProperty("is_target_deal", isTargetDeal)
                addProperty("has_brand_coupon", hasBrandCoupon)
                addProperty("is_free_shipping", isFreeShipping)
            })
    }

    /**
     * Unlike trackGoodsView, it logs nothing for samples and requires a non-null categoryId. Its
     * properties come from buildGoodsProperties, which has no brand_name key. Nothing here counts
     * views or days: every non-sample call logs the event.
     */
    fun trackGoodsView3TimesPerDay(
        context: Context,
        isSample: Boolean,
        goodsSeq: Int,
        price: Int,
        originalPrice: Int,
        discountRate: Int,
        goodsName: String,
        brandId: Int,
        categoryId: Int,
        categoryCode: String,
        categoryName: String,
        sampleSaleGoodsId: Int?,
        isTargetDeal: Boolean,
        hasBrandCoupon: Boolean,
        isFreeShipping: Boolean
    ) {
        if (isSample) {
            return
        }

        logEvent(
            context = context,
            name = "goods_view_3times_1day",
            properties = buildGoodsProperties(
                goodsSeq = goodsSeq,
                price = price,
                originalPrice =
                originalPrice,
                discountRate =
                discountRate,
                goodsName =
                goodsName,
                brandId =
                brandId,
                categoryId =
                categoryId,
                categoryCode =
                categoryCode,
                categoryName =
                categoryName,
                sampleSaleGoodsId =
                sampleSaleGoodsId,
                isTargetDeal =
                isTargetDeal,
                hasBrandCoupon =
                hasBrandCoupon,
                isFreeShipping =
                isFreeShipping
            )
        )
    }

    /**
     * goods_wish has the same keys as cart_add without quantity, price or is_target_deal.
     * thirdCategoryId is sent even when it is null.
     */
    fun trackGoodsWish(
        context: Context,
        goodsSeq: Int,
        goodsName: String,
        brandId: Int,
        brandName: String,
        categoryCode: String,
        thirdCategoryId: Int?,
        categoryName: String
    ) {
        logEvent(context = context, name = "goods_wish", properties = BrazeProperties().apply {
            addProperty("goods_seq", goodsSeq)
            addProperty("goods_name", goodsName)

            addProperty("brand_id", brandId)
            addProperty("brand_name", brandName)

            addProperty("category_code", categoryCode)
            addProperty("third_category_id", thirdCategoryId)
            addProperty("third_category_name", categoryName)
        })
    }

    fun trackEventGgomView(context: Context) {
        logEvent(context = context, name = "event_ggom_view", properties = null)
    }

    /**
     * Logs event_view with no properties. The overload below logs the same name with event_name
     * and event_category_code added.
     */
    fun trackEventView(context: Context) {
        logEvent(context = context, name = "event_view", properties = null)
    }

    fun trackEventView(context: Context, eventName: String, categoryCode: Int) {
        logEvent(context = context, name = "event_view", properties = BrazeProperties().apply {
            addProperty("event_name", eventName)
            addProperty("event_category_code", categoryCode)
        })
    }

    /**
     * The nullable brand fields are left out when null, so an event without a brand carries only
     * event_id and event_category_code.
     */
    fun eventApplySuccess(context: Context, eventId: Int, categoryCode: Int, brandId: Int?, brandName: String?) {
        logEvent(context = context, name = "event_apply_success", properties = BrazeProperties().apply {
            addProperty("event_id", eventId)
            addProperty("event_category_code", categoryCode)
            brandId?.let { addProperty("brand_id", it) }
            brandName?.let { addProperty("brand_name", it) }
        })
    }

    fun trackHomeNoticePopup(context: Context) {
        logEvent(context = context, name = "home_notice_popup")
    }

    /**
     * Each of the three lorlezo content trackers sends a single lorlezo_id key under its own event
     * name.
     */
    fun trackLorlezoContentLike(context: Context, lorlezoId: Int) {
        logEvent(context = context, name = "lorlezo_content_like", properties = BrazeProperties().apply {
            addProperty("lorlezo_id", lorlezoId)
        })
    }

    fun trackLorlezoContentScrap(context: Context, lorlezoId: Int) {
        logEvent(context = context, name = "lorlezo_content_scrap", properties = BrazeProperties().apply {
            addProperty("lorlezo_id", lorlezoId)
        })
    }

    fun trackLorlezoContentView(context: Context, lorlezoId: Int) {
        logEvent(context = context, name = "lorlezo_content_view", properties = BrazeProperties().apply {
            addProperty("lorlezo_id", lorlezoId)
        })
    }

    fun trackLorlezoView(context: Context) {
        logEvent(context = context, name = "lorlezo_view")
    }

    fun trackIngredientAreaImpression(context: Context) {
        logEvent(context = context, name = "ingredient_area_impression")
    }

    fun trackMypageView(context: Context) {
        logEvent(context = context, name = "mypage_view")
    }

    /**
     * Passes an empty BrazeProperties instead of null, unlike the other trackers that have no
     * properties and rely on logEvent's null default.
     */
    fun trackPigmentImageDetailBackClick(context: Context) {
        logEvent(context = context, name = "pigment_imagedetail_back_click", properties = BrazeProperties())
    }

    /**
     * type is sent as the raw Int that the caller passes in.
     */
    fun trackProductCompareView(context: Context, type: Int) {
        logEvent(context = context, name = "product_compare_view", properties = BrazeProperties().apply {
            addProperty("type", type)
        })
    }

    /**
     * product_id is sent as a string and match_score stays an Int. For example, productId 42 and
     * matchScore 87 give product_id "42" and match_score 87.
     */
    fun trackCompatibilityScoreView(context: Context, productId: Int, matchScore: Int) {
        logEvent(
            context = context,
            name = "compatibility_score_view",
            properties = BrazeProperties(
                mapOf(
                    "product_id" to productId.toString(),
                    "match_score" to matchScore,
                )
            )
        )
    }

    /**
     * categoryCode may be null and is added as it is. Unlike trackSampleListView, no
     * category_code_mid is derived here.
     */
    fun logCategoryViewed(context: Context, categoryCode: String?) {
        logEvent(context = context, name = "category_view", properties = BrazeProperties().apply {
            addProperty("category_code", categoryCode)
        })
    }

    fun trackProductExploreView(context: Context, secondCategoryId: Int) {
        logEvent(context = context, name = "product_explore_view", properties = BrazeProperties().apply {
            addProperty("second_category_id", secondCategoryId)
        })
    }

    /**
     * Same shape as goods_wish, keyed by product instead of goods. thirdCategoryId is sent even
     * when it is null, and categoryName goes under third_category_name.
     */
    fun trackProductFavorite(
        context: Context,
        productId: Int,
        productName: String,
        brandId: Int,
        brandName: String,
        categoryCode: String,
        thirdCategoryId: Int?,
        categoryName: String
    ) {
        logEvent(context = context, name = "product_favorite", properties = BrazeProperties().apply {
            addProperty("product_id", productId)
            addProperty("product_name", productName)

            addProperty("brand_id", brandId)
            addProperty("brand_name", brandName)

            addProperty("category_code", categoryCode)
            addProperty("third_category_id", thirdCategoryId)
            addProperty("third_category_name", categoryName)
        })
    }

    /**
     * Builds the properties from a map, with the raw keyword as the only value.
     */
    fun trackProductSearchResultView(context: Context, searchKeyword: String) {
        logEvent(
            context = context,
            name = "product_search_result_view",
            properties = BrazeProperties(
                mapOf(
                    "search_keyword" to searchKeyword,
                )
            )
        )
    }

    /**
     * product_view carries names and a nullable category_id in addition to the ids and flags that
     * trackFirstProductView sends.
     */
    fun trackProductView(
        context: Context,
        productId: Int,
        brandId: Int,
        categoryCode: String,
        isSale: Boolean,
        topicCount: Int,
        productName: String,
        brandName: String,
        categoryName: String,
        categoryId: Int?
    ) {
        logEvent(context, "product_view", properties = BrazeProperties().apply {
            addProperty("brand_name", brandName)
            addProperty("product_name", productName)
            addProperty("category_name", categoryName)

            addProperty("product_id", productId)
            addProperty("brand_id", brandId)
            addProperty("category_code", categoryCode)
            addProperty("category_id", categoryId)
            addProperty("is_sale", isSale)
            addProperty("topic_count", topicCount)
        })
    }

    /**
     * Private, so within this class it is reached only through the purchase branch of handleUri.
     * Its arguments go to logPurchase without checks, and the debug line records them as they were
     * received, nulls included.
     */
    private fun trackPurchase(
        context: Context,
        productId: String?,
        currencyCode: String?,
        price: BigDecimal?,
        quantity: Int,
        properties: BrazeProperties?
    ) {
        Braze.getInstance(context)
            .logPurchase(productId, currencyCode, price, quantity, properties)

        Timber.tag("MyAppboy")
            .d("PURCHASE productId=$productId currencyCode=$currencyCode price=$price quantity=$quantity properties=${properties?.forJsonPut()?.toString()}")
    }

    /**
     * goodsSeq may be null and is added anyway. category_code_mid is derived from categoryCode in
     * the same way as in the goods trackers.
     */
    fun trackReviewImpression(
        context: Context,
        productId: Int,
        goodsSeq: Int?,
        brandId: Int,
        categoryCode: String
    ) {
        logEvent(context, "review_impression", properties = BrazeProperties().apply {
            addProperty("product_id", productId)
            addProperty("goods_seq", goodsSeq)

            addProperty("brand_id", brandId)

            addProperty("category_code", categoryCode)
            addProperty("category_code_mid", categoryCode.toCategoryCodeMid())
        })
    }

    /**
     * Sends review_update with names, ids, the review id and the review's picture, rating and
     * recommendation values. It has no category_code_mid.
     */
    fun trackReviewUpdate(
        context: Context,
        productId: Int,
        brandId: Int,
        categoryCode: String,
        hasPicture: Boolean,
        rating: Int,
        isRecommended: Boolean,
        productName: String,
        brandName: String,
        reviewId: Int,
    ) {
        logEvent(context = context, name = "review_update", properties = BrazeProperties().apply {
            addProperty("product_name", productName)
            addProperty("brand_name", brandName)

            addProperty("review_id", reviewId)

            addProperty("product_id", productId)
            addProperty("brand_id", brandId)

            addProperty("category_code", categoryCode)

            addProperty("has_picture", hasPicture)
            addProperty("rating", rating)
            addProperty("is_recommended", isRecommended)
        })
    }

    /**
     * A short review event with only product_id and category_code.
     */
    fun trackReviewView(context: Context, productId: Int, categoryCode: String) {
        logEvent(context = context, name = "review_view", properties = BrazeProperties().apply {
            addProperty("product_id", productId)
            addProperty("category_code", categoryCode)
        })
    }

    /**
     * Implements LinkOpener by logging ranking_view with the theme. The method opens nothing
     * itself.
     */
    override fun openLink(context: Context, theme: String) {
        logEvent(context = context, name = "ranking_view", properties = BrazeProperties().apply {
            addProperty("theme", theme)
        })
    }

    /**
     * When categoryCode is null, both category_code and category_code_mid get null, because the ?.
     * call skips the split.
     */
    fun trackSampleListView(context: Context, categoryCode: String?) {
        logEvent(context = context, name = "sample_list_view", properties = BrazeProperties().apply {
            addProperty("category_code", categoryCode)
            addProperty("category_code_mid", categoryCode?.toCategoryCodeMid())
        })
    }

    /**
     * Switches the Braze user first and then sets identified to true, so the attribute is written
     * on the new current user. Swapping the two steps would mark the previous user instead.
     */
    fun changeUser(context: Context, userId: String) {
        with(Braze.getInstance(context)) {
            changeUser(userId)
        }

        setIdentifiedAttribute(context = context, identified = true)
    }

    /**
     * products must not be empty, because first() throws NoSuchElementException on an empty list.
     * The first element supplies every product and brand field.
     */
    fun trackDressingTableUpdate(context: Context, products: List<MyProductEntity>) {
        val product = products.first()
        // Example: with three products where only the second is not reviewed, dressing_table_count
        // is "3", review_blank_count is "1" and review_blank_product_name is the second product's
        // name. If every product is reviewed, the name is null and the count is "0".
        val reviewBlankProducts = products.filter { !it.isReviewed }
        val reviewBlankProduct = reviewBlankProducts.firstOrNull()
        // The two counts are converted to strings, while the product id, brand id and isSale are
        // sent with their own types.
        logEvent(context = context, name = "dressing_table_update", properties = BrazeProperties(
            mapOf(
                "dressing_table_count" to products.size.toString(),

                "dressing_table_product_name" to product.productName,
                "dressing_table_product_id" to product.id,

                "dressing_table_brand_name" to product.brandName,
                "dressing_table_brand_id" to product.brandId,
                "is_sale" to product.isSale,

                "review_blank_product_name" to reviewBlankProduct?.productName,
                "review_blank_count" to reviewBlankProducts.size.toString()
            )
        ))
    }

    /**
     * Returns the text before the first colon, or the whole string when there is no colon. For
     * example, "A:B:C" gives "A" and "A" gives "A".
     */
    private fun String.toCategoryCodeMid() = substringBefore(":")

    /**
     * search_result_main_view. Its counterpart trackSearchResultProductView uses the same keys
     * with product in place of goods.
     */
    fun trackSearchResultMainView(
        context: Context,
        resultCount: Int,
        topReviewGoodsName: String,
        topReviewGoodsId: Int,
        topReviewCount: Int,
        searchKeyword: String
    ) {
        logEvent(context, "search_result_main_view", properties = BrazeProperties().apply {
            addProperty("result_count", resultCount)
            addProperty("top_review_goods_name", topReviewGoodsName)
            addProperty("top_review_goods_id", topReviewGoodsId)
            addProperty("top_review_count", topReviewCount)
            addProperty("search_keyword", searchKeyword)
        })
    }

    /**
     * Used only by trackGoodsView3TimesPerDay. Its keys match trackGoodsView except that
     * brand_name is missing, and sample_sale_goods_id is again added only when it is not null.
     */
    private fun buildGoodsProperties(
        goodsSeq: Int,
        price: Int,
        originalPrice: Int,
        discountRate: Int,
        goodsName: String,
        brandId: Int,
        categoryId: Int,
        categoryCode: String,
        categoryName: String,
        sampleSaleGoodsId: Int?,
        isTargetDeal: Boolean,
        hasBrandCoupon: Boolean,
        isFreeShipping: Boolean
    ) =
        BrazeProperties().apply {
            addProperty("goods_seq", goodsSeq)
            addProperty("price", price)
            addProperty("original_price", originalPrice)
            addProperty("discount_rate", discountRate)
            addProperty("goods_name", goodsName)
            addProperty("brand_id", brandId)
            addProperty("category_id", categoryId)
            addProperty("category_code", categoryCode)
            addProperty("category_name", categoryName)
            addProperty("category_code_mid", categoryCode.toCategoryCodeMid())
            sampleSaleGoodsId?.let {
                addProperty("sample_sale_goods_id", it)
            }
            addProperty("is_target_deal", isTargetDeal)
            addProperty("has_brand_coupon", hasBrandCoupon)
            addProperty("is_free_shipping", isFreeShipping)
        }

    fun trackSearchResultProductView(
        context: Context,
        resultCount: Int,
        topReviewProductName: String,
        topReviewProductId: Int,
        topReviewCount: Int,
        searchKeyword: String
    ) {
        logEvent(
            context,
            "search_result_product_view",
            properties = BrazeProperties().apply {
                addProperty("result_count", resultCount)
                addProperty("top_review_product_name", topReviewProductName)
                addProperty("top_review_product_id", topReviewProductId)
                addProperty("top_review_count", topReviewCount)
                addProperty("search_keyword", searchKeyword)
            })
    }

    /**
     * Reads the device id from the Braze instance on every call. Nothing is cached here.
     */
    fun getDeviceId3(context: Context): String = Braze.getInstance(context).deviceId

    companion object {
        const val BRAZE_SOURCE = "braze"
        const val CUSTOM_EVENT_HOST = "custom-event"
        const val PURCHASE_HOST = "purchase"
        const val NAME_PARAM = "name"
        const val PROPERTIES_PARAM = "properties"
        const val PRICE_PARAM = "price"
        const val QUANTITY_PARAM = "quantity"
        const val PRODUCT_ID_PARAM = "productId"
        const val CURRENCY_CODE_PARAM = "currencyCode"
        const val CAMPAIGN_API_ID_KEY = "campaign_api_id"
        const val CAMPAIGN_NAME_KEY = "campaign_name"
        const val MESSAGE_API_ID_KEY = "message_api_id"
        const val MESSAGE_NAME_KEY = "message_name"
        const val SCHEMA_VERSION = 3
    }

    fun trackDressingTableShare(context: Context) {
        logEvent(context = context, name = "dressing_table_share")
    }

    /**
     * Returns false only when the scheme is not braze. Every braze URI returns true, including one
     * with an unknown host, which does nothing, and one whose parsing failed, which is logged and
     * dropped. A true result therefore means the link was handled here, not that something was
     * tracked.
     */
    fun handleUri(context: Context, uri: Uri): Boolean {
        if (uri.scheme != BRAZE_SOURCE) {
            return false
        }

        try {
        // trackCustomEvent can throw JSONException for malformed properties. That exception, like
        // the parse errors in the purchase branch, leaves this when block and is caught below.
        when (uri.host) {
            CUSTOM_EVENT_HOST -> trackCustomEvent(
                context = context,
                eventName = uri.getQueryParameter(NAME_PARAM),
                propertiesJson = uri.getQueryParameter(PROPERTIES_PARAM)
            )

            // Query values are parsed here, and a parse failure is caught below. A non-numeric price throws
            // NumberFormatException from BigDecimal, a non-integer quantity throws from toInt, and
            // malformed properties JSON throws JSONException. A missing quantity becomes 0, and a
            // missing price or productId is passed on as null. For example, price=12.50&quantity=2
            // gives BigDecimal("12.50") and 2.
            PURCHASE_HOST -> trackPurchase(
                context = context,
                productId = uri.getQueryParameter(PRODUCT_ID_PARAM),
                currencyCode = uri.getQueryParameter(CURRENCY_CODE_PARAM),
                price = uri.getQueryParameter(PRICE_PARAM)?.let(::BigDecimal),
                quantity = uri.getQueryParameter(QUANTITY_PARAM)?.toInt() ?: 0,
                properties = uri.getQueryParameter(PROPERTIES_PARAM)?.let(::JSONObject)
                    ?.let(::BrazeProperties)
            )
        }
        } catch (e: NumberFormatException) {
            // Only these two exception types are caught. Any other exception thrown while tracking
            // reaches the caller of handleUri.
            Timber.tag("MyAppboy").w(e, "Ignored link %s", uri)
        } catch (e: JSONException) {
            Timber.tag("MyAppboy").w(e, "Ignored link %s", uri)
        }
        return true
    }

    fun trackEventShare(context: Context, eventId: Int) {
        logEvent(context = context, name = "event_share", properties = BrazeProperties().apply {
            addProperty("event_id", eventId)
        })
    }

    /**
     * Passes the user id unchanged to brazeFirstEvent.isGoodsView. Like the other wrappers below,
     * it is suspend and must be called from a coroutine.
     */
    suspend fun isEventFlagSet(userId: String) = brazeFirstEvent.isGoodsView(userId)

    fun trackShoppingTabView(context: Context, tabId: Int) {
        logEvent(context = context, name = "shopping_tab_view", properties = BrazeProperties().apply {
            addProperty("tab_id", tabId)
        })
    }

    /**
     * Returns brazeFirstEvent.isFirstHomeNoticePopup for the given user.
     */
    suspend fun isEventFlagCleared(userId: String) = brazeFirstEvent.isFirstHomeNoticePopup(userId)

    fun trackSignIn(context: Context) {
        logEvent(context = context, name = "sign_in")
    }

    /**
     * Returns brazeFirstEvent.isProductView for the given user.
     */
    suspend fun isEventFlagPending(userId: String) =
        brazeFirstEvent.isProductView(userId)

    fun trackSignUp(context: Context) {
        logEvent(context = context, name = "sign_up")
    }

    fun trackPigmentPhotoItemClickA(context: Context) {
        logEvent(context = context, name = "a_pigment_photo_item_click")
    }

    fun trackPgv5TimesPerDay(context: Context) {
        logEvent(context = context, name = "pgv_5times_1day")
    }

    fun trackPigmentPhotoMoreBtnClickA(context: Context) {
        logEvent(context = context, name = "a_pigment_photo_more_btn_click")
    }

    /**
     * Both ids default to null and are added even when null, so a call with neither id still sends
     * both keys.
     */
    fun trackWriteComment(context: Context, eventId: Int? = null, contentId: Int? = null) {
        logEvent(context = context, name = "write_comment", properties = BrazeProperties().apply {
            addProperty("event_id", eventId)
            addProperty("content_id", contentId)
        })
    }

    fun trackPigmentSectionImpressionA(context: Context) {
        logEvent(context = context, name = "a_pigment_section_impression")
    }

    fun trackPigmentSkintoneFilterClickA(context: Context) {
        logEvent(context = context, name = "a_pigment_skintone_filter_click")
    }

    /**
     * Logs sign_out before clearing identified, so both the event and the false attribute go to
     * the user who is still current.
     */
    fun trackSignOut(context: Context) {
        logEvent(context = context, name = "sign_out")

        setIdentifiedAttribute(context = context, identified = false)
    }

    fun trackAppLaunch(context: Context) {
        logEvent(context = context, name = "app_launch")
    }

    /**
     * Each mark* method writes one flag in brazeFirstEvent for the given user: this one writes the
     * signup flag, and the rest below write skipped-first flags.
     */
    suspend fun markEventSent(userId: String) {
        brazeFirstEvent.setSignupUser(userId)
    }

    fun trackPigmentPhotoItemClickB(context: Context) {
        logEvent(context = context, name = "b_pigment_photo_item_click")
    }

    /**
     * Sets the skipped flag for the first goods view through brazeFirstEvent.
     */
    suspend fun markEventRead(userId: String) {
        brazeFirstEvent.setSkippedFirstGoodsView(userId)
    }

    fun trackPigmentPhotoMoreBtnClickB(context: Context) {
        logEvent(context = context, name = "b_pigment_photo_more_btn_click")
    }

    /**
     * Sets the skipped flag for the first home notice popup through brazeFirstEvent.
     */
    suspend fun markEventPending(userId: String) {
        brazeFirstEvent.setSkippedFirstHomeNoticePopup(userId)
    }

    fun trackPigmentSectionImpressionB(context: Context) {
        logEvent(context = context, name = "b_pigment_section_impression")
    }

    /**
     * Sets the skipped flag for the first product view through brazeFirstEvent.
     */
    suspend fun markEventHandled(userId: String) {
        brazeFirstEvent.setSkippedFirstProductView(userId)
    }

    fun trackPigmentSkintoneFilterClickB(context: Context) {
        logEvent(context = context, name = "b_pigment_skintone_filter_click")
    }

    /**
     * Shared by changeUser and trackSignOut to keep the identified custom attribute in step with
     * sign-in state.
     */
    private fun setIdentifiedAttribute(context: Context, identified: Boolean) {
        // currentUser may be null. In that case the ?. skips the write, but the debug line below
        // still reports the value.
        Braze.getInstance(context).currentUser?.setCustomUserAttribute("identified", identified)

        Timber.tag("MyAppboy").d("ATTRIBUTE key=identified value=$identified")
    }

    /**
     * The common path for nearly every tracker. name is nullable because trackCustomEvent passes
     * the query value straight through. The Braze instance is looked up on each call, so no
     * Context is kept.
     */
    fun logEvent(context: Context, name: String?, properties: BrazeProperties? = null) {
        Braze.getInstance(context).logCustomEvent(name, properties)

        // forJsonPut runs only to build this debug string. With null properties the line shows
        // properties=null.
        Timber.tag("MyAppboy").d("EVENT name=$name properties=${properties?.forJsonPut()?.toString()}")
    }

    /**
     * Parses propertiesJson with JSONObject, so a malformed string throws JSONException before any
     * event is logged. A null string logs the event without properties.
     */
    @Throws(JSONException::class)
    fun trackCustomEvent(context: Context, eventName: String?, propertiesJson: String?) {
        logEvent(context = context, name = eventName, properties = propertiesJson?.let(::JSONObject)
            ?.let(::BrazeProperties))
    }

    /**
     * event_apply uses the key category_id, while eventApplySuccess uses event_category_code. The
     * brand fields are left out when null.
     */
    fun trackEventApply(
        context: Context,
        eventId: Int,
        categoryId: Int,
        brandId: Int?,
        brandName: String?
    ) {
        logEvent(context = context, name = "event_apply", properties = BrazeProperties().apply {
            addProperty("event_id", eventId)
            addProperty("category_id", categoryId)
            brandId?.let {
                addProperty("brand_id", it)
            }
            brandName?.let {
                addProperty("brand_name", it)
            }
        })
    }

    /**
     * tab is sent as the raw string from the caller.
     */
    fun trackBenefitView(context: Context, tab: String) {
        logEvent(context = context, name = "benefit_view", properties = BrazeProperties().apply {
            addProperty("tab", tab)
        })
    }

    /**
     * event_content_view uses category_id, matching trackEventApply.
     */
    fun trackEventContentView(context: Context, eventId: Int, categoryId: Int) {
        logEvent(context = context, name = "event_content_view", properties = BrazeProperties().apply {
            addProperty("event_id", eventId)
            addProperty("category_id", categoryId)
        })
    }

    /**
     * Sends no price key, only original_price and discount_rate, unlike buildGoodsProperties. It
     * logs on every call and does not consult brazeFirstEvent.
     */
    fun trackFirstGoodsView(
        context: Context,
        goodsSeq: Int,
        goodsName: String,
        originalPrice: Int,
        discountRate: Int,
        brandId: Int,
        brandName: String,
        categoryId: Int,
        categoryCode: String,
        categoryName: String,
        sampleSaleGoodsId: Int?,
        isTargetDeal: Boolean,
        hasBrandCoupon: Boolean,
        isFreeShipping: Boolean
    ) {
        // category_code_mid is derived from categoryCode, and sample_sale_goods_id is added only
        // when an id is given.
        logEvent(context = context, name = "first_goods_view", properties = BrazeProperties().apply {
            addProperty("goods_seq", goodsSeq)

            addProperty("goods_name", goodsName)
            addProperty("original_price", originalPrice)
            addProperty("discount_rate", discountRate)
            addProperty("brand_id", brandId)
            addProperty("brand_name", brandName)
            addProperty("category_id", categoryId)
            addProperty("category_code", categoryCode)
            addProperty("category_code_mid", categoryCode.toCategoryCodeMid())
            addProperty("category_name", categoryName)
            sampleSaleGoodsId?.let {
                addProperty("sample_sale_goods_id", it)
            }
            addProperty("is_target_deal", isTargetDeal)
            addProperty("has_brand_coupon", hasBrandCoupon)
            addProperty("is_free_shipping", isFreeShipping)
        })
    }

    /**
     * Logs the event with no properties and does not check any brazeFirstEvent flag.
     */
    fun trackFirstHomeNoticePopup(context: Context) {
        logEvent(context = context, name = "first_home_notice_popup")
    }
}
