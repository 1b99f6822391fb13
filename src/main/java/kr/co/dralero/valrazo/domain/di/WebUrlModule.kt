/*
 * Binds the app's web and API base URLs as qualified Strings in the singleton component. Five
 * domains come from string resources through the application Context. The gateway and commerce
 * domains re-expose the network module's @Domain3 and @Domain2 Strings under new qualifiers. Every
 * page URL appends a fixed path to the @ValrazoWebDomain String, except the ingredient share
 * thumbnail, which builds on @StaticDomain. The providers carry no scope, so Dagger calls them
 * again for each injection.
 */
package kr.co.dralero.valrazo.domain.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kr.co.dralero.valrazo.presentation.R
import network.Domain2
import network.Domain3

/**
 * The web pages' domains, read from the settings in res/values (web_domain_url, ...), and the
 * page URLs under the web domain. Callers join ids and paths to them without a trailing slash;
 * the curators' URLs are String.format patterns (curator id, then collection id or tab index).
 */
@Module
@InstallIn(SingletonComponent::class)
object WebUrlModule {

    /**
     * Root of every page URL below. A trailing slash in web_domain_url would give doubled slashes
     * such as "//brands".
     */
    @Provides @ValrazoWebDomain
    fun webDomain(@ApplicationContext context: Context): String = context.getString(R.string.web_domain_url)

    /**
     * Among this module's URLs, only the share thumbnail below uses it.
     */
    @Provides @StaticDomain
    fun staticDomain(@ApplicationContext context: Context): String = context.getString(R.string.static_domain_url)

    /**
     * This and the next two domains are read from resources as they stand; nothing in this module
     * joins paths to them.
     */
    @Provides @IngredientWebDomain
    fun ingredientWebDomain(@ApplicationContext context: Context): String = context.getString(R.string.ingredient_web_domain_url)

    @Provides @AdEventDomain
    fun adEventDomain(@ApplicationContext context: Context): String = context.getString(R.string.ad_event_domain_url)

    @Provides @CommerceWebViewDomain
    fun commerceWebViewDomain(@ApplicationContext context: Context): String = context.getString(R.string.commerce_webview_domain_url)

    /** The API domains shown in the settings screen: ApiService2's and ShoppingService's. */
    @Provides @GatewayDomain
    fun gatewayDomain(@Domain3 domain: String): String = domain

    @Provides @CommerceDomain
    fun commerceDomain(@Domain2 domain: String): String = domain

    /** The brand page (BrandViewModel); the brand id is joined to it. */
    @Provides @BrandUrl
    fun brandUrl(@ValrazoWebDomain web: String) = "$web/brands"

    @Provides @BrandNotificationTalkUrl
    fun brandNotificationTalkUrl(@ValrazoWebDomain web: String) = "$web/brand-notification-talk"

    @Provides @CommunityPopularUrl
    fun communityPopularUrl(@ValrazoWebDomain web: String) = "$web/community/popular"

    @Provides @ConditionCheckUrl
    fun conditionCheckUrl(@ValrazoWebDomain web: String) = "$web/condition-check"

    @Provides @CuratorsUrl
    fun curatorsUrl(@ValrazoWebDomain web: String) = "$web/curators"

    /**
     * Has two %d slots, curator id then tab. String.format(url, 12, 2) ends in
     * "/curators/12?tab=2", and a non-integer argument throws IllegalFormatConversionException.
     */
    @Provides @CuratorsHomeUrl
    fun curatorsHomeUrl(@ValrazoWebDomain web: String) = "$web/curators/%d?tab=%d"

    /**
     * String.format(url, 12, 5) ends in "/curators/12/collections/5"; both arguments must be
     * integers.
     */
    @Provides @CuratorsCollectionsUrl
    fun curatorsCollectionsUrl(@ValrazoWebDomain web: String) = "$web/curators/%d/collections/%d"

    @Provides @DealEventUrl
    fun dealEventUrl(@ValrazoWebDomain web: String) = "$web/deal-events"

    @Provides @EventUrl
    fun eventUrl(@ValrazoWebDomain web: String) = "$web/events"

    @Provides @TotalEventUrl
    fun totalEventUrl(@ValrazoWebDomain web: String) = "$web/events/total"

    /**
     * The only URL here on the static domain; it names a fixed image file rather than a page.
     */
    @Provides @IngredientInfoShareThumbnailUrl
    fun ingredientInfoShareThumbnailUrl(@StaticDomain static: String) = "$static/images/ingredient-info-share.png"

    @Provides @MakeupGiveawayConfirmUrl
    fun makeupGiveawayConfirmUrl(@ValrazoWebDomain web: String) = "$web/makeup-giveaway"

    @Provides @MakeupGiveawayInfoUrl
    fun makeupGiveawayInfoUrl(@ValrazoWebDomain web: String) = "$web/makeup-giveaway/info"

    @Provides @MissionHomeUrl
    fun missionHomeUrl(@ValrazoWebDomain web: String) = "$web/missions"

    @Provides @MyReviewUrl
    fun myReviewUrl(@ValrazoWebDomain web: String) = "$web/my/reviews"

    @Provides @MyWrittenReviewUrl
    fun myWrittenReviewUrl(@ValrazoWebDomain web: String) = "$web/my/reviews/written"

    /** The points history page (PointViewModel). */
    @Provides @PointListUrl
    fun pointListUrl(@ValrazoWebDomain web: String) = "$web/points"

    @Provides @ProductReviewUrl
    fun productReviewUrl(@ValrazoWebDomain web: String) = "$web/products/reviews"

    @Provides @RankingRulesUrl
    fun rankingRulesUrl(@ValrazoWebDomain web: String) = "$web/rankings/rules"

    @Provides @ReviewCompleteUrl
    fun reviewCompleteUrl(@ValrazoWebDomain web: String) = "$web/reviews"

    @Provides @ReviewGuideUrl
    fun reviewGuideUrl(@ValrazoWebDomain web: String) = "$web/reviews/guide"

    @Provides @ReviewManagementPolicyUrl
    fun reviewManagementPolicyUrl(@ValrazoWebDomain web: String) = "$web/reviews/policy"

    @Provides @TeamPurchaseUrl
    fun teamPurchaseUrl(@ValrazoWebDomain web: String) = "$web/team-purchase"

    /** The compatibility result page (CompatibilityResultViewModel). */
    @Provides @WebViewUrl
    fun compatibilityResultUrl(@ValrazoWebDomain web: String) = "$web/compatibility/result"
}
