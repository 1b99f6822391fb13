/*
 * Collects link-handling policies into two multibound sets and ties each share-link sender
 * interface to one implementation, all in the application-wide singleton component. Every function
 * marked @Binds @IntoSet adds its parameter's class as one member of Set<DeepLinkPolicy> or
 * Set<AppLinkPolicy>, so a consumer injects the whole set without naming any member. The plain
 * @Binds functions make each sender interface resolve to exactly one concrete class. The
 * companion's @Provides function supplies the AppsFlyer LinkGenerator to anything in the graph
 * that asks for one. Dagger reads only the signatures of the abstract functions; the companion's
 * is the only body that runs.
 */
package kr.co.dralero.valrazo.presentation.link

import applink.policy.AppLinkPolicy
import applink.policy.AwardAppLinkPolicy
import applink.policy.CuratorsAppLinkPolicy
import applink.policy.DealEventAppLinkPolicy
import applink.policy.GoodsAppLinkPolicy
import applink.policy.LegacyPathAppLinkPolicy
import applink.policy.ProductsAppLinkPolicy
import applink.policy.RankingAppLinkPolicy
import applink.policy.SearchAppLinkPolicy
import android.content.Context
import app.deeplink.AdEventLinkGenerator
import app.deeplink.DealEventLinkGenerator
import app.deeplink.DealSharerLinkGenerator
import app.deeplink.DeepLinkFactoryImpl
import app.deeplink.DeepLinkGenerator
import app.deeplink.EventContentLinkGenerator
import app.deeplink.GenerationOneLinkGenerator
import app.deeplink.GoodsShareLinkServiceImpl
import app.deeplink.IngredientShareLinkServiceImpl
import app.deeplink.LinkSenderBasic
import app.deeplink.WebOneLinkSender
import app.deeplink.LinkSenderExtended
import app.deeplink.LinkSenderFlagged
import app.deeplink.LinkSenderInt
import app.deeplink.VoteDetailOneLinkSender
import app.deeplink.LinkSenderIntInt
import app.deeplink.LinkSenderIntSix
import app.deeplink.LinkSenderNullable
import app.deeplink.LinkSenderSeven
import app.deeplink.LinkSenderWithInt
import app.deeplink.LinkSharer
import app.deeplink.PlusContentLinkGenerator
import app.deeplink.ProductLinkGenerator
import app.deeplink.RawLinkGenerator
import app.deeplink.ShareLinkServiceImpl
import app.deeplink.VoteItemLinkGenerator
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AdEventContentDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AdEventWinnerDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AdSurveyPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.AlvoTorDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BenefitDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BenefitMainPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BrandDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BrandNotificationDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.BrandSearchProductPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CartDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CategoryDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CommunityBoardDetailDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CommunityWritePolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ConceptPlanningDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ConditionCheckDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CouponBoxDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CuratorPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CuratorsCollectionsPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.CuratorsHomeDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DealEventPreviewDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.DeliveryAddressEditPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.EventListDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteBrandDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteIngredientsDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FavoriteProductsDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FolloweeReviewDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.FreeTrialPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.GgomReviewWriteDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.GoodsQnaResponseDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.GoodsViewPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.HomeDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.IngredientInfoDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.IngredientSearchDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.LorleZoContentDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.LorleZoDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyInfoEditPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyNewsDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyPageDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyReviewDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.MyVotesPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.OneOnOneAskDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.OrderCatalogDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.OrderViewDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PickItemsDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PointListPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductCompareDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductInformationDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductReviewPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ProductSearchDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.PushSettingDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RankDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RecentViewedProductsDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RecommendationHubPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.RequestAuthenticationPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewCommentDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewImageGalleryDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewUpdatePolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ReviewWritePolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SampleGoodsReviewDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SavePointDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SettingDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.SettlePolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ShoppingDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ShoppingMainDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.StarterMissionDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.TeamPurchasePolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.TodayBenefitDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.UserReviewDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAppliedEventDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoAwardPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoEventCommentDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoEventContentDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoEventPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.ValrazoRankMainDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.VoteItemDetailDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.VotesDetailDeepLinkPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.WebViewPolicy
import kr.co.dralero.valrazo.presentation.link.deeplinkpolicy.WishGoodsListDeepLinkPolicy

