/*
 * Turns an inflated layout into its data binding object and answers the reverse lookups a binder
 * mapper must serve. getDataBinder maps an R.layout id through BINDING_ID_ARRAY to an internal id
 * from 1 to 430. It reads the root view's tag and hands off by (id - 1) / 50 to one of nine group
 * methods. Each group method accepts only the tag "layout/<name>_0" and builds the binding either
 * directly or by class name through createByName. getLayoutId maps a tag back to its R.layout id
 * through BindingIdLookup, and convertBrIdToString maps a variable id to its name through
 * BindingVariableNames, all tables being static and filled by static initializers when their class
 * loads.
 */
package kr.co.dralero.valrazo.presentation;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.FragmentTextSearchResultBindingImpl;
import app.databinding.ActivityProductDetailBinding;
import app.databinding.ReviewSummaryBinding;
import app.databinding.IconTextBinding;
import app.databinding.ReviewContentBindingImpl;
import app.databinding.ProgressGraphBinding;
import app.databinding.AdEventWinnerPrizeCheckInfoBindingImpl;
import app.databinding.LorleZoEditorBinding;
import app.databinding.CommentWriteBinding;
import app.databinding.SignUpBinding;
import app.databinding.SampleGoodsListBindingImpl;
import app.databinding.ProductReviewSummaryBinding;
import app.databinding.AwardDetailBinding;
import app.databinding.AwardHomeBinding;
import app.databinding.GoodsItemBinding;
import app.databinding.BrandCardBinding;
import app.databinding.SearchProductItemBinding;
import app.databinding.SkinTypeSectionBinding;
import app.databinding.ProductInfoBinding;
import app.databinding.AwardPeriodBinding;
import app.databinding.CompanyInformationBindingImpl;
import app.databinding.ReviewRatingBindingImpl;
import app.databinding.StepButtonBindingImpl;
import app.databinding.FeedStatsBinding;
import app.databinding.ItemZalvoVikBindingImpl;
import app.databinding.PigmentDetailBinding;
import app.databinding.PigmentUploadFragmentBinding;
import app.databinding.SyroRexWriteBinding;
import app.databinding.PurposeGroupSummaryBinding;
import app.databinding.IngredientSafetyBindingImpl;
import app.databinding.TextInputBinding;
import app.databinding.AddressFormBinding;
import app.databinding.FragmentHomeLegacyBindingImpl;
import app.databinding.CategoryListPopupBindingImpl;
import app.databinding.LayoutIngredientDescriptionBindingImpl;
import app.databinding.RatingProgressBarBindingImpl;
import app.databinding.PhotoReviewFilterBinding;
import app.databinding.FunctionalMaterialBinding;
import app.databinding.ProductDetailDeviceBinding;
import app.databinding.ProductDetailToolBinding;
import app.databinding.SearchTopicBinding;
import app.databinding.ProductTopicItemBindingImpl;
import app.databinding.ShoppingResultBinding;
import app.databinding.PromotionStampProductBinding;
import app.databinding.ActivitySampleGoodsListBindingImpl;
import app.databinding.TabPagerBinding;
import app.databinding.ComponentContentsTitleBindingImpl;
import app.databinding.ToolbarWebviewBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ThirdLineBinding;
import app.databinding.TextBackgroundBinding;
import app.databinding.SyroRexUploadBinding;
import app.databinding.StampImageBinding;
import app.databinding.SkinToneDialogBinding;
import app.databinding.SignInFormBinding;
import app.databinding.SampleGoodsGroupShimmerBinding;
import app.databinding.LayoutSampleGoodsGroupListLoadingBindingImpl;
import app.databinding.SampleGoodsCompositionBinding;
import app.databinding.ReviewWriterBinding;
import app.databinding.ItemAwardShortcutLightModeBindingImpl;
import app.databinding.PresentBoxBinding;
import app.databinding.PouchStateBinding;
import app.databinding.PigmentUploadBinding;
import app.databinding.NewPigmentImageUploadBindingImpl;
import app.databinding.OrderItemBinding;
import app.databinding.LoadingShimmerBinding;
import app.databinding.IngredientSectionBinding;
import app.databinding.ItemDicIngrResultBindingImpl;
import app.databinding.IngredientDetailSkinTypeBinding;
import app.databinding.IngredientDetailSafetyBinding;
import app.databinding.ImageScoreBinding;
import app.databinding.FragmentReviewTopicBinding;
import app.databinding.FragmentValrazoEventBindingImpl;
import app.databinding.EventBannerItemBinding;
import app.databinding.DrawableBinding;
import app.databinding.ContentDescriptionBinding;
import app.databinding.ContainerToolbarBinding;
import app.databinding.CommentInputBindingImpl;
import app.databinding.CategoryInfoBinding;
import app.databinding.BrandFavoriteBinding;
import app.databinding.BalloonBinding;
import app.databinding.AwardItemBinding;
import app.databinding.AwardCategoryBinding;
import app.databinding.AwardBinding;
import app.databinding.AdSurveyCompleteBinding;
import app.databinding.ToolbarWebViewFrameBinding;
import app.databinding.FavoriteProductBindingImpl;
import app.databinding.FollowingListBinding;
import app.databinding.SplashBenefitBinding;
import app.databinding.AllergyActivityBinding;
import app.databinding.ToolbarTabBinding;
import app.databinding.SurveyBinding;
import app.databinding.ToolbarWithButtonsBinding;
import app.databinding.FunctionalMaterialListBindingImpl;
import app.databinding.MainFragmentBinding;
import app.databinding.ToolbarDescriptionBinding;
import app.databinding.GridGalleryBinding;
import app.databinding.MakeupGiveawayBindingImpl;
import app.databinding.IngredientListBinding;
import app.databinding.GalleryFolderBinding;
import app.databinding.ActivityMyNewsBindingImpl;
import app.databinding.ActivityDicItemSkinTypeBindingImpl;
import app.databinding.AwardFragmentBindingImpl;
import app.databinding.TabsViewPagerBindingImpl;
import app.databinding.ToolbarBannerBinding;
import app.databinding.ActivityDicContentTwentyBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.ActivityNewSignupBindingImpl;
import app.databinding.ActivityBrandSearchBindingImpl;
import app.databinding.ActivityEventTermsBindingImpl;
import app.databinding.ActivityCategoryEventListBindingImpl;
import app.databinding.ActivityFaqBindingImpl;
import app.databinding.IngredientDicSearchBinding;
import app.databinding.ActivityCertificationWebBindingImpl;
import app.databinding.IngredientFilterBinding;
import java.util.ArrayList;
import java.util.List;
import app.databinding.TabbedPagerBinding;
import app.databinding.ImageSlideBinding;
import app.databinding.ComposeTopBarBinding;
import app.databinding.ActionItemBinding;
import app.databinding.CategoryListBinding;
import app.databinding.SearchEntranceBindingImpl;
import app.databinding.DialogTextBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.ActivitySearchRecentlyViewedBindingImpl;
import app.databinding.RecyclerViewBinding;
import app.databinding.WebviewContainerBindingImpl;
import app.databinding.ComposeTopBarBindingImpl;
import app.databinding.ProductRequestBinding;
import app.databinding.ListItemBinding;
import app.databinding.ImageListPopupBinding;
import app.databinding.DialogLayoutBinding;
import app.databinding.ShoppingWebBinding;
import app.databinding.TabItemsBinding;
import app.databinding.CorrectRequestActivityBinding;
import app.databinding.ActivitySigninFaqBindingImpl;
import app.databinding.TitleDrawableBinding;
import app.databinding.PigmentTabsBinding;
import app.databinding.ActivityReviewDetailBindingImpl;
import app.databinding.ProductDetailTabsBinding;
import app.databinding.TitleIconBinding;
import app.databinding.BrandSearchFragmentBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.GoodsEditBinding;
import app.databinding.RecyclerBinding;
import app.databinding.DropdownFragmentBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.WebViewContainerBinding;
import app.databinding.ExpandableImageBinding;
import app.databinding.EventListBinding;
import app.databinding.ActionSheetDialogBinding;
import app.databinding.ReviewGiftBinding;
import app.databinding.FragmentBelleVioGuideBottomDialogBindingImpl;
import app.databinding.FragmentEventWinnerListBindingImpl;
import app.databinding.YearsBinding;
import app.databinding.ImageUrlBinding;
import app.databinding.FragmentFolderLeafListBindingImpl;
import app.databinding.RuleBinding;
import app.databinding.FragmentBottomHomeBindingImpl;
import app.databinding.FolderListBinding;
import app.databinding.ShoppingTabsBinding;
import app.databinding.PointCompleteBinding;
import app.databinding.BannerImageBinding;
import app.databinding.ComposeHostBinding;
import app.databinding.EditTextBinding;
import app.databinding.ListBinding;
import app.databinding.DebugProductDetailBinding;
import app.databinding.FragmentProductEmptyTabBindingImpl;
import app.databinding.RecentProductHistoryBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.ProductNameInputBinding;
import app.databinding.ProductReviewBinding;
import app.databinding.FragmentScrapPlusBinding;
import app.databinding.FragmentScrapReviewBindingImpl;
import app.databinding.SearchAutocompleteBinding;
import app.databinding.OrderRecyclerBinding;
import app.databinding.TitleSearchButtonBinding;
import app.databinding.ReviewGuideBinding;
import app.databinding.FragmentShoppingHomeBinding;
import app.databinding.DealEventBinding;
import app.databinding.FragmentSimpleTextBottomSheetBinding;
import app.databinding.FragmentTermsBindingImpl;
import app.databinding.FragmentTextSearchResultBinding;
import app.databinding.SearchProductBinding;
import app.databinding.SignupEmailBinding;
import app.databinding.TrySampleBinding;
import app.databinding.RootOnlyBinding;
import app.databinding.PrizeItemBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.ItemAwardDetailMainTabBackgroundBindingImpl;
import app.databinding.ItemAwardDetailShimmerABindingImpl;
import app.databinding.ItemAwardDetailShimmerBBindingImpl;
import app.databinding.ItemAwardDetailShimmerCBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.SelectableNameBinding;
import app.databinding.ItemSyroVoBindingImpl;
import app.databinding.BrandItemBinding;
import app.databinding.ShoppingTagBinding;
import app.databinding.ItemCategoryPrimaryBindingImpl;
import app.databinding.NameListItemBinding;
import app.databinding.ItemCategoryThirdBindingImpl;
import app.databinding.FilterSectionBinding;
import app.databinding.ComposeContentBinding;
import app.databinding.DicItemBinding;
import app.databinding.CheckableTextBinding;
import app.databinding.SelectableOptionBinding;
import app.databinding.SubscriptionTitleBinding;
import app.databinding.ItemFavoriteBrandBindingImpl;
import app.databinding.FolderItemBinding;
import app.databinding.ItemFolderPopupBindingImpl;
import app.databinding.ItemGoodsBadgeRoundedLargeBindingImpl;
import app.databinding.ItemGoodsBadgeRoundedMediumBindingImpl;
import app.databinding.MaterialButtonBinding;
import app.databinding.ButtonBinding;
import app.databinding.MoreButtonBinding;
import app.databinding.CollapseButtonBinding;
import app.databinding.ImageBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.TitleBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ProductCheckBinding;
import app.databinding.NoticeBinding;
import app.databinding.BulletTextBinding;
import app.databinding.TextViewBinding;
import app.databinding.PointInfoBinding;
import app.databinding.ComposeViewBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.ShowAllBinding;
import app.databinding.ReviewImageBinding;
import app.databinding.SingleTextBinding;
import app.databinding.OtherColorBinding;
import app.databinding.ProductLinesBinding;
import app.databinding.SearchCategoryBinding;
import app.databinding.BannerBinding;
import app.databinding.SelectPopupItemBinding;
import app.databinding.ReviewFilterBinding;
import app.databinding.ProductSelectDialogBindingImpl;
import app.databinding.TotalCountOrderBinding;
import app.databinding.PriceRangeFilterBinding;
import app.databinding.BadgeImageBinding;
import app.databinding.CategoryButtonBinding;
import app.databinding.ItemPigmentGalleryHeaderBindingImpl;
import app.databinding.SingleLinearLayoutBinding;
import app.databinding.SkinTypeIngredientHeaderBindingImpl;
import app.databinding.AgeFilterBinding;
import app.databinding.AwardDetailLoadingBindingImpl;
import app.databinding.CustomTabBinding;
import app.databinding.DeleteBinding;
import app.databinding.EventPrizeBinding;
import app.databinding.EwgGraphBinding;
import app.databinding.FilterToolbarBinding;
import app.databinding.CommentListTitleBindingImpl;
import app.databinding.IngredientNoticeContainerBinding;
import app.databinding.LikeScrapLorleZoBinding;
import app.databinding.LiveBrandItemBinding;
import app.databinding.NoticeInfoBinding;
import app.databinding.RatingSummaryBinding;
import app.databinding.AdeventTextInfoBindingImpl;
import app.databinding.SearchBarBinding;
import app.databinding.ShimmerBinding;
import app.databinding.ShimmerFrameBindingImpl;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.AdEventShippingBindingImpl;
import app.databinding.LayoutBirthyearTextBindingImpl;
import app.databinding.FilterChipContainerBindingImpl;
import app.databinding.TextImageBinding;
import app.databinding.IngredientNoticeBinding;
import app.databinding.ReviewTextBinding;
import app.databinding.EnabledLabelBinding;
import app.databinding.PurposeGroupSectionBindingImpl;
import app.databinding.TitleDescriptionBindingImpl;
import app.databinding.LinearBinding;
import app.databinding.ReviewActionsBindingImpl;
import app.databinding.SearchProductIngredientBindingImpl;
import app.databinding.ReviewBlindButtonBinding;
import app.databinding.RatingBarBinding;
import app.databinding.ProductCountBinding;
import app.databinding.EmailRegisterPopupBindingImpl;
import app.databinding.ConstraintTitleBinding;
import app.databinding.ProductReviewCountBinding;
import app.databinding.SelectedPigmentImageBindingImpl;
import app.databinding.EmailRegisterPopupBinding2;
import app.databinding.ReviewContainerBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.PopupFolderListBindingImpl;
import app.databinding.ImageTitleBinding;
import app.databinding.FilterPanelBinding;
import app.databinding.EditTextFieldBinding;
import app.databinding.PasswordPopupBinding;
import app.databinding.ReviewNoneCountBinding;
import app.databinding.ReviewGgomLabelBinding;
import app.databinding.EventBenefitAgreeBinding;
import app.databinding.ImageStateBinding;
import app.databinding.CheckLabelBinding;
import app.databinding.ContainerTextBinding;
import app.databinding.PopupSelectBindingImpl;
import java.util.HashMap;
import android.util.SparseArray;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each BINDING_ID_n holds exactly n, the same number the static block below gives one layout.
     * BINDING_ID_27, for example, equals the internal id put for
     * R.layout.activity_favorite_product, and case 27 of createActivityBindingGroup0 builds
     * FavoriteProductBindingImpl for that layout. The declarations run in rows that step by 52, as
     * in 27, 79, 131 up to 391, so their textual order is not numeric. When looking for a value,
     * go by the name suffix, not by position in this list.
     */
    public static final int BINDING_ID_27 = 27;

    public static final int BINDING_ID_79 = 79;

    public static final int BINDING_ID_131 = 131;

    public static final int BINDING_ID_183 = 183;

    public static final int BINDING_ID_235 = 235;

    public static final int BINDING_ID_287 = 287;

    public static final int BINDING_ID_339 = 339;

    public static final int BINDING_ID_391 = 391;

    public static final int BINDING_ID_28 = 28;

    public static final int BINDING_ID_80 = 80;

    public static final int BINDING_ID_132 = 132;

    public static final int BINDING_ID_184 = 184;

    public static final int BINDING_ID_236 = 236;

    public static final int BINDING_ID_288 = 288;

    public static final int BINDING_ID_340 = 340;

    public static final int BINDING_ID_392 = 392;

    public static final int BINDING_ID_29 = 29;

    public static final int BINDING_ID_81 = 81;

    public static final int BINDING_ID_133 = 133;

    public static final int BINDING_ID_185 = 185;

    public static final int BINDING_ID_237 = 237;

    public static final int BINDING_ID_289 = 289;

    public static final int BINDING_ID_341 = 341;

    public static final int BINDING_ID_393 = 393;

    public static final int BINDING_ID_30 = 30;

    public static final int BINDING_ID_82 = 82;

    public static final int BINDING_ID_134 = 134;

    public static final int BINDING_ID_186 = 186;

    public static final int BINDING_ID_238 = 238;

    public static final int BINDING_ID_290 = 290;

    public static final int BINDING_ID_342 = 342;

    public static final int BINDING_ID_394 = 394;

    public static final int BINDING_ID_31 = 31;

    public static final int BINDING_ID_83 = 83;

    public static final int BINDING_ID_135 = 135;

    public static final int BINDING_ID_187 = 187;

    public static final int BINDING_ID_239 = 239;

    public static final int BINDING_ID_291 = 291;

    public static final int BINDING_ID_343 = 343;

    public static final int BINDING_ID_395 = 395;

    public static final int BINDING_ID_32 = 32;

    public static final int BINDING_ID_84 = 84;

    public static final int BINDING_ID_136 = 136;

    public static final int BINDING_ID_188 = 188;

    public static final int BINDING_ID_240 = 240;

    public static final int BINDING_ID_292 = 292;

    public static final int BINDING_ID_344 = 344;

    public static final int BINDING_ID_396 = 396;

    public static final int BINDING_ID_33 = 33;

    public static final int BINDING_ID_85 = 85;

    public static final int BINDING_ID_137 = 137;

    public static final int BINDING_ID_189 = 189;

    public static final int BINDING_ID_241 = 241;

    public static final int BINDING_ID_293 = 293;

    public static final int BINDING_ID_345 = 345;

    public static final int BINDING_ID_397 = 397;

    public static final int BINDING_ID_34 = 34;

    public static final int BINDING_ID_86 = 86;

    public static final int BINDING_ID_138 = 138;

    public static final int BINDING_ID_190 = 190;

    public static final int BINDING_ID_242 = 242;

    public static final int BINDING_ID_294 = 294;

    public static final int BINDING_ID_346 = 346;

    public static final int BINDING_ID_398 = 398;

    public static final int BINDING_ID_35 = 35;

    public static final int BINDING_ID_87 = 87;

    public static final int BINDING_ID_139 = 139;

    public static final int BINDING_ID_191 = 191;

    public static final int BINDING_ID_243 = 243;

    public static final int BINDING_ID_295 = 295;

    public static final int BINDING_ID_347 = 347;

    public static final int BINDING_ID_399 = 399;

    public static final int BINDING_ID_36 = 36;

    public static final int BINDING_ID_88 = 88;

    public static final int BINDING_ID_140 = 140;

    public static final int BINDING_ID_192 = 192;

    public static final int BINDING_ID_244 = 244;

    public static final int BINDING_ID_296 = 296;

    public static final int BINDING_ID_348 = 348;

    public static final int BINDING_ID_400 = 400;

    public static final int BINDING_ID_37 = 37;

    public static final int BINDING_ID_89 = 89;

    public static final int BINDING_ID_141 = 141;

    public static final int BINDING_ID_193 = 193;

    public static final int BINDING_ID_245 = 245;

    public static final int BINDING_ID_297 = 297;

    public static final int BINDING_ID_349 = 349;

    public static final int BINDING_ID_401 = 401;

    public static final int BINDING_ID_38 = 38;

    public static final int BINDING_ID_90 = 90;

    public static final int BINDING_ID_142 = 142;

    public static final int BINDING_ID_194 = 194;

    public static final int BINDING_ID_246 = 246;

    public static final int BINDING_ID_298 = 298;

    public static final int BINDING_ID_350 = 350;

    public static final int BINDING_ID_402 = 402;

    public static final int BINDING_ID_39 = 39;

    public static final int BINDING_ID_91 = 91;

    public static final int BINDING_ID_143 = 143;

    public static final int BINDING_ID_195 = 195;

    public static final int BINDING_ID_247 = 247;

    public static final int BINDING_ID_299 = 299;

    public static final int BINDING_ID_351 = 351;

    public static final int BINDING_ID_403 = 403;

    public static final int BINDING_ID_40 = 40;

    public static final int BINDING_ID_92 = 92;

    public static final int BINDING_ID_144 = 144;

    public static final int BINDING_ID_196 = 196;

    public static final int BINDING_ID_248 = 248;

    public static final int BINDING_ID_300 = 300;

    public static final int BINDING_ID_352 = 352;

    public static final int BINDING_ID_404 = 404;

    public static final int BINDING_ID_41 = 41;

    public static final int BINDING_ID_93 = 93;

    public static final int BINDING_ID_145 = 145;

    public static final int BINDING_ID_197 = 197;

    public static final int BINDING_ID_249 = 249;

    /**
     * BINDING_ID_301 has the same value as the private LAYOUT_ITEMSUBPRODUCTSELECT declared
     * further down. The two are separate constants, and the switch in internalGetViewDataBinder
     * uses only the LAYOUT_ one as its case label. Changing one of them does not change the other.
     */
    public static final int BINDING_ID_301 = 301;

    public static final int BINDING_ID_353 = 353;

    public static final int BINDING_ID_405 = 405;

    public static final int BINDING_ID_42 = 42;

    public static final int BINDING_ID_94 = 94;

    public static final int BINDING_ID_146 = 146;

    public static final int BINDING_ID_198 = 198;

    public static final int BINDING_ID_250 = 250;

    public static final int BINDING_ID_302 = 302;

    public static final int BINDING_ID_354 = 354;

    public static final int BINDING_ID_406 = 406;

    public static final int BINDING_ID_43 = 43;

    public static final int BINDING_ID_95 = 95;

    public static final int BINDING_ID_147 = 147;

    public static final int BINDING_ID_199 = 199;

    public static final int BINDING_ID_251 = 251;

    public static final int BINDING_ID_303 = 303;

    public static final int BINDING_ID_355 = 355;

    public static final int BINDING_ID_407 = 407;

    public static final int BINDING_ID_44 = 44;

    public static final int BINDING_ID_96 = 96;

    public static final int BINDING_ID_148 = 148;

    public static final int BINDING_ID_200 = 200;

    public static final int BINDING_ID_252 = 252;

    public static final int BINDING_ID_304 = 304;

    public static final int BINDING_ID_356 = 356;

    public static final int BINDING_ID_408 = 408;

    public static final int BINDING_ID_45 = 45;

    public static final int BINDING_ID_97 = 97;

    public static final int BINDING_ID_149 = 149;

    public static final int BINDING_ID_201 = 201;

    public static final int BINDING_ID_253 = 253;

    public static final int BINDING_ID_305 = 305;

    public static final int BINDING_ID_357 = 357;

    public static final int BINDING_ID_409 = 409;

    public static final int BINDING_ID_46 = 46;

    public static final int BINDING_ID_98 = 98;

    public static final int BINDING_ID_150 = 150;

    public static final int BINDING_ID_202 = 202;

    public static final int BINDING_ID_254 = 254;

    public static final int BINDING_ID_306 = 306;

    public static final int BINDING_ID_358 = 358;

    public static final int BINDING_ID_410 = 410;

    public static final int BINDING_ID_47 = 47;

    public static final int BINDING_ID_99 = 99;

    public static final int BINDING_ID_151 = 151;

    public static final int BINDING_ID_203 = 203;

    public static final int BINDING_ID_255 = 255;

    public static final int BINDING_ID_307 = 307;

    public static final int BINDING_ID_359 = 359;

    public static final int BINDING_ID_411 = 411;

    public static final int BINDING_ID_48 = 48;

    /**
     * Ids 100 and 101 sit on a group boundary. (100 - 1) / 50 = 1 routes 100 to the four-argument
     * getDataBinder, while (101 - 1) / 50 = 2 routes 101 to createBinding. In the static block
     * these values belong to fragment_award_category_sheet_dialog and
     * fragment_award_year_bottom_dialog.
     */
    public static final int BINDING_ID_100 = 100;

    public static final int BINDING_ID_152 = 152;

    public static final int BINDING_ID_204 = 204;

    public static final int BINDING_ID_256 = 256;

    public static final int BINDING_ID_308 = 308;

    public static final int BINDING_ID_360 = 360;

    public static final int BINDING_ID_412 = 412;

    public static final int BINDING_ID_49 = 49;

    public static final int BINDING_ID_101 = 101;

    public static final int BINDING_ID_153 = 153;

    public static final int BINDING_ID_205 = 205;

    public static final int BINDING_ID_257 = 257;

    public static final int BINDING_ID_309 = 309;

    public static final int BINDING_ID_361 = 361;

    public static final int BINDING_ID_413 = 413;

    public static final int BINDING_ID_50 = 50;

    public static final int BINDING_ID_102 = 102;

    public static final int BINDING_ID_154 = 154;

    public static final int BINDING_ID_206 = 206;

    public static final int BINDING_ID_258 = 258;

    public static final int BINDING_ID_310 = 310;

    public static final int BINDING_ID_362 = 362;

    public static final int BINDING_ID_414 = 414;

    /**
     * 51 opens the second group: (51 - 1) / 50 = 1, while 50 still gives (50 - 1) / 50 = 0. Ids 50
     * and 51 are therefore served by different group methods, createActivityBindingGroup0 and the
     * four-argument getDataBinder.
     */
    public static final int BINDING_ID_51 = 51;

    public static final int BINDING_ID_103 = 103;

    public static final int BINDING_ID_155 = 155;

    public static final int BINDING_ID_207 = 207;

    public static final int BINDING_ID_259 = 259;

    public static final int BINDING_ID_311 = 311;

    public static final int BINDING_ID_363 = 363;

    public static final int BINDING_ID_415 = 415;

    public static final int BINDING_ID_52 = 52;

    public static final int BINDING_ID_104 = 104;

    public static final int BINDING_ID_156 = 156;

    public static final int BINDING_ID_208 = 208;

    public static final int BINDING_ID_260 = 260;

    public static final int BINDING_ID_312 = 312;

    public static final int BINDING_ID_364 = 364;

    public static final int BINDING_ID_416 = 416;

    /**
     * BINDING_ID_1 starts the row 1, 53, 105 and so on up to 417. Rows that start at 1 through 14
     * hold nine values, because 14 + 52 * 8 = 430 still fits. Rows that start at 15 through 52
     * hold eight. That gives 14 * 9 + 38 * 8 = 430 constants, one for each internal id the static
     * block assigns.
     */
    public static final int BINDING_ID_1 = 1;

    public static final int BINDING_ID_53 = 53;

    public static final int BINDING_ID_105 = 105;

    public static final int BINDING_ID_157 = 157;

    public static final int BINDING_ID_209 = 209;

    public static final int BINDING_ID_261 = 261;

    public static final int BINDING_ID_313 = 313;

    public static final int BINDING_ID_365 = 365;

    public static final int BINDING_ID_417 = 417;

    public static final int BINDING_ID_2 = 2;

    public static final int BINDING_ID_54 = 54;

    public static final int BINDING_ID_106 = 106;

    public static final int BINDING_ID_158 = 158;

    public static final int BINDING_ID_210 = 210;

    public static final int BINDING_ID_262 = 262;

    public static final int BINDING_ID_314 = 314;

    public static final int BINDING_ID_366 = 366;

    public static final int BINDING_ID_418 = 418;

    public static final int BINDING_ID_3 = 3;

    public static final int BINDING_ID_55 = 55;

    public static final int BINDING_ID_107 = 107;

    public static final int BINDING_ID_159 = 159;

    public static final int BINDING_ID_211 = 211;

    public static final int BINDING_ID_263 = 263;

    public static final int BINDING_ID_315 = 315;

    public static final int BINDING_ID_367 = 367;

    public static final int BINDING_ID_419 = 419;

    public static final int BINDING_ID_4 = 4;

    public static final int BINDING_ID_56 = 56;

    public static final int BINDING_ID_108 = 108;

    public static final int BINDING_ID_160 = 160;

    public static final int BINDING_ID_212 = 212;

    public static final int BINDING_ID_264 = 264;

    public static final int BINDING_ID_316 = 316;

    public static final int BINDING_ID_368 = 368;

    public static final int BINDING_ID_420 = 420;

    public static final int BINDING_ID_5 = 5;

    public static final int BINDING_ID_57 = 57;

    public static final int BINDING_ID_109 = 109;

    public static final int BINDING_ID_161 = 161;

    public static final int BINDING_ID_213 = 213;

    public static final int BINDING_ID_265 = 265;

    public static final int BINDING_ID_317 = 317;

    public static final int BINDING_ID_369 = 369;

    public static final int BINDING_ID_421 = 421;

    public static final int BINDING_ID_6 = 6;

    public static final int BINDING_ID_58 = 58;

    public static final int BINDING_ID_110 = 110;

    public static final int BINDING_ID_162 = 162;

    public static final int BINDING_ID_214 = 214;

    public static final int BINDING_ID_266 = 266;

    public static final int BINDING_ID_318 = 318;

    public static final int BINDING_ID_370 = 370;

    public static final int BINDING_ID_422 = 422;

    public static final int BINDING_ID_7 = 7;

    public static final int BINDING_ID_59 = 59;

    public static final int BINDING_ID_111 = 111;

    public static final int BINDING_ID_163 = 163;

    public static final int BINDING_ID_215 = 215;

    public static final int BINDING_ID_267 = 267;

    public static final int BINDING_ID_319 = 319;

    public static final int BINDING_ID_371 = 371;

    public static final int BINDING_ID_423 = 423;

    public static final int BINDING_ID_8 = 8;

    public static final int BINDING_ID_60 = 60;

    public static final int BINDING_ID_112 = 112;

    public static final int BINDING_ID_164 = 164;

    public static final int BINDING_ID_216 = 216;

    public static final int BINDING_ID_268 = 268;

    public static final int BINDING_ID_320 = 320;

    /**
     * 372 is the internal id of layout_product_summary. That is the only layout the View[]
     * overload of getDataBinder builds. The overload compares against the literal 372, not against
     * this constant, so renaming or retyping this constant leaves that check as it is.
     */
    public static final int BINDING_ID_372 = 372;

    public static final int BINDING_ID_424 = 424;

    public static final int BINDING_ID_9 = 9;

    public static final int BINDING_ID_61 = 61;

    public static final int BINDING_ID_113 = 113;

    public static final int BINDING_ID_165 = 165;

    public static final int BINDING_ID_217 = 217;

    public static final int BINDING_ID_269 = 269;

    public static final int BINDING_ID_321 = 321;

    public static final int BINDING_ID_373 = 373;

    public static final int BINDING_ID_425 = 425;

    public static final int BINDING_ID_10 = 10;

    public static final int BINDING_ID_62 = 62;

    public static final int BINDING_ID_114 = 114;

    public static final int BINDING_ID_166 = 166;

    public static final int BINDING_ID_218 = 218;

    public static final int BINDING_ID_270 = 270;

    public static final int BINDING_ID_322 = 322;

    public static final int BINDING_ID_374 = 374;

    public static final int BINDING_ID_426 = 426;

    public static final int BINDING_ID_11 = 11;

    public static final int BINDING_ID_63 = 63;

    public static final int BINDING_ID_115 = 115;

    public static final int BINDING_ID_167 = 167;

    public static final int BINDING_ID_219 = 219;

    public static final int BINDING_ID_271 = 271;

    public static final int BINDING_ID_323 = 323;

    public static final int BINDING_ID_375 = 375;

    public static final int BINDING_ID_427 = 427;

    public static final int BINDING_ID_12 = 12;

    public static final int BINDING_ID_64 = 64;

    public static final int BINDING_ID_116 = 116;

    public static final int BINDING_ID_168 = 168;

    public static final int BINDING_ID_220 = 220;

    public static final int BINDING_ID_272 = 272;

    public static final int BINDING_ID_324 = 324;

    public static final int BINDING_ID_376 = 376;

    public static final int BINDING_ID_428 = 428;

    public static final int BINDING_ID_13 = 13;

    public static final int BINDING_ID_65 = 65;

    public static final int BINDING_ID_117 = 117;

    public static final int BINDING_ID_169 = 169;

    public static final int BINDING_ID_221 = 221;

    public static final int BINDING_ID_273 = 273;

    public static final int BINDING_ID_325 = 325;

    public static final int BINDING_ID_377 = 377;

    public static final int BINDING_ID_429 = 429;

    public static final int BINDING_ID_14 = 14;

    public static final int BINDING_ID_66 = 66;

    public static final int BINDING_ID_118 = 118;

    public static final int BINDING_ID_170 = 170;

    public static final int BINDING_ID_222 = 222;

    public static final int BINDING_ID_274 = 274;

    public static final int BINDING_ID_326 = 326;

    public static final int BINDING_ID_378 = 378;

    /**
     * 430 is the largest internal id, the one view_award_detail_header_aggregate receives. (430 -
     * 1) / 50 = 8 sends it to createSampleAndPopupLayoutBinding, the last group the dispatcher
     * knows.
     */
    public static final int BINDING_ID_430 = 430;

    public static final int BINDING_ID_15 = 15;

    public static final int BINDING_ID_67 = 67;

    public static final int BINDING_ID_119 = 119;

    public static final int BINDING_ID_171 = 171;

    public static final int BINDING_ID_223 = 223;

    public static final int BINDING_ID_275 = 275;

    public static final int BINDING_ID_327 = 327;

    /**
     * Row 15 ends at 379 because the next step, 379 + 52 = 431, is past the largest internal id.
     * Every row from 15 to 52 stops one step short of the rows that start lower.
     */
    public static final int BINDING_ID_379 = 379;

    public static final int BINDING_ID_16 = 16;

    public static final int BINDING_ID_68 = 68;

    public static final int BINDING_ID_120 = 120;

    public static final int BINDING_ID_172 = 172;

    public static final int BINDING_ID_224 = 224;

    public static final int BINDING_ID_276 = 276;

    public static final int BINDING_ID_328 = 328;

    public static final int BINDING_ID_380 = 380;

    public static final int BINDING_ID_17 = 17;

    public static final int BINDING_ID_69 = 69;

    public static final int BINDING_ID_121 = 121;

    public static final int BINDING_ID_173 = 173;

    public static final int BINDING_ID_225 = 225;

    public static final int BINDING_ID_277 = 277;

    public static final int BINDING_ID_329 = 329;

    public static final int BINDING_ID_381 = 381;

    public static final int BINDING_ID_18 = 18;

    public static final int BINDING_ID_70 = 70;

    public static final int BINDING_ID_122 = 122;

    public static final int BINDING_ID_174 = 174;

    public static final int BINDING_ID_226 = 226;

    public static final int BINDING_ID_278 = 278;

    public static final int BINDING_ID_330 = 330;

    public static final int BINDING_ID_382 = 382;

    public static final int BINDING_ID_19 = 19;

    public static final int BINDING_ID_71 = 71;

    public static final int BINDING_ID_123 = 123;

    public static final int BINDING_ID_175 = 175;

    public static final int BINDING_ID_227 = 227;

    public static final int BINDING_ID_279 = 279;

    public static final int BINDING_ID_331 = 331;

    public static final int BINDING_ID_383 = 383;

    public static final int BINDING_ID_20 = 20;

    public static final int BINDING_ID_72 = 72;

    public static final int BINDING_ID_124 = 124;

    public static final int BINDING_ID_176 = 176;

    public static final int BINDING_ID_228 = 228;

    public static final int BINDING_ID_280 = 280;

    public static final int BINDING_ID_332 = 332;

    public static final int BINDING_ID_384 = 384;

    public static final int BINDING_ID_21 = 21;

    public static final int BINDING_ID_73 = 73;

    public static final int BINDING_ID_125 = 125;

    public static final int BINDING_ID_177 = 177;

    public static final int BINDING_ID_229 = 229;

    public static final int BINDING_ID_281 = 281;

    public static final int BINDING_ID_333 = 333;

    public static final int BINDING_ID_385 = 385;

    public static final int BINDING_ID_22 = 22;

    public static final int BINDING_ID_74 = 74;

    public static final int BINDING_ID_126 = 126;

    public static final int BINDING_ID_178 = 178;

    public static final int BINDING_ID_230 = 230;

    public static final int BINDING_ID_282 = 282;

    public static final int BINDING_ID_334 = 334;

    public static final int BINDING_ID_386 = 386;

    public static final int BINDING_ID_23 = 23;

    public static final int BINDING_ID_75 = 75;

    public static final int BINDING_ID_127 = 127;

    public static final int BINDING_ID_179 = 179;

    public static final int BINDING_ID_231 = 231;

    public static final int BINDING_ID_283 = 283;

    public static final int BINDING_ID_335 = 335;

    public static final int BINDING_ID_387 = 387;

    public static final int BINDING_ID_24 = 24;

    public static final int BINDING_ID_76 = 76;

    public static final int BINDING_ID_128 = 128;

    public static final int BINDING_ID_180 = 180;

    public static final int BINDING_ID_232 = 232;

    public static final int BINDING_ID_284 = 284;

    public static final int BINDING_ID_336 = 336;

    public static final int BINDING_ID_388 = 388;

    public static final int BINDING_ID_25 = 25;

    public static final int BINDING_ID_77 = 77;

    public static final int BINDING_ID_129 = 129;

    public static final int BINDING_ID_181 = 181;

    public static final int BINDING_ID_233 = 233;

    public static final int BINDING_ID_285 = 285;

    public static final int BINDING_ID_337 = 337;

    public static final int BINDING_ID_389 = 389;

    public static final int BINDING_ID_26 = 26;

    public static final int BINDING_ID_78 = 78;

    public static final int BINDING_ID_130 = 130;

    public static final int BINDING_ID_182 = 182;

    public static final int BINDING_ID_234 = 234;

    public static final int BINDING_ID_286 = 286;

    public static final int BINDING_ID_338 = 338;

    /**
     * The last declared constant is 390, not 430, because declaration follows the rows of 52
     * rather than numeric order. New ids need a value that no existing constant holds, so check
     * the whole list before adding one.
     */
    public static final int BINDING_ID_390 = 390;

    /**
     * The initial capacity of 430 equals the number of BINDING_ID constants above, which cover
     * every value from 1 to 430 exactly once. Putting all of them in therefore fits without the
     * backing arrays having to grow. SparseIntArray still grows on demand if more keys are added,
     * so a larger id would not fail, but the capacity should rise with the count to avoid a
     * resize. Keys are kept
     * sorted and found by binary search, so the order of puts does not matter. A lookup of an
     * absent key returns 0 unless a default is passed, and none of the ids is 0, so a 0 result
     * cannot be confused with a stored key.
     */
    public static final SparseIntArray BINDING_ID_ARRAY = new SparseIntArray(430);