/**
 * Registers each link host's DeepLinkPolicy and each web-link AppLinkPolicy for InternalLinkManager
 * and AppLinkConverter, and binds the share-link senders that screens inject.
 */
@Module
@InstallIn(SingletonComponent::class)
interface LinkModule {
    @Binds
    @IntoSet
    fun bindAdEventContentDeepLinkPolicy(policy: AdEventContentDeepLinkPolicy): DeepLinkPolicy

    /**
     * A policy class reaches the set only through a line like this one. A DeepLinkPolicy class
     * with no such binding still compiles but never appears among the set's members, so nothing
     * that injects the set can reach it.
     */
    @Binds
    @IntoSet
    fun bindAdEventWinnerDeepLinkPolicy(policy: AdEventWinnerDeepLinkPolicy): DeepLinkPolicy

    /**
     * Deleting a binding is just as quiet: the set shrinks by one member and the build still
     * succeeds. A removal here can only be checked by exercising the link that policy handled, not
     * by relying on the compiler.
     */
    @Binds
    @IntoSet
    fun bindAdSurveyPolicy(policy: AdSurveyPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindBenefitDeepLinkPolicy(policy: BenefitDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindBenefitMainPolicy(policy: BenefitMainPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindBrandDeepLinkPolicy(policy: BrandDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindBrandNotificationDeepLinkPolicy(policy: BrandNotificationDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindBrandSearchProductPolicy(policy: BrandSearchProductPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindCartDeepLinkPolicy(policy: CartDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindCategoryDeepLinkPolicy(policy: CategoryDeepLinkPolicy): DeepLinkPolicy

    /**
     * Dagger gives no meaning to the position of these functions. This entry sitting out of
     * alphabetical order among its neighbours changes nothing about the set; sorting new entries
     * only helps readers.
     */
    @Binds
    @IntoSet
    fun bindAlvoTorDeepLinkPolicy(policy: AlvoTorDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindCommunityBoardDetailDeepLinkPolicy(policy: CommunityBoardDetailDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindCommunityWritePolicy(policy: CommunityWritePolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindConceptPlanningDeepLinkPolicy(policy: ConceptPlanningDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindConditionCheckDeepLinkPolicy(policy: ConditionCheckDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindCouponBoxDeepLinkPolicy(policy: CouponBoxDeepLinkPolicy): DeepLinkPolicy

    /**
     * Because the module is installed in SingletonComponent, the set can be injected anywhere in
     * the app, from activities to view models, and it has the same members everywhere.
     */
    @Binds
    @IntoSet
    fun bindCuratorPolicy(policy: CuratorPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindCuratorsCollectionsPolicy(policy: CuratorsCollectionsPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindCuratorsHomeDeepLinkPolicy(policy: CuratorsHomeDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindDealEventPreviewDeepLinkPolicy(policy: DealEventPreviewDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindDeliveryAddressEditPolicy(policy: DeliveryAddressEditPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindEventListDeepLinkPolicy(policy: EventListDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindFavoriteBrandDeepLinkPolicy(policy: FavoriteBrandDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindFavoriteIngredientsDeepLinkPolicy(policy: FavoriteIngredientsDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindFavoriteProductsDeepLinkPolicy(policy: FavoriteProductsDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindFolloweeReviewDeepLinkPolicy(policy: FolloweeReviewDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindFreeTrialPolicy(policy: FreeTrialPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindGgomReviewWriteDeepLinkPolicy(policy: GgomReviewWriteDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindGoodsQnaResponseDeepLinkPolicy(policy: GoodsQnaResponseDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindGoodsViewPolicy(policy: GoodsViewPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindHomeDeepLinkPolicy(policy: HomeDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindIngredientInfoDeepLinkPolicy(policy: IngredientInfoDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindIngredientSearchDeepLinkPolicy(policy: IngredientSearchDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindLorleZoDeepLinkPolicy(policy: LorleZoDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindLorleZoContentDeepLinkPolicy(policy: LorleZoContentDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindMyInfoEditPolicy(policy: MyInfoEditPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindMyNewsDeepLinkPolicy(policy: MyNewsDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindMyPageDeepLinkPolicy(policy: MyPageDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindMyReviewDeepLinkPolicy(policy: MyReviewDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindMyVotesPolicy(policy: MyVotesPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindOneOnOneAskDeepLinkPolicy(policy: OneOnOneAskDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindOrderCatalogDeepLinkPolicy(policy: OrderCatalogDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindOrderViewDeepLinkPolicy(policy: OrderViewDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindPickItemsDeepLinkPolicy(policy: PickItemsDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindPointListPolicy(policy: PointListPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindProductCompareDeepLinkPolicy(policy: ProductCompareDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindProductInformationDeepLinkPolicy(policy: ProductInformationDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindProductReviewPolicy(policy: ProductReviewPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindProductSearchDeepLinkPolicy(policy: ProductSearchDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindPushSettingDeepLinkPolicy(policy: PushSettingDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindRankDeepLinkPolicy(policy: RankDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindRecentViewedProductsDeepLinkPolicy(policy: RecentViewedProductsDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindRecommendationHubPolicy(policy: RecommendationHubPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindRequestAuthenticationPolicy(policy: RequestAuthenticationPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindReviewCommentDeepLinkPolicy(policy: ReviewCommentDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindReviewImageGalleryDeepLinkPolicy(policy: ReviewImageGalleryDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindReviewUpdatePolicy(policy: ReviewUpdatePolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindReviewWritePolicy(policy: ReviewWritePolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindSampleGoodsReviewDeepLinkPolicy(policy: SampleGoodsReviewDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindSavePointDeepLinkPolicy(policy: SavePointDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindSettingDeepLinkPolicy(policy: SettingDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindSettlePolicy(policy: SettlePolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindShoppingDeepLinkPolicy(policy: ShoppingDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindShoppingMainDeepLinkPolicy(policy: ShoppingMainDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindStarterMissionDeepLinkPolicy(policy: StarterMissionDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindTeamPurchasePolicy(policy: TeamPurchasePolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindTodayBenefitDeepLinkPolicy(policy: TodayBenefitDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindUserReviewDeepLinkPolicy(policy: UserReviewDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindValrazoAppliedEventDeepLinkPolicy(policy: ValrazoAppliedEventDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindValrazoAwardPolicy(policy: ValrazoAwardPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindValrazoEventCommentDeepLinkPolicy(policy: ValrazoEventCommentDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindValrazoEventContentDeepLinkPolicy(policy: ValrazoEventContentDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindValrazoEventPolicy(policy: ValrazoEventPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindValrazoRankMainDeepLinkPolicy(policy: ValrazoRankMainDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindVoteItemDetailDeepLinkPolicy(policy: VoteItemDetailDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindVotesDetailDeepLinkPolicy(policy: VotesDetailDeepLinkPolicy): DeepLinkPolicy

    @Binds
    @IntoSet
    fun bindWebViewPolicy(policy: WebViewPolicy): DeepLinkPolicy

    /**
     * This is the last DeepLinkPolicy contribution. The functions returning DeepLinkPolicy number
     * 78, so the set built from them has 78 entries unless two of the classes compare equal.
     */
    @Binds
    @IntoSet
    fun bindWishGoodsListDeepLinkPolicy(policy: WishGoodsListDeepLinkPolicy): DeepLinkPolicy

    /**
     * From here the contributions return AppLinkPolicy and go into a separate Set<AppLinkPolicy>.
     * A class bound into one set is invisible to consumers of the other, so a new web-link policy
     * must return AppLinkPolicy to land among these eight.
     */
    @Binds
    @IntoSet
    fun bindAwardAppLinkPolicy(policy: AwardAppLinkPolicy): AppLinkPolicy

    @Binds
    @IntoSet
    fun bindCuratorsAppLinkPolicy(policy: CuratorsAppLinkPolicy): AppLinkPolicy

    @Binds
    @IntoSet
    fun bindDealEventAppLinkPolicy(policy: DealEventAppLinkPolicy): AppLinkPolicy

    @Binds
    @IntoSet
    fun bindGoodsAppLinkPolicy(policy: GoodsAppLinkPolicy): AppLinkPolicy

    @Binds
    @IntoSet
    fun bindLegacyPathAppLinkPolicy(policy: LegacyPathAppLinkPolicy): AppLinkPolicy

    @Binds
    @IntoSet
    fun bindProductsAppLinkPolicy(policy: ProductsAppLinkPolicy): AppLinkPolicy

    @Binds
    @IntoSet
    fun bindRankingAppLinkPolicy(policy: RankingAppLinkPolicy): AppLinkPolicy

    @Binds
    @IntoSet
    fun bindSearchAppLinkPolicy(policy: SearchAppLinkPolicy): AppLinkPolicy

    @Binds
    fun bindGenerationOneLink(deepLinkFactory: DeepLinkFactoryImpl): GenerationOneLinkGenerator

    /**
     * Dagger keys this binding only by the return type LinkSenderBasic and the parameter type
     * RawLinkGenerator. The function name is never read, so it need not match either type.
     */
    @Binds
    fun bindBrandOneLink(generator: RawLinkGenerator): LinkSenderBasic

    /**
     * ShareLinkServiceImpl must be a subtype of WebOneLinkSender; Dagger checks that at build time
     * and rejects the module otherwise.
     */
    @Binds
    fun bindWebOneLink(service: ShareLinkServiceImpl): WebOneLinkSender

    /**
     * A sender interface with no binding fails the build only once something injects it, and a
     * binding nobody injects costs nothing. Adding a sender therefore takes the interface, its
     * class and one line here.
     */
    @Binds
    fun bindCuratorOneLink(generator: DeepLinkGenerator): LinkSenderExtended

    /**
     * As a worked case, a class whose constructor asks for LinkSenderInt receives a
     * DealEventLinkGenerator. Swapping the implementation later means changing only this parameter
     * type, not the consumers.
     */
    @Binds
    fun bindDealEventOneLink(generator: DealEventLinkGenerator): LinkSenderInt

    @Binds
    fun bindVoteDetailOneLink(generator: VoteItemLinkGenerator): VoteDetailOneLinkSender

    /**
     * Each of these bindings is resolved on its own. If two sender classes both ask for a
     * LinkGenerator, each gets one through the unscoped companion provider rather than a shared
     * instance.
     */
    @Binds
    fun bindDealSharerOneLink(generator: DealSharerLinkGenerator): LinkSenderIntInt

    @Binds
    fun bindIngredientInfoOneLink(service: IngredientShareLinkServiceImpl): LinkSenderIntSix

    @Binds
    fun bindEventContentOneLink(generator: EventContentLinkGenerator): LinkSenderNullable

    @Binds
    fun bindLorleZoContentOneLink(generator: PlusContentLinkGenerator): LinkSenderWithInt

    @Binds
    fun bindAdEventOneLink(generator: AdEventLinkGenerator): LinkSharer

    @Binds
    fun bindGoodsOneLink(service: GoodsShareLinkServiceImpl): LinkSenderSeven

    @Binds
    fun bindProductOneLink(generator: ProductLinkGenerator): LinkSenderFlagged

    companion object {
        /**
         * Unscoped: each sender fills its own AppsFlyer link builder.
         */
        @Provides
        fun provideLinkGenerator(@ApplicationContext context: Context): LinkGenerator =
            ShareInviteHelper.generateInviteUrl(context)
    }

}