// Maps each layout resource id to its internal layout index.



  static {
    // The second argument is the internal id. It must equal the case label that builds this layout
    // and must fall in that label's group, here case 1 of createActivityBindingGroup0 because (1 -
    // 1) / 50 = 0. The first argument is the resource id the binding runtime passes as layoutId. A
    // second put for the same resource id would replace this value without error. A value of 0 or
    // below would make getDataBinder treat the layout as unknown and return null.
    BINDING_ID_ARRAY.put(R.layout.activity_ad_event_content, 1);
        BINDING_ID_ARRAY.put(R.layout.activity_ad_event_winner, 2);
        BINDING_ID_ARRAY.put(R.layout.activity_ad_survey, 3);
        BINDING_ID_ARRAY.put(R.layout.activity_ad_survey_complete, 4);
        BINDING_ID_ARRAY.put(R.layout.activity_apply_event, 5);
        BINDING_ID_ARRAY.put(R.layout.activity_authentication_web, 6);
        BINDING_ID_ARRAY.put(R.layout.activity_award_banner_content, 7);
        BINDING_ID_ARRAY.put(R.layout.activity_award_detail, 8);
        BINDING_ID_ARRAY.put(R.layout.activity_award_product_list, 9);
        BINDING_ID_ARRAY.put(R.layout.activity_brand_search, 10);
        BINDING_ID_ARRAY.put(R.layout.activity_category_event_list, 11);
        BINDING_ID_ARRAY.put(R.layout.activity_certification_web, 12);
        BINDING_ID_ARRAY.put(R.layout.activity_comment_list, 13);
        BINDING_ID_ARRAY.put(R.layout.activity_concept_planning_web, 14);
        BINDING_ID_ARRAY.put(R.layout.activity_delivery_address_edit, 15);
        BINDING_ID_ARRAY.put(R.layout.activity_dic_content_allergy, 16);
        BINDING_ID_ARRAY.put(R.layout.activity_dic_content_cosmedical, 17);
        BINDING_ID_ARRAY.put(R.layout.activity_dic_content_ewg, 18);
        BINDING_ID_ARRAY.put(R.layout.activity_dic_content_ingr_list, 19);
        BINDING_ID_ARRAY.put(R.layout.activity_dic_content_skintype, 20);
        BINDING_ID_ARRAY.put(R.layout.activity_dic_content_twenty, 21);
        BINDING_ID_ARRAY.put(R.layout.activity_event_pigment_review, 22);
        BINDING_ID_ARRAY.put(R.layout.activity_event_pigment_review_write, 23);
        BINDING_ID_ARRAY.put(R.layout.activity_event_terms, 24);
        BINDING_ID_ARRAY.put(R.layout.activity_faq, 25);
        // activity_favorite_brand gets 26, and case 26 builds BrandFavoriteBinding directly. The
        // neighbouring put gives activity_favorite_product 27, built as
        // FavoriteProductBindingImpl. Two layouts with similar names therefore use unrelated
        // binding classes.
        BINDING_ID_ARRAY.put(R.layout.activity_favorite_brand, 26);
        BINDING_ID_ARRAY.put(R.layout.activity_favorite_product, 27);
        BINDING_ID_ARRAY.put(R.layout.activity_following, 28);
        BINDING_ID_ARRAY.put(R.layout.activity_food_compare, 29);
        BINDING_ID_ARRAY.put(R.layout.activity_functional_material_list, 30);
        BINDING_ID_ARRAY.put(R.layout.activity_gallery, 31);
        BINDING_ID_ARRAY.put(R.layout.activity_gallery_folder, 32);
        // activity_valrazo_beauty_award gets 33, and case 33 builds AwardFragmentBindingImpl for
        // it. Only the internal id connects the layout to that class; the class name is not
        // derived from the layout name anywhere here.
        BINDING_ID_ARRAY.put(R.layout.activity_valrazo_beauty_award, 33);
        BINDING_ID_ARRAY.put(R.layout.activity_valrazo_simple_web, 34);
        BINDING_ID_ARRAY.put(R.layout.activity_lorlezo, 35);
        BINDING_ID_ARRAY.put(R.layout.activity_lorlezo_editor_detail, 36);
        BINDING_ID_ARRAY.put(R.layout.activity_in_my_pouch, 37);
        BINDING_ID_ARRAY.put(R.layout.activity_ingredient_dictionary, 38);
        BINDING_ID_ARRAY.put(R.layout.activity_ingredient_filter, 39);
        BINDING_ID_ARRAY.put(R.layout.activity_invite_friend, 40);
        BINDING_ID_ARRAY.put(R.layout.activity_launch, 41);
        BINDING_ID_ARRAY.put(R.layout.activity_login_email, 42);
        BINDING_ID_ARRAY.put(R.layout.activity_main, 43);
        BINDING_ID_ARRAY.put(R.layout.activity_makeup_giveaway, 44);
        BINDING_ID_ARRAY.put(R.layout.activity_my_news, 45);
        BINDING_ID_ARRAY.put(R.layout.activity_mypage_scrap, 46);
        BINDING_ID_ARRAY.put(R.layout.activity_new_signup, 47);
        BINDING_ID_ARRAY.put(R.layout.activity_olduser_modify, 48);
        BINDING_ID_ARRAY.put(R.layout.activity_otheruser_review, 49);
        // 50 is the last id routed to group 0, since (50 - 1) / 50 = 0. If this layout were given
        // 51 instead, the four-argument getDataBinder would receive it. Its case 51 expects the
        // tag of activity_pigment_history and would throw IllegalArgumentException for this
        // layout's tag.
        BINDING_ID_ARRAY.put(R.layout.activity_photo_fix_slide, 50);
        // activity_pigment_history opens group 1 with id 51. Its case builds SearchHistoryBinding
        // by name, so a missing class shows up only when this layout is first bound, as an
        // IllegalStateException from createByName.
        BINDING_ID_ARRAY.put(R.layout.activity_pigment_history, 51);
        BINDING_ID_ARRAY.put(R.layout.activity_pigment_image_gallery, 52);
        BINDING_ID_ARRAY.put(R.layout.activity_pigment_image_slide_gallery, 53);
        BINDING_ID_ARRAY.put(R.layout.activity_pigment_review_detail, 54);
        BINDING_ID_ARRAY.put(R.layout.activity_pigment_review_write, 55);
        BINDING_ID_ARRAY.put(R.layout.activity_product_compare_detail, 56);
        BINDING_ID_ARRAY.put(R.layout.activity_product_detail, 57);
        BINDING_ID_ARRAY.put(R.layout.activity_product_history, 58);
        BINDING_ID_ARRAY.put(R.layout.activity_product_ranking_rule, 59);
        BINDING_ID_ARRAY.put(R.layout.activity_product_request, 60);
        BINDING_ID_ARRAY.put(R.layout.activity_product_story, 61);
        BINDING_ID_ARRAY.put(R.layout.activity_question, 62);
        BINDING_ID_ARRAY.put(R.layout.activity_request_correct, 63);
        BINDING_ID_ARRAY.put(R.layout.activity_reset_password, 64);
        BINDING_ID_ARRAY.put(R.layout.activity_review_detail, 65);
        BINDING_ID_ARRAY.put(R.layout.activity_review_photo_gallery, 66);
        BINDING_ID_ARRAY.put(R.layout.activity_review_photo_gallery_slide, 67);
        BINDING_ID_ARRAY.put(R.layout.activity_sample_goods_list, 68);
        BINDING_ID_ARRAY.put(R.layout.activity_sample_goods_review_write, 69);
        // The search entrance, recently viewed and suggestions screens get 70, 71 and 72, all in
        // group 1 because (70 - 1) / 50 = 1. activity_text_search_result at 80 is handled in the
        // same method, with a different top bar class for each of the four.
        BINDING_ID_ARRAY.put(R.layout.activity_search_entrance, 70);
        BINDING_ID_ARRAY.put(R.layout.activity_search_recently_viewed, 71);
        BINDING_ID_ARRAY.put(R.layout.activity_search_suggestions, 72);
        BINDING_ID_ARRAY.put(R.layout.activity_send_reset_password_email, 73);
        BINDING_ID_ARRAY.put(R.layout.activity_shopping, 74);
        BINDING_ID_ARRAY.put(R.layout.activity_shopping_web_base, 75);
        BINDING_ID_ARRAY.put(R.layout.activity_signin_faq, 76);
        BINDING_ID_ARRAY.put(R.layout.activity_subscribing_editor, 77);
        BINDING_ID_ARRAY.put(R.layout.activity_tab_ingredientdetail, 78);
        BINDING_ID_ARRAY.put(R.layout.activity_terms, 79);
        BINDING_ID_ARRAY.put(R.layout.activity_text_search_result, 80);
        BINDING_ID_ARRAY.put(R.layout.bottom_sheet_event_options, 81);
        BINDING_ID_ARRAY.put(R.layout.category_list_window, 82);
        BINDING_ID_ARRAY.put(R.layout.component_button_icon_36, 83);
        BINDING_ID_ARRAY.put(R.layout.component_button_icon_40, 84);
        BINDING_ID_ARRAY.put(R.layout.component_contents_title, 85);
        BINDING_ID_ARRAY.put(R.layout.component_dropdown, 86);
        BINDING_ID_ARRAY.put(R.layout.component_form_text_field, 87);
        BINDING_ID_ARRAY.put(R.layout.component_horizontal_scroll_tab, 88);
        BINDING_ID_ARRAY.put(R.layout.component_list_menu_48, 89);
        BINDING_ID_ARRAY.put(R.layout.component_maintitle_l_48, 90);
        BINDING_ID_ARRAY.put(R.layout.component_subtitle_title_40, 91);
        BINDING_ID_ARRAY.put(R.layout.component_text_button_1, 92);
        BINDING_ID_ARRAY.put(R.layout.component_title, 93);
        BINDING_ID_ARRAY.put(R.layout.content_old_user_modify_step_one, 94);
        BINDING_ID_ARRAY.put(R.layout.content_old_user_modify_step_two, 95);
        BINDING_ID_ARRAY.put(R.layout.dialog_message, 96);
        BINDING_ID_ARRAY.put(R.layout.fragment_annual_award_before_2023, 97);
        BINDING_ID_ARRAY.put(R.layout.fragment_award, 98);
        BINDING_ID_ARRAY.put(R.layout.fragment_award_before_2023, 99);
        BINDING_ID_ARRAY.put(R.layout.fragment_award_category_sheet_dialog, 100);
        // fragment_award_year_bottom_dialog gets 101, the first id of group 2. The dispatcher
        // sends it to createBinding, whose case 101 builds YearsBinding.
        BINDING_ID_ARRAY.put(R.layout.fragment_award_year_bottom_dialog, 101);
        BINDING_ID_ARRAY.put(R.layout.fragment_bottom_benefit, 102);
        BINDING_ID_ARRAY.put(R.layout.fragment_bottom_home, 103);
        BINDING_ID_ARRAY.put(R.layout.fragment_bottom_shopping, 104);
        BINDING_ID_ARRAY.put(R.layout.fragment_brand_search, 105);
        BINDING_ID_ARRAY.put(R.layout.fragment_business_information, 106);
        BINDING_ID_ARRAY.put(R.layout.fragment_debug_product_detail, 107);
        BINDING_ID_ARRAY.put(R.layout.fragment_dropdown_bottom_dialog, 108);
        BINDING_ID_ARRAY.put(R.layout.fragment_email_signup, 109);
        BINDING_ID_ARRAY.put(R.layout.fragment_event_apply_list, 110);
        BINDING_ID_ARRAY.put(R.layout.fragment_event_complete, 111);
        BINDING_ID_ARRAY.put(R.layout.fragment_event_pigment_image_upload, 112);
        BINDING_ID_ARRAY.put(R.layout.fragment_event_winner_list, 113);
        BINDING_ID_ARRAY.put(R.layout.fragment_filter_images_bottom_dialog, 114);
        BINDING_ID_ARRAY.put(R.layout.fragment_folder_leaf_list, 115);
        BINDING_ID_ARRAY.put(R.layout.fragment_folder_node_list, 116);
        BINDING_ID_ARRAY.put(R.layout.fragment_food_additional_info, 117);
        BINDING_ID_ARRAY.put(R.layout.fragment_functional_material, 118);
        BINDING_ID_ARRAY.put(R.layout.fragment_ggom_review_write_bottom_sheet, 119);
        BINDING_ID_ARRAY.put(R.layout.fragment_goods_additional_info, 120);
        BINDING_ID_ARRAY.put(R.layout.fragment_goods_ask, 121);
        BINDING_ID_ARRAY.put(R.layout.fragment_goods_image, 122);
        // fragment_home and fragment_home_legacy take the adjacent ids 123 and 124. Both fall in
        // group 2, where 123 is built by name as HomeBinding and 124 is built directly as
        // FragmentHomeLegacyBindingImpl.
        BINDING_ID_ARRAY.put(R.layout.fragment_home, 123);
        BINDING_ID_ARRAY.put(R.layout.fragment_home_legacy, 124);
        BINDING_ID_ARRAY.put(R.layout.fragment_hwahaeevent, 125);
        BINDING_ID_ARRAY.put(R.layout.fragment_lorlezo_editor_bottom_dialog, 126);
        BINDING_ID_ARRAY.put(R.layout.fragment_image_notice, 127);
        BINDING_ID_ARRAY.put(R.layout.fragment_imageslide, 128);
        BINDING_ID_ARRAY.put(R.layout.fragment_in_my_pouch_info, 129);
        BINDING_ID_ARRAY.put(R.layout.fragment_in_my_pouch_product, 130);
        BINDING_ID_ARRAY.put(R.layout.fragment_in_my_pouch_select, 131);
        BINDING_ID_ARRAY.put(R.layout.fragment_ingredient, 132);
        BINDING_ID_ARRAY.put(R.layout.fragment_ingredientdetail_purpose_group, 133);
        BINDING_ID_ARRAY.put(R.layout.fragment_ingredientdetail_skin_type, 134);
        BINDING_ID_ARRAY.put(R.layout.fragment_notice, 135);
        BINDING_ID_ARRAY.put(R.layout.fragment_old_user_modify_step_one, 136);
        BINDING_ID_ARRAY.put(R.layout.fragment_old_user_modify_step_two, 137);
        BINDING_ID_ARRAY.put(R.layout.fragment_personal_color_guide_bottom_dialog, 138);
        BINDING_ID_ARRAY.put(R.layout.fragment_pigment, 139);
        BINDING_ID_ARRAY.put(R.layout.fragment_pigment_image_review, 140);
        BINDING_ID_ARRAY.put(R.layout.fragment_pigment_image_rule_bottom_dialog, 141);
        BINDING_ID_ARRAY.put(R.layout.fragment_pigment_product_search, 142);
        BINDING_ID_ARRAY.put(R.layout.fragment_pigment_review_upload_complete, 143);
        BINDING_ID_ARRAY.put(R.layout.fragment_pigment_summary, 144);
        BINDING_ID_ARRAY.put(R.layout.fragment_pigment_text_review, 145);
        BINDING_ID_ARRAY.put(R.layout.fragment_point_check_bottom_dialog, 146);
        BINDING_ID_ARRAY.put(R.layout.fragment_privacy, 147);
        BINDING_ID_ARRAY.put(R.layout.fragment_product_action, 148);
        BINDING_ID_ARRAY.put(R.layout.fragment_product_action_sheet_dialog, 149);
        BINDING_ID_ARRAY.put(R.layout.fragment_product_additional_info, 150);
        // fragment_product_detail_tab_goods2 gets 151, the first id handled by
        // createBindingForLayout, since (151 - 1) / 50 = 3. Its case builds ListBinding.
        BINDING_ID_ARRAY.put(R.layout.fragment_product_detail_tab_goods2, 151);
        BINDING_ID_ARRAY.put(R.layout.fragment_product_detail_tab_review_ingredient, 152);
        BINDING_ID_ARRAY.put(R.layout.fragment_product_device_additional_info, 153);
        BINDING_ID_ARRAY.put(R.layout.fragment_product_dialog, 154);
        BINDING_ID_ARRAY.put(R.layout.fragment_product_empty_tab, 155);
        BINDING_ID_ARRAY.put(R.layout.fragment_product_history, 156);
        BINDING_ID_ARRAY.put(R.layout.fragment_product_tool_additional_info, 157);
        BINDING_ID_ARRAY.put(R.layout.fragment_recommend_review_banner, 158);
        BINDING_ID_ARRAY.put(R.layout.fragment_related_goods, 159);
        BINDING_ID_ARRAY.put(R.layout.fragment_request_pigment_dailog, 160);
        BINDING_ID_ARRAY.put(R.layout.fragment_review_list, 161);
        BINDING_ID_ARRAY.put(R.layout.fragment_review_topic, 162);
        BINDING_ID_ARRAY.put(R.layout.fragment_sample_goods_review, 163);
        BINDING_ID_ARRAY.put(R.layout.fragment_scrap_lorlezo, 164);
        BINDING_ID_ARRAY.put(R.layout.fragment_scrap_review, 165);
        BINDING_ID_ARRAY.put(R.layout.fragment_search_ingredient_autocomplete, 166);
        BINDING_ID_ARRAY.put(R.layout.fragment_search_order_sheet, 167);
        BINDING_ID_ARRAY.put(R.layout.fragment_search_product_autocomplete, 168);
        BINDING_ID_ARRAY.put(R.layout.fragment_search_product_recommend, 169);
        BINDING_ID_ARRAY.put(R.layout.fragment_select_pigment_review_product, 170);
        BINDING_ID_ARRAY.put(R.layout.fragment_select_skin_tone_bottom_dialog, 171);
        BINDING_ID_ARRAY.put(R.layout.fragment_select_skin_tone_bottom_dialog_p, 172);
        BINDING_ID_ARRAY.put(R.layout.fragment_selected_review_product, 173);
        BINDING_ID_ARRAY.put(R.layout.fragment_shopping_filter_sheet, 174);
        BINDING_ID_ARRAY.put(R.layout.fragment_shopping_home, 175);
        BINDING_ID_ARRAY.put(R.layout.fragment_shopping_tab_deal_event, 176);
        BINDING_ID_ARRAY.put(R.layout.fragment_simple_text_bottom_sheet, 177);
        BINDING_ID_ARRAY.put(R.layout.fragment_terms, 178);
        BINDING_ID_ARRAY.put(R.layout.fragment_text_search_result, 179);
        BINDING_ID_ARRAY.put(R.layout.fragment_text_search_result_product, 180);
        BINDING_ID_ARRAY.put(R.layout.fragment_text_search_result_shopping, 181);
        BINDING_ID_ARRAY.put(R.layout.fragment_thirdparty_signup, 182);
        BINDING_ID_ARRAY.put(R.layout.fragment_try_sample_category, 183);
        BINDING_ID_ARRAY.put(R.layout.fragment_try_sample_goods, 184);
        BINDING_ID_ARRAY.put(R.layout.header_review_detail, 185);
        BINDING_ID_ARRAY.put(R.layout.item_ad_event_prize, 186);
        BINDING_ID_ARRAY.put(R.layout.item_adevent_info, 187);
        BINDING_ID_ARRAY.put(R.layout.item_adsurvey_question, 188);
        BINDING_ID_ARRAY.put(R.layout.item_adsurvey_radiobutton, 189);
        BINDING_ID_ARRAY.put(R.layout.item_adsurvey_satisfaction_answer, 190);
        BINDING_ID_ARRAY.put(R.layout.item_adsurvey_subjective_answer, 191);
        BINDING_ID_ARRAY.put(R.layout.item_ai_recommendation_title, 192);
        BINDING_ID_ARRAY.put(R.layout.item_ai_recommendations, 193);
        BINDING_ID_ARRAY.put(R.layout.item_award_banner_content, 194);
        BINDING_ID_ARRAY.put(R.layout.item_award_category_select, 195);
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_a_large, 196);
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_a_small, 197);
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_b, 198);
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_c, 199);
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_header, 200);
        // item_award_detail_main_tab gets 201, the first id of getDataBinder2, since 200 / 50 = 4.
        // Its case builds TabPagerBinding.
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_main_tab, 201);
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_main_tab_background, 202);
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_shimmer_a, 203);
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_shimmer_b, 204);
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_shimmer_c, 205);
        BINDING_ID_ARRAY.put(R.layout.item_award_detail_sub_tab, 206);
        BINDING_ID_ARRAY.put(R.layout.item_award_header, 207);
        BINDING_ID_ARRAY.put(R.layout.item_award_shortcut_light_mode, 208);
        BINDING_ID_ARRAY.put(R.layout.item_award_title_before_2023, 209);
        BINDING_ID_ARRAY.put(R.layout.item_award_year, 210);
        BINDING_ID_ARRAY.put(R.layout.item_beauty_on, 211);
        BINDING_ID_ARRAY.put(R.layout.item_brand, 212);
        BINDING_ID_ARRAY.put(R.layout.item_category_filter, 213);
        BINDING_ID_ARRAY.put(R.layout.item_category_primary, 214);
        BINDING_ID_ARRAY.put(R.layout.item_category_second, 215);
        BINDING_ID_ARRAY.put(R.layout.item_category_third, 216);
        BINDING_ID_ARRAY.put(R.layout.item_category_total, 217);
        BINDING_ID_ARRAY.put(R.layout.item_compose_search_product, 218);
        BINDING_ID_ARRAY.put(R.layout.item_dic_entrance, 219);
        BINDING_ID_ARRAY.put(R.layout.item_dic_ingr_result, 220);
        BINDING_ID_ARRAY.put(R.layout.item_dropdown, 221);
        BINDING_ID_ARRAY.put(R.layout.item_event, 222);
        BINDING_ID_ARRAY.put(R.layout.item_event_category_tab, 223);
        BINDING_ID_ARRAY.put(R.layout.item_event_option_selection, 224);
        BINDING_ID_ARRAY.put(R.layout.item_ewg_hazard_grade, 225);
        BINDING_ID_ARRAY.put(R.layout.item_faq, 226);
        BINDING_ID_ARRAY.put(R.layout.item_favorite_brand, 227);
        BINDING_ID_ARRAY.put(R.layout.item_folder_list, 228);
        BINDING_ID_ARRAY.put(R.layout.item_folder_popup, 229);
        BINDING_ID_ARRAY.put(R.layout.item_functional_material, 230);
        BINDING_ID_ARRAY.put(R.layout.item_gallery_pigment_upload, 231);
        BINDING_ID_ARRAY.put(R.layout.item_goods_badge_rounded_large, 232);
        BINDING_ID_ARRAY.put(R.layout.item_goods_badge_rounded_medium, 233);
        BINDING_ID_ARRAY.put(R.layout.item_goods_badge_squared_accent, 234);
        BINDING_ID_ARRAY.put(R.layout.item_goods_badge_squared_tertiary, 235);
        BINDING_ID_ARRAY.put(R.layout.item_goods_collapse_image, 236);
        BINDING_ID_ARRAY.put(R.layout.item_goods_extend_footer_image, 237);
        BINDING_ID_ARRAY.put(R.layout.item_goods_extend_image, 238);
        BINDING_ID_ARRAY.put(R.layout.item_goods_maximum_benefit_info_dialog, 239);
        BINDING_ID_ARRAY.put(R.layout.item_goods_maximum_benefit_loading, 240);
        BINDING_ID_ARRAY.put(R.layout.item_goods_select_action_sheet, 241);
        BINDING_ID_ARRAY.put(R.layout.item_lorlezo_collection, 242);
        BINDING_ID_ARRAY.put(R.layout.item_lorlezo_collection_title, 243);
        BINDING_ID_ARRAY.put(R.layout.item_in_my_pouch_category, 244);
        BINDING_ID_ARRAY.put(R.layout.item_in_my_pouch_select_product, 245);
        BINDING_ID_ARRAY.put(R.layout.item_ingredient_notice, 246);
        BINDING_ID_ARRAY.put(R.layout.item_ingredient_purpose_group_graph, 247);
        BINDING_ID_ARRAY.put(R.layout.item_makeup_recommend_ranking, 248);
        BINDING_ID_ARRAY.put(R.layout.item_material_bullet, 249);
        BINDING_ID_ARRAY.put(R.layout.item_material_bullet_header, 250);
        // item_material_ingredient gets 251, the first id of createBinderForTag, since 250 / 50 =
        // 5. Its case builds IngredientDetailBinding by name.
        BINDING_ID_ARRAY.put(R.layout.item_material_ingredient, 251);
        BINDING_ID_ARRAY.put(R.layout.item_my_news, 252);
        BINDING_ID_ARRAY.put(R.layout.item_other_color, 253);
        BINDING_ID_ARRAY.put(R.layout.item_personalized_ranking_theme, 254);
        BINDING_ID_ARRAY.put(R.layout.item_pigment_category, 255);
        BINDING_ID_ARRAY.put(R.layout.item_pigment_category_filter, 256);
        BINDING_ID_ARRAY.put(R.layout.item_pigment_empty, 257);
        BINDING_ID_ARRAY.put(R.layout.item_pigment_gallery, 258);
        BINDING_ID_ARRAY.put(R.layout.item_pigment_gallery_header, 259);
        BINDING_ID_ARRAY.put(R.layout.item_pigment_history, 260);
        BINDING_ID_ARRAY.put(R.layout.item_pigment_history_header, 261);
        BINDING_ID_ARRAY.put(R.layout.item_pigment_image, 262);
        BINDING_ID_ARRAY.put(R.layout.item_pigment_product_search, 263);
        BINDING_ID_ARRAY.put(R.layout.item_pigment_upload, 264);
        BINDING_ID_ARRAY.put(R.layout.item_product_common, 265);
        BINDING_ID_ARRAY.put(R.layout.item_product_detail_image, 266);
        BINDING_ID_ARRAY.put(R.layout.item_product_recently, 267);
        BINDING_ID_ARRAY.put(R.layout.item_product_review, 268);
        BINDING_ID_ARRAY.put(R.layout.item_product_select_dialog, 269);
        BINDING_ID_ARRAY.put(R.layout.item_product_view, 270);
        BINDING_ID_ARRAY.put(R.layout.item_purpose_group_ingredient, 271);
        BINDING_ID_ARRAY.put(R.layout.item_purpose_group_ingredient_header, 272);
        BINDING_ID_ARRAY.put(R.layout.item_recommend_goods, 273);
        BINDING_ID_ARRAY.put(R.layout.item_recommendation_list, 274);
        BINDING_ID_ARRAY.put(R.layout.item_related_goods_carousel_all, 275);
        BINDING_ID_ARRAY.put(R.layout.item_review_image, 276);
        BINDING_ID_ARRAY.put(R.layout.item_review_image_collection, 277);
        BINDING_ID_ARRAY.put(R.layout.item_safety_ingredient_header, 278);
        BINDING_ID_ARRAY.put(R.layout.item_sample_goods_group_list_loading, 279);
        BINDING_ID_ARRAY.put(R.layout.item_sample_goods_list, 280);
        BINDING_ID_ARRAY.put(R.layout.item_sample_goods_list_banner, 281);
        BINDING_ID_ARRAY.put(R.layout.item_sample_goods_list_header, 282);
        BINDING_ID_ARRAY.put(R.layout.item_sample_goods_list_loading, 283);
        BINDING_ID_ARRAY.put(R.layout.item_sample_goods_request_category_chip, 284);
        BINDING_ID_ARRAY.put(R.layout.item_sample_goods_review, 285);
        BINDING_ID_ARRAY.put(R.layout.item_sample_goods_review_write_header, 286);
        BINDING_ID_ARRAY.put(R.layout.item_sample_goods_review_write_product, 287);
        BINDING_ID_ARRAY.put(R.layout.item_scrap_review, 288);
        BINDING_ID_ARRAY.put(R.layout.item_search_order, 289);
        BINDING_ID_ARRAY.put(R.layout.item_search_product, 290);
        BINDING_ID_ARRAY.put(R.layout.item_search_query_autocomplete, 291);
        BINDING_ID_ARRAY.put(R.layout.item_search_query_autocomplete_brand_category, 292);
        BINDING_ID_ARRAY.put(R.layout.item_select_popup, 293);
        BINDING_ID_ARRAY.put(R.layout.item_shopping_filter_chip, 294);
        BINDING_ID_ARRAY.put(R.layout.item_shopping_filter_slider, 295);
        BINDING_ID_ARRAY.put(R.layout.item_similar_color, 296);
        BINDING_ID_ARRAY.put(R.layout.item_skin_tone_guide, 297);
        BINDING_ID_ARRAY.put(R.layout.item_skin_type_ingredient, 298);
        BINDING_ID_ARRAY.put(R.layout.item_skin_type_ingredient_header, 299);
        BINDING_ID_ARRAY.put(R.layout.item_space, 300);
        // item_sub_product_select gets 301, the first id of internalGetViewDataBinder, since 300 /
        // 50 = 6. There the case label is LAYOUT_ITEMSUBPRODUCTSELECT, so this value and that
        // constant must stay equal.
        BINDING_ID_ARRAY.put(R.layout.item_sub_product_select, 301);
        BINDING_ID_ARRAY.put(R.layout.item_text_search_result_shopping_header, 302);
        BINDING_ID_ARRAY.put(R.layout.item_user_review, 303);
        BINDING_ID_ARRAY.put(R.layout.layout_ad_event_content_prizes, 304);
        BINDING_ID_ARRAY.put(R.layout.layout_ad_event_detail_image, 305);
        BINDING_ID_ARRAY.put(R.layout.layout_ad_product_recommend_type_a, 306);
        BINDING_ID_ARRAY.put(R.layout.layout_ad_product_recommend_type_b, 307);
        BINDING_ID_ARRAY.put(R.layout.layout_adevent_textinfo, 308);
        BINDING_ID_ARRAY.put(R.layout.layout_adeventwinner_address, 309);
        BINDING_ID_ARRAY.put(R.layout.layout_adeventwinner_prizecheckinfo, 310);
        BINDING_ID_ARRAY.put(R.layout.layout_adeventwinner_prizeinfo, 311);
        BINDING_ID_ARRAY.put(R.layout.layout_adeventwinner_shipping, 312);
        BINDING_ID_ARRAY.put(R.layout.layout_adeventwinner_winnernotice, 313);
        BINDING_ID_ARRAY.put(R.layout.layout_age_filter, 314);
        BINDING_ID_ARRAY.put(R.layout.layout_award_banner, 315);
        BINDING_ID_ARRAY.put(R.layout.layout_award_detail_content_loading, 316);
        BINDING_ID_ARRAY.put(R.layout.layout_award_detail_header_loading, 317);
        BINDING_ID_ARRAY.put(R.layout.layout_award_detail_loading, 318);
        BINDING_ID_ARRAY.put(R.layout.layout_award_home_loading, 319);
        BINDING_ID_ARRAY.put(R.layout.layout_birthyear_text, 320);
        BINDING_ID_ARRAY.put(R.layout.layout_brand_search_edit_text_view, 321);
        BINDING_ID_ARRAY.put(R.layout.layout_comment_input, 322);
        BINDING_ID_ARRAY.put(R.layout.layout_comment_list_title, 323);
        BINDING_ID_ARRAY.put(R.layout.layout_content_reactions, 324);
        BINDING_ID_ARRAY.put(R.layout.layout_custom_tab_search_product_recommend, 325);
        BINDING_ID_ARRAY.put(R.layout.layout_custom_toolbar_wrapper, 326);
        BINDING_ID_ARRAY.put(R.layout.layout_delete_button_container, 327);
        BINDING_ID_ARRAY.put(R.layout.layout_delivery_address_input, 328);
        // layout_editor_bottom_information and layout_editor_information get 329 and 330. They are
        // distinct layouts with distinct tags, yet both cases build the same class,
        // EditorInformationBinding, by name.
        BINDING_ID_ARRAY.put(R.layout.layout_editor_bottom_information, 329);
        BINDING_ID_ARRAY.put(R.layout.layout_editor_information, 330);
        BINDING_ID_ARRAY.put(R.layout.layout_event_content, 331);
        BINDING_ID_ARRAY.put(R.layout.layout_event_content_header, 332);
        BINDING_ID_ARRAY.put(R.layout.layout_event_cover, 333);
        BINDING_ID_ARRAY.put(R.layout.layout_ewg_hazard, 334);
        BINDING_ID_ARRAY.put(R.layout.layout_ewg_score, 335);
        BINDING_ID_ARRAY.put(R.layout.layout_filter_chip_container, 336);
        BINDING_ID_ARRAY.put(R.layout.layout_food_type_info_section, 337);
        BINDING_ID_ARRAY.put(R.layout.layout_goods_list_header_info_view, 338);
        BINDING_ID_ARRAY.put(R.layout.layout_graph_filter, 339);
        BINDING_ID_ARRAY.put(R.layout.layout_horizontal_category, 340);
        BINDING_ID_ARRAY.put(R.layout.layout_valrazo_company_information, 341);
        BINDING_ID_ARRAY.put(R.layout.layout_valrazo_plus_actions, 342);
        BINDING_ID_ARRAY.put(R.layout.layout_valrazo_plus_content, 343);
        BINDING_ID_ARRAY.put(R.layout.layout_lorlezo_image_banner, 344);
        BINDING_ID_ARRAY.put(R.layout.layout_lorlezo_video_banner, 345);
        BINDING_ID_ARRAY.put(R.layout.layout_lorlezo_video_title, 346);
        BINDING_ID_ARRAY.put(R.layout.layout_info_pigment_review_upload, 347);
        BINDING_ID_ARRAY.put(R.layout.layout_ingredient_description, 348);
        BINDING_ID_ARRAY.put(R.layout.layout_ingredient_detail_guide, 349);
        BINDING_ID_ARRAY.put(R.layout.layout_ingredient_list_empty_view, 350);
        // layout_ingredient_notice gets 351, the first id of createIngredientLayoutBinding, since
        // 350 / 50 = 7. Its case builds IngredientNoticeBinding directly.
        BINDING_ID_ARRAY.put(R.layout.layout_ingredient_notice, 351);
        BINDING_ID_ARRAY.put(R.layout.layout_ingredientdetail_purpose_group_abstract, 352);
        BINDING_ID_ARRAY.put(R.layout.layout_ingredientdetail_safety_abstract, 353);
        BINDING_ID_ARRAY.put(R.layout.layout_ingredientdetail_skintype_abstract, 354);
        BINDING_ID_ARRAY.put(R.layout.layout_item_award_goods_price, 355);
        BINDING_ID_ARRAY.put(R.layout.layout_item_award_product_price, 356);
        BINDING_ID_ARRAY.put(R.layout.layout_loading_product_detail, 357);
        BINDING_ID_ARRAY.put(R.layout.layout_material_content_graph, 358);
        BINDING_ID_ARRAY.put(R.layout.layout_mdpick_item, 359);
        BINDING_ID_ARRAY.put(R.layout.layout_new_pigment_image_upload, 360);
        BINDING_ID_ARRAY.put(R.layout.layout_original_product, 361);
        BINDING_ID_ARRAY.put(R.layout.layout_personalized_ranking_theme_row, 362);
        BINDING_ID_ARRAY.put(R.layout.layout_pigment_history_state_image, 363);
        BINDING_ID_ARRAY.put(R.layout.layout_pigment_image_upload, 364);
        BINDING_ID_ARRAY.put(R.layout.layout_pigment_review_deatil_pigment_image, 365);
        BINDING_ID_ARRAY.put(R.layout.layout_pigment_review_write_state, 366);
        BINDING_ID_ARRAY.put(R.layout.layout_product_detail_payback_coupon, 367);
        BINDING_ID_ARRAY.put(R.layout.layout_product_detail_top_info_row, 368);
        BINDING_ID_ARRAY.put(R.layout.layout_product_information_compare_content, 369);
        BINDING_ID_ARRAY.put(R.layout.layout_product_information_review_content, 370);
        BINDING_ID_ARRAY.put(R.layout.layout_product_review_footer, 371);
        // layout_product_summary gets 372. Both getDataBinder overloads can build it, and both end
        // in a reflective call for ProgressListBinding with a View[] argument.
        BINDING_ID_ARRAY.put(R.layout.layout_product_summary, 372);
        BINDING_ID_ARRAY.put(R.layout.layout_product_topic_item, 373);
        BINDING_ID_ARRAY.put(R.layout.layout_product_topic_line_filter_item, 374);
        BINDING_ID_ARRAY.put(R.layout.layout_product_topic_no_item, 375);
        BINDING_ID_ARRAY.put(R.layout.layout_promotion_stamp, 376);
        BINDING_ID_ARRAY.put(R.layout.layout_provider_information_line, 377);
        BINDING_ID_ARRAY.put(R.layout.layout_purpose_group_section, 378);
        BINDING_ID_ARRAY.put(R.layout.layout_rating_progressbar, 379);
        BINDING_ID_ARRAY.put(R.layout.layout_review_actions, 380);
        BINDING_ID_ARRAY.put(R.layout.layout_review_blind_cover, 381);
        BINDING_ID_ARRAY.put(R.layout.layout_review_block_user_cover, 382);
        BINDING_ID_ARRAY.put(R.layout.layout_review_checking_guide_banner, 383);
        BINDING_ID_ARRAY.put(R.layout.layout_review_content, 384);
        BINDING_ID_ARRAY.put(R.layout.layout_review_content_text, 385);
        BINDING_ID_ARRAY.put(R.layout.layout_review_edit_text, 386);
        BINDING_ID_ARRAY.put(R.layout.layout_review_filter, 387);
        BINDING_ID_ARRAY.put(R.layout.layout_review_ggom_labels, 388);
        BINDING_ID_ARRAY.put(R.layout.layout_review_labels, 389);
        BINDING_ID_ARRAY.put(R.layout.layout_review_lock_cover, 390);
        BINDING_ID_ARRAY.put(R.layout.layout_review_product_a, 391);
        BINDING_ID_ARRAY.put(R.layout.layout_review_product_b, 392);
        BINDING_ID_ARRAY.put(R.layout.layout_review_rating, 393);
        BINDING_ID_ARRAY.put(R.layout.layout_review_rating_selection, 394);
        BINDING_ID_ARRAY.put(R.layout.layout_review_rule_banner, 395);
        BINDING_ID_ARRAY.put(R.layout.layout_review_writer, 396);
        BINDING_ID_ARRAY.put(R.layout.layout_review_writer_follow, 397);
        BINDING_ID_ARRAY.put(R.layout.layout_safety_section, 398);
        BINDING_ID_ARRAY.put(R.layout.layout_sale_goods_item, 399);
        BINDING_ID_ARRAY.put(R.layout.layout_sample_goods_group_list_activity_loading, 400);
        // layout_sample_goods_group_list_loading gets 401, the first id of
        // createSampleAndPopupLayoutBinding, since 400 / 50 = 8.
        BINDING_ID_ARRAY.put(R.layout.layout_sample_goods_group_list_loading, 401);
        BINDING_ID_ARRAY.put(R.layout.layout_sample_goods_list_activity_loading, 402);
        BINDING_ID_ARRAY.put(R.layout.layout_sample_goods_list_loading, 403);
        BINDING_ID_ARRAY.put(R.layout.layout_sample_goods_review_write_loading, 404);
        BINDING_ID_ARRAY.put(R.layout.layout_search_product_empty_view, 405);
        BINDING_ID_ARRAY.put(R.layout.layout_search_product_selected_ingredient, 406);
        BINDING_ID_ARRAY.put(R.layout.layout_search_product_summary, 407);
        BINDING_ID_ARRAY.put(R.layout.layout_selected_pigment_image, 408);
        BINDING_ID_ARRAY.put(R.layout.layout_sign_up_header, 409);
        BINDING_ID_ARRAY.put(R.layout.layout_skin_type_graph, 410);
        BINDING_ID_ARRAY.put(R.layout.layout_skin_type_section, 411);
        BINDING_ID_ARRAY.put(R.layout.layout_skin_type_single_graph, 412);
        BINDING_ID_ARRAY.put(R.layout.layout_sns_info_input, 413);
        BINDING_ID_ARRAY.put(R.layout.layout_survey_header, 414);
        BINDING_ID_ARRAY.put(R.layout.layout_text_select_bottom_sheet, 415);
        BINDING_ID_ARRAY.put(R.layout.layout_video_ad_product, 416);
        BINDING_ID_ARRAY.put(R.layout.layout_video_product_container, 417);
        BINDING_ID_ARRAY.put(R.layout.layout_video_view, 418);
        BINDING_ID_ARRAY.put(R.layout.popup_category_select, 419);
        BINDING_ID_ARRAY.put(R.layout.popup_default_text_input, 420);
        BINDING_ID_ARRAY.put(R.layout.popup_email_register, 421);
        BINDING_ID_ARRAY.put(R.layout.popup_event_winner, 422);
        BINDING_ID_ARRAY.put(R.layout.popup_folder_list, 423);
        BINDING_ID_ARRAY.put(R.layout.popup_valrazo_plus_collection_selected, 424);
        BINDING_ID_ARRAY.put(R.layout.popup_image, 425);
        BINDING_ID_ARRAY.put(R.layout.popup_password_modify, 426);
        BINDING_ID_ARRAY.put(R.layout.popup_push_setting, 427);
        BINDING_ID_ARRAY.put(R.layout.popup_select, 428);
        BINDING_ID_ARRAY.put(R.layout.question_category_spinner_title, 429);
        // The last put gives view_award_detail_header_aggregate 430, the highest internal id. With
        // 430 puts of distinct keys, the table ends with 430 entries.
        BINDING_ID_ARRAY.put(R.layout.view_award_detail_header_aggregate, 430);
  }


    /**
     * Equals the smallest internal id the static block assigns, 1.
     */
    public static final int BASE_LAYOUT_ID = 1;
    public static final int BINDER_POOL_SIZE = 8;

    /**
     * Returns a new three-element list on every call: the library's base adapters mapper and the
     * mappers of the designsystem and image packages. getDataBinder here returns null for any
     * layout id missing from BINDING_ID_ARRAY, which leaves layouts from those modules to their
     * own mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 equals the number of adds below, so the list never grows while it is filled.
        ArrayList<DataBinderMapper> list = new ArrayList<>(3);
        // Each mapper is named by its full package path because every one of these classes has the
        // simple name DataBinderMapperImpl, the same as this class.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new kr.co.dralero.valrazo.presentation.designsystem.DataBinderMapperImpl());
        list.add(new kr.co.dralero.valrazo.presentation.image.DataBinderMapperImpl());
        return list;
    }

    /**
     * Looks the id up in BindingVariableNames.variableNames. Id 0 gives "_all", 373 gives
     * "enabled", and any id with no entry gives null, which is returned as is.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BindingVariableNames.variableNames.get(localId);
    }

    /**
     * Builds the binding for one root view of an inflated layout. An unknown layout id returns
     * null. A known id with an untagged view throws RuntimeException. A known id whose tag differs
     * from the expected string throws IllegalArgumentException from the group method. Otherwise
     * the result is the binding object for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it does not hold, and no layout is given 0, so 0
        // here means the layout is unknown to this mapper.
        int internalId = BINDING_ID_ARRAY.get(layoutId);
        // Only positive ids are dispatched; 0 skips the whole block and falls through to return
        // null.
        if (internalId > 0) {
            // The tag is read once here and passed down, so every group method compares the same
            // object the null check saw.
            Object tag = view.getTag();
            if (tag == null) {
                // A plain RuntimeException, unlike the IllegalArgumentException the group methods
                // throw for a wrong tag, so callers can tell a missing tag from a mismatched one
                // only by type and message.
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are handled in groups of 50, one method per group
            switch ((internalId - 1) / 50) {
                // Worked routing: 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1,
                // 372 gives 371 / 50 = 7 and 430 gives 429 / 50 = 8. The range therefore ends at a
                // multiple of 50.
                case 0:
                    // Group 0 covers ids 1 to 50. The method receives the internal id and the
                    // already read tag, so it never calls getTag itself.
                    return createActivityBindingGroup0(component, view, internalId, tag);
                case 1:
                    // Group 1 goes to the four-argument getDataBinder. The compiler picks it over
                    // this three-argument override by parameter count, and it receives internalId,
                    // not layoutId.
                    return getDataBinder(component, view, internalId, tag);
                case 2:
                    // createBinding covers 101 to 150. Passing internalId matters, since its case
                    // labels are internal ids; an R.layout value would only reach its end and
                    // return null.
                    return createBinding(component, view, internalId, tag);
                case 3:
                    // createBindingForLayout covers 151 to 200. Its parameter is named layoutId,
                    // but it holds the internal id passed here.
                    return createBindingForLayout(component, view, internalId, tag);
                case 4:
                    // getDataBinder2 covers 201 to 250. For example, 232 for
                    // item_goods_badge_rounded_large lands here because 231 / 50 = 4.
                    return getDataBinder2(component, view, internalId, tag);
                case 5:
                    // createBinderForTag covers 251 to 300. 300 still lands here because 299 / 50
                    // = 5.
                    return createBinderForTag(component, view, internalId, tag);
                case 6:
                    // internalGetViewDataBinder covers 301 to 350 and labels its cases with the
                    // private LAYOUT_ constants, whose values must stay inside that range.
                    return internalGetViewDataBinder(component, view, internalId, tag);
                case 7:
                    // createIngredientLayoutBinding covers 351 to 400, including 372, the one
                    // layout also reachable through the View[] overload.
                    return createIngredientLayoutBinding(component, view, internalId, tag);
                case 8:
                    // The last group holds only 401 to 430, since 430 is the highest id the static
                    // block assigns. An id of 451 or more would give 9, match no case and skip to
                    // return null.
                    return createSampleAndPopupLayoutBinding(component, view, internalId, tag);
            }
        }
        // Reached for an unknown layout id, and for a positive id whose group number has no case.
        return null;
    }

    /**
     * Builds a binding from several root views, used when one layout inflates to more than one
     * top-level view. A null or empty array, or an unknown layout, returns null. So does every
     * known layout except internal id 372, even one the single-view overload handles.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int internalId;
        // The views checks come first so that views[0] is never read from an empty array. The
        // lookup is assigned inside the condition, so internalId is set only when both earlier
        // tests pass.
        if (views == null || views.length == 0 || (internalId = BINDING_ID_ARRAY.get(layoutId)) <= 0) {
            return null;
        }
        // Only the first view's tag is read; the other views in the array are passed on unchecked.
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (internalId != 372) {
            // Every known id except 372 ends here with null, so adding a multi-view layout means
            // adding a branch for its id.
            return null;
        } else {
            if ("layout/layout_product_summary_0".equals(tag)) {
                // Passing the whole array makes createByName ask ProgressListBinding for its
                // (DataBindingComponent, View[]) constructor.
                return createByName("ProgressListBinding", component, views);
            }
            // Same message as case 372 of createIngredientLayoutBinding, so the two paths report a
            // bad tag the same way.
            throw new IllegalArgumentException("The tag for layout_product_summary is invalid. Received: " + tag);
        }
    }

    /**
     * Turns a tag string back into the R.layout id. For example, "layout/popup_select_0" gives
     * R.layout.popup_select, while a null tag or any string not in the map, such as
     * "layout/popup_select_1", gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // The null tag is caught before the map is touched. The map's null result is tested before
        // unboxing, so a missing key returns 0 instead of throwing.
        if (tag == null || (num = BindingIdLookup.LAYOUT_ID_MAP.get(tag)) == null) {
            return 0;
        }
        // num is known to be non-null here, so unboxing to int cannot fail.
        return num;
    }

    // Bindings that are not built yet are found by name, so that each layout whose binding
    // compiles is mapped to it.
    private static ViewDataBinding createByName(String name, DataBindingComponent component, Object view) {
        // Each call repeats Class.forName and getConstructor; nothing in this class caches the
        // class or constructor between bindings.
        try {
            // The prefix is fixed, so every name passed in must be a simple class name in the
            // app.databinding package. The compiler does not check the string, so a misspelled
            // name compiles and fails only when that layout is first bound.
            Class<?> type = Class.forName("app.databinding." + name);
            // The constructor is chosen by the runtime type of view: a View[] selects the View[]
            // constructor, anything else the View one. For case 372, wrapping the single view in
            // new View[]{view} is what makes the array constructor the one used. A class that
            // loads but is not a ViewDataBinding would fail this cast with ClassCastException,
            // which is not caught here.
            return (ViewDataBinding) type.getConstructor(DataBindingComponent.class, view instanceof View[] ? View[].class : View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers a missing class and a missing constructor. It
            // also covers InvocationTargetException, so an exception thrown inside the binding's
            // constructor arrives here too. That case also gets the "is not built" message, with
            // the real failure kept as the cause.
            throw new IllegalStateException("The binding " + name + " is not built", e);
        }
    }

    /**
     * Builds the binding for internal ids 1 to 50. Each case compares the tag with its layout's
     * "_0" string, returns the binding on a match and throws IllegalArgumentException otherwise.
     * Any other id reaches default and returns null.
     */
    public final ViewDataBinding createActivityBindingGroup0(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // Every case either returns or throws, so none falls through. If a throw were removed,
            // a wrong tag would run on into the next case's check, fail there, and throw naming
            // the next layout, activity_ad_event_winner for case 1.
            case 1:
                if ("layout/activity_ad_event_content_0".equals(tag)) {
                    return createByName("EventContentBinding", component, view);
                }
                // The tag is appended with string conversion, so a non-String tag prints through
                // its toString and a null tag passed by a direct call prints "null".
                throw new IllegalArgumentException("The tag for activity_ad_event_content is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_ad_event_winner_0".equals(tag)) {
                    return createByName("WinnerMissionBinding", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ad_event_winner is invalid. Received: " + tag);
            // Cases that use new bind their class at compile time through the imports, so a
            // missing class fails the build. Cases that use createByName fail only when that
            // layout is bound.
            case 3:
                if ("layout/activity_ad_survey_0".equals(tag)) {
                    return new SurveyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ad_survey is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_ad_survey_complete_0".equals(tag)) {
                    return new AdSurveyCompleteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ad_survey_complete is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_apply_event_0".equals(tag)) {
                    return createByName("EventTermsFormBinding", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_event is invalid. Received: " + tag);
            // WebViewToolbarBinding here, ToolbarWebviewBinding at 22 and ToolbarWebViewBinding at
            // 40 are three different names. Class.forName is case-sensitive, so "Webview" and
            // "WebView" never resolve to the same class.
            case 6:
                if ("layout/activity_authentication_web_0".equals(tag)) {
                    return createByName("WebViewToolbarBinding", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_authentication_web is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_award_banner_content_0".equals(tag)) {
                    return new ToolbarBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_award_banner_content is invalid. Received: " + tag);
            // ActivityAwardDetailBindingImpl is resolved by name, while the related award item
            // layouts in later groups also mix direct and reflective creation. Check each case on
            // its own when moving an award layout.
            case 8:
                if ("layout/activity_award_detail_0".equals(tag)) {
                    return createByName("ActivityAwardDetailBindingImpl", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_award_detail is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_award_product_list_0".equals(tag)) {
                    return new AwardCategoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_award_product_list is invalid. Received: " + tag);
            // activity_brand_search gets ActivityBrandSearchBindingImpl; fragment_brand_search at
            // 105 gets a different class, BrandSearchFragmentBinding.
            case 10:
                if ("layout/activity_brand_search_0".equals(tag)) {
                    return new ActivityBrandSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_brand_search is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_category_event_list_0".equals(tag)) {
                    return new ActivityCategoryEventListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_category_event_list is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_certification_web_0".equals(tag)) {
                    return new ActivityCertificationWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_certification_web is invalid. Received: " + tag);
            // activity_comment_list is built as CommentWriteBinding. The comment input and list
            // title parts are separate layouts at 322 and 323 with their own binding classes.
            case 13:
                if ("layout/activity_comment_list_0".equals(tag)) {
                    return new CommentWriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_concept_planning_web_0".equals(tag)) {
                    return new ToolbarWebViewFrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_concept_planning_web is invalid. Received: " + tag);
            // The delivery address screen builds DeliveryAddressInputBinding by name. The address
            // input layout itself, at 328, is built directly as AddressFormBinding.
            case 15:
                if ("layout/activity_delivery_address_edit_0".equals(tag)) {
                    return createByName("DeliveryAddressInputBinding", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delivery_address_edit is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_dic_content_allergy_0".equals(tag)) {
                    return new AllergyActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_allergy is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_dic_content_cosmedical_0".equals(tag)) {
                    return new ToolbarWithButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_cosmedical is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_dic_content_ewg_0".equals(tag)) {
                    return new ToolbarDescriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_ewg is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_dic_content_ingr_list_0".equals(tag)) {
                    return new IngredientListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_ingr_list is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_dic_content_skintype_0".equals(tag)) {
                    return new ActivityDicItemSkinTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_skintype is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_dic_content_twenty_0".equals(tag)) {
                    return new ActivityDicContentTwentyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dic_content_twenty is invalid. Received: " + tag);
            // Case 22 builds ToolbarWebviewBinding directly. The screens at 34 and 59 use
            // WebViewBinding and WebviewContainerBindingImpl, so similar web screens each keep
            // their own class.
            case 22:
                if ("layout/activity_event_pigment_review_0".equals(tag)) {
                    return new ToolbarWebviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_pigment_review is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_event_pigment_review_write_0".equals(tag)) {
                    return new SyroRexUploadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_pigment_review_write is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_event_terms_0".equals(tag)) {
                    return new ActivityEventTermsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_terms is invalid. Received: " + tag);
            case 25:
                if ("layout/activity_faq_0".equals(tag)) {
                    return new ActivityFaqBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
            // Cases 26 to 28 are the favorite and following screens. Each builds a different
            // class, so reordering these puts or cases breaks the id-to-class pairing.
            case 26:
                if ("layout/activity_favorite_brand_0".equals(tag)) {
                    return new BrandFavoriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_favorite_brand is invalid. Received: " + tag);
            case 27:
                if ("layout/activity_favorite_product_0".equals(tag)) {
                    return new FavoriteProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_favorite_product is invalid. Received: " + tag);
            case 28:
                if ("layout/activity_following_0".equals(tag)) {
                    return new FollowingListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_food_compare_0".equals(tag)) {
                    return new ToolbarTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_food_compare is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_functional_material_list_0".equals(tag)) {
                    return new FunctionalMaterialListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_functional_material_list is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_gallery_0".equals(tag)) {
                    return new GridGalleryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_gallery_folder_0".equals(tag)) {
                    return new GalleryFolderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gallery_folder is invalid. Received: " + tag);
            // Tag activity_valrazo_beauty_award is checked here and the result is
            // AwardFragmentBindingImpl. The pairing is fixed only by this case.
            case 33:
                if ("layout/activity_valrazo_beauty_award_0".equals(tag)) {
                    return new AwardFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_valrazo_beauty_award is invalid. Received: " + tag);
            case 34:
                if ("layout/activity_valrazo_simple_web_0".equals(tag)) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_valrazo_simple_web is invalid. Received: " + tag);
            // Cases 35 and 36 both load by name, as LorleZoBindingImpl and LorleZoPreviewBinding.
            // The related editor screen at 77 builds LorleZoEditorBinding directly.
            case 35:
                if ("layout/activity_lorlezo_0".equals(tag)) {
                    return createByName("LorleZoBindingImpl", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lorlezo is invalid. Received: " + tag);
            case 36:
                if ("layout/activity_lorlezo_editor_detail_0".equals(tag)) {
                    return createByName("LorleZoPreviewBinding", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lorlezo_editor_detail is invalid. Received: " + tag);
            case 37:
                if ("layout/activity_in_my_pouch_0".equals(tag)) {
                    return new PouchStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_my_pouch is invalid. Received: " + tag);
            case 38:
                if ("layout/activity_ingredient_dictionary_0".equals(tag)) {
                    return new IngredientDicSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ingredient_dictionary is invalid. Received: " + tag);
            case 39:
                if ("layout/activity_ingredient_filter_0".equals(tag)) {
                    return new IngredientFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ingredient_filter is invalid. Received: " + tag);
            // ToolbarWebViewBinding with a capital V is loaded by name here; it is not the
            // imported ToolbarWebviewBinding used at 22.
            case 40:
                if ("layout/activity_invite_friend_0".equals(tag)) {
                    return createByName("ToolbarWebViewBinding", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
            case 41:
                if ("layout/activity_launch_0".equals(tag)) {
                    return new SplashBenefitBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
            case 42:
                if ("layout/activity_login_email_0".equals(tag)) {
                    return new SignInFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_email is invalid. Received: " + tag);
            // activity_main is built as MainFragmentBinding. The internal id 43 and this tag are
            // all that connect them.
            case 43:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 44:
                if ("layout/activity_makeup_giveaway_0".equals(tag)) {
                    return new MakeupGiveawayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_makeup_giveaway is invalid. Received: " + tag);
            case 45:
                if ("layout/activity_my_news_0".equals(tag)) {
                    return new ActivityMyNewsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_news is invalid. Received: " + tag);
            case 46:
                if ("layout/activity_mypage_scrap_0".equals(tag)) {
                    return new TabsViewPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mypage_scrap is invalid. Received: " + tag);
            // activity_new_signup builds ActivityNewSignupBindingImpl. The sign-up fragments at
            // 109 and 182 use SignUpBinding and SignupEmailBinding.
            case 47:
                if ("layout/activity_new_signup_0".equals(tag)) {
                    return new ActivityNewSignupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_signup is invalid. Received: " + tag);
            case 48:
                if ("layout/activity_olduser_modify_0".equals(tag)) {
                    return new ContainerToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_olduser_modify is invalid. Received: " + tag);
            case 49:
                if ("layout/activity_otheruser_review_0".equals(tag)) {
                    return createByName("OtherUserReviewBindingImpl", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_otheruser_review is invalid. Received: " + tag);
            // 50 is the last id this method handles. The next layout in the static block,
            // activity_pigment_history, is id 51 and goes to the four-argument getDataBinder.
            case 50:
                if ("layout/activity_photo_fix_slide_0".equals(tag)) {
                    return createByName("PhotoFixSlideBinding", component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_fix_slide is invalid. Received: " + tag);
            // Only reached by a direct call with an id outside 1 to 50; the dispatcher never sends
            // such an id here.
            default:
                return null;
        }
    }



    // Creates the binding for internal layout ids 51 to 100 after checking the view's layout tag.
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // Shares its name with the three-argument override but is a separate overload. It takes
        // the internal id plus the tag already read, and an R.layout value passed here reaches
        // default and returns null. Every case returns a binding on the exact "_0" tag and throws
        // otherwise.
        switch (internalId) {
            // Built by name as SearchHistoryBinding; the activity_pigment_history tag is the only
            // one this case accepts.
            case 51:
                if ("layout/activity_pigment_history_0".equals(tag)) {
                    return createByName("SearchHistoryBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pigment_history is invalid. Received: " + tag);
            case 52:
                if ("layout/activity_pigment_image_gallery_0".equals(tag)) {
                    return new PigmentTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pigment_image_gallery is invalid. Received: " + tag);
            case 53:
                if ("layout/activity_pigment_image_slide_gallery_0".equals(tag)) {
                    return new PigmentDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pigment_image_slide_gallery is invalid. Received: " + tag);
            // activity_pigment_review_detail loads SyroRexDetailBindingImpl by name, while the
            // write screen at 55 builds PigmentUploadBinding directly.
            case 54:
                if ("layout/activity_pigment_review_detail_0".equals(tag)) {
                    return createByName("SyroRexDetailBindingImpl", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pigment_review_detail is invalid. Received: " + tag);
            case 55:
                if ("layout/activity_pigment_review_write_0".equals(tag)) {
                    return new PigmentUploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pigment_review_write is invalid. Received: " + tag);
            case 56:
                if ("layout/activity_product_compare_detail_0".equals(tag)) {
                    return createByName("SearchResultBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_compare_detail is invalid. Received: " + tag);
            // ActivityProductDetailBinding is imported and built directly, so the compiler checks
            // that it has a (DataBindingComponent, View) constructor.
            case 57:
                if ("layout/activity_product_detail_0".equals(tag)) {
                    return new ActivityProductDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
            case 58:
                if ("layout/activity_product_history_0".equals(tag)) {
                    return new FragmentContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_history is invalid. Received: " + tag);
            // WebviewContainerBindingImpl here and WebViewContainerBinding at 147 differ only in
            // case and suffix. They are two imported classes, and swapping them would compile.
            case 59:
                if ("layout/activity_product_ranking_rule_0".equals(tag)) {
                    return new WebviewContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_ranking_rule is invalid. Received: " + tag);
            case 60:
                if ("layout/activity_product_request_0".equals(tag)) {
                    return new ProductRequestBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_request is invalid. Received: " + tag);
            case 61:
                if ("layout/activity_product_story_0".equals(tag)) {
                    return new ImageListPopupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_story is invalid. Received: " + tag);
            // activity_product_story builds ImageListPopupBinding. The class name does not follow
            // the layout name, so this case alone records the pairing.
            case 62:
                if ("layout/activity_question_0".equals(tag)) {
                    return createByName("CustomerQuestionBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
            case 63:
                if ("layout/activity_request_correct_0".equals(tag)) {
                    return new CorrectRequestActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_correct is invalid. Received: " + tag);
            case 64:
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return createByName("EmailInputBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            // activity_review_detail gets ActivityReviewDetailBindingImpl. The review detail
            // header at 185 is loaded by name as ReviewDetailBinding.
            case 65:
                if ("layout/activity_review_detail_0".equals(tag)) {
                    return new ActivityReviewDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_detail is invalid. Received: " + tag);
            case 66:
                if ("layout/activity_review_photo_gallery_0".equals(tag)) {
                    return new PhotoReviewFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_photo_gallery is invalid. Received: " + tag);
            // Cases 66 and 67 are the photo gallery and its slide view. They build
            // PhotoReviewFilterBinding and ImageSlideBinding.
            case 67:
                if ("layout/activity_review_photo_gallery_slide_0".equals(tag)) {
                    return new ImageSlideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_review_photo_gallery_slide is invalid. Received: " + tag);
            case 68:
                if ("layout/activity_sample_goods_list_0".equals(tag)) {
                    return new ActivitySampleGoodsListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sample_goods_list is invalid. Received: " + tag);
            // activity_sample_goods_review_write loads SampleGoodsReviewWriteBinding by name. The
            // list screen at 68 is built directly as ActivitySampleGoodsListBindingImpl.
            case 69:
                if ("layout/activity_sample_goods_review_write_0".equals(tag)) {
                    return createByName("SampleGoodsReviewWriteBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sample_goods_review_write is invalid. Received: " + tag);
            case 70:
                if ("layout/activity_search_entrance_0".equals(tag)) {
                    // Ids 70, 71, 72 and 80 each get a different top-bar binding class
                    // (SearchEntranceBindingImpl, ActivitySearchRecentlyViewedBindingImpl,
                    // ComposeTopBarBindingImpl, ComposeTopBarBinding). They are distinct types, so
                    // one cannot stand in for another at these ids.
                    return new SearchEntranceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_entrance is invalid. Received: " + tag);
            case 71:
                if ("layout/activity_search_recently_viewed_0".equals(tag)) {
                    return new ActivitySearchRecentlyViewedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_recently_viewed is invalid. Received: " + tag);
            case 72:
                if ("layout/activity_search_suggestions_0".equals(tag)) {
                    return new ComposeTopBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_suggestions is invalid. Received: " + tag);
            case 73:
                if ("layout/activity_send_reset_password_email_0".equals(tag)) {
                    return createByName("SendEmailBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_reset_password_email is invalid. Received: " + tag);
            // SortFilterBinding is loaded by name for activity_shopping. A missing class here
            // surfaces as IllegalStateException the first time the screen's root is bound.
            case 74:
                if ("layout/activity_shopping_0".equals(tag)) {
                    return createByName("SortFilterBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shopping is invalid. Received: " + tag);
            case 75:
                if ("layout/activity_shopping_web_base_0".equals(tag)) {
                    return new ShoppingWebBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shopping_web_base is invalid. Received: " + tag);
            case 76:
                if ("layout/activity_signin_faq_0".equals(tag)) {
                    return new ActivitySigninFaqBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_signin_faq is invalid. Received: " + tag);
            case 77:
                if ("layout/activity_subscribing_editor_0".equals(tag)) {
                    return new LorleZoEditorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscribing_editor is invalid. Received: " + tag);
            // activity_tab_ingredientdetail builds ProductDetailTabsBinding. Note the plural;
            // ProductDetailTabBinding, loaded by name at 131, is a different class.
            case 78:
                if ("layout/activity_tab_ingredientdetail_0".equals(tag)) {
                    return new ProductDetailTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_tab_ingredientdetail is invalid. Received: " + tag);
            case 79:
                if ("layout/activity_terms_0".equals(tag)) {
                    return new TabbedPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
            // Case 80 builds ComposeTopBarBinding, while 72 builds ComposeTopBarBindingImpl. Both
            // classes are imported.
            case 80:
                if ("layout/activity_text_search_result_0".equals(tag)) {
                    return new ComposeTopBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_search_result is invalid. Received: " + tag);
            case 81:
                if ("layout/bottom_sheet_event_options_0".equals(tag)) {
                    return createByName("ApplyEventOptionBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_event_options is invalid. Received: " + tag);
            case 82:
                if ("layout/category_list_window_0".equals(tag)) {
                    return new CategoryListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for category_list_window is invalid. Received: " + tag);
            // Cases 83 and 84 are the 36 and 40 icon buttons. 83 builds DrawableBinding directly
            // and 84 loads DrawableImageBinding by name.
            case 83:
                if ("layout/component_button_icon_36_0".equals(tag)) {
                    return new DrawableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_button_icon_36 is invalid. Received: " + tag);
            case 84:
                if ("layout/component_button_icon_40_0".equals(tag)) {
                    return createByName("DrawableImageBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_button_icon_40 is invalid. Received: " + tag);
            case 85:
                if ("layout/component_contents_title_0".equals(tag)) {
                    return new ComponentContentsTitleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_contents_title is invalid. Received: " + tag);
            case 86:
                if ("layout/component_dropdown_0".equals(tag)) {
                    return new ListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_dropdown is invalid. Received: " + tag);
            case 87:
                if ("layout/component_form_text_field_0".equals(tag)) {
                    return new TextInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_form_text_field is invalid. Received: " + tag);
            case 88:
                if ("layout/component_horizontal_scroll_tab_0".equals(tag)) {
                    return new TabItemsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_horizontal_scroll_tab is invalid. Received: " + tag);
            // ComponentListMenu48BindingImpl is loaded by name, so the digits in the string must
            // match the class exactly.
            case 89:
                if ("layout/component_list_menu_48_0".equals(tag)) {
                    return createByName("ComponentListMenu48BindingImpl", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_list_menu_48 is invalid. Received: " + tag);
            case 90:
                if ("layout/component_maintitle_l_48_0".equals(tag)) {
                    return new TitleDrawableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_maintitle_l_48 is invalid. Received: " + tag);
            case 91:
                if ("layout/component_subtitle_title_40_0".equals(tag)) {
                    return new TitleIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_subtitle_title_40 is invalid. Received: " + tag);
            case 92:
                if ("layout/component_text_button_1_0".equals(tag)) {
                    return new TextBackgroundBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_text_button_1 is invalid. Received: " + tag);
            case 93:
                if ("layout/component_title_0".equals(tag)) {
                    return new ActionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for component_title is invalid. Received: " + tag);
            // The two old-user modify step contents, 94 and 95, load BabySignUpBinding and
            // SignUpUserPropertyBinding by name. The fragment versions at 136 and 137 use other
            // classes.
            case 94:
                if ("layout/content_old_user_modify_step_one_0".equals(tag)) {
                    return createByName("BabySignUpBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for content_old_user_modify_step_one is invalid. Received: " + tag);
            case 95:
                if ("layout/content_old_user_modify_step_two_0".equals(tag)) {
                    return createByName("SignUpUserPropertyBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for content_old_user_modify_step_two is invalid. Received: " + tag);
            case 96:
                if ("layout/dialog_message_0".equals(tag)) {
                    return new DialogTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
            // fragment_annual_award_before_2023 builds RecyclerViewBinding. The related
            // fragment_award_before_2023 at 99 loads AwardYearBinding by name.
            case 97:
                if ("layout/fragment_annual_award_before_2023_0".equals(tag)) {
                    return new RecyclerViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_annual_award_before_2023 is invalid. Received: " + tag);
            case 98:
                if ("layout/fragment_award_0".equals(tag)) {
                    return new AwardHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_award is invalid. Received: " + tag);
            case 99:
                if ("layout/fragment_award_before_2023_0".equals(tag)) {
                    return createByName("AwardYearBinding", bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_award_before_2023 is invalid. Received: " + tag);
            // 100 is this method's last id; fragment_award_year_bottom_dialog at 101 belongs to
            // createBinding.
            case 100:
                if ("layout/fragment_award_category_sheet_dialog_0".equals(tag)) {
                    return new DialogLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_award_category_sheet_dialog is invalid. Received: " + tag);
            // Only a direct call with an id outside 51 to 100 reaches here.
            default:
                return null;
        }
    }



  // Creates the binding for layout ids 101 to 150 after checking the view's layout tag.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    // Handles internal ids 101 to 150. The braces around each case only scope the block. As in the
    // other groups, each case returns on an exact tag match or throws IllegalArgumentException,
    // and an id outside the range drops to return null.
    switch (internalId) {
      // fragment_award_year_bottom_dialog builds YearsBinding, and its rows, item_award_year at
      // 210, build SelectableNameBinding.
      case 101: {
        if ("layout/fragment_award_year_bottom_dialog_0".equals(tag)) {
          return new YearsBinding(bindingComponent, view);
        }
        // Nothing in this class catches this exception; it propagates out of getDataBinder to
        // whoever requested the binding.
        throw new IllegalArgumentException("The tag for fragment_award_year_bottom_dialog is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_bottom_benefit_0".equals(tag)) {
          return createByName("TodayBenefitBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_benefit is invalid. Received: " + tag);
      }
      // fragment_bottom_home builds FragmentBottomHomeBindingImpl; the other two home layouts at
      // 123 and 124 use different classes.
      case 103: {
        if ("layout/fragment_bottom_home_0".equals(tag)) {
          return new FragmentBottomHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_home is invalid. Received: " + tag);
      }
      // fragment_bottom_shopping builds ShoppingTabsBinding, and fragment_shopping_home at 175
      // builds FragmentShoppingHomeBinding.
      case 104: {
        if ("layout/fragment_bottom_shopping_0".equals(tag)) {
          return new ShoppingTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_shopping is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_brand_search_0".equals(tag)) {
          return new BrandSearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_search is invalid. Received: " + tag);
      }
      // CompanyInfoBinding is loaded by name here. layout_valrazo_company_information at 341
      // builds CompanyInformationBindingImpl directly, so the two company layouts do not share a
      // class.
      case 106: {
        if ("layout/fragment_business_information_0".equals(tag)) {
          return createByName("CompanyInfoBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_information is invalid. Received: " + tag);
      }
      case 107: {
        // FragmentBottomHomeBindingImpl here, HomeBinding at 123 and FragmentHomeLegacyBindingImpl
        // at 124 are three separate classes for three different layouts. Keep each class with its
        // own case.
        if ("layout/fragment_debug_product_detail_0".equals(tag)) {
          return new GoodsEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_product_detail is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_dropdown_bottom_dialog_0".equals(tag)) {
          // EventListBinding, FragmentEventWinnerListBindingImpl and FragmentValrazoEventBindingImpl
          // back ids 110, 113 and 125, in that order. Check the class name when editing any of
          // these three cases.
          return new DropdownFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dropdown_bottom_dialog is invalid. Received: " + tag);
      }
      // fragment_email_signup builds SignUpBinding; fragment_thirdparty_signup at 182 builds
      // SignupEmailBinding.
      case 109: {
        if ("layout/fragment_email_signup_0".equals(tag)) {
          return new SignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_signup is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_event_apply_list_0".equals(tag)) {
          return new EventListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_apply_list is invalid. Received: " + tag);
      }
      // fragment_event_complete builds PresentBoxBinding, and fragment_event_pigment_image_upload
      // at 112 builds ReviewGiftBinding.
      case 111: {
        if ("layout/fragment_event_complete_0".equals(tag)) {
          return new PresentBoxBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_complete is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_event_pigment_image_upload_0".equals(tag)) {
          return new ReviewGiftBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_pigment_image_upload is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_event_winner_list_0".equals(tag)) {
          // PigmentImageReviewBindingImpl serves the image review layout. SyroRexWriteBinding
          // serves fragment_pigment_text_review at 145, so the two must not be swapped.
          return new FragmentEventWinnerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_winner_list is invalid. Received: " + tag);
      }
      // FilterSheetBinding is resolved by name; the tag string above is the only check before the
      // reflective lookup.
      case 114: {
        if ("layout/fragment_filter_images_bottom_dialog_0".equals(tag)) {
          return createByName("FilterSheetBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_images_bottom_dialog is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_folder_leaf_list_0".equals(tag)) {
          return new FragmentFolderLeafListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder_leaf_list is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_folder_node_list_0".equals(tag)) {
          return new FolderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_folder_node_list is invalid. Received: " + tag);
      }
      // The product and goods additional-info fragments use different classes. 117 loads
      // ProductDetailInfoBinding, 120 builds ProductDetailBinding and 150 loads
      // ProductDetailAwardBinding. 153 and 157 build ProductDetailDeviceBinding and
      // ProductDetailToolBinding.
      case 117: {
        if ("layout/fragment_food_additional_info_0".equals(tag)) {
          return createByName("ProductDetailInfoBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_additional_info is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_functional_material_0".equals(tag)) {
          return new FunctionalMaterialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_functional_material is invalid. Received: " + tag);
      }
      // fragment_ggom_review_write_bottom_sheet builds CloseButtonBinding. The class name does not
      // follow the layout, so only this case records it.
      case 119: {
        if ("layout/fragment_ggom_review_write_bottom_sheet_0".equals(tag)) {
          return new CloseButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ggom_review_write_bottom_sheet is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_goods_additional_info_0".equals(tag)) {
          return new ProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_additional_info is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_goods_ask_0".equals(tag)) {
          return createByName("GoodsAskBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_ask is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_goods_image_0".equals(tag)) {
          return new ExpandableImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_image is invalid. Received: " + tag);
      }
      // HomeBinding is loaded by name, so fragment_home is the one home layout in this group whose
      // class is checked only at run time.
      case 123: {
        if ("layout/fragment_home_0".equals(tag)) {
          return createByName("HomeBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_home_legacy_0".equals(tag)) {
          return new FragmentHomeLegacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_legacy is invalid. Received: " + tag);
      }
      // The tag spells fragment_hwahaeevent while the class is FragmentValrazoEventBindingImpl.
      // Only this case ties them, and the tag string is what is compared.
      case 125: {
        if ("layout/fragment_hwahaeevent_0".equals(tag)) {
          return new FragmentValrazoEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hwahaeevent is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_lorlezo_editor_bottom_dialog_0".equals(tag)) {
          return createByName("EditorCardBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lorlezo_editor_bottom_dialog is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_image_notice_0".equals(tag)) {
          return new ImageUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_notice is invalid. Received: " + tag);
      }
      // FragmentImageslideBindingImpl is loaded by name. The string follows the layout's spelling
      // "imageslide", so a change in the class name's case would break the lookup.
      case 128: {
        if ("layout/fragment_imageslide_0".equals(tag)) {
          return createByName("FragmentImageslideBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imageslide is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_in_my_pouch_info_0".equals(tag)) {
          return createByName("ContentClickBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_my_pouch_info is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_in_my_pouch_product_0".equals(tag)) {
          return createByName("RefreshListBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_my_pouch_product is invalid. Received: " + tag);
      }
      // The three in-my-pouch fragments, 129 to 131, all load by name: ContentClickBinding,
      // RefreshListBinding and ProductDetailTabBinding.
      case 131: {
        if ("layout/fragment_in_my_pouch_select_0".equals(tag)) {
          return createByName("ProductDetailTabBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_my_pouch_select is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_ingredient_0".equals(tag)) {
          return createByName("IngredientDescriptionBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ingredient is invalid. Received: " + tag);
      }
      // The two ingredient detail fragments build RecyclerBinding and RecyclerListBinding. These
      // are two different classes with similar names.
      case 133: {
        if ("layout/fragment_ingredientdetail_purpose_group_0".equals(tag)) {
          return new RecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ingredientdetail_purpose_group is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_ingredientdetail_skin_type_0".equals(tag)) {
          return new RecyclerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ingredientdetail_skin_type is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return createByName("ShoppingItemBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      // The old-user modify step fragments load SignInStepOneBinding and OldUserModifyBinding by
      // name.
      case 136: {
        if ("layout/fragment_old_user_modify_step_one_0".equals(tag)) {
          return createByName("SignInStepOneBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_user_modify_step_one is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_old_user_modify_step_two_0".equals(tag)) {
          return createByName("OldUserModifyBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_old_user_modify_step_two is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_personal_color_guide_bottom_dialog_0".equals(tag)) {
          return new FragmentBelleVioGuideBottomDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_color_guide_bottom_dialog is invalid. Received: " + tag);
      }
      // fragment_pigment builds PigmentUploadFragmentBinding, unlike activity_pigment_review_write
      // at 55, which builds PigmentUploadBinding.
      case 139: {
        if ("layout/fragment_pigment_0".equals(tag)) {
          return new PigmentUploadFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment is invalid. Received: " + tag);
      }
      // PigmentImageReviewBindingImpl is loaded by name for the image review layout.
      case 140: {
        if ("layout/fragment_pigment_image_review_0".equals(tag)) {
          return createByName("PigmentImageReviewBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_image_review is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_pigment_image_rule_bottom_dialog_0".equals(tag)) {
          return new RuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_image_rule_bottom_dialog is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_pigment_product_search_0".equals(tag)) {
          return createByName("SearchFragmentBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_product_search is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_pigment_review_upload_complete_0".equals(tag)) {
          return new PointCompleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_review_upload_complete is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_pigment_summary_0".equals(tag)) {
          return createByName("ProductNavigationBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_summary is invalid. Received: " + tag);
      }
      // fragment_pigment_text_review builds SyroRexWriteBinding directly; the import keeps this
      // case checked at compile time.
      case 145: {
        if ("layout/fragment_pigment_text_review_0".equals(tag)) {
          return new SyroRexWriteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pigment_text_review is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_point_check_bottom_dialog_0".equals(tag)) {
          return createByName("PointAccumulateBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_check_bottom_dialog is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new WebViewContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      // fragment_product_action loads ProductDetailCompareBinding, and the action sheet dialog at
      // 149 builds ActionSheetDialogBinding directly.
      case 148: {
        if ("layout/fragment_product_action_0".equals(tag)) {
          return createByName("ProductDetailCompareBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_action is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_product_action_sheet_dialog_0".equals(tag)) {
          return new ActionSheetDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_action_sheet_dialog is invalid. Received: " + tag);
      }
      // 150 closes this group; fragment_product_detail_tab_goods2 at 151 is handled by
      // createBindingForLayout.
      case 150: {
        if ("layout/fragment_product_additional_info_0".equals(tag)) {
          return createByName("ProductDetailAwardBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_additional_info is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an id outside 101 to 150.
    return null;
  }

/**
 * Part of the binder mapper: maps each layout tag id to the binding class that
 * is created for that layout, and rejects tags that do not match.
 */



  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Handles internal ids 151 to 200 in the inverted form: the tag test throws first, so each
    // return runs only after the tag matched. Behaviour equals the other group methods, and an id
    // outside the range falls to return null.
    switch(layoutId) {
      // fragment_product_detail_tab_goods2 builds ListBinding; the "2" is part of both the layout
      // name and its tag.
      case 151: {
        if (!"layout/fragment_product_detail_tab_goods2_0".equals(tag)) {
          // A view from this layout tagged with any suffix other than "_0" also lands here, since
          // only the "_0" string is compared.
          throw new IllegalArgumentException("The tag for fragment_product_detail_tab_goods2 is invalid. Received: " + tag);
        }
        return new ListBinding(component, view);
      }
      // The review-ingredient tab is loaded by name as
      // FragmentProductDetailTabReviewIngredientBindingImpl, a long string that must match the
      // class exactly.
      case 152: {
        if (!"layout/fragment_product_detail_tab_review_ingredient_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_detail_tab_review_ingredient is invalid. Received: " + tag);
        }
        return createByName("FragmentProductDetailTabReviewIngredientBindingImpl", component, view);
      }
      case 153: {
        if (!"layout/fragment_product_device_additional_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_device_additional_info is invalid. Received: " + tag);
        }
        return new ProductDetailDeviceBinding(component, view);
      }
      // fragment_product_dialog builds DebugProductDetailBinding, while
      // fragment_debug_product_detail at 107 builds GoodsEditBinding. The class names do not
      // follow the layout names, so check the case before editing either.
      case 154: {
        if (!"layout/fragment_product_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_dialog is invalid. Received: " + tag);
        }
        return new DebugProductDetailBinding(component, view);
      }
      case 155: {
        if (!"layout/fragment_product_empty_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_empty_tab is invalid. Received: " + tag);
        }
        return new FragmentProductEmptyTabBindingImpl(component, view);
      }
      // fragment_product_history builds RecentProductHistoryBinding, while
      // activity_product_history at 58 builds FragmentContainerBinding.
      case 156: {
        if (!"layout/fragment_product_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_history is invalid. Received: " + tag);
        }
        return new RecentProductHistoryBinding(component, view);
      }
      case 157: {
        if (!"layout/fragment_product_tool_additional_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_tool_additional_info is invalid. Received: " + tag);
        }
        return new ProductDetailToolBinding(component, view);
      }
      // AdProductRecommendBinding is loaded by name for fragment_recommend_review_banner.
      case 158: {
        if (!"layout/fragment_recommend_review_banner_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_recommend_review_banner is invalid. Received: " + tag);
        }
        return createByName("AdProductRecommendBinding", component, view);
      }
      case 159: {
        if (!"layout/fragment_related_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_related_goods is invalid. Received: " + tag);
        }
        return new ConstraintRootBinding(component, view);
      }
      // The tag keeps the spelling "dailog" from the layout name. Correcting the spelling in only
      // one place would make every bind of this layout throw here.
      case 160: {
        if (!"layout/fragment_request_pigment_dailog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_request_pigment_dailog is invalid. Received: " + tag);
        }
        return new ProductNameInputBinding(component, view);
      }
      case 161: {
        if (!"layout/fragment_review_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
        }
        return new ProductReviewBinding(component, view);
      }
      // fragment_review_list builds ProductReviewBinding and fragment_review_topic at 162 builds
      // FragmentReviewTopicBinding; both are imported.
      case 162: {
        if (!"layout/fragment_review_topic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_review_topic is invalid. Received: " + tag);
        }
        return new FragmentReviewTopicBinding(component, view);
      }
      case 163: {
        if (!"layout/fragment_sample_goods_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sample_goods_review is invalid. Received: " + tag);
        }
        return new SampleGoodsCompositionBinding(component, view);
      }
      case 164: {
        // The tag names fragment_scrap_lorlezo while the class is FragmentScrapPlusBinding.
        // This case fixes the pairing; it is not derived from the layout name.
        if (!"layout/fragment_scrap_lorlezo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_scrap_lorlezo is invalid. Received: " + tag);
        }
        return new FragmentScrapPlusBinding(component, view);
      }
      case 165: {
        if (!"layout/fragment_scrap_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_scrap_review is invalid. Received: " + tag);
        }
        return new FragmentScrapReviewBindingImpl(component, view);
      }
      // fragment_search_ingredient_autocomplete builds SearchAutocompleteBinding directly. The
      // product autocomplete at 168 loads PredictionListBinding by name.
      case 166: {
        if (!"layout/fragment_search_ingredient_autocomplete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_ingredient_autocomplete is invalid. Received: " + tag);
        }
        return new SearchAutocompleteBinding(component, view);
      }
      case 167: {
        if (!"layout/fragment_search_order_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_order_sheet is invalid. Received: " + tag);
        }
        return new OrderRecyclerBinding(component, view);
      }
      case 168: {
        if (!"layout/fragment_search_product_autocomplete_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_product_autocomplete is invalid. Received: " + tag);
        }
        return createByName("PredictionListBinding", component, view);
      }
      case 169: {
        if (!"layout/fragment_search_product_recommend_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_search_product_recommend is invalid. Received: " + tag);
        }
        return createByName("SearchProductRecommendBinding", component, view);
      }
      case 170: {
        if (!"layout/fragment_select_pigment_review_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_select_pigment_review_product is invalid. Received: " + tag);
        }
        return new TitleSearchButtonBinding(component, view);
      }
      // The two skin tone dialogs differ: 171 loads SkinToneBottomSheetBinding by name, and the
      // "_p" variant at 172 builds SkinToneDialogBinding directly.
      case 171: {
        if (!"layout/fragment_select_skin_tone_bottom_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_select_skin_tone_bottom_dialog is invalid. Received: " + tag);
        }
        return createByName("SkinToneBottomSheetBinding", component, view);
      }
      // The "_p" is part of the layout name, so the full tag is
      // "layout/fragment_select_skin_tone_bottom_dialog_p_0"; the plain dialog's tag does not
      // match here.
      case 172: {
        if (!"layout/fragment_select_skin_tone_bottom_dialog_p_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_select_skin_tone_bottom_dialog_p is invalid. Received: " + tag);
        }
        return new SkinToneDialogBinding(component, view);
      }
      case 173: {
        if (!"layout/fragment_selected_review_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_selected_review_product is invalid. Received: " + tag);
        }
        return new ReviewGuideBinding(component, view);
      }
      // FragmentShoppingFilterSheetBindingImpl is loaded by name; the filter chip and slider rows
      // at 294 and 295 are built directly.
      case 174: {
        if (!"layout/fragment_shopping_filter_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shopping_filter_sheet is invalid. Received: " + tag);
        }
        return createByName("FragmentShoppingFilterSheetBindingImpl", component, view);
      }
      case 175: {
        if (!"layout/fragment_shopping_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shopping_home is invalid. Received: " + tag);
        }
        return new FragmentShoppingHomeBinding(component, view);
      }
      case 176: {
        if (!"layout/fragment_shopping_tab_deal_event_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shopping_tab_deal_event is invalid. Received: " + tag);
        }
        return new DealEventBinding(component, view);
      }
      case 177: {
        if (!"layout/fragment_simple_text_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_simple_text_bottom_sheet is invalid. Received: " + tag);
        }
        return new FragmentSimpleTextBottomSheetBinding(component, view);
      }
      case 178: {
        if (!"layout/fragment_terms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        return new FragmentTermsBindingImpl(component, view);
      }
      // fragment_text_search_result builds FragmentTextSearchResultBindingImpl. The two result
      // tabs at 180 and 181 build SearchProductBinding and ShoppingResultBinding.
      case 179: {
        if (!"layout/fragment_text_search_result_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_text_search_result is invalid. Received: " + tag);
        }
        return new FragmentTextSearchResultBindingImpl(component, view);
      }
      case 180: {
        if (!"layout/fragment_text_search_result_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_text_search_result_product is invalid. Received: " + tag);
        }
        return new SearchProductBinding(component, view);
      }
      case 181: {
        if (!"layout/fragment_text_search_result_shopping_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_text_search_result_shopping is invalid. Received: " + tag);
        }
        return new ShoppingResultBinding(component, view);
      }
      // fragment_thirdparty_signup builds SignupEmailBinding, which is not the same class as
      // SignUpBinding at 109.
      case 182: {
        if (!"layout/fragment_thirdparty_signup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_thirdparty_signup is invalid. Received: " + tag);
        }
        return new SignupEmailBinding(component, view);
      }
      case 183: {
        if (!"layout/fragment_try_sample_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_try_sample_category is invalid. Received: " + tag);
        }
        return new TrySampleBinding(component, view);
      }
      case 184: {
        if (!"layout/fragment_try_sample_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_try_sample_goods is invalid. Received: " + tag);
        }
        return new RootOnlyBinding(component, view);
      }
      // header_review_detail loads ReviewDetailBinding by name, which is separate from
      // ActivityReviewDetailBindingImpl at 65.
      case 185: {
        if (!"layout/header_review_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_review_detail is invalid. Received: " + tag);
        }
        return createByName("ReviewDetailBinding", component, view);
      }
      case 186: {
        if (!"layout/item_ad_event_prize_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ad_event_prize is invalid. Received: " + tag);
        }
        return new PrizeItemBinding(component, view);
      }
      // TitleDescriptionBinding is loaded by name here, while layout_search_product_empty_view at
      // 405 builds the imported TitleDescriptionBindingImpl. The two names are distinct classes.
      case 187: {
        if (!"layout/item_adevent_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_adevent_info is invalid. Received: " + tag);
        }
        return createByName("TitleDescriptionBinding", component, view);
      }
      // The ad survey rows 188 to 191 mix both styles. 188 and 190 load by name, while 189 and 191
      // build RadioOptionBinding and EditTextBinding directly.
      case 188: {
        if (!"layout/item_adsurvey_question_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_adsurvey_question is invalid. Received: " + tag);
        }
        return createByName("SurveyQuestionBinding", component, view);
      }
      case 189: {
        if (!"layout/item_adsurvey_radiobutton_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_adsurvey_radiobutton is invalid. Received: " + tag);
        }
        return new RadioOptionBinding(component, view);
      }
      case 190: {
        if (!"layout/item_adsurvey_satisfaction_answer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_adsurvey_satisfaction_answer is invalid. Received: " + tag);
        }
        return createByName("AnswersBinding", component, view);
      }
      case 191: {
        if (!"layout/item_adsurvey_subjective_answer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_adsurvey_subjective_answer is invalid. Received: " + tag);
        }
        return new EditTextBinding(component, view);
      }
      // item_ai_recommendation_title builds ComposeHostBinding, and item_ai_recommendations at 193
      // builds PromotionStampProductBinding.
      case 192: {
        if (!"layout/item_ai_recommendation_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ai_recommendation_title is invalid. Received: " + tag);
        }
        return new ComposeHostBinding(component, view);
      }
      case 193: {
        if (!"layout/item_ai_recommendations_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_ai_recommendations is invalid. Received: " + tag);
        }
        return new PromotionStampProductBinding(component, view);
      }
      case 194: {
        if (!"layout/item_award_banner_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_banner_content is invalid. Received: " + tag);
        }
        return new BannerImageBinding(component, view);
      }
      // item_award_category_select builds CategoryInfoBinding; item_award_header at 207 builds
      // CategoryItemBinding.
      case 195: {
        if (!"layout/item_award_category_select_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_category_select is invalid. Received: " + tag);
        }
        return new CategoryInfoBinding(component, view);
      }
      case 196: {
        // The four award detail layouts a_large, a_small, b and c map to AwardProductBinding,
        // AwardDetailSmallBindingImpl, AwardDetailItemBindingImpl and ItemAwardDetailBindingImpl
        // in that order. Swapping two cases would bind a view to another layout's class and still
        // compile.
        if (!"layout/item_award_detail_a_large_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_detail_a_large is invalid. Received: " + tag);
        }
        return createByName("AwardProductBinding", component, view);
      }
      case 197: {
        if (!"layout/item_award_detail_a_small_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_detail_a_small is invalid. Received: " + tag);
        }
        return createByName("AwardDetailSmallBindingImpl", component, view);
      }
      case 198: {
        if (!"layout/item_award_detail_b_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_detail_b is invalid. Received: " + tag);
        }
        return createByName("AwardDetailItemBindingImpl", component, view);
      }
      case 199: {
        if (!"layout/item_award_detail_c_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_detail_c is invalid. Received: " + tag);
        }
        return createByName("ItemAwardDetailBindingImpl", component, view);
      }
      // item_award_detail_header builds AwardDetailBinding and is the last id of this group; 201
      // starts getDataBinder2.
      case 200: {
        if (!"layout/item_award_detail_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_award_detail_header is invalid. Received: " + tag);
        }
        return new AwardDetailBinding(component, view);
      }
    }
    // Reached only for an id outside 151 to 200.
    return null;
  }



  // Creates the binding for the layouts with internal ids 201 to 250 after checking the view's layout tag.
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Handles internal ids 201 to 250; each case returns on an exact "_0" tag and throws
    // IllegalArgumentException otherwise. An id outside the range returns null.
    switch(layoutId) {
      // item_award_detail_main_tab builds TabPagerBinding, and its background layout at 202 builds
      // ItemAwardDetailMainTabBackgroundBindingImpl.
      case 201: {
        if ("layout/item_award_detail_main_tab_0".equals(tag)) {
          return new TabPagerBinding(bindingComponent, view);
        }
        // For example, a view tagged "layout/item_award_detail_main_tab_1" fails here even though
        // the layout name matches, because only "_0" is compared.
        throw new IllegalArgumentException("The tag for item_award_detail_main_tab is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_award_detail_main_tab_background_0".equals(tag)) {
          return new ItemAwardDetailMainTabBackgroundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_main_tab_background is invalid. Received: " + tag);
      }
      // The three shimmer layouts a, b and c each build their own Impl class. Replacing one means
      // changing only its case and its import.
      case 203: {
        if ("layout/item_award_detail_shimmer_a_0".equals(tag)) {
          return new ItemAwardDetailShimmerABindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_shimmer_a is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_award_detail_shimmer_b_0".equals(tag)) {
          return new ItemAwardDetailShimmerBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_shimmer_b is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_award_detail_shimmer_c_0".equals(tag)) {
          return new ItemAwardDetailShimmerCBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_shimmer_c is invalid. Received: " + tag);
      }
      // item_award_detail_sub_tab builds AwardBinding, a different class from the main tab's
      // TabPagerBinding.
      case 206: {
        if ("layout/item_award_detail_sub_tab_0".equals(tag)) {
          return new AwardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_detail_sub_tab is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_award_header_0".equals(tag)) {
          return new CategoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_header is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_award_shortcut_light_mode_0".equals(tag)) {
          return new ItemAwardShortcutLightModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_shortcut_light_mode is invalid. Received: " + tag);
      }
      // item_award_title_before_2023 builds AwardItemBinding; the year number is part of the
      // layout name and of the tag.
      case 209: {
        if ("layout/item_award_title_before_2023_0".equals(tag)) {
          return new AwardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_title_before_2023 is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_award_year_0".equals(tag)) {
          return new SelectableNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_award_year is invalid. Received: " + tag);
      }
      // item_beauty_on builds ItemSyroVoBindingImpl; only this case links the tag to that class.
      case 211: {
        if ("layout/item_beauty_on_0".equals(tag)) {
          return new ItemSyroVoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_beauty_on is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_brand_0".equals(tag)) {
          return new BrandItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_category_filter_0".equals(tag)) {
          return new ShoppingTagBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_filter is invalid. Received: " + tag);
      }
      // The category rows differ: primary and third build Impl classes, while second builds
      // NameListItemBinding.
      case 214: {
        if ("layout/item_category_primary_0".equals(tag)) {
          return new ItemCategoryPrimaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_primary is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_category_second_0".equals(tag)) {
          return new NameListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_second is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_category_third_0".equals(tag)) {
          return new ItemCategoryThirdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_third is invalid. Received: " + tag);
      }
      // item_category_total builds FilterSectionBinding, and item_category_filter at 213 builds
      // ShoppingTagBinding.
      case 217: {
        if ("layout/item_category_total_0".equals(tag)) {
          return new FilterSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_total is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_compose_search_product_0".equals(tag)) {
          return new ComposeContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_compose_search_product is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_dic_entrance_0".equals(tag)) {
          return new DicItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dic_entrance is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_dic_ingr_result_0".equals(tag)) {
          return new ItemDicIngrResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dic_ingr_result is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_dropdown_0".equals(tag)) {
          return new CheckableTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
      }
      // item_event loads EventBinding by name, and item_event_category_tab at 223 loads
      // CategoryChipBinding by name; both fail at run time if missing.
      case 222: {
        if ("layout/item_event_0".equals(tag)) {
          return createByName("EventBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_event_category_tab_0".equals(tag)) {
          return createByName("CategoryChipBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_category_tab is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_event_option_selection_0".equals(tag)) {
          return new SelectableOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event_option_selection is invalid. Received: " + tag);
      }
      // IngredientHazardBinding is loaded by name for item_ewg_hazard_grade; the related EWG
      // layouts at 334 and 335 are built directly.
      case 225: {
        if ("layout/item_ewg_hazard_grade_0".equals(tag)) {
          return createByName("IngredientHazardBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ewg_hazard_grade is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_faq_0".equals(tag)) {
          return new SubscriptionTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_favorite_brand_0".equals(tag)) {
          return new ItemFavoriteBrandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_brand is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_folder_list_0".equals(tag)) {
          return new FolderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_list is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_folder_popup_0".equals(tag)) {
          return new ItemFolderPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_popup is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_functional_material_0".equals(tag)) {
          return new IngredientSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_functional_material is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_gallery_pigment_upload_0".equals(tag)) {
          return createByName("PromotionTextBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_pigment_upload is invalid. Received: " + tag);
      }
      // The rounded badges, large and medium, build Impl classes. The squared badges at 234 and
      // 235 build MaterialButtonBinding and ButtonBinding.
      case 232: {
        if ("layout/item_goods_badge_rounded_large_0".equals(tag)) {
          return new ItemGoodsBadgeRoundedLargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_badge_rounded_large is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_goods_badge_rounded_medium_0".equals(tag)) {
          return new ItemGoodsBadgeRoundedMediumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_badge_rounded_medium is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_goods_badge_squared_accent_0".equals(tag)) {
          return new MaterialButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_badge_squared_accent is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_goods_badge_squared_tertiary_0".equals(tag)) {
          return new ButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_badge_squared_tertiary is invalid. Received: " + tag);
      }
      // item_goods_collapse_image builds MoreButtonBinding and item_goods_extend_footer_image at
      // 237 builds CollapseButtonBinding. The pairing does not follow the names, so check before
      // swapping.
      case 236: {
        if ("layout/item_goods_collapse_image_0".equals(tag)) {
          return new MoreButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_collapse_image is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_goods_extend_footer_image_0".equals(tag)) {
          return new CollapseButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_extend_footer_image is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_goods_extend_image_0".equals(tag)) {
          return new ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_extend_image is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_goods_maximum_benefit_info_dialog_0".equals(tag)) {
          return new TextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_info_dialog is invalid. Received: " + tag);
      }
      // ItemGoodsMaximumBenefitLoadingBindingImpl is loaded by name; the info dialog row at 239
      // builds TextOnlyBinding directly.
      case 240: {
        if ("layout/item_goods_maximum_benefit_loading_0".equals(tag)) {
          return createByName("ItemGoodsMaximumBenefitLoadingBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_maximum_benefit_loading is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_goods_select_action_sheet_0".equals(tag)) {
          return new GoodsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_select_action_sheet is invalid. Received: " + tag);
      }
      // item_lorlezo_collection loads ItemPlusCollectionBindingImpl by name, while its title row
      // at 243 builds TitleBinding directly.
      case 242: {
        if ("layout/item_lorlezo_collection_0".equals(tag)) {
          return createByName("ItemPlusCollectionBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lorlezo_collection is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_lorlezo_collection_title_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_lorlezo_collection_title is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_in_my_pouch_category_0".equals(tag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_in_my_pouch_category is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_in_my_pouch_select_product_0".equals(tag)) {
          return new ProductCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_in_my_pouch_select_product is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_ingredient_notice_0".equals(tag)) {
          return new NoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ingredient_notice is invalid. Received: " + tag);
      }
      // ItemIngredientPurposeGroupGraphBindingImpl and RecommendProductBinding at 248 are both
      // resolved by name.
      case 247: {
        if ("layout/item_ingredient_purpose_group_graph_0".equals(tag)) {
          return createByName("ItemIngredientPurposeGroupGraphBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ingredient_purpose_group_graph is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_makeup_recommend_ranking_0".equals(tag)) {
          return createByName("RecommendProductBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_makeup_recommend_ranking is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_material_bullet_0".equals(tag)) {
          return new BulletTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_bullet is invalid. Received: " + tag);
      }
      // item_material_bullet_header builds TextViewBinding and ends this group;
      // item_material_ingredient at 251 goes to createBinderForTag.
      case 250: {
        if ("layout/item_material_bullet_header_0".equals(tag)) {
          return new TextViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_material_bullet_header is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 201 to 250.
    return null;
  }



  /**
   * Handles internal ids 251 to 300; the parameter binderId carries the internal id from the
   * dispatcher. Each case returns the binding on its exact tag and throws otherwise, and other ids
   * fall through to return null.
   */
  public final ViewDataBinding createBinderForTag(DataBindingComponent bindingComponent, View view,
      int binderId, Object tag) {
    switch(binderId)  {
      // item_material_ingredient loads IngredientDetailBinding by name.
      case  251: {
        if ("layout/item_material_ingredient_0".equals(tag)) {
          return createByName("IngredientDetailBinding", bindingComponent, view);
        }
        // The message names the layout this id belongs to, not the layout the tag names, so after
        // an id mix-up it points at the expected layout.
        throw new IllegalArgumentException("The tag for item_material_ingredient is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_my_news_0".equals(tag)) {
          return new BalloonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_news is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_other_color_0".equals(tag)) {
          return new OtherColorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_other_color is invalid. Received: " + tag);
      }
      // The personalized ranking theme row loads RankingThemeItemBinding by name, and its
      // container row at 362 loads PersonalizedRankingThemesBinding by name.
      case  254: {
        if ("layout/item_personalized_ranking_theme_0".equals(tag)) {
          return createByName("RankingThemeItemBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personalized_ranking_theme is invalid. Received: " + tag);
      }
      // The pigment rows 255 to 257 all load by name: PigmentViewBinding,
      // PigmentCategoryFilterBindingImpl and EmptyPigmentBinding.
      case  255: {
        if ("layout/item_pigment_category_0".equals(tag)) {
          return createByName("PigmentViewBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_category is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_pigment_category_filter_0".equals(tag)) {
          return createByName("PigmentCategoryFilterBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_category_filter is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_pigment_empty_0".equals(tag)) {
          return createByName("EmptyPigmentBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_empty is invalid. Received: " + tag);
      }
      // item_pigment_gallery builds BadgeImageBinding and its header at 259 builds
      // ItemPigmentGalleryHeaderBindingImpl.
      case  258: {
        if ("layout/item_pigment_gallery_0".equals(tag)) {
          return new BadgeImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_gallery is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_pigment_gallery_header_0".equals(tag)) {
          return new ItemPigmentGalleryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_gallery_header is invalid. Received: " + tag);
      }
      // item_pigment_history builds ItemZalvoVikBindingImpl, and its header at 261 builds
      // PointInfoBinding.
      case  260: {
        if ("layout/item_pigment_history_0".equals(tag)) {
          return new ItemZalvoVikBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_history is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_pigment_history_header_0".equals(tag)) {
          return new PointInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_history_header is invalid. Received: " + tag);
      }
      // item_pigment_image builds the imported ReviewWriterBinding. layout_review_writer at 396
      // loads ReviewWriterBindingImpl by name, a different class.
      case  262: {
        if ("layout/item_pigment_image_0".equals(tag)) {
          return new ReviewWriterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_image is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_pigment_product_search_0".equals(tag)) {
          return createByName("ProductItemBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_product_search is invalid. Received: " + tag);
      }
      // ItemPigmentUploadBindingImpl is loaded by name for item_pigment_upload.
      case  264: {
        if ("layout/item_pigment_upload_0".equals(tag)) {
          return createByName("ItemPigmentUploadBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pigment_upload is invalid. Received: " + tag);
      }
      // item_product_common, item_product_detail_image and item_product_recently all load by name,
      // as ProductRankItemBinding, ProductImageBinding and ProductReviewBuyInfoBinding.
      case  265: {
        if ("layout/item_product_common_0".equals(tag)) {
          return createByName("ProductRankItemBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_common is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_product_detail_image_0".equals(tag)) {
          return createByName("ProductImageBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_image is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_product_recently_0".equals(tag)) {
          return createByName("ProductReviewBuyInfoBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_recently is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_product_review_0".equals(tag)) {
          return createByName("ItemProductReviewBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
      }
      // item_product_select_dialog builds ProductSelectDialogBindingImpl directly;
      // item_product_view at 270 loads ProductViewBindingImpl by name.
      case  269: {
        if ("layout/item_product_select_dialog_0".equals(tag)) {
          return new ProductSelectDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_select_dialog is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_product_view_0".equals(tag)) {
          return createByName("ProductViewBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_view is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_purpose_group_ingredient_0".equals(tag)) {
          return createByName("IngredientItemBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_purpose_group_ingredient is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_purpose_group_ingredient_header_0".equals(tag)) {
          return createByName("PurposeCountBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_purpose_group_ingredient_header is invalid. Received: " + tag);
      }
      // RecommendGoodsBindingImpl is loaded by name; item_recommendation_list at 274 builds
      // ComposeViewBinding directly.
      case  273: {
        if ("layout/item_recommend_goods_0".equals(tag)) {
          return createByName("RecommendGoodsBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_goods is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_recommendation_list_0".equals(tag)) {
          return new ComposeViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recommendation_list is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_related_goods_carousel_all_0".equals(tag)) {
          return new ShowAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_related_goods_carousel_all is invalid. Received: " + tag);
      }
      // item_review_image builds ReviewImageBinding; the collection layout at 277 loads
      // ItemReviewImageCollectionBindingImpl by name.
      case  276: {
        if ("layout/item_review_image_0".equals(tag)) {
          return new ReviewImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_review_image is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/item_review_image_collection_0".equals(tag)) {
          return createByName("ItemReviewImageCollectionBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_review_image_collection is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_safety_ingredient_header_0".equals(tag)) {
          return createByName("IngredientCountBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_safety_ingredient_header is invalid. Received: " + tag);
      }
      // The two sample goods loading rows build ProductLinesBinding here and ThirdLineBinding at
      // 283. The class names do not follow the layouts.
      case  279: {
        if ("layout/item_sample_goods_group_list_loading_0".equals(tag)) {
          return new ProductLinesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_group_list_loading is invalid. Received: " + tag);
      }
      // item_sample_goods_list builds SampleGoodsListBindingImpl, with banner and header at 281
      // and 282 as BannerBinding and TotalCountOrderBinding.
      case  280: {
        if ("layout/item_sample_goods_list_0".equals(tag)) {
          return new SampleGoodsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_list is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_sample_goods_list_banner_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_list_banner is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_sample_goods_list_header_0".equals(tag)) {
          return new TotalCountOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_list_header is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_sample_goods_list_loading_0".equals(tag)) {
          return new ThirdLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_list_loading is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_sample_goods_request_category_chip_0".equals(tag)) {
          return new CategoryButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_request_category_chip is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_sample_goods_review_0".equals(tag)) {
          return createByName("ItemSampleGoodsReviewBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_review is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_sample_goods_review_write_header_0".equals(tag)) {
          return new SingleLinearLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_review_write_header is invalid. Received: " + tag);
      }
      // item_sample_goods_review_write_product loads SampleGoodsBinding by name, while its header
      // at 286 builds SingleLinearLayoutBinding.
      case  287: {
        if ("layout/item_sample_goods_review_write_product_0".equals(tag)) {
          return createByName("SampleGoodsBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sample_goods_review_write_product is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_scrap_review_0".equals(tag)) {
          return createByName("ReviewItemBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_scrap_review is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_search_order_0".equals(tag)) {
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_order is invalid. Received: " + tag);
      }
      // item_search_product builds ProductReviewSummaryBinding, and item_search_order at 289
      // builds OrderItemBinding.
      case  290: {
        if ("layout/item_search_product_0".equals(tag)) {
          return new ProductReviewSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_search_query_autocomplete_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_query_autocomplete is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_search_query_autocomplete_brand_category_0".equals(tag)) {
          return new SearchCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_query_autocomplete_brand_category is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/item_select_popup_0".equals(tag)) {
          return new SelectPopupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_popup is invalid. Received: " + tag);
      }
      // item_shopping_filter_chip builds ReviewFilterBinding; the filter slider at 295 builds
      // PriceRangeFilterBinding.
      case  294: {
        if ("layout/item_shopping_filter_chip_0".equals(tag)) {
          return new ReviewFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_filter_chip is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/item_shopping_filter_slider_0".equals(tag)) {
          return new PriceRangeFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_filter_slider is invalid. Received: " + tag);
      }
      // item_similar_color and item_skin_tone_guide load SimilarPigmentBinding and
      // SkinToneItemBinding by name.
      case  296: {
        if ("layout/item_similar_color_0".equals(tag)) {
          return createByName("SimilarPigmentBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_color is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/item_skin_tone_guide_0".equals(tag)) {
          return createByName("SkinToneItemBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_skin_tone_guide is invalid. Received: " + tag);
      }
      // item_skin_type_ingredient loads SkinTypeIngredientBindingImpl by name, while its header at
      // 299 builds SkinTypeIngredientHeaderBindingImpl directly.
      case  298: {
        if ("layout/item_skin_type_ingredient_0".equals(tag)) {
          return createByName("SkinTypeIngredientBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_skin_type_ingredient is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/item_skin_type_ingredient_header_0".equals(tag)) {
          return new SkinTypeIngredientHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_skin_type_ingredient_header is invalid. Received: " + tag);
      }
      // item_space builds RootLayoutBinding and ends this group; 301 goes to
      // internalGetViewDataBinder.
      case  300: {
        if ("layout/item_space_0".equals(tag)) {
          return new RootLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_space is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 251 to 300.
    return null;
  }


  public static final int MAPPER_CONSTANT = 12;

  /**
   * These private constants label the cases of internalGetViewDataBinder. Each must stay a
   * compile-time constant with a literal value for the switch to compile. Its value must equal the
   * internal id the static block gives the same layout, here 301 for item_sub_product_select.
   */
  private static final int LAYOUT_ITEMSUBPRODUCTSELECT = 301;

  private static final int LAYOUT_ITEMTEXTSEARCHRESULTSHOPPINGHEADER = 302;

  private static final int LAYOUT_ITEMUSERREVIEW = 303;

  private static final int LAYOUT_LAYOUTADEVENTCONTENTPRIZES = 304;

  private static final int LAYOUT_LAYOUTADEVENTDETAILIMAGE = 305;

  private static final int LAYOUT_LAYOUTADPRODUCTRECOMMENDTYPEA = 306;

  private static final int LAYOUT_LAYOUTADPRODUCTRECOMMENDTYPEB = 307;

  private static final int LAYOUT_LAYOUTADEVENTTEXTINFO = 308;

  private static final int LAYOUT_LAYOUTADEVENTWINNERADDRESS = 309;

  private static final int LAYOUT_LAYOUTADEVENTWINNERPRIZECHECKINFO = 310;

  private static final int LAYOUT_LAYOUTADEVENTWINNERPRIZEINFO = 311;

  private static final int LAYOUT_LAYOUTADEVENTWINNERSHIPPING = 312;

  private static final int LAYOUT_LAYOUTADEVENTWINNERWINNERNOTICE = 313;

  private static final int LAYOUT_LAYOUTAGEFILTER = 314;

  private static final int LAYOUT_LAYOUTAWARDBANNER = 315;

  private static final int LAYOUT_LAYOUTAWARDDETAILCONTENTLOADING = 316;

  private static final int LAYOUT_LAYOUTAWARDDETAILHEADERLOADING = 317;

  private static final int LAYOUT_LAYOUTAWARDDETAILLOADING = 318;

  private static final int LAYOUT_LAYOUTAWARDHOMELOADING = 319;

  private static final int LAYOUT_LAYOUTBIRTHYEARTEXT = 320;

  private static final int LAYOUT_LAYOUTBRANDSEARCHEDITTEXTVIEW = 321;

  private static final int LAYOUT_LAYOUTCOMMENTINPUT = 322;

  private static final int LAYOUT_LAYOUTCOMMENTLISTTITLE = 323;

  private static final int LAYOUT_LAYOUTCONTENTREACTIONS = 324;

  private static final int LAYOUT_LAYOUTCUSTOMTABSEARCHPRODUCTRECOMMEND = 325;

  private static final int LAYOUT_LAYOUTCUSTOMTOOLBARWRAPPER = 326;

  private static final int LAYOUT_LAYOUTDELETEBUTTONCONTAINER = 327;

  private static final int LAYOUT_LAYOUTDELIVERYADDRESSINPUT = 328;

  private static final int LAYOUT_LAYOUTEDITORBOTTOMINFORMATION = 329;

  private static final int LAYOUT_LAYOUTEDITORINFORMATION = 330;

  private static final int LAYOUT_LAYOUTEVENTCONTENT = 331;

  private static final int LAYOUT_LAYOUTEVENTCONTENTHEADER = 332;

  private static final int LAYOUT_LAYOUTEVENTCOVER = 333;

  private static final int LAYOUT_LAYOUTEWGHAZARD = 334;

  private static final int LAYOUT_LAYOUTEWGSCORE = 335;

  private static final int LAYOUT_LAYOUTFILTERCHIPCONTAINER = 336;

  private static final int LAYOUT_LAYOUTFOODTYPEINFOSECTION = 337;

  private static final int LAYOUT_LAYOUTGOODSLISTHEADERINFOVIEW = 338;

  private static final int LAYOUT_LAYOUTGRAPHFILTER = 339;

  private static final int LAYOUT_LAYOUTHORIZONTALCATEGORY = 340;

  /**
   * The value 341 is the only tie to layout_valrazo_company_information; the constant's name and
   * the tag its case compares are spelled differently.
   */
  private static final int LAYOUT_LAYOUTHWAHAECOMPANYINFORMATION = 341;

  private static final int LAYOUT_LAYOUTHWAHAEPLUSACTIONS = 342;

  private static final int LAYOUT_LAYOUTHWAHAEPLUSCONTENT = 343;

  private static final int LAYOUT_LAYOUTHWAHAEPLUSIMAGEBANNER = 344;

  private static final int LAYOUT_LAYOUTHWAHAEPLUSVIDEOBANNER = 345;

  private static final int LAYOUT_LAYOUTHWAHAEPLUSVIDEOTITLE = 346;

  private static final int LAYOUT_LAYOUTINFOPIGMENTREVIEWUPLOAD = 347;

  private static final int LAYOUT_LAYOUTINGREDIENTDESCRIPTION = 348;

  private static final int LAYOUT_LAYOUTINGREDIENTDETAILGUIDE = 349;

  /**
   * 350 is the last id labelled here and the upper end of internalGetViewDataBinder's range.
   */
  private static final int LAYOUT_LAYOUTINGREDIENTLISTEMPTYVIEW = 350;

  // Creates the binding for layouts 301 to 350 after checking the view's layout tag.
  public final ViewDataBinding internalGetViewDataBinder(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Handles internal ids 301 to 350, using the LAYOUT_ constants as case labels. The labels'
    // values decide routing; their names do not. Each case returns the binding on its exact tag
    // and throws IllegalArgumentException otherwise.
    switch(layoutId) {
      // item_sub_product_select loads SubProductNameBinding by name, as do 302 and 303 with
      // ShoppingGoodsCountBinding and ReviewCardBinding.
      case  LAYOUT_ITEMSUBPRODUCTSELECT:{
        if ("layout/item_sub_product_select_0".equals(tag)) {
          return createByName("SubProductNameBinding", component, view);
        }
        // Duplicate case labels are rejected by the compiler, so two LAYOUT_ constants with the
        // same value would stop this method from building.
        throw new IllegalArgumentException("The tag for item_sub_product_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTSEARCHRESULTSHOPPINGHEADER:{
        if ("layout/item_text_search_result_shopping_header_0".equals(tag)) {
          return createByName("ShoppingGoodsCountBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_search_result_shopping_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERREVIEW:{
        if ("layout/item_user_review_0".equals(tag)) {
          return createByName("ReviewCardBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_review is invalid. Received: " + tag);
      }
      // layout_ad_event_content_prizes builds BrandCardBinding; the class name does not follow the
      // layout name.
      case  LAYOUT_LAYOUTADEVENTCONTENTPRIZES:{
        if ("layout/layout_ad_event_content_prizes_0".equals(tag)) {
          return new BrandCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_event_content_prizes is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADEVENTDETAILIMAGE:{
        if ("layout/layout_ad_event_detail_image_0".equals(tag)) {
          return new TextImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_event_detail_image is invalid. Received: " + tag);
      }
      // Type A and type B map to two distinct classes, ProductCardBinding and LayoutAdProductRecommendTypeBBindingImpl.
      // Swapping the two constructors would give each layout the other layout's binding.
      case  LAYOUT_LAYOUTADPRODUCTRECOMMENDTYPEA:{
        if ("layout/layout_ad_product_recommend_type_a_0".equals(tag)) {
          return createByName("ProductCardBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_product_recommend_type_a is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADPRODUCTRECOMMENDTYPEB:{
        if ("layout/layout_ad_product_recommend_type_b_0".equals(tag)) {
          return createByName("LayoutAdProductRecommendTypeBBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_product_recommend_type_b is invalid. Received: " + tag);
      }
      // layout_adevent_textinfo builds AdeventTextInfoBindingImpl; item_adevent_info at 187 loads
      // TitleDescriptionBinding by name.
      case  LAYOUT_LAYOUTADEVENTTEXTINFO:{
        if ("layout/layout_adevent_textinfo_0".equals(tag)) {
          return new AdeventTextInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adevent_textinfo is invalid. Received: " + tag);
      }
      // The address layout and the shipping layout get different classes, ShippingInfoBinding and
      // AdEventShippingBindingImpl. Neither accepts the other's tag.
      case  LAYOUT_LAYOUTADEVENTWINNERADDRESS:{
        if ("layout/layout_adeventwinner_address_0".equals(tag)) {
          return createByName("ShippingInfoBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adeventwinner_address is invalid. Received: " + tag);
      }
      // The prize check info layout builds AdEventWinnerPrizeCheckInfoBindingImpl, and the prize
      // info layout at 311 builds EventPrizeBinding.
      case  LAYOUT_LAYOUTADEVENTWINNERPRIZECHECKINFO:{
        if ("layout/layout_adeventwinner_prizecheckinfo_0".equals(tag)) {
          return new AdEventWinnerPrizeCheckInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adeventwinner_prizecheckinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADEVENTWINNERPRIZEINFO:{
        if ("layout/layout_adeventwinner_prizeinfo_0".equals(tag)) {
          return new EventPrizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adeventwinner_prizeinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADEVENTWINNERSHIPPING:{
        if ("layout/layout_adeventwinner_shipping_0".equals(tag)) {
          return new AdEventShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adeventwinner_shipping is invalid. Received: " + tag);
      }
      // The winner notice layout builds NoticeInfoBinding, a different class from NoticeBinding at
      // 246.
      case  LAYOUT_LAYOUTADEVENTWINNERWINNERNOTICE:{
        if ("layout/layout_adeventwinner_winnernotice_0".equals(tag)) {
          return new NoticeInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_adeventwinner_winnernotice is invalid. Received: " + tag);
      }
      // layout_age_filter builds AgeFilterBinding directly.
      case  LAYOUT_LAYOUTAGEFILTER:{
        if ("layout/layout_age_filter_0".equals(tag)) {
          return new AgeFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_age_filter is invalid. Received: " + tag);
      }
      // layout_award_banner loads BannerItemBinding by name, while item_award_banner_content at
      // 194 builds BannerImageBinding.
      case  LAYOUT_LAYOUTAWARDBANNER:{
        if ("layout/layout_award_banner_0".equals(tag)) {
          return createByName("BannerItemBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_award_banner is invalid. Received: " + tag);
      }
      // Ids 316 to 319 each build their own class: ShimmerFrameBindingImpl, ShimmerLoadingBinding,
      // AwardDetailLoadingBindingImpl and ShimmerBinding. Moving one of these layouts to another
      // class means changing only its own case.
      case  LAYOUT_LAYOUTAWARDDETAILCONTENTLOADING:{
        if ("layout/layout_award_detail_content_loading_0".equals(tag)) {
          return new ShimmerFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_award_detail_content_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAWARDDETAILHEADERLOADING:{
        if ("layout/layout_award_detail_header_loading_0".equals(tag)) {
          return new ShimmerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_award_detail_header_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAWARDDETAILLOADING:{
        if ("layout/layout_award_detail_loading_0".equals(tag)) {
          return new AwardDetailLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_award_detail_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAWARDHOMELOADING:{
        if ("layout/layout_award_home_loading_0".equals(tag)) {
          return new ShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_award_home_loading is invalid. Received: " + tag);
      }
      // layout_birthyear_text builds LayoutBirthyearTextBindingImpl; the class name keeps the
      // layout's "birthyear" spelling.
      case  LAYOUT_LAYOUTBIRTHYEARTEXT:{
        if ("layout/layout_birthyear_text_0".equals(tag)) {
          return new LayoutBirthyearTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_birthyear_text is invalid. Received: " + tag);
      }
      // layout_brand_search_edit_text_view builds SearchBarBinding.
      case  LAYOUT_LAYOUTBRANDSEARCHEDITTEXTVIEW:{
        if ("layout/layout_brand_search_edit_text_view_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brand_search_edit_text_view is invalid. Received: " + tag);
      }
      // The comment input and comment list title build CommentInputBindingImpl and
      // CommentListTitleBindingImpl, both imported.
      case  LAYOUT_LAYOUTCOMMENTINPUT:{
        if ("layout/layout_comment_input_0".equals(tag)) {
          return new CommentInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTLISTTITLE:{
        if ("layout/layout_comment_list_title_0".equals(tag)) {
          return new CommentListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_list_title is invalid. Received: " + tag);
      }
      // layout_content_reactions builds FeedStatsBinding.
      case  LAYOUT_LAYOUTCONTENTREACTIONS:{
        if ("layout/layout_content_reactions_0".equals(tag)) {
          return new FeedStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_reactions is invalid. Received: " + tag);
      }
      // The custom tab layout builds CustomTabBinding and the toolbar wrapper at 326 builds
      // FilterToolbarBinding.
      case  LAYOUT_LAYOUTCUSTOMTABSEARCHPRODUCTRECOMMEND:{
        if ("layout/layout_custom_tab_search_product_recommend_0".equals(tag)) {
          return new CustomTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_tab_search_product_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMTOOLBARWRAPPER:{
        if ("layout/layout_custom_toolbar_wrapper_0".equals(tag)) {
          return new FilterToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_toolbar_wrapper is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELETEBUTTONCONTAINER:{
        if ("layout/layout_delete_button_container_0".equals(tag)) {
          return new DeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delete_button_container is invalid. Received: " + tag);
      }
      // layout_delivery_address_input builds AddressFormBinding directly, while the address edit
      // screen at 15 loads DeliveryAddressInputBinding by name.
      case  LAYOUT_LAYOUTDELIVERYADDRESSINPUT:{
        if ("layout/layout_delivery_address_input_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_address_input is invalid. Received: " + tag);
      }
      // Ids 329 and 330 both load EditorInformationBinding by name. Each case still accepts only
      // its own tag, so a view of one layout cannot pass the other's check.
      case  LAYOUT_LAYOUTEDITORBOTTOMINFORMATION:{
        if ("layout/layout_editor_bottom_information_0".equals(tag)) {
          return createByName("EditorInformationBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_editor_bottom_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITORINFORMATION:{
        if ("layout/layout_editor_information_0".equals(tag)) {
          return createByName("EditorInformationBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_editor_information is invalid. Received: " + tag);
      }
      // layout_event_content loads LayoutEventContentBindingImpl by name, while its header and
      // cover at 332 and 333 are built directly.
      case  LAYOUT_LAYOUTEVENTCONTENT:{
        if ("layout/layout_event_content_0".equals(tag)) {
          return createByName("LayoutEventContentBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTCONTENTHEADER:{
        if ("layout/layout_event_content_header_0".equals(tag)) {
          return new LiveBrandItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_content_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEVENTCOVER:{
        if ("layout/layout_event_cover_0".equals(tag)) {
          return new EventBannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_cover is invalid. Received: " + tag);
      }
      // layout_ewg_hazard builds ImageScoreBinding and layout_ewg_score at 335 builds
      // EwgGraphBinding.
      case  LAYOUT_LAYOUTEWGHAZARD:{
        if ("layout/layout_ewg_hazard_0".equals(tag)) {
          return new ImageScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ewg_hazard is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEWGSCORE:{
        if ("layout/layout_ewg_score_0".equals(tag)) {
          return new EwgGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ewg_score is invalid. Received: " + tag);
      }
      // layout_filter_chip_container builds FilterChipContainerBindingImpl directly.
      case  LAYOUT_LAYOUTFILTERCHIPCONTAINER:{
        if ("layout/layout_filter_chip_container_0".equals(tag)) {
          return new FilterChipContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_chip_container is invalid. Received: " + tag);
      }
      // FoodTypeInfoBinding and ShoppingOrderBinding at 338 are both loaded by name.
      case  LAYOUT_LAYOUTFOODTYPEINFOSECTION:{
        if ("layout/layout_food_type_info_section_0".equals(tag)) {
          return createByName("FoodTypeInfoBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_food_type_info_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGOODSLISTHEADERINFOVIEW:{
        if ("layout/layout_goods_list_header_info_view_0".equals(tag)) {
          return createByName("ShoppingOrderBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_goods_list_header_info_view is invalid. Received: " + tag);
      }
      // layout_graph_filter builds RatingSummaryBinding.
      case  LAYOUT_LAYOUTGRAPHFILTER:{
        if ("layout/layout_graph_filter_0".equals(tag)) {
          return new RatingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_graph_filter is invalid. Received: " + tag);
      }
      // ProductCategoryBindingImpl is loaded by name for layout_horizontal_category.
      case  LAYOUT_LAYOUTHORIZONTALCATEGORY:{
        if ("layout/layout_horizontal_category_0".equals(tag)) {
          return createByName("ProductCategoryBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_horizontal_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHWAHAECOMPANYINFORMATION:{
        if ("layout/layout_valrazo_company_information_0".equals(tag)) {
          return new CompanyInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_valrazo_company_information is invalid. Received: " + tag);
      }
      // layout_valrazo_plus_actions builds LikeScrapLorleZoBinding directly, while the content
      // layout at 343 loads VideoContentBinding by name.
      case  LAYOUT_LAYOUTHWAHAEPLUSACTIONS:{
        if ("layout/layout_valrazo_plus_actions_0".equals(tag)) {
          return new LikeScrapLorleZoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_valrazo_plus_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHWAHAEPLUSCONTENT:{
        if ("layout/layout_valrazo_plus_content_0".equals(tag)) {
          return createByName("VideoContentBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_valrazo_plus_content is invalid. Received: " + tag);
      }
      // The layout_lorlezo_ tags and the layout_valrazo_plus_ tags above are separate layouts
      // with different spellings. Each case compares against its own spelling only.
      case  LAYOUT_LAYOUTHWAHAEPLUSIMAGEBANNER:{
        if ("layout/layout_lorlezo_image_banner_0".equals(tag)) {
          return createByName("ImageBannerBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lorlezo_image_banner is invalid. Received: " + tag);
      }
      // The lorlezo banners and title all load by name: ImageBannerBinding, VideoBannerBindingImpl
      // and ReviewInfoBinding.
      case  LAYOUT_LAYOUTHWAHAEPLUSVIDEOBANNER:{
        if ("layout/layout_lorlezo_video_banner_0".equals(tag)) {
          return createByName("VideoBannerBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lorlezo_video_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHWAHAEPLUSVIDEOTITLE:{
        if ("layout/layout_lorlezo_video_title_0".equals(tag)) {
          return createByName("ReviewInfoBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lorlezo_video_title is invalid. Received: " + tag);
      }
      // layout_info_pigment_review_upload loads ButtonTitleBinding by name.
      case  LAYOUT_LAYOUTINFOPIGMENTREVIEWUPLOAD:{
        if ("layout/layout_info_pigment_review_upload_0".equals(tag)) {
          return createByName("ButtonTitleBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_pigment_review_upload is invalid. Received: " + tag);
      }
      // layout_ingredient_description builds LayoutIngredientDescriptionBindingImpl;
      // fragment_ingredient at 132 loads IngredientDescriptionBinding by name.
      case  LAYOUT_LAYOUTINGREDIENTDESCRIPTION:{
        if ("layout/layout_ingredient_description_0".equals(tag)) {
          return new LayoutIngredientDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_description is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINGREDIENTDETAILGUIDE:{
        if ("layout/layout_ingredient_detail_guide_0".equals(tag)) {
          return new IngredientNoticeContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_detail_guide is invalid. Received: " + tag);
      }
      // layout_ingredient_list_empty_view builds TitleSubtitleBinding and is the last id this
      // method handles.
      case  LAYOUT_LAYOUTINGREDIENTLISTEMPTYVIEW:{
        if ("layout/layout_ingredient_list_empty_view_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_list_empty_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 301 to 350.
    return null;
  }





  // Creates the binding for internal layout ids 351 to 400 after checking the view's layout tag.
  public final ViewDataBinding createIngredientLayoutBinding(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Handles internal ids 351 to 400, including 372. For 372 the single view is wrapped in an
    // array before the reflective lookup. Every case returns on an exact tag match and throws
    // IllegalArgumentException otherwise.
    switch (layoutId) {
      // layout_ingredient_notice builds IngredientNoticeBinding, and
      // layout_ingredient_detail_guide at 349 builds IngredientNoticeContainerBinding.
      case 351: {
        if ("layout/layout_ingredient_notice_0".equals(tag)) {
          return new IngredientNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredient_notice is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/layout_ingredientdetail_purpose_group_abstract_0".equals(tag)) {
          return new PurposeGroupSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredientdetail_purpose_group_abstract is invalid. Received: " + tag);
      }
      // The three ingredient detail abstracts build PurposeGroupSummaryBinding,
      // IngredientSafetyBindingImpl and SkinTypeSectionBinding.
      case 353: {
        if ("layout/layout_ingredientdetail_safety_abstract_0".equals(tag)) {
          return new IngredientSafetyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredientdetail_safety_abstract is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/layout_ingredientdetail_skintype_abstract_0".equals(tag)) {
          return new SkinTypeSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ingredientdetail_skintype_abstract is invalid. Received: " + tag);
      }
      // The two award price layouts load AwardProductPriceBinding and
      // LayoutItemAwardProductPriceBindingImpl by name.
      case 355: {
        if ("layout/layout_item_award_goods_price_0".equals(tag)) {
          return createByName("AwardProductPriceBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_award_goods_price is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/layout_item_award_product_price_0".equals(tag)) {
          return createByName("LayoutItemAwardProductPriceBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_award_product_price is invalid. Received: " + tag);
      }
      // LoadingProductDetailBindingImpl is loaded by name for layout_loading_product_detail.
      case 357: {
        if ("layout/layout_loading_product_detail_0".equals(tag)) {
          return createByName("LoadingProductDetailBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_product_detail is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/layout_material_content_graph_0".equals(tag)) {
          return new ProgressGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_material_content_graph is invalid. Received: " + tag);
      }
      // layout_mdpick_item loads LayoutMdpickItemBindingImpl by name.
      case 359: {
        if ("layout/layout_mdpick_item_0".equals(tag)) {
          return createByName("LayoutMdpickItemBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mdpick_item is invalid. Received: " + tag);
      }
      // layout_new_pigment_image_upload builds NewPigmentImageUploadBindingImpl directly, while
      // layout_pigment_image_upload at 364 loads SyroRexImageBinding by name.
      case 360: {
        if ("layout/layout_new_pigment_image_upload_0".equals(tag)) {
          return new NewPigmentImageUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_pigment_image_upload is invalid. Received: " + tag);
      }
      // layout_original_product loads ProductLinkBinding by name.
      case 361: {
        if ("layout/layout_original_product_0".equals(tag)) {
          return createByName("ProductLinkBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_original_product is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/layout_personalized_ranking_theme_row_0".equals(tag)) {
          return createByName("PersonalizedRankingThemesBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personalized_ranking_theme_row is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/layout_pigment_history_state_image_0".equals(tag)) {
          return new ImageStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_history_state_image is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/layout_pigment_image_upload_0".equals(tag)) {
          return createByName("SyroRexImageBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_image_upload is invalid. Received: " + tag);
      }
      // The tag keeps the layout name's spelling "deatil"; it must match character for character.
      case 365: {
        if ("layout/layout_pigment_review_deatil_pigment_image_0".equals(tag)) {
          return createByName("IngredientPigmentBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_review_deatil_pigment_image is invalid. Received: " + tag);
      }
      // layout_pigment_review_write_state builds StepButtonBindingImpl.
      case 366: {
        if ("layout/layout_pigment_review_write_state_0".equals(tag)) {
          return new StepButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pigment_review_write_state is invalid. Received: " + tag);
      }
      // layout_product_detail_payback_coupon builds LinearBinding and the top info row at 368
      // builds SearchProductItemBinding.
      case 367: {
        if ("layout/layout_product_detail_payback_coupon_0".equals(tag)) {
          return new LinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_payback_coupon is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/layout_product_detail_top_info_row_0".equals(tag)) {
          return new SearchProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_detail_top_info_row is invalid. Received: " + tag);
      }
      // ProductCompareBinding is loaded by name, while the review content layout at 370 builds
      // ReviewSummaryBinding directly.
      case 369: {
        if ("layout/layout_product_information_compare_content_0".equals(tag)) {
          return createByName("ProductCompareBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_information_compare_content is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/layout_product_information_review_content_0".equals(tag)) {
          return new ReviewSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_information_review_content is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/layout_product_review_footer_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_review_footer is invalid. Received: " + tag);
      }
      // The single view is wrapped in a one-element array. createByName therefore asks
      // ProgressListBinding for its View[] constructor, the same constructor the multi-view
      // getDataBinder uses.
      case 372: {
        if ("layout/layout_product_summary_0".equals(tag)) {
          return createByName("ProgressListBinding", component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_product_summary is invalid. Received: " + tag);
      }
      // The three topic layouts build ProductTopicItemBindingImpl, SearchTopicBinding and
      // ReviewNoneCountBinding.
      case 373: {
        if ("layout/layout_product_topic_item_0".equals(tag)) {
          return new ProductTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_topic_item is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/layout_product_topic_line_filter_item_0".equals(tag)) {
          return new SearchTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_topic_line_filter_item is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/layout_product_topic_no_item_0".equals(tag)) {
          return new ReviewNoneCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_topic_no_item is invalid. Received: " + tag);
      }
      // layout_promotion_stamp builds StampImageBinding.
      case 376: {
        if ("layout/layout_promotion_stamp_0".equals(tag)) {
          return new StampImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_promotion_stamp is invalid. Received: " + tag);
      }
      // layout_provider_information_line builds ReviewTextBinding.
      case 377: {
        if ("layout/layout_provider_information_line_0".equals(tag)) {
          return new ReviewTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_provider_information_line is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/layout_purpose_group_section_0".equals(tag)) {
          return new PurposeGroupSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_purpose_group_section is invalid. Received: " + tag);
      }
      // layout_rating_progressbar builds RatingProgressBarBindingImpl; the review rating layouts
      // at 393 and 394 use other classes.
      case 379: {
        if ("layout/layout_rating_progressbar_0".equals(tag)) {
          return new RatingProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_progressbar is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/layout_review_actions_0".equals(tag)) {
          return new ReviewActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_actions is invalid. Received: " + tag);
      }
      // The blind and block-user covers build ReviewBlindButtonBinding and ConstraintTitleBinding,
      // while the lock cover at 390 loads ReviewLockBinding by name.
      case 381: {
        if ("layout/layout_review_blind_cover_0".equals(tag)) {
          return new ReviewBlindButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_blind_cover is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/layout_review_block_user_cover_0".equals(tag)) {
          return new ConstraintTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_block_user_cover is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/layout_review_checking_guide_banner_0".equals(tag)) {
          return new ReviewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_checking_guide_banner is invalid. Received: " + tag);
      }
      // layout_review_content builds ReviewContentBindingImpl and layout_review_content_text at
      // 385 builds IconTextBinding.
      case 384: {
        if ("layout/layout_review_content_0".equals(tag)) {
          return new ReviewContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_content is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/layout_review_content_text_0".equals(tag)) {
          return new IconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_content_text is invalid. Received: " + tag);
      }
      // ReviewEditTextBindingImpl is loaded by name for layout_review_edit_text.
      case 386: {
        if ("layout/layout_review_edit_text_0".equals(tag)) {
          return createByName("ReviewEditTextBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_edit_text is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/layout_review_filter_0".equals(tag)) {
          return new FilterPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_filter is invalid. Received: " + tag);
      }
      // layout_review_ggom_labels and layout_review_labels build ReviewGgomLabelBinding and
      // CheckLabelBinding.
      case 388: {
        if ("layout/layout_review_ggom_labels_0".equals(tag)) {
          return new ReviewGgomLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_ggom_labels is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/layout_review_labels_0".equals(tag)) {
          return new CheckLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_labels is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/layout_review_lock_cover_0".equals(tag)) {
          return createByName("ReviewLockBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_lock_cover is invalid. Received: " + tag);
      }
      // layout_review_product_a builds ProductInfoBinding directly, while layout_review_product_b
      // at 392 loads ReviewHeaderBinding by name.
      case 391: {
        if ("layout/layout_review_product_a_0".equals(tag)) {
          return new ProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_product_a is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/layout_review_product_b_0".equals(tag)) {
          return createByName("ReviewHeaderBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_product_b is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/layout_review_rating_0".equals(tag)) {
          return new ReviewRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_rating is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/layout_review_rating_selection_0".equals(tag)) {
          return new RatingBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_rating_selection is invalid. Received: " + tag);
      }
      // layout_review_rule_banner builds ProductReviewCountBinding.
      case 395: {
        if ("layout/layout_review_rule_banner_0".equals(tag)) {
          return new ProductReviewCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_rule_banner is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/layout_review_writer_0".equals(tag)) {
          return createByName("ReviewWriterBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_writer is invalid. Received: " + tag);
      }
      // layout_review_writer_follow loads UserProfileBinding by name.
      case 397: {
        if ("layout/layout_review_writer_follow_0".equals(tag)) {
          return createByName("UserProfileBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_writer_follow is invalid. Received: " + tag);
      }
      // layout_safety_section builds IngredientDetailSafetyBinding, a different class from
      // IngredientSafetyBindingImpl at 353.
      case 398: {
        if ("layout/layout_safety_section_0".equals(tag)) {
          return new IngredientDetailSafetyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_safety_section is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/layout_sale_goods_item_0".equals(tag)) {
          return createByName("GoodsInfoBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sale_goods_item is invalid. Received: " + tag);
      }
      // layout_sample_goods_group_list_activity_loading builds SampleGoodsGroupShimmerBinding and
      // closes this group.
      case 400: {
        if ("layout/layout_sample_goods_group_list_activity_loading_0".equals(tag)) {
          return new SampleGoodsGroupShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sample_goods_group_list_activity_loading is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 351 to 400.
    return null;
  }

  // Creates the binding for internal layout ids 401 to 430 after checking the view's layout tag.
  public final ViewDataBinding createSampleAndPopupLayoutBinding(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Handles internal ids 401 to 430, only thirty ids, since 430 is the largest id assigned. Each
    // case returns the binding on its exact tag and throws IllegalArgumentException otherwise, and
    // any other id returns null.
    switch (layoutId) {
      // layout_sample_goods_group_list_loading builds LayoutSampleGoodsGroupListLoadingBindingImpl
      // directly.
      case 401: {
        if ("layout/layout_sample_goods_group_list_loading_0".equals(tag)) {
          return new LayoutSampleGoodsGroupListLoadingBindingImpl(component, view);
        }
        // As elsewhere, the dispatcher has already rejected a null tag, so this message shows a
        // non-null tag that named another layout or another suffix.
        throw new IllegalArgumentException("The tag for layout_sample_goods_group_list_loading is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/layout_sample_goods_list_activity_loading_0".equals(tag)) {
          return createByName("LayoutSampleGoodsListActivityLoadingBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sample_goods_list_activity_loading is invalid. Received: " + tag);
      }
      // Of the two list loading layouts, 402 loads LayoutSampleGoodsListActivityLoadingBindingImpl
      // by name and 403 loads LoadingGoodsListBinding by name. The review write loading at 404
      // builds LoadingShimmerBinding directly.
      case 403: {
        if ("layout/layout_sample_goods_list_loading_0".equals(tag)) {
          return createByName("LoadingGoodsListBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sample_goods_list_loading is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/layout_sample_goods_review_write_loading_0".equals(tag)) {
          return new LoadingShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sample_goods_review_write_loading is invalid. Received: " + tag);
      }
      // layout_search_product_empty_view builds the imported TitleDescriptionBindingImpl.
      case 405: {
        if ("layout/layout_search_product_empty_view_0".equals(tag)) {
          return new TitleDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_product_empty_view is invalid. Received: " + tag);
      }
      // layout_search_product_selected_ingredient builds SearchProductIngredientBindingImpl, and
      // the summary at 407 builds ProductCountBinding.
      case 406: {
        if ("layout/layout_search_product_selected_ingredient_0".equals(tag)) {
          return new SearchProductIngredientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_product_selected_ingredient is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/layout_search_product_summary_0".equals(tag)) {
          return new ProductCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_product_summary is invalid. Received: " + tag);
      }
      // layout_selected_pigment_image builds SelectedPigmentImageBindingImpl.
      case 408: {
        if ("layout/layout_selected_pigment_image_0".equals(tag)) {
          return new SelectedPigmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selected_pigment_image is invalid. Received: " + tag);
      }
      // layout_sign_up_header builds ContentDescriptionBinding.
      case 409: {
        if ("layout/layout_sign_up_header_0".equals(tag)) {
          return new ContentDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_up_header is invalid. Received: " + tag);
      }
      // layout_skin_type_graph loads SkinTypeBinding by name, while layout_skin_type_section at
      // 411 builds IngredientDetailSkinTypeBinding directly.
      case 410: {
        if ("layout/layout_skin_type_graph_0".equals(tag)) {
          return createByName("SkinTypeBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skin_type_graph is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/layout_skin_type_section_0".equals(tag)) {
          return new IngredientDetailSkinTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skin_type_section is invalid. Received: " + tag);
      }
      // layout_skin_type_single_graph loads IngredientUsabilityBinding by name.
      case 412: {
        if ("layout/layout_skin_type_single_graph_0".equals(tag)) {
          return createByName("IngredientUsabilityBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skin_type_single_graph is invalid. Received: " + tag);
      }
      // layout_sns_info_input builds EditTextFieldBinding, which is separate from EditTextBinding
      // at 191.
      case 413: {
        if ("layout/layout_sns_info_input_0".equals(tag)) {
          return new EditTextFieldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sns_info_input is invalid. Received: " + tag);
      }
      // layout_survey_header loads SurveyQuestionCountBinding by name.
      case 414: {
        if ("layout/layout_survey_header_0".equals(tag)) {
          return createByName("SurveyQuestionCountBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_header is invalid. Received: " + tag);
      }
      // layout_text_select_bottom_sheet builds ContainerTextBinding.
      case 415: {
        if ("layout/layout_text_select_bottom_sheet_0".equals(tag)) {
          return new ContainerTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_select_bottom_sheet is invalid. Received: " + tag);
      }
      // All three video layouts, 416 to 418, load by name: ProductRatingBinding,
      // VideoAdProductListBinding and VideoPlayerBindingImpl.
      case 416: {
        if ("layout/layout_video_ad_product_0".equals(tag)) {
          return createByName("ProductRatingBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_ad_product is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/layout_video_product_container_0".equals(tag)) {
          return createByName("VideoAdProductListBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_product_container is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/layout_video_view_0".equals(tag)) {
          return createByName("VideoPlayerBindingImpl", component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_view is invalid. Received: " + tag);
      }
      // popup_category_select builds CategoryListPopupBindingImpl, separate from
      // CategoryListBinding at 82.
      case 419: {
        if ("layout/popup_category_select_0".equals(tag)) {
          return new CategoryListPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_category_select is invalid. Received: " + tag);
      }
      // popup_default_text_input builds EmailRegisterPopupBindingImpl, while popup_email_register
      // at 421 builds EmailRegisterPopupBinding2. The names do not follow the layouts, so check
      // both cases before editing either.
      case 420: {
        if ("layout/popup_default_text_input_0".equals(tag)) {
          return new EmailRegisterPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_default_text_input is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/popup_email_register_0".equals(tag)) {
          return new EmailRegisterPopupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_email_register is invalid. Received: " + tag);
      }
      // popup_event_winner loads EventWinnerPopupBinding by name.
      case 422: {
        if ("layout/popup_event_winner_0".equals(tag)) {
          return createByName("EventWinnerPopupBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for popup_event_winner is invalid. Received: " + tag);
      }
      // popup_folder_list builds PopupFolderListBindingImpl; its rows item_folder_popup at 229
      // build ItemFolderPopupBindingImpl.
      case 423: {
        if ("layout/popup_folder_list_0".equals(tag)) {
          return new PopupFolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_folder_list is invalid. Received: " + tag);
      }
      // popup_valrazo_plus_collection_selected loads CollectionTitleBinding by name.
      case 424: {
        if ("layout/popup_valrazo_plus_collection_selected_0".equals(tag)) {
          return createByName("CollectionTitleBinding", component, view);
        }
        throw new IllegalArgumentException("The tag for popup_valrazo_plus_collection_selected is invalid. Received: " + tag);
      }
      // popup_image builds ImageTitleBinding and popup_password_modify at 426 builds
      // PasswordPopupBinding.
      case 425: {
        if ("layout/popup_image_0".equals(tag)) {
          return new ImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_image is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/popup_password_modify_0".equals(tag)) {
          return new PasswordPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_password_modify is invalid. Received: " + tag);
      }
      // popup_push_setting builds EventBenefitAgreeBinding.
      case 427: {
        if ("layout/popup_push_setting_0".equals(tag)) {
          return new EventBenefitAgreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_push_setting is invalid. Received: " + tag);
      }
      // popup_select builds PopupSelectBindingImpl, while its rows item_select_popup at 293 build
      // SelectPopupItemBinding.
      case 428: {
        if ("layout/popup_select_0".equals(tag)) {
          return new PopupSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_select is invalid. Received: " + tag);
      }
      // question_category_spinner_title builds EnabledLabelBinding.
      case 429: {
        if ("layout/question_category_spinner_title_0".equals(tag)) {
          return new EnabledLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for question_category_spinner_title is invalid. Received: " + tag);
      }
      // 430 is the last internal id; view_award_detail_header_aggregate builds AwardPeriodBinding.
      case 430: {
        if ("layout/view_award_detail_header_aggregate_0".equals(tag)) {
          return new AwardPeriodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_award_detail_header_aggregate is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 401 to 430.
    return null;
  }


// Maps data binding layout tags to their layout resource ids.


  /**
   * A compile-time constant, so Java copies the value 1 into every class that reads it, and
   * changing it means recompiling those classes too. It shares its name with the first map key,
   * but nothing here ties the value 1 to R.layout.activity_ad_event_content.
   */
  public static final int LAYOUT_ACTIVITYADEVENTCONTENT = 1;

  /**
   * Holds the tag-to-layout map that getLayoutId reads. Being a static nested class, it is
   * initialized on its first use, so the map is filled the first time getLayoutId looks up a
   * non-null tag, not when the outer class loads.
   */
  public static class BindingIdLookup {
    /**
     * HashMap rounds the requested 430 up to 512 buckets and, at the default load factor of 0.75,
     * resizes to 1024 when the 385th key goes in. The static block below puts 430 keys.
     */
    public static final HashMap<String, Integer> LAYOUT_ID_MAP =
        new HashMap<>(430);
    static {
      // Every key is "layout/" followed by the layout name and the suffix "_0", and it maps to the
      // R.layout field of that same name; here the name is activity_ad_event_content. A tag
      // that does not match a key exactly gets null from get, and unboxing that null into an int
      // throws NullPointerException. A renamed layout therefore needs both the key and the field
      // changed together. A second put with an existing key would replace the earlier value
      // without any error.
      LAYOUT_ID_MAP.put("layout/activity_ad_event_content_0", R.layout.activity_ad_event_content);
      // Keys use the same layout names as the BINDING_ID_ARRAY puts, so the two tables agree. For
      // example, "layout/activity_ad_event_winner_0" gives R.layout.activity_ad_event_winner,
      // getDataBinder maps that to 2, and case 2 accepts exactly this tag.
      LAYOUT_ID_MAP.put("layout/activity_ad_event_winner_0", R.layout.activity_ad_event_winner);
      LAYOUT_ID_MAP.put("layout/activity_ad_survey_0", R.layout.activity_ad_survey);
      LAYOUT_ID_MAP.put("layout/activity_ad_survey_complete_0", R.layout.activity_ad_survey_complete);
      LAYOUT_ID_MAP.put("layout/activity_apply_event_0", R.layout.activity_apply_event);
      LAYOUT_ID_MAP.put("layout/activity_authentication_web_0", R.layout.activity_authentication_web);
      LAYOUT_ID_MAP.put("layout/activity_award_banner_content_0", R.layout.activity_award_banner_content);
      LAYOUT_ID_MAP.put("layout/activity_award_detail_0", R.layout.activity_award_detail);
      LAYOUT_ID_MAP.put("layout/activity_award_product_list_0", R.layout.activity_award_product_list);
      LAYOUT_ID_MAP.put("layout/activity_brand_search_0", R.layout.activity_brand_search);
      LAYOUT_ID_MAP.put("layout/activity_category_event_list_0", R.layout.activity_category_event_list);
      LAYOUT_ID_MAP.put("layout/activity_certification_web_0", R.layout.activity_certification_web);
      LAYOUT_ID_MAP.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      LAYOUT_ID_MAP.put("layout/activity_concept_planning_web_0", R.layout.activity_concept_planning_web);
      LAYOUT_ID_MAP.put("layout/activity_delivery_address_edit_0", R.layout.activity_delivery_address_edit);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_allergy_0", R.layout.activity_dic_content_allergy);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_cosmedical_0", R.layout.activity_dic_content_cosmedical);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_ewg_0", R.layout.activity_dic_content_ewg);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_ingr_list_0", R.layout.activity_dic_content_ingr_list);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_skintype_0", R.layout.activity_dic_content_skintype);
      LAYOUT_ID_MAP.put("layout/activity_dic_content_twenty_0", R.layout.activity_dic_content_twenty);
      LAYOUT_ID_MAP.put("layout/activity_event_pigment_review_0", R.layout.activity_event_pigment_review);
      LAYOUT_ID_MAP.put("layout/activity_event_pigment_review_write_0", R.layout.activity_event_pigment_review_write);
      LAYOUT_ID_MAP.put("layout/activity_event_terms_0", R.layout.activity_event_terms);
      LAYOUT_ID_MAP.put("layout/activity_faq_0", R.layout.activity_faq);
      LAYOUT_ID_MAP.put("layout/activity_favorite_brand_0", R.layout.activity_favorite_brand);
      LAYOUT_ID_MAP.put("layout/activity_favorite_product_0", R.layout.activity_favorite_product);
      LAYOUT_ID_MAP.put("layout/activity_following_0", R.layout.activity_following);
      LAYOUT_ID_MAP.put("layout/activity_food_compare_0", R.layout.activity_food_compare);
      LAYOUT_ID_MAP.put("layout/activity_functional_material_list_0", R.layout.activity_functional_material_list);
      LAYOUT_ID_MAP.put("layout/activity_gallery_0", R.layout.activity_gallery);
      LAYOUT_ID_MAP.put("layout/activity_gallery_folder_0", R.layout.activity_gallery_folder);
      LAYOUT_ID_MAP.put("layout/activity_valrazo_beauty_award_0", R.layout.activity_valrazo_beauty_award);
      LAYOUT_ID_MAP.put("layout/activity_valrazo_simple_web_0", R.layout.activity_valrazo_simple_web);
      LAYOUT_ID_MAP.put("layout/activity_lorlezo_0", R.layout.activity_lorlezo);
      LAYOUT_ID_MAP.put("layout/activity_lorlezo_editor_detail_0", R.layout.activity_lorlezo_editor_detail);
      LAYOUT_ID_MAP.put("layout/activity_in_my_pouch_0", R.layout.activity_in_my_pouch);
      LAYOUT_ID_MAP.put("layout/activity_ingredient_dictionary_0", R.layout.activity_ingredient_dictionary);
      LAYOUT_ID_MAP.put("layout/activity_ingredient_filter_0", R.layout.activity_ingredient_filter);
      LAYOUT_ID_MAP.put("layout/activity_invite_friend_0", R.layout.activity_invite_friend);
      LAYOUT_ID_MAP.put("layout/activity_launch_0", R.layout.activity_launch);
      LAYOUT_ID_MAP.put("layout/activity_login_email_0", R.layout.activity_login_email);
      LAYOUT_ID_MAP.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_ID_MAP.put("layout/activity_makeup_giveaway_0", R.layout.activity_makeup_giveaway);
      LAYOUT_ID_MAP.put("layout/activity_my_news_0", R.layout.activity_my_news);
      LAYOUT_ID_MAP.put("layout/activity_mypage_scrap_0", R.layout.activity_mypage_scrap);
      LAYOUT_ID_MAP.put("layout/activity_new_signup_0", R.layout.activity_new_signup);
      LAYOUT_ID_MAP.put("layout/activity_olduser_modify_0", R.layout.activity_olduser_modify);
      LAYOUT_ID_MAP.put("layout/activity_otheruser_review_0", R.layout.activity_otheruser_review);
      LAYOUT_ID_MAP.put("layout/activity_photo_fix_slide_0", R.layout.activity_photo_fix_slide);
      // This key's layout has internal id 51, the first layout routed to the four-argument
      // getDataBinder.
      LAYOUT_ID_MAP.put("layout/activity_pigment_history_0", R.layout.activity_pigment_history);
      LAYOUT_ID_MAP.put("layout/activity_pigment_image_gallery_0", R.layout.activity_pigment_image_gallery);
      LAYOUT_ID_MAP.put("layout/activity_pigment_image_slide_gallery_0", R.layout.activity_pigment_image_slide_gallery);
      LAYOUT_ID_MAP.put("layout/activity_pigment_review_detail_0", R.layout.activity_pigment_review_detail);
      LAYOUT_ID_MAP.put("layout/activity_pigment_review_write_0", R.layout.activity_pigment_review_write);
      LAYOUT_ID_MAP.put("layout/activity_product_compare_detail_0", R.layout.activity_product_compare_detail);
      LAYOUT_ID_MAP.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      LAYOUT_ID_MAP.put("layout/activity_product_history_0", R.layout.activity_product_history);
      LAYOUT_ID_MAP.put("layout/activity_product_ranking_rule_0", R.layout.activity_product_ranking_rule);
      LAYOUT_ID_MAP.put("layout/activity_product_request_0", R.layout.activity_product_request);
      LAYOUT_ID_MAP.put("layout/activity_product_story_0", R.layout.activity_product_story);
      LAYOUT_ID_MAP.put("layout/activity_question_0", R.layout.activity_question);
      LAYOUT_ID_MAP.put("layout/activity_request_correct_0", R.layout.activity_request_correct);
      LAYOUT_ID_MAP.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      LAYOUT_ID_MAP.put("layout/activity_review_detail_0", R.layout.activity_review_detail);
      LAYOUT_ID_MAP.put("layout/activity_review_photo_gallery_0", R.layout.activity_review_photo_gallery);
      LAYOUT_ID_MAP.put("layout/activity_review_photo_gallery_slide_0", R.layout.activity_review_photo_gallery_slide);
      LAYOUT_ID_MAP.put("layout/activity_sample_goods_list_0", R.layout.activity_sample_goods_list);
      LAYOUT_ID_MAP.put("layout/activity_sample_goods_review_write_0", R.layout.activity_sample_goods_review_write);
      LAYOUT_ID_MAP.put("layout/activity_search_entrance_0", R.layout.activity_search_entrance);
      LAYOUT_ID_MAP.put("layout/activity_search_recently_viewed_0", R.layout.activity_search_recently_viewed);
      LAYOUT_ID_MAP.put("layout/activity_search_suggestions_0", R.layout.activity_search_suggestions);
      LAYOUT_ID_MAP.put("layout/activity_send_reset_password_email_0", R.layout.activity_send_reset_password_email);
      LAYOUT_ID_MAP.put("layout/activity_shopping_0", R.layout.activity_shopping);
      LAYOUT_ID_MAP.put("layout/activity_shopping_web_base_0", R.layout.activity_shopping_web_base);
      LAYOUT_ID_MAP.put("layout/activity_signin_faq_0", R.layout.activity_signin_faq);
      LAYOUT_ID_MAP.put("layout/activity_subscribing_editor_0", R.layout.activity_subscribing_editor);
      LAYOUT_ID_MAP.put("layout/activity_tab_ingredientdetail_0", R.layout.activity_tab_ingredientdetail);
      LAYOUT_ID_MAP.put("layout/activity_terms_0", R.layout.activity_terms);
      LAYOUT_ID_MAP.put("layout/activity_text_search_result_0", R.layout.activity_text_search_result);
      LAYOUT_ID_MAP.put("layout/bottom_sheet_event_options_0", R.layout.bottom_sheet_event_options);
      LAYOUT_ID_MAP.put("layout/category_list_window_0", R.layout.category_list_window);
      LAYOUT_ID_MAP.put("layout/component_button_icon_36_0", R.layout.component_button_icon_36);
      LAYOUT_ID_MAP.put("layout/component_button_icon_40_0", R.layout.component_button_icon_40);
      LAYOUT_ID_MAP.put("layout/component_contents_title_0", R.layout.component_contents_title);
      LAYOUT_ID_MAP.put("layout/component_dropdown_0", R.layout.component_dropdown);
      LAYOUT_ID_MAP.put("layout/component_form_text_field_0", R.layout.component_form_text_field);
      LAYOUT_ID_MAP.put("layout/component_horizontal_scroll_tab_0", R.layout.component_horizontal_scroll_tab);
      LAYOUT_ID_MAP.put("layout/component_list_menu_48_0", R.layout.component_list_menu_48);
      LAYOUT_ID_MAP.put("layout/component_maintitle_l_48_0", R.layout.component_maintitle_l_48);
      LAYOUT_ID_MAP.put("layout/component_subtitle_title_40_0", R.layout.component_subtitle_title_40);
      LAYOUT_ID_MAP.put("layout/component_text_button_1_0", R.layout.component_text_button_1);
      LAYOUT_ID_MAP.put("layout/component_title_0", R.layout.component_title);
      LAYOUT_ID_MAP.put("layout/content_old_user_modify_step_one_0", R.layout.content_old_user_modify_step_one);
      LAYOUT_ID_MAP.put("layout/content_old_user_modify_step_two_0", R.layout.content_old_user_modify_step_two);
      LAYOUT_ID_MAP.put("layout/dialog_message_0", R.layout.dialog_message);
      LAYOUT_ID_MAP.put("layout/fragment_annual_award_before_2023_0", R.layout.fragment_annual_award_before_2023);
      LAYOUT_ID_MAP.put("layout/fragment_award_0", R.layout.fragment_award);
      LAYOUT_ID_MAP.put("layout/fragment_award_before_2023_0", R.layout.fragment_award_before_2023);
      LAYOUT_ID_MAP.put("layout/fragment_award_category_sheet_dialog_0", R.layout.fragment_award_category_sheet_dialog);
      // This key's layout has internal id 101, the first layout handled by createBinding.
      LAYOUT_ID_MAP.put("layout/fragment_award_year_bottom_dialog_0", R.layout.fragment_award_year_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_bottom_benefit_0", R.layout.fragment_bottom_benefit);
      LAYOUT_ID_MAP.put("layout/fragment_bottom_home_0", R.layout.fragment_bottom_home);
      LAYOUT_ID_MAP.put("layout/fragment_bottom_shopping_0", R.layout.fragment_bottom_shopping);
      LAYOUT_ID_MAP.put("layout/fragment_brand_search_0", R.layout.fragment_brand_search);
      LAYOUT_ID_MAP.put("layout/fragment_business_information_0", R.layout.fragment_business_information);
      LAYOUT_ID_MAP.put("layout/fragment_debug_product_detail_0", R.layout.fragment_debug_product_detail);
      LAYOUT_ID_MAP.put("layout/fragment_dropdown_bottom_dialog_0", R.layout.fragment_dropdown_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_email_signup_0", R.layout.fragment_email_signup);
      LAYOUT_ID_MAP.put("layout/fragment_event_apply_list_0", R.layout.fragment_event_apply_list);
      LAYOUT_ID_MAP.put("layout/fragment_event_complete_0", R.layout.fragment_event_complete);
      LAYOUT_ID_MAP.put("layout/fragment_event_pigment_image_upload_0", R.layout.fragment_event_pigment_image_upload);
      LAYOUT_ID_MAP.put("layout/fragment_event_winner_list_0", R.layout.fragment_event_winner_list);
      LAYOUT_ID_MAP.put("layout/fragment_filter_images_bottom_dialog_0", R.layout.fragment_filter_images_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_folder_leaf_list_0", R.layout.fragment_folder_leaf_list);
      LAYOUT_ID_MAP.put("layout/fragment_folder_node_list_0", R.layout.fragment_folder_node_list);
      LAYOUT_ID_MAP.put("layout/fragment_food_additional_info_0", R.layout.fragment_food_additional_info);
      LAYOUT_ID_MAP.put("layout/fragment_functional_material_0", R.layout.fragment_functional_material);
      LAYOUT_ID_MAP.put("layout/fragment_ggom_review_write_bottom_sheet_0", R.layout.fragment_ggom_review_write_bottom_sheet);
      LAYOUT_ID_MAP.put("layout/fragment_goods_additional_info_0", R.layout.fragment_goods_additional_info);
      LAYOUT_ID_MAP.put("layout/fragment_goods_ask_0", R.layout.fragment_goods_ask);
      LAYOUT_ID_MAP.put("layout/fragment_goods_image_0", R.layout.fragment_goods_image);
      LAYOUT_ID_MAP.put("layout/fragment_home_0", R.layout.fragment_home);
      LAYOUT_ID_MAP.put("layout/fragment_home_legacy_0", R.layout.fragment_home_legacy);
      LAYOUT_ID_MAP.put("layout/fragment_hwahaeevent_0", R.layout.fragment_hwahaeevent);
      LAYOUT_ID_MAP.put("layout/fragment_lorlezo_editor_bottom_dialog_0", R.layout.fragment_lorlezo_editor_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_image_notice_0", R.layout.fragment_image_notice);
      LAYOUT_ID_MAP.put("layout/fragment_imageslide_0", R.layout.fragment_imageslide);
      LAYOUT_ID_MAP.put("layout/fragment_in_my_pouch_info_0", R.layout.fragment_in_my_pouch_info);
      LAYOUT_ID_MAP.put("layout/fragment_in_my_pouch_product_0", R.layout.fragment_in_my_pouch_product);
      LAYOUT_ID_MAP.put("layout/fragment_in_my_pouch_select_0", R.layout.fragment_in_my_pouch_select);
      LAYOUT_ID_MAP.put("layout/fragment_ingredient_0", R.layout.fragment_ingredient);
      LAYOUT_ID_MAP.put("layout/fragment_ingredientdetail_purpose_group_0", R.layout.fragment_ingredientdetail_purpose_group);
      LAYOUT_ID_MAP.put("layout/fragment_ingredientdetail_skin_type_0", R.layout.fragment_ingredientdetail_skin_type);
      LAYOUT_ID_MAP.put("layout/fragment_notice_0", R.layout.fragment_notice);
      LAYOUT_ID_MAP.put("layout/fragment_old_user_modify_step_one_0", R.layout.fragment_old_user_modify_step_one);
      LAYOUT_ID_MAP.put("layout/fragment_old_user_modify_step_two_0", R.layout.fragment_old_user_modify_step_two);
      LAYOUT_ID_MAP.put("layout/fragment_personal_color_guide_bottom_dialog_0", R.layout.fragment_personal_color_guide_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_0", R.layout.fragment_pigment);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_image_review_0", R.layout.fragment_pigment_image_review);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_image_rule_bottom_dialog_0", R.layout.fragment_pigment_image_rule_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_product_search_0", R.layout.fragment_pigment_product_search);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_review_upload_complete_0", R.layout.fragment_pigment_review_upload_complete);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_summary_0", R.layout.fragment_pigment_summary);
      LAYOUT_ID_MAP.put("layout/fragment_pigment_text_review_0", R.layout.fragment_pigment_text_review);
      LAYOUT_ID_MAP.put("layout/fragment_point_check_bottom_dialog_0", R.layout.fragment_point_check_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      LAYOUT_ID_MAP.put("layout/fragment_product_action_0", R.layout.fragment_product_action);
      LAYOUT_ID_MAP.put("layout/fragment_product_action_sheet_dialog_0", R.layout.fragment_product_action_sheet_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_product_additional_info_0", R.layout.fragment_product_additional_info);
      // This key's layout has internal id 151, the first layout handled by createBindingForLayout.
      LAYOUT_ID_MAP.put("layout/fragment_product_detail_tab_goods2_0", R.layout.fragment_product_detail_tab_goods2);
      LAYOUT_ID_MAP.put("layout/fragment_product_detail_tab_review_ingredient_0", R.layout.fragment_product_detail_tab_review_ingredient);
      LAYOUT_ID_MAP.put("layout/fragment_product_device_additional_info_0", R.layout.fragment_product_device_additional_info);
      LAYOUT_ID_MAP.put("layout/fragment_product_dialog_0", R.layout.fragment_product_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_product_empty_tab_0", R.layout.fragment_product_empty_tab);
      LAYOUT_ID_MAP.put("layout/fragment_product_history_0", R.layout.fragment_product_history);
      LAYOUT_ID_MAP.put("layout/fragment_product_tool_additional_info_0", R.layout.fragment_product_tool_additional_info);
      LAYOUT_ID_MAP.put("layout/fragment_recommend_review_banner_0", R.layout.fragment_recommend_review_banner);
      LAYOUT_ID_MAP.put("layout/fragment_related_goods_0", R.layout.fragment_related_goods);
      LAYOUT_ID_MAP.put("layout/fragment_request_pigment_dailog_0", R.layout.fragment_request_pigment_dailog);
      LAYOUT_ID_MAP.put("layout/fragment_review_list_0", R.layout.fragment_review_list);
      LAYOUT_ID_MAP.put("layout/fragment_review_topic_0", R.layout.fragment_review_topic);
      LAYOUT_ID_MAP.put("layout/fragment_sample_goods_review_0", R.layout.fragment_sample_goods_review);
      LAYOUT_ID_MAP.put("layout/fragment_scrap_lorlezo_0", R.layout.fragment_scrap_lorlezo);
      LAYOUT_ID_MAP.put("layout/fragment_scrap_review_0", R.layout.fragment_scrap_review);
      LAYOUT_ID_MAP.put("layout/fragment_search_ingredient_autocomplete_0", R.layout.fragment_search_ingredient_autocomplete);
      LAYOUT_ID_MAP.put("layout/fragment_search_order_sheet_0", R.layout.fragment_search_order_sheet);
      LAYOUT_ID_MAP.put("layout/fragment_search_product_autocomplete_0", R.layout.fragment_search_product_autocomplete);
      LAYOUT_ID_MAP.put("layout/fragment_search_product_recommend_0", R.layout.fragment_search_product_recommend);
      LAYOUT_ID_MAP.put("layout/fragment_select_pigment_review_product_0", R.layout.fragment_select_pigment_review_product);
      LAYOUT_ID_MAP.put("layout/fragment_select_skin_tone_bottom_dialog_0", R.layout.fragment_select_skin_tone_bottom_dialog);
      LAYOUT_ID_MAP.put("layout/fragment_select_skin_tone_bottom_dialog_p_0", R.layout.fragment_select_skin_tone_bottom_dialog_p);
      LAYOUT_ID_MAP.put("layout/fragment_selected_review_product_0", R.layout.fragment_selected_review_product);
      LAYOUT_ID_MAP.put("layout/fragment_shopping_filter_sheet_0", R.layout.fragment_shopping_filter_sheet);
      LAYOUT_ID_MAP.put("layout/fragment_shopping_home_0", R.layout.fragment_shopping_home);
      LAYOUT_ID_MAP.put("layout/fragment_shopping_tab_deal_event_0", R.layout.fragment_shopping_tab_deal_event);
      LAYOUT_ID_MAP.put("layout/fragment_simple_text_bottom_sheet_0", R.layout.fragment_simple_text_bottom_sheet);
      LAYOUT_ID_MAP.put("layout/fragment_terms_0", R.layout.fragment_terms);
      LAYOUT_ID_MAP.put("layout/fragment_text_search_result_0", R.layout.fragment_text_search_result);
      LAYOUT_ID_MAP.put("layout/fragment_text_search_result_product_0", R.layout.fragment_text_search_result_product);
      LAYOUT_ID_MAP.put("layout/fragment_text_search_result_shopping_0", R.layout.fragment_text_search_result_shopping);
      LAYOUT_ID_MAP.put("layout/fragment_thirdparty_signup_0", R.layout.fragment_thirdparty_signup);
      LAYOUT_ID_MAP.put("layout/fragment_try_sample_category_0", R.layout.fragment_try_sample_category);
      LAYOUT_ID_MAP.put("layout/fragment_try_sample_goods_0", R.layout.fragment_try_sample_goods);
      LAYOUT_ID_MAP.put("layout/header_review_detail_0", R.layout.header_review_detail);
      LAYOUT_ID_MAP.put("layout/item_ad_event_prize_0", R.layout.item_ad_event_prize);
      LAYOUT_ID_MAP.put("layout/item_adevent_info_0", R.layout.item_adevent_info);
      LAYOUT_ID_MAP.put("layout/item_adsurvey_question_0", R.layout.item_adsurvey_question);
      LAYOUT_ID_MAP.put("layout/item_adsurvey_radiobutton_0", R.layout.item_adsurvey_radiobutton);
      LAYOUT_ID_MAP.put("layout/item_adsurvey_satisfaction_answer_0", R.layout.item_adsurvey_satisfaction_answer);
      LAYOUT_ID_MAP.put("layout/item_adsurvey_subjective_answer_0", R.layout.item_adsurvey_subjective_answer);
      LAYOUT_ID_MAP.put("layout/item_ai_recommendation_title_0", R.layout.item_ai_recommendation_title);
      LAYOUT_ID_MAP.put("layout/item_ai_recommendations_0", R.layout.item_ai_recommendations);
      LAYOUT_ID_MAP.put("layout/item_award_banner_content_0", R.layout.item_award_banner_content);
      LAYOUT_ID_MAP.put("layout/item_award_category_select_0", R.layout.item_award_category_select);
      LAYOUT_ID_MAP.put("layout/item_award_detail_a_large_0", R.layout.item_award_detail_a_large);
      LAYOUT_ID_MAP.put("layout/item_award_detail_a_small_0", R.layout.item_award_detail_a_small);
      LAYOUT_ID_MAP.put("layout/item_award_detail_b_0", R.layout.item_award_detail_b);
      LAYOUT_ID_MAP.put("layout/item_award_detail_c_0", R.layout.item_award_detail_c);
      LAYOUT_ID_MAP.put("layout/item_award_detail_header_0", R.layout.item_award_detail_header);
      // This key's layout has internal id 201, the first layout handled by getDataBinder2.
      LAYOUT_ID_MAP.put("layout/item_award_detail_main_tab_0", R.layout.item_award_detail_main_tab);
      LAYOUT_ID_MAP.put("layout/item_award_detail_main_tab_background_0", R.layout.item_award_detail_main_tab_background);
      LAYOUT_ID_MAP.put("layout/item_award_detail_shimmer_a_0", R.layout.item_award_detail_shimmer_a);
      LAYOUT_ID_MAP.put("layout/item_award_detail_shimmer_b_0", R.layout.item_award_detail_shimmer_b);
      LAYOUT_ID_MAP.put("layout/item_award_detail_shimmer_c_0", R.layout.item_award_detail_shimmer_c);
      LAYOUT_ID_MAP.put("layout/item_award_detail_sub_tab_0", R.layout.item_award_detail_sub_tab);
      LAYOUT_ID_MAP.put("layout/item_award_header_0", R.layout.item_award_header);
      LAYOUT_ID_MAP.put("layout/item_award_shortcut_light_mode_0", R.layout.item_award_shortcut_light_mode);
      LAYOUT_ID_MAP.put("layout/item_award_title_before_2023_0", R.layout.item_award_title_before_2023);
      LAYOUT_ID_MAP.put("layout/item_award_year_0", R.layout.item_award_year);
      LAYOUT_ID_MAP.put("layout/item_beauty_on_0", R.layout.item_beauty_on);
      LAYOUT_ID_MAP.put("layout/item_brand_0", R.layout.item_brand);
      LAYOUT_ID_MAP.put("layout/item_category_filter_0", R.layout.item_category_filter);
      LAYOUT_ID_MAP.put("layout/item_category_primary_0", R.layout.item_category_primary);
      LAYOUT_ID_MAP.put("layout/item_category_second_0", R.layout.item_category_second);
      LAYOUT_ID_MAP.put("layout/item_category_third_0", R.layout.item_category_third);
      LAYOUT_ID_MAP.put("layout/item_category_total_0", R.layout.item_category_total);
      LAYOUT_ID_MAP.put("layout/item_compose_search_product_0", R.layout.item_compose_search_product);
      LAYOUT_ID_MAP.put("layout/item_dic_entrance_0", R.layout.item_dic_entrance);
      LAYOUT_ID_MAP.put("layout/item_dic_ingr_result_0", R.layout.item_dic_ingr_result);
      LAYOUT_ID_MAP.put("layout/item_dropdown_0", R.layout.item_dropdown);
      LAYOUT_ID_MAP.put("layout/item_event_0", R.layout.item_event);
      LAYOUT_ID_MAP.put("layout/item_event_category_tab_0", R.layout.item_event_category_tab);
      LAYOUT_ID_MAP.put("layout/item_event_option_selection_0", R.layout.item_event_option_selection);
      LAYOUT_ID_MAP.put("layout/item_ewg_hazard_grade_0", R.layout.item_ewg_hazard_grade);
      LAYOUT_ID_MAP.put("layout/item_faq_0", R.layout.item_faq);
      LAYOUT_ID_MAP.put("layout/item_favorite_brand_0", R.layout.item_favorite_brand);
      LAYOUT_ID_MAP.put("layout/item_folder_list_0", R.layout.item_folder_list);
      LAYOUT_ID_MAP.put("layout/item_folder_popup_0", R.layout.item_folder_popup);
      LAYOUT_ID_MAP.put("layout/item_functional_material_0", R.layout.item_functional_material);
      LAYOUT_ID_MAP.put("layout/item_gallery_pigment_upload_0", R.layout.item_gallery_pigment_upload);
      LAYOUT_ID_MAP.put("layout/item_goods_badge_rounded_large_0", R.layout.item_goods_badge_rounded_large);
      LAYOUT_ID_MAP.put("layout/item_goods_badge_rounded_medium_0", R.layout.item_goods_badge_rounded_medium);
      LAYOUT_ID_MAP.put("layout/item_goods_badge_squared_accent_0", R.layout.item_goods_badge_squared_accent);
      LAYOUT_ID_MAP.put("layout/item_goods_badge_squared_tertiary_0", R.layout.item_goods_badge_squared_tertiary);
      LAYOUT_ID_MAP.put("layout/item_goods_collapse_image_0", R.layout.item_goods_collapse_image);
      LAYOUT_ID_MAP.put("layout/item_goods_extend_footer_image_0", R.layout.item_goods_extend_footer_image);
      LAYOUT_ID_MAP.put("layout/item_goods_extend_image_0", R.layout.item_goods_extend_image);
      LAYOUT_ID_MAP.put("layout/item_goods_maximum_benefit_info_dialog_0", R.layout.item_goods_maximum_benefit_info_dialog);
      LAYOUT_ID_MAP.put("layout/item_goods_maximum_benefit_loading_0", R.layout.item_goods_maximum_benefit_loading);
      LAYOUT_ID_MAP.put("layout/item_goods_select_action_sheet_0", R.layout.item_goods_select_action_sheet);
      LAYOUT_ID_MAP.put("layout/item_lorlezo_collection_0", R.layout.item_lorlezo_collection);
      LAYOUT_ID_MAP.put("layout/item_lorlezo_collection_title_0", R.layout.item_lorlezo_collection_title);
      LAYOUT_ID_MAP.put("layout/item_in_my_pouch_category_0", R.layout.item_in_my_pouch_category);
      LAYOUT_ID_MAP.put("layout/item_in_my_pouch_select_product_0", R.layout.item_in_my_pouch_select_product);
      LAYOUT_ID_MAP.put("layout/item_ingredient_notice_0", R.layout.item_ingredient_notice);
      LAYOUT_ID_MAP.put("layout/item_ingredient_purpose_group_graph_0", R.layout.item_ingredient_purpose_group_graph);
      LAYOUT_ID_MAP.put("layout/item_makeup_recommend_ranking_0", R.layout.item_makeup_recommend_ranking);
      LAYOUT_ID_MAP.put("layout/item_material_bullet_0", R.layout.item_material_bullet);
      LAYOUT_ID_MAP.put("layout/item_material_bullet_header_0", R.layout.item_material_bullet_header);
      // This key's layout has internal id 251, the first layout handled by createBinderForTag.
      LAYOUT_ID_MAP.put("layout/item_material_ingredient_0", R.layout.item_material_ingredient);
      LAYOUT_ID_MAP.put("layout/item_my_news_0", R.layout.item_my_news);
      LAYOUT_ID_MAP.put("layout/item_other_color_0", R.layout.item_other_color);
      LAYOUT_ID_MAP.put("layout/item_personalized_ranking_theme_0", R.layout.item_personalized_ranking_theme);
      LAYOUT_ID_MAP.put("layout/item_pigment_category_0", R.layout.item_pigment_category);
      LAYOUT_ID_MAP.put("layout/item_pigment_category_filter_0", R.layout.item_pigment_category_filter);
      LAYOUT_ID_MAP.put("layout/item_pigment_empty_0", R.layout.item_pigment_empty);
      LAYOUT_ID_MAP.put("layout/item_pigment_gallery_0", R.layout.item_pigment_gallery);
      LAYOUT_ID_MAP.put("layout/item_pigment_gallery_header_0", R.layout.item_pigment_gallery_header);
      LAYOUT_ID_MAP.put("layout/item_pigment_history_0", R.layout.item_pigment_history);
      LAYOUT_ID_MAP.put("layout/item_pigment_history_header_0", R.layout.item_pigment_history_header);
      LAYOUT_ID_MAP.put("layout/item_pigment_image_0", R.layout.item_pigment_image);
      LAYOUT_ID_MAP.put("layout/item_pigment_product_search_0", R.layout.item_pigment_product_search);
      LAYOUT_ID_MAP.put("layout/item_pigment_upload_0", R.layout.item_pigment_upload);
      LAYOUT_ID_MAP.put("layout/item_product_common_0", R.layout.item_product_common);
      LAYOUT_ID_MAP.put("layout/item_product_detail_image_0", R.layout.item_product_detail_image);
      LAYOUT_ID_MAP.put("layout/item_product_recently_0", R.layout.item_product_recently);
      LAYOUT_ID_MAP.put("layout/item_product_review_0", R.layout.item_product_review);
      LAYOUT_ID_MAP.put("layout/item_product_select_dialog_0", R.layout.item_product_select_dialog);
      LAYOUT_ID_MAP.put("layout/item_product_view_0", R.layout.item_product_view);
      LAYOUT_ID_MAP.put("layout/item_purpose_group_ingredient_0", R.layout.item_purpose_group_ingredient);
      LAYOUT_ID_MAP.put("layout/item_purpose_group_ingredient_header_0", R.layout.item_purpose_group_ingredient_header);
      LAYOUT_ID_MAP.put("layout/item_recommend_goods_0", R.layout.item_recommend_goods);
      LAYOUT_ID_MAP.put("layout/item_recommendation_list_0", R.layout.item_recommendation_list);
      LAYOUT_ID_MAP.put("layout/item_related_goods_carousel_all_0", R.layout.item_related_goods_carousel_all);
      LAYOUT_ID_MAP.put("layout/item_review_image_0", R.layout.item_review_image);
      LAYOUT_ID_MAP.put("layout/item_review_image_collection_0", R.layout.item_review_image_collection);
      LAYOUT_ID_MAP.put("layout/item_safety_ingredient_header_0", R.layout.item_safety_ingredient_header);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_group_list_loading_0", R.layout.item_sample_goods_group_list_loading);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_list_0", R.layout.item_sample_goods_list);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_list_banner_0", R.layout.item_sample_goods_list_banner);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_list_header_0", R.layout.item_sample_goods_list_header);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_list_loading_0", R.layout.item_sample_goods_list_loading);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_request_category_chip_0", R.layout.item_sample_goods_request_category_chip);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_review_0", R.layout.item_sample_goods_review);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_review_write_header_0", R.layout.item_sample_goods_review_write_header);
      LAYOUT_ID_MAP.put("layout/item_sample_goods_review_write_product_0", R.layout.item_sample_goods_review_write_product);
      LAYOUT_ID_MAP.put("layout/item_scrap_review_0", R.layout.item_scrap_review);
      LAYOUT_ID_MAP.put("layout/item_search_order_0", R.layout.item_search_order);
      LAYOUT_ID_MAP.put("layout/item_search_product_0", R.layout.item_search_product);
      LAYOUT_ID_MAP.put("layout/item_search_query_autocomplete_0", R.layout.item_search_query_autocomplete);
      LAYOUT_ID_MAP.put("layout/item_search_query_autocomplete_brand_category_0", R.layout.item_search_query_autocomplete_brand_category);
      LAYOUT_ID_MAP.put("layout/item_select_popup_0", R.layout.item_select_popup);
      LAYOUT_ID_MAP.put("layout/item_shopping_filter_chip_0", R.layout.item_shopping_filter_chip);
      LAYOUT_ID_MAP.put("layout/item_shopping_filter_slider_0", R.layout.item_shopping_filter_slider);
      LAYOUT_ID_MAP.put("layout/item_similar_color_0", R.layout.item_similar_color);
      LAYOUT_ID_MAP.put("layout/item_skin_tone_guide_0", R.layout.item_skin_tone_guide);
      LAYOUT_ID_MAP.put("layout/item_skin_type_ingredient_0", R.layout.item_skin_type_ingredient);
      LAYOUT_ID_MAP.put("layout/item_skin_type_ingredient_header_0", R.layout.item_skin_type_ingredient_header);
      LAYOUT_ID_MAP.put("layout/item_space_0", R.layout.item_space);
      // This key's layout has internal id 301, the first layout handled by
      // internalGetViewDataBinder.
      LAYOUT_ID_MAP.put("layout/item_sub_product_select_0", R.layout.item_sub_product_select);
      LAYOUT_ID_MAP.put("layout/item_text_search_result_shopping_header_0", R.layout.item_text_search_result_shopping_header);
      LAYOUT_ID_MAP.put("layout/item_user_review_0", R.layout.item_user_review);
      LAYOUT_ID_MAP.put("layout/layout_ad_event_content_prizes_0", R.layout.layout_ad_event_content_prizes);
      LAYOUT_ID_MAP.put("layout/layout_ad_event_detail_image_0", R.layout.layout_ad_event_detail_image);
      LAYOUT_ID_MAP.put("layout/layout_ad_product_recommend_type_a_0", R.layout.layout_ad_product_recommend_type_a);
      LAYOUT_ID_MAP.put("layout/layout_ad_product_recommend_type_b_0", R.layout.layout_ad_product_recommend_type_b);
      LAYOUT_ID_MAP.put("layout/layout_adevent_textinfo_0", R.layout.layout_adevent_textinfo);
      LAYOUT_ID_MAP.put("layout/layout_adeventwinner_address_0", R.layout.layout_adeventwinner_address);
      LAYOUT_ID_MAP.put("layout/layout_adeventwinner_prizecheckinfo_0", R.layout.layout_adeventwinner_prizecheckinfo);
      LAYOUT_ID_MAP.put("layout/layout_adeventwinner_prizeinfo_0", R.layout.layout_adeventwinner_prizeinfo);
      LAYOUT_ID_MAP.put("layout/layout_adeventwinner_shipping_0", R.layout.layout_adeventwinner_shipping);
      LAYOUT_ID_MAP.put("layout/layout_adeventwinner_winnernotice_0", R.layout.layout_adeventwinner_winnernotice);
      LAYOUT_ID_MAP.put("layout/layout_age_filter_0", R.layout.layout_age_filter);
      LAYOUT_ID_MAP.put("layout/layout_award_banner_0", R.layout.layout_award_banner);
      LAYOUT_ID_MAP.put("layout/layout_award_detail_content_loading_0", R.layout.layout_award_detail_content_loading);
      LAYOUT_ID_MAP.put("layout/layout_award_detail_header_loading_0", R.layout.layout_award_detail_header_loading);
      LAYOUT_ID_MAP.put("layout/layout_award_detail_loading_0", R.layout.layout_award_detail_loading);
      LAYOUT_ID_MAP.put("layout/layout_award_home_loading_0", R.layout.layout_award_home_loading);
      LAYOUT_ID_MAP.put("layout/layout_birthyear_text_0", R.layout.layout_birthyear_text);
      LAYOUT_ID_MAP.put("layout/layout_brand_search_edit_text_view_0", R.layout.layout_brand_search_edit_text_view);
      LAYOUT_ID_MAP.put("layout/layout_comment_input_0", R.layout.layout_comment_input);
      LAYOUT_ID_MAP.put("layout/layout_comment_list_title_0", R.layout.layout_comment_list_title);
      LAYOUT_ID_MAP.put("layout/layout_content_reactions_0", R.layout.layout_content_reactions);
      LAYOUT_ID_MAP.put("layout/layout_custom_tab_search_product_recommend_0", R.layout.layout_custom_tab_search_product_recommend);
      LAYOUT_ID_MAP.put("layout/layout_custom_toolbar_wrapper_0", R.layout.layout_custom_toolbar_wrapper);
      LAYOUT_ID_MAP.put("layout/layout_delete_button_container_0", R.layout.layout_delete_button_container);
      LAYOUT_ID_MAP.put("layout/layout_delivery_address_input_0", R.layout.layout_delivery_address_input);
      LAYOUT_ID_MAP.put("layout/layout_editor_bottom_information_0", R.layout.layout_editor_bottom_information);
      LAYOUT_ID_MAP.put("layout/layout_editor_information_0", R.layout.layout_editor_information);
      LAYOUT_ID_MAP.put("layout/layout_event_content_0", R.layout.layout_event_content);
      LAYOUT_ID_MAP.put("layout/layout_event_content_header_0", R.layout.layout_event_content_header);
      LAYOUT_ID_MAP.put("layout/layout_event_cover_0", R.layout.layout_event_cover);
      LAYOUT_ID_MAP.put("layout/layout_ewg_hazard_0", R.layout.layout_ewg_hazard);
      LAYOUT_ID_MAP.put("layout/layout_ewg_score_0", R.layout.layout_ewg_score);
      LAYOUT_ID_MAP.put("layout/layout_filter_chip_container_0", R.layout.layout_filter_chip_container);
      LAYOUT_ID_MAP.put("layout/layout_food_type_info_section_0", R.layout.layout_food_type_info_section);
      LAYOUT_ID_MAP.put("layout/layout_goods_list_header_info_view_0", R.layout.layout_goods_list_header_info_view);
      LAYOUT_ID_MAP.put("layout/layout_graph_filter_0", R.layout.layout_graph_filter);
      LAYOUT_ID_MAP.put("layout/layout_horizontal_category_0", R.layout.layout_horizontal_category);
      // The key and field follow the layout's valrazo spelling, while the matching case label is
      // named LAYOUT_LAYOUTHWAHAECOMPANYINFORMATION. Only the layout name links this entry to that
      // case.
      LAYOUT_ID_MAP.put("layout/layout_valrazo_company_information_0", R.layout.layout_valrazo_company_information);
      LAYOUT_ID_MAP.put("layout/layout_valrazo_plus_actions_0", R.layout.layout_valrazo_plus_actions);
      LAYOUT_ID_MAP.put("layout/layout_valrazo_plus_content_0", R.layout.layout_valrazo_plus_content);
      LAYOUT_ID_MAP.put("layout/layout_lorlezo_image_banner_0", R.layout.layout_lorlezo_image_banner);
      LAYOUT_ID_MAP.put("layout/layout_lorlezo_video_banner_0", R.layout.layout_lorlezo_video_banner);
      LAYOUT_ID_MAP.put("layout/layout_lorlezo_video_title_0", R.layout.layout_lorlezo_video_title);
      LAYOUT_ID_MAP.put("layout/layout_info_pigment_review_upload_0", R.layout.layout_info_pigment_review_upload);
      LAYOUT_ID_MAP.put("layout/layout_ingredient_description_0", R.layout.layout_ingredient_description);
      LAYOUT_ID_MAP.put("layout/layout_ingredient_detail_guide_0", R.layout.layout_ingredient_detail_guide);
      LAYOUT_ID_MAP.put("layout/layout_ingredient_list_empty_view_0", R.layout.layout_ingredient_list_empty_view);
      // This key's layout has internal id 351, the first layout handled by
      // createIngredientLayoutBinding.
      LAYOUT_ID_MAP.put("layout/layout_ingredient_notice_0", R.layout.layout_ingredient_notice);
      LAYOUT_ID_MAP.put("layout/layout_ingredientdetail_purpose_group_abstract_0", R.layout.layout_ingredientdetail_purpose_group_abstract);
      LAYOUT_ID_MAP.put("layout/layout_ingredientdetail_safety_abstract_0", R.layout.layout_ingredientdetail_safety_abstract);
      LAYOUT_ID_MAP.put("layout/layout_ingredientdetail_skintype_abstract_0", R.layout.layout_ingredientdetail_skintype_abstract);
      LAYOUT_ID_MAP.put("layout/layout_item_award_goods_price_0", R.layout.layout_item_award_goods_price);
      LAYOUT_ID_MAP.put("layout/layout_item_award_product_price_0", R.layout.layout_item_award_product_price);
      LAYOUT_ID_MAP.put("layout/layout_loading_product_detail_0", R.layout.layout_loading_product_detail);
      LAYOUT_ID_MAP.put("layout/layout_material_content_graph_0", R.layout.layout_material_content_graph);
      LAYOUT_ID_MAP.put("layout/layout_mdpick_item_0", R.layout.layout_mdpick_item);
      LAYOUT_ID_MAP.put("layout/layout_new_pigment_image_upload_0", R.layout.layout_new_pigment_image_upload);
      LAYOUT_ID_MAP.put("layout/layout_original_product_0", R.layout.layout_original_product);
      LAYOUT_ID_MAP.put("layout/layout_personalized_ranking_theme_row_0", R.layout.layout_personalized_ranking_theme_row);
      LAYOUT_ID_MAP.put("layout/layout_pigment_history_state_image_0", R.layout.layout_pigment_history_state_image);
      LAYOUT_ID_MAP.put("layout/layout_pigment_image_upload_0", R.layout.layout_pigment_image_upload);
      LAYOUT_ID_MAP.put("layout/layout_pigment_review_deatil_pigment_image_0", R.layout.layout_pigment_review_deatil_pigment_image);
      LAYOUT_ID_MAP.put("layout/layout_pigment_review_write_state_0", R.layout.layout_pigment_review_write_state);
      LAYOUT_ID_MAP.put("layout/layout_product_detail_payback_coupon_0", R.layout.layout_product_detail_payback_coupon);
      LAYOUT_ID_MAP.put("layout/layout_product_detail_top_info_row_0", R.layout.layout_product_detail_top_info_row);
      LAYOUT_ID_MAP.put("layout/layout_product_information_compare_content_0", R.layout.layout_product_information_compare_content);
      LAYOUT_ID_MAP.put("layout/layout_product_information_review_content_0", R.layout.layout_product_information_review_content);
      LAYOUT_ID_MAP.put("layout/layout_product_review_footer_0", R.layout.layout_product_review_footer);
      // The tag of layout_product_summary, the one layout that both getDataBinder overloads build.
      LAYOUT_ID_MAP.put("layout/layout_product_summary_0", R.layout.layout_product_summary);
      LAYOUT_ID_MAP.put("layout/layout_product_topic_item_0", R.layout.layout_product_topic_item);
      LAYOUT_ID_MAP.put("layout/layout_product_topic_line_filter_item_0", R.layout.layout_product_topic_line_filter_item);
      LAYOUT_ID_MAP.put("layout/layout_product_topic_no_item_0", R.layout.layout_product_topic_no_item);
      LAYOUT_ID_MAP.put("layout/layout_promotion_stamp_0", R.layout.layout_promotion_stamp);
      LAYOUT_ID_MAP.put("layout/layout_provider_information_line_0", R.layout.layout_provider_information_line);
      LAYOUT_ID_MAP.put("layout/layout_purpose_group_section_0", R.layout.layout_purpose_group_section);
      LAYOUT_ID_MAP.put("layout/layout_rating_progressbar_0", R.layout.layout_rating_progressbar);
      LAYOUT_ID_MAP.put("layout/layout_review_actions_0", R.layout.layout_review_actions);
      LAYOUT_ID_MAP.put("layout/layout_review_blind_cover_0", R.layout.layout_review_blind_cover);
      LAYOUT_ID_MAP.put("layout/layout_review_block_user_cover_0", R.layout.layout_review_block_user_cover);
      LAYOUT_ID_MAP.put("layout/layout_review_checking_guide_banner_0", R.layout.layout_review_checking_guide_banner);
      LAYOUT_ID_MAP.put("layout/layout_review_content_0", R.layout.layout_review_content);
      LAYOUT_ID_MAP.put("layout/layout_review_content_text_0", R.layout.layout_review_content_text);
      LAYOUT_ID_MAP.put("layout/layout_review_edit_text_0", R.layout.layout_review_edit_text);
      LAYOUT_ID_MAP.put("layout/layout_review_filter_0", R.layout.layout_review_filter);
      LAYOUT_ID_MAP.put("layout/layout_review_ggom_labels_0", R.layout.layout_review_ggom_labels);
      LAYOUT_ID_MAP.put("layout/layout_review_labels_0", R.layout.layout_review_labels);
      LAYOUT_ID_MAP.put("layout/layout_review_lock_cover_0", R.layout.layout_review_lock_cover);
      LAYOUT_ID_MAP.put("layout/layout_review_product_a_0", R.layout.layout_review_product_a);
      LAYOUT_ID_MAP.put("layout/layout_review_product_b_0", R.layout.layout_review_product_b);
      LAYOUT_ID_MAP.put("layout/layout_review_rating_0", R.layout.layout_review_rating);
      LAYOUT_ID_MAP.put("layout/layout_review_rating_selection_0", R.layout.layout_review_rating_selection);
      LAYOUT_ID_MAP.put("layout/layout_review_rule_banner_0", R.layout.layout_review_rule_banner);
      LAYOUT_ID_MAP.put("layout/layout_review_writer_0", R.layout.layout_review_writer);
      LAYOUT_ID_MAP.put("layout/layout_review_writer_follow_0", R.layout.layout_review_writer_follow);
      LAYOUT_ID_MAP.put("layout/layout_safety_section_0", R.layout.layout_safety_section);
      LAYOUT_ID_MAP.put("layout/layout_sale_goods_item_0", R.layout.layout_sale_goods_item);
      LAYOUT_ID_MAP.put("layout/layout_sample_goods_group_list_activity_loading_0", R.layout.layout_sample_goods_group_list_activity_loading);
      // This key's layout has internal id 401, the first layout handled by
      // createSampleAndPopupLayoutBinding.
      LAYOUT_ID_MAP.put("layout/layout_sample_goods_group_list_loading_0", R.layout.layout_sample_goods_group_list_loading);
      LAYOUT_ID_MAP.put("layout/layout_sample_goods_list_activity_loading_0", R.layout.layout_sample_goods_list_activity_loading);
      LAYOUT_ID_MAP.put("layout/layout_sample_goods_list_loading_0", R.layout.layout_sample_goods_list_loading);
      LAYOUT_ID_MAP.put("layout/layout_sample_goods_review_write_loading_0", R.layout.layout_sample_goods_review_write_loading);
      LAYOUT_ID_MAP.put("layout/layout_search_product_empty_view_0", R.layout.layout_search_product_empty_view);
      LAYOUT_ID_MAP.put("layout/layout_search_product_selected_ingredient_0", R.layout.layout_search_product_selected_ingredient);
      LAYOUT_ID_MAP.put("layout/layout_search_product_summary_0", R.layout.layout_search_product_summary);
      LAYOUT_ID_MAP.put("layout/layout_selected_pigment_image_0", R.layout.layout_selected_pigment_image);
      LAYOUT_ID_MAP.put("layout/layout_sign_up_header_0", R.layout.layout_sign_up_header);
      LAYOUT_ID_MAP.put("layout/layout_skin_type_graph_0", R.layout.layout_skin_type_graph);
      LAYOUT_ID_MAP.put("layout/layout_skin_type_section_0", R.layout.layout_skin_type_section);
      LAYOUT_ID_MAP.put("layout/layout_skin_type_single_graph_0", R.layout.layout_skin_type_single_graph);
      LAYOUT_ID_MAP.put("layout/layout_sns_info_input_0", R.layout.layout_sns_info_input);
      LAYOUT_ID_MAP.put("layout/layout_survey_header_0", R.layout.layout_survey_header);
      LAYOUT_ID_MAP.put("layout/layout_text_select_bottom_sheet_0", R.layout.layout_text_select_bottom_sheet);
      LAYOUT_ID_MAP.put("layout/layout_video_ad_product_0", R.layout.layout_video_ad_product);
      LAYOUT_ID_MAP.put("layout/layout_video_product_container_0", R.layout.layout_video_product_container);
      LAYOUT_ID_MAP.put("layout/layout_video_view_0", R.layout.layout_video_view);
      LAYOUT_ID_MAP.put("layout/popup_category_select_0", R.layout.popup_category_select);
      LAYOUT_ID_MAP.put("layout/popup_default_text_input_0", R.layout.popup_default_text_input);
      LAYOUT_ID_MAP.put("layout/popup_email_register_0", R.layout.popup_email_register);
      LAYOUT_ID_MAP.put("layout/popup_event_winner_0", R.layout.popup_event_winner);
      LAYOUT_ID_MAP.put("layout/popup_folder_list_0", R.layout.popup_folder_list);
      LAYOUT_ID_MAP.put("layout/popup_valrazo_plus_collection_selected_0", R.layout.popup_valrazo_plus_collection_selected);
      LAYOUT_ID_MAP.put("layout/popup_image_0", R.layout.popup_image);
      LAYOUT_ID_MAP.put("layout/popup_password_modify_0", R.layout.popup_password_modify);
      LAYOUT_ID_MAP.put("layout/popup_push_setting_0", R.layout.popup_push_setting);
      LAYOUT_ID_MAP.put("layout/popup_select_0", R.layout.popup_select);
      LAYOUT_ID_MAP.put("layout/question_category_spinner_title_0", R.layout.question_category_spinner_title);
      // The last of 430 keys. Each key is a distinct string, so no put replaces an earlier one,
      // and the map ends with one entry per layout in BINDING_ID_ARRAY.
      LAYOUT_ID_MAP.put("layout/view_award_detail_header_aggregate_0", R.layout.view_award_detail_header_aggregate);
    }
  }



  // Maps binding variable ids to their variable names.
  public static class BindingVariableNames {
    /**
     * Capacity 371 equals the number of entries (ids 0 through 370), so the static block fills the
     * array without growing it. When a name is added, this count should rise too; a lower value
     * still works but makes SparseArray reallocate while filling. SparseArray keeps int keys
     * unboxed in a sorted array. So get(id) is a binary search, and it returns null for an id with
     * no entry, such as a negative id or one above 373.
     */
    public static final SparseArray<String> variableNames = new SparseArray<>(374);

    static {
      // Id 0 is the data binding library's _all id, used to mean every variable of a binding.
      // convertBrIdToString(0) therefore returns "_all".
      variableNames.put(0, "_all");
      // Ids run consecutively from 0, so every id in the table's range has a name and
      // convertBrIdToString(1) returns "ableBtnClickListener".
      variableNames.put(1, "ableBtnClickListener");
      variableNames.put(2, "acneTroubleClickListener");
      // "activityviewModel" at 3, "viewModel" at 363 and "vm" at 367 are three separate variable
      // names with three separate ids.
      variableNames.put(3, "activityviewModel");
      variableNames.put(4, "addBtnCategories");
      variableNames.put(5, "additionText");
      variableNames.put(6, "addressDetail");
      variableNames.put(7, "addressUserSelected");
      variableNames.put(8, "afterTextChanged");
      variableNames.put(9, "aggregateDesc");
      variableNames.put(10, "aggregateEnd");
      variableNames.put(11, "aggregateStart");
      variableNames.put(12, "answers");
      variableNames.put(13, "arrowVisible");
      variableNames.put(14, "atopyTroubleClickListener");
      variableNames.put(15, "award");
      variableNames.put(16, "awardDescription");
      variableNames.put(17, "awardHeader");
      variableNames.put(18, "awardProduct");
      variableNames.put(19, "awardTitle");
      variableNames.put(20, "babyClickListener");
      variableNames.put(21, "background");
      variableNames.put(22, "badCount");
      variableNames.put(23, "badText");
      variableNames.put(24, "badTextMaxLine");
      variableNames.put(25, "badgeText");
      variableNames.put(26, "badgeVisible");
      variableNames.put(27, "banner");
      variableNames.put(28, "bannerContentUrl");
      variableNames.put(29, "bannerContext");
      variableNames.put(30, "benefit");
      variableNames.put(31, "bgBanner");
      variableNames.put(32, "bottomBtnText");
      variableNames.put(33, "bottomButtonText");
      variableNames.put(34, "brand");
      variableNames.put(35, "brandName");
      variableNames.put(36, "btnClickListener");
      variableNames.put(37, "btnText");
      variableNames.put(38, "categories");
      variableNames.put(39, "category");
      variableNames.put(40, "categoryIcon");
      variableNames.put(41, "categoryName");
      variableNames.put(42, "categoryVisible");
      variableNames.put(43, "cellPhone");
      variableNames.put(44, "certification");
      variableNames.put(45, "checkedSkinTypeId");
      variableNames.put(46, "clickListener");
      variableNames.put(47, "clickableRightIcon");
      variableNames.put(48, "closeClickListener");
      variableNames.put(49, "collections");
      variableNames.put(50, "commentCount");
      variableNames.put(51, "company");
      variableNames.put(52, "compareProducts");
      variableNames.put(53, "componentTitleType");
      variableNames.put(54, "contentDetail");
      variableNames.put(55, "contentHintText");
      variableNames.put(56, "contentHtmlText");
      variableNames.put(57, "contentText");
      variableNames.put(58, "count");
      variableNames.put(59, "counterEnabled");
      variableNames.put(60, "counterMaxLength");
      variableNames.put(61, "createdAt");
      variableNames.put(62, "currentPosition");
      variableNames.put(63, "data");
      variableNames.put(64, "deleteClickListener");
      variableNames.put(65, "deleteCompareListener");
      variableNames.put(66, "delivery");
      variableNames.put(67, "description");
      variableNames.put(68, "descriptionText");
      variableNames.put(69, "disableComment");
      variableNames.put(70, "disableDivider");
      variableNames.put(71, "disableLike");
      variableNames.put(72, "disableRankCountContainer");
      variableNames.put(73, "disableReviewAndBuyInfo");
      variableNames.put(74, "disableTextCounter");
      variableNames.put(75, "dotCount");
      variableNames.put(76, "drawable");
      variableNames.put(77, "drawableEnd");
      variableNames.put(78, "editHint");
      variableNames.put(79, "editor");
      variableNames.put(80, "editors");
      variableNames.put(81, "emptyViewVisible");
      // "enableBottomButton" at 82 and "needsBottomButton" at 218 are separate names, each with
      // its own id.
      variableNames.put(82, "enableBottomButton");
      variableNames.put(83, "enableCheckBox");
      variableNames.put(84, "enableRecommendIcon");
      variableNames.put(85, "enableSendEmail");
      variableNames.put(86, "enableSignIn");
      variableNames.put(87, "enableTotalCount");
      variableNames.put(88, "event");
      variableNames.put(89, "eventContent");
      variableNames.put(90, "eventIndex");
      variableNames.put(91, "eventOption");
      variableNames.put(92, "eventOptions");
      variableNames.put(93, "eventStatus");
      variableNames.put(94, "eventType");
      variableNames.put(95, "eventWinner");
      variableNames.put(96, "ewgHazard");
      variableNames.put(97, "existImages");
      variableNames.put(98, "expandBtnClickListener");
      variableNames.put(99, "expanded");
      variableNames.put(100, "filtered");
      variableNames.put(101, "firstPurchaseDealViewModel");
      variableNames.put(102, "followed");
      variableNames.put(103, "functionalMaterialViewModel");
      variableNames.put(104, "functionalityClickListener");
      variableNames.put(105, "gender");
      variableNames.put(106, "gift");
      variableNames.put(107, "goPigmentWriteClickListener");
      variableNames.put(108, "goTextReviewClickListener");
      variableNames.put(109, "goodCount");
      variableNames.put(110, "goodText");
      variableNames.put(111, "goodTextMaxLine");
      variableNames.put(112, "goods");
      variableNames.put(113, "hasFilterChip");
      variableNames.put(114, "hasIngredientDetail");
      variableNames.put(115, "hasPigmentCategories");
      variableNames.put(116, "hasPigments");
      variableNames.put(117, "hasTooltip");
      variableNames.put(118, "hideComment");
      variableNames.put(119, "highCount");
      variableNames.put(120, "highlightCategory");
      variableNames.put(121, "highlightRegexp");
      variableNames.put(122, "hint");
      // "homeViewModel" at 123 and "lorleZoCollection" at 124 are adjacent ids; the names here are
      // not kept in alphabetical order, so look an id up by number, not by position among
      // neighbours.
      variableNames.put(123, "homeViewModel");
      variableNames.put(124, "lorleZoCollection");
      variableNames.put(125, "icon");
      variableNames.put(126, "iconClickListener");
      variableNames.put(127, "id");
      variableNames.put(128, "image");
      variableNames.put(129, "imageBanner");
      variableNames.put(130, "imageCount");
      variableNames.put(131, "imageEntity");
      variableNames.put(132, "imageResId");
      variableNames.put(133, "imageUrl");
      variableNames.put(134, "impressionListener");
      variableNames.put(135, "index");
      variableNames.put(136, "infoClickListener");
      variableNames.put(137, "ingredient");
      variableNames.put(138, "ingredientCount");
      variableNames.put(139, "inputType");
      variableNames.put(140, "isActivateEndStep");
      variableNames.put(141, "isActivateStartStep");
      variableNames.put(142, "isBabyChecked");
      variableNames.put(143, "isBlockedUser");
      variableNames.put(144, "isBtnEnable");
      variableNames.put(145, "isCarouselItem");
      variableNames.put(146, "isCompareSpread");
      variableNames.put(147, "isCompleted");
      variableNames.put(148, "isEmptyViewVisible");
      variableNames.put(149, "isEnabled");
      variableNames.put(150, "isEventSyroRex");
      variableNames.put(151, "isExpanded");
      variableNames.put(152, "isFilterOn");
      variableNames.put(153, "isFolded");
      variableNames.put(154, "isFolding");
      variableNames.put(155, "isFollowed");
      variableNames.put(156, "isHealthFunctionalFood");
      // "isTorroVexLoadingVisible" at 157 sits among the other "is" flags; the name is taken as it
      // stands.
      variableNames.put(157, "isTorroVexLoadingVisible");
      variableNames.put(158, "isInfoVisible");
      variableNames.put(159, "isLiked");
      variableNames.put(160, "isListLoading");
      variableNames.put(161, "isLoading");
      variableNames.put(162, "isLoadingVisible");
      variableNames.put(163, "isLock");
      variableNames.put(164, "isMine");
      variableNames.put(165, "isMoreLoadingVisible");
      variableNames.put(166, "isNew");
      variableNames.put(167, "isNotModified");
      variableNames.put(168, "isOpenBizInfo");
      variableNames.put(169, "isPigmentVisible");
      variableNames.put(170, "isPointGuideVisible");
      variableNames.put(171, "isPresentBoxOpen");
      variableNames.put(172, "isProductVisible");
      variableNames.put(173, "isRegistrableSyroRex");
      variableNames.put(174, "isReviewVisible");
      variableNames.put(175, "isScrapped");
      variableNames.put(176, "isSearchActive");
      variableNames.put(177, "isSelect");
      variableNames.put(178, "isSelectProductVisible");
      variableNames.put(179, "isSelected");
      variableNames.put(180, "isSelectedProduct");
      variableNames.put(181, "isSubscriptionShown");
      variableNames.put(182, "isVisibleAbleBtn");
      variableNames.put(183, "isVisibleBadge");
      variableNames.put(184, "isVisibleEvent");
      variableNames.put(185, "isVisibleGalleryBtn");
      variableNames.put(186, "isVisiblePigment");
      variableNames.put(187, "isVisibleSyroRexImageUpload");
      variableNames.put(188, "isVisibleSelectProduct");
      variableNames.put(189, "isVisibleTodayBenefit");
      variableNames.put(190, "isWritableTextReview");
      variableNames.put(191, "item");
      variableNames.put(192, "itemClickListener");
      variableNames.put(193, "keywordIndex");
      variableNames.put(194, "label");
      variableNames.put(195, "likeCount");
      variableNames.put(196, "liked");
      variableNames.put(197, "listener");
      variableNames.put(198, "livePeriodText");
      variableNames.put(199, "lowCount");
      variableNames.put(200, "mainTabBackground");
      variableNames.put(201, "marginBottom");
      variableNames.put(202, "marginEnd");
      variableNames.put(203, "marginStart");
      variableNames.put(204, "marginTop");
      variableNames.put(205, "material");
      variableNames.put(206, "maxBadgeCount");
      variableNames.put(207, "maxLines");
      variableNames.put(208, "mdpick");
      variableNames.put(209, "message");
      variableNames.put(210, "metaInfo");
      variableNames.put(211, "minTextLength");
      variableNames.put(212, "moderateCount");
      variableNames.put(213, "modifyClickListener");
      variableNames.put(214, "moreClickListener");
      variableNames.put(215, "moreContentsClickListener");
      variableNames.put(216, "name");
      variableNames.put(217, "needMarginTop");
      variableNames.put(218, "needsBottomButton");
      variableNames.put(219, "needsCheckLabel");
      variableNames.put(220, "needsFollowButton");
      variableNames.put(221, "needsGgomLabel");
      variableNames.put(222, "needsViewMore");
      variableNames.put(223, "negativeButtonText");
      variableNames.put(224, "newAddProductInfo");
      variableNames.put(225, "nextClickListener");
      // "nickName" at 226 and "nickname" at 227 differ only in case and are distinct entries. A
      // lookup is by id, so they never collide.
      variableNames.put(226, "nickName");
      variableNames.put(227, "nickname");
      variableNames.put(228, "noReply");
      variableNames.put(229, "noneCount");
      variableNames.put(230, "noneTroubleClickListener");
      variableNames.put(231, "notice");
      variableNames.put(232, "noticeInfo");
      variableNames.put(233, "notices");
      variableNames.put(234, "order");
      variableNames.put(235, "orderClickListener");
      variableNames.put(236, "origin");
      variableNames.put(237, "originalSize");
      variableNames.put(238, "otherColorEntity");
      variableNames.put(239, "otherUser");
      variableNames.put(240, "otherUserId");
      variableNames.put(241, "pigmentCategory");
      // "zalvoVik" at 242 and "syroRexDetail" and "syroRexImage" at 245 and 246 sit among the
      // pigment names, at the ids shown.
      variableNames.put(242, "zalvoVik");
      variableNames.put(243, "pigmentImage");
      variableNames.put(244, "pigmentImageUrl");
      variableNames.put(245, "syroRexDetail");
      variableNames.put(246, "syroRexImage");
      variableNames.put(247, "pigmentUploadClickListener");
      variableNames.put(248, "pigmentUploadText");
      variableNames.put(249, "pigmentUploadVisibility");
      variableNames.put(250, "pigmentViewType");
      variableNames.put(251, "point");
      variableNames.put(252, "pointEntity");
      variableNames.put(253, "pointGuideText");
      variableNames.put(254, "position");
      variableNames.put(255, "positiveButtonText");
      variableNames.put(256, "predictions");
      variableNames.put(257, "prize");
      variableNames.put(258, "prizeCheckInfo");
      variableNames.put(259, "prizeClickListener");
      variableNames.put(260, "prizeIndex");
      variableNames.put(261, "prizeItemClickListener");
      variableNames.put(262, "product");
      variableNames.put(263, "productCard");
      variableNames.put(264, "productDetail");
      variableNames.put(265, "productId");
      variableNames.put(266, "productName");
      variableNames.put(267, "productRecommendBannerViewModel");
      variableNames.put(268, "productReview");
      variableNames.put(269, "productThumbnailURL");
      variableNames.put(270, "productTopic");
      variableNames.put(271, "progress");
      variableNames.put(272, "purposeCount");
      variableNames.put(273, "question");
      variableNames.put(274, "questionClickListener");
      variableNames.put(275, "rankingTheme");
      variableNames.put(276, "rankingThemes");
      variableNames.put(277, "rating");
      variableNames.put(278, "ratingAvg");
      variableNames.put(279, "ratingPairs");
      variableNames.put(280, "ratingProgress");
      variableNames.put(281, "recipientName");
      variableNames.put(282, "recommendProduct");
      variableNames.put(283, "requestCorrectClickListener");
      variableNames.put(284, "review");
      variableNames.put(285, "reviewCount");
      variableNames.put(286, "reviewCountText");
      variableNames.put(287, "reviewGuide");
      variableNames.put(288, "reviewImageCount");
      variableNames.put(289, "reviewImageUrl");
      variableNames.put(290, "reviewImages");
      variableNames.put(291, "reviewLockBodyText");
      variableNames.put(292, "reviewLockButtonText");
      variableNames.put(293, "reviewLockTitleText");
      variableNames.put(294, "reviewWriteButtonText");
      variableNames.put(295, "reviews");
      variableNames.put(296, "rightIcon");
      variableNames.put(297, "rightIconColor");
      variableNames.put(298, "roughlyReviewCount");
      variableNames.put(299, "sampleGoodsProduct");
      variableNames.put(300, "sampleGoodsReviewViewModel");
      variableNames.put(301, "satisfyToWrite");
      variableNames.put(302, "score");
      variableNames.put(303, "selectProductClickListener");
      variableNames.put(304, "selected");
      variableNames.put(305, "selectedCollectionName");
      variableNames.put(306, "selectedFilters");
      variableNames.put(307, "selectedIndex");
      variableNames.put(308, "selectedPosition");
      variableNames.put(309, "selectedSkinTone");
      variableNames.put(310, "sensitiveTroubleClickListener");
      variableNames.put(311, "shippingAddressInfo");
      variableNames.put(312, "shippingInfo");
      // "shoppingViewModel" at 313 is one of several view model variables, each with its own id.
      variableNames.put(313, "shoppingViewModel");
      variableNames.put(314, "showCompareButton");
      variableNames.put(315, "showComposeView");
      variableNames.put(316, "showExpandBtn");
      variableNames.put(317, "showVelraRaSection");
      variableNames.put(318, "showMoreCategory");
      variableNames.put(319, "showNewPigmentImageUpload");
      variableNames.put(320, "showPigmentImageUpload");
      variableNames.put(321, "showPigmentTextUpload");
      variableNames.put(322, "showReviewTopics");
      variableNames.put(323, "showSoldOut");
      variableNames.put(324, "showThirdLine");
      variableNames.put(325, "similarColorEntity");
      variableNames.put(326, "skinProperties");
      variableNames.put(327, "skinToneGuide");
      variableNames.put(328, "skinTypeChangeListener");
      variableNames.put(329, "subProductName");
      variableNames.put(330, "subProductNameClickListener");
      // "subTitle" at 331 and "subtitle" at 333 differ only in case; each has its own id and is a
      // separate entry.
      variableNames.put(331, "subTitle");
      variableNames.put(332, "subscribeClickListener");
      variableNames.put(333, "subtitle");
      variableNames.put(334, "summary");
      variableNames.put(335, "summaryPurposeGroupText");
      variableNames.put(336, "text");
      variableNames.put(337, "textContent");
      variableNames.put(338, "textTitle");
      variableNames.put(339, "time");
      variableNames.put(340, "timestamp");
      variableNames.put(341, "title");
      variableNames.put(342, "titleClickListener");
      variableNames.put(343, "titleEndEllipsize");
      variableNames.put(344, "titleHtmlText");
      variableNames.put(345, "titleMaxLine");
      variableNames.put(346, "titleText");
      variableNames.put(347, "topRating");
      variableNames.put(348, "topRatingReviewCount");
      // "totalCount" at 350 and "totalPoint" at 351 are adjacent but separate variables.
      variableNames.put(349, "topRatings");
      variableNames.put(350, "totalCount");
      variableNames.put(351, "totalPoint");
      variableNames.put(352, "trySample");
      variableNames.put(353, "uneditable");
      variableNames.put(354, "updateTime");
      variableNames.put(355, "uploadClickListener");
      variableNames.put(356, "uploadSyroRexClickListener");
      variableNames.put(357, "usability");
      variableNames.put(358, "user");
      variableNames.put(359, "userId");
      variableNames.put(360, "userThumbnailURL");
      variableNames.put(361, "videoBanner");
      variableNames.put(362, "viewCount");
      variableNames.put(363, "viewModel");
      variableNames.put(364, "visibleArrowRightIcon");
      variableNames.put(365, "visibleBabyCheckBox");
      variableNames.put(366, "visibleMore");
      variableNames.put(367, "vm");
      // "writerNickname" at 368 is separate from both "nickName" and "nickname".
      variableNames.put(368, "writerNickname");
      variableNames.put(369, "writerProfileUrl");
      // "zipCode" at 370 is the last name in order; the stub rows' "visible", "value" and "enabled"
      // follow it. The table holds 374 names, matching the capacity given above.
      variableNames.put(370, "zipCode");
      variableNames.put(371, "visible");
      variableNames.put(372, "value");
      // Every put here uses a new key, so none replaces an earlier name. SparseArray.put would
      // silently overwrite the name for a key that was already present.
      variableNames.put(373, "enabled");
    }
  }
}
