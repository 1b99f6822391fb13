/*
 * Renders the my-page tab as one Compose screen, driven by MyPageViewModel's uiState, and turns
 * each section's callbacks into an analytics event followed by an activity launch from an injected
 * intent factory. Changing the profile photo is a chain of steps: the popup asks BitmapManager for
 * a gallery pick or a camera shot, onActivityResult passes the result back to BitmapManager, its
 * callback calls startCropImage, and the crop result goes to updateProfile. onResume reloads user
 * info, loads the banner ad when its flag is on, and sets the status bar from the shared
 * ValraZoWeek visibility. Chat support boots ChannelIO from the channelTalkInfo held in the
 * current uiState. Shared view models (topBarViewModel and homeViewModel) are scoped to the
 * activity, and the others live with this fragment.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import ad.tracking.AdItem as AdLogParams
import ad.tracking.AdEventLogger as AdLogger
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.zoyi.channel.plugin.android.ChannelIO
import com.zoyi.channel.plugin.android.open.config.BootConfig
import com.zoyi.channel.plugin.android.open.enumerate.BootStatus
import dagger.hilt.android.AndroidEntryPoint
import foundation.shadow.style.HdsShadowStyle as ShadowDirection
import app.popup.MessageDialog
import app.review2.WritableProductEntity as FreeTrialProduct
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.RandomBannerAdViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.mypage.mypage.ProfilePhotoEditPopup
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyBeautyActivities
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyPageCommunityEntry
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyPageServiceSection as MyPageCustomerServiceSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyPageEventSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyPageSubscribingSection as MyPageFollowSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyPageUserInterestSection as MyPageInterestSection
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyPageActivitySection as MyPageShareAndEarnBanner
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.UserShoppingEntries as MyPageShoppingMenu
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyPageUserInfo
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyPageUserInfoSkeleton
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.MyReviewCarousel
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose.ReviewRequestBottomSheet
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyPageViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.BitmapManager
import kr.co.dralero.valrazo.presentation.util.ComposeRenderTrace
import kr.co.dralero.valrazo.presentation.util.showToast
import kr.co.dralero.valrazo.presentation.view.compose.AdRandomBanner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberSnackBarState
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import bannerads.AdPlacement as AdScreen
import timber.log.Timber
import mypage.profile.ReviewRequestProduct as ReviewRequestItem
import app.navigation.ProductFilterIntents as CreateCommunityBoardListIntent
import app.navigation.LoginIntents as CreateCompatibilityResultIntent
import app.navigation.DownloadIntents as CreateCouponBoxIntent
import app.navigation.EventApplyHistoryIntentFactory as CreateEventApplyHistoryIntent
import app.navigation.FaqActivityIntentFactory as CreateFaqIntent
import app.navigation.CreateFavoriteBrandIntent
import app.navigation.FavoriteIngredientIntentFactory as CreateFavoriteIngredientIntent
import app.navigation.FaqIntentFactory as CreateFavoriteProductIntent
import app.navigation.SkinTypeIntentFactory as CreateFollowingIntent
import app.navigation.FreeTrialIntentFactory as CreateFreeTrialIntent
import app.navigation.PageIntentFactory as CreateHwaHaeSimpleWebActivityIntent
import app.navigation.MainTabIntentFactory as CreateMainIntent
import app.navigation.AddressIntentFactory as CreateModifyUserInformationIntent
import app.navigation.HistoryIntentFactory as CreateMyItemPickIntent
import app.navigation.MyWrittenReviewIntent as CreateMyWrittenReviewIntent
import app.navigation.SettingsIntents as CreateOrderCatalogIntent
import app.navigation.BrandIntentFactory as CreatePointListIntent
import app.navigation.ProductDetailActivityIntentFactory as CreateProductDetailIntent
import app.navigation.ProductHistoryIntentFactory as CreateProductHistoryIntent
import app.navigation.ProductRequestHistoryActivityIntentFactory as CreateProductRequestHistoryIntent
import app.navigation.PolicyIntentFactory as CreateProductRequestIntent
import app.navigation.ChallengeIntentFactory as CreateQuestionIntent
import app.navigation.ProductDetailIntents as CreateReviewDetailIntent
import app.navigation.ShareIntents as CreateReviewWriteIntent
import app.navigation.CouponIntentFactory as CreateScrapIntent
import app.navigation.SettingIntentFactory as CreateSettingIntent
import app.navigation.SurveyIntentFactory as CreateSubscribingEditorIntent
import app.navigation.CommunityMyListIntentFactory as CreateVoteMyQuestionIntent
import app.navigation.OnboardingIntents as CreateWishListIntent
import app.product.ProductCardEntity as Product
import kr.co.dralero.valrazo.domain.di.MyReviewUrl
import foundation.shadow.HDSShadow
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer
import app.activity.applyStatusBarTheme
import app.activity.setLightStatusBars
import designsystem.feedback.Feedback
import app.designsystem.items.HDSTopBar as MainTopBar
import app.designsystem.items.UiItem as TopBarItem

/**
 * Hilt injects the lateinit fields below through the generated base class when the fragment
 * attaches, so they must not be read before then. MainTabPage supplies the getScreenName and
 * refresh hooks.
 */
@AndroidEntryPoint
class BottomMyPageFragment : Hilt_BottomMyPageFragment(), MainTabPage {

    /**
     * Used only in onResume, where it switches the tracked user to userViewModel.currentUserId.
     */
    @Inject
    lateinit var myBraze: BrazeEventTracker
    /**
     * Supplies appId to BitmapManager. The camera request and the camera-result handler both use
     * it, so the temp URI they build is the same one.
     */
    @Inject
    lateinit var applicationUtil: ApplicationUtil
    /**
     * From here on, each create* field is a navigation factory. A click callback in MyPageScreen
     * calls it after logging UI_CLICK, and many of those callbacks add FLAG_ACTIVITY_SINGLE_TOP so
     * a repeated tap reuses a top instance instead of stacking a second one.
     */
    @Inject
    lateinit var createOrderCatalogIntent: CreateOrderCatalogIntent
    @Inject
    lateinit var createCouponBoxIntent: CreateCouponBoxIntent
    @Inject
    lateinit var createMyItemPickIntent: CreateMyItemPickIntent
    @Inject
    lateinit var createFreeTrialIntent: CreateFreeTrialIntent
    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent
    @Inject
    lateinit var createReviewWriteIntent: CreateReviewWriteIntent
    @Inject
    lateinit var createProductHistoryIntent: CreateProductHistoryIntent
    @Inject
    lateinit var createReviewDetailIntent: CreateReviewDetailIntent
    @Inject
    lateinit var createMyWrittenReviewIntent: CreateMyWrittenReviewIntent
    /**
     * Qualified string that both the beauty-dashboard review button and the carousel's review
     * button load into the simple web activity.
     */
    @Inject
    @MyReviewUrl
    lateinit var myReviewUrl: String
    /**
     * Builds intents that open a given MainTab. Callers set FLAG_ACTIVITY_REORDER_TO_FRONT so an
     * existing main activity is brought forward rather than recreated.
     */
    @Inject
    lateinit var mainIntent: CreateMainIntent
    @Inject
    lateinit var createEventApplyHistoryIntent: CreateEventApplyHistoryIntent
    @Inject
    lateinit var createPointListIntent: CreatePointListIntent
    /**
     * Decides, for the random banner's landing link, whether to open an in-app screen or a viewer.
     */
    @Inject
    lateinit var internalLinkManager: InternalLinkManager
    @Inject
    lateinit var createWishListIntent: CreateWishListIntent
    @Inject
    lateinit var createFavoriteBrandIntent: CreateFavoriteBrandIntent
    @Inject
    lateinit var createFavoriteIngredientIntent: CreateFavoriteIngredientIntent
    @Inject
    lateinit var createSettingIntent: CreateSettingIntent
    /**
     * Builds the profile edit screen opened from MyPageUserInfo's edit button.
     */
    @Inject
    lateinit var createModifyUserInformationActivity: CreateModifyUserInformationIntent
    @Inject
    lateinit var createProductRequestIntent: CreateProductRequestIntent
    @Inject
    lateinit var createProductRequestHistoryIntent: CreateProductRequestHistoryIntent
    @Inject
    lateinit var createCompatibilityResultIntent: CreateCompatibilityResultIntent
    @Inject
    lateinit var createFavoriteProductIntent: CreateFavoriteProductIntent
    /**
     * Builds the web screen that loads myReviewUrl under a title, a screen tag and an extras
     * bundle.
     */
    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: CreateHwaHaeSimpleWebActivityIntent
    @Inject
    lateinit var createSubscribingEditorIntent: CreateSubscribingEditorIntent
    @Inject
    lateinit var createFollowingIntent: CreateFollowingIntent
    @Inject
    lateinit var createFaqIntent: CreateFaqIntent
    @Inject
    lateinit var createQuestionIntent: CreateQuestionIntent
    /**
     * Used in two ways: as the lower intent of a two-activity stack from the dashboard, and alone
     * with showWriteSelect from MyPageCommunityEntry.
     */
    @Inject
    lateinit var createCommunityBoardListIntent: CreateCommunityBoardListIntent
    @Inject
    lateinit var createScrapIntent: CreateScrapIntent
    @Inject
    lateinit var createVoteMyQuestionIntent: CreateVoteMyQuestionIntent
    internal var isProductRequestHistory: Boolean = false

    /**
     * Fragment-scoped source of uiState and scrollToTopEvent. Photo upload and delete, loading
     * start and end for chat, and the coupon, event, review-request and refresh actions all go
     * through it.
     */
    val myPageViewModel: MyPageViewModel by viewModels()
    /**
     * Fragment-scoped. Holds the bannerAd LiveData and the flag check that controls whether
     * onResume loads a banner.
     */
    private val eventViewModel: RandomBannerAdViewModel by viewModels()
    /**
     * Shared with the host activity. Its valraZoWeekVisibleData decides the status bar style in
     * onResume.
     */
    private val homeViewModel: ValraZoWeekViewModel by activityViewModels()
    /**
     * Shared with the host activity, so the notification dot and cart badge here match the
     * activity's other tabs. It also handles the top bar's clicks.
     */
    private val homeSharedViewModel: TopBarViewModel by activityViewModels()
    /**
     * Supplies the current user id to the Braze user switch and to the ad click and impression
     * logs, where a missing user is passed on as null.
     */
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Created on first use, which is either a popup action or the first onActivityResult. The
     * callback is registered before the manager is returned, so no result can arrive without a
     * handler. Results that are not RESULT_OK are dropped before the request code is checked.
     */
    internal val bitmapManager by lazy {
        val manager = BitmapManager()
        manager.setBitmapResult { _, requestCode, resultCode, data ->
            if (resultCode != Activity.RESULT_OK) return@setBitmapResult
            when (requestCode) {
                // Album result: the picker reports whether the photo came from the camera or the album.
                101 -> when (data?.getIntExtra("requestCode", -1)) {
                    // The picker reports that a camera shot was taken. The image is the one behind
                    // BitmapManager.cameraUri, and nothing happens if that is null.
                    102 -> BitmapManager.cameraUri?.let { startCropImage(it) }
                    // Only the first URI in photoPathArray is cropped. The list must hold at least
                    // one entry, because it[0] throws on an empty list.
                    101 -> data?.getParcelableArrayListExtra<Uri>("photoPathArray")?.let { startCropImage(it[0]) }
                }
                // Direct camera result. The URI is rebuilt from the app id (BitmapManager adds ".provider"). A
                // detached fragment (null context) skips the crop.
                102 -> context?.let {
                    // startCropImage calls requireContext itself, so it runs only while the
                    // fragment is attached; the surrounding context?.let keeps to that.
                    startCropImage(manager.createTempUri(it, applicationUtil.appId))
                }
            }
        }
        manager
    }

    /**
     * Lazy because requireActivity is valid only after attach. The first access, from the
     * profile-photo click, creates the popup, and later taps reuse it.
     */
    val profilePhotoEditPopup by lazy {
        ProfilePhotoEditPopup(
            requireActivity(),
            object : ProfilePhotoEditPopup.Listener {
                override fun onPickFromAlbum() {
                    // The picked image returns through onActivityResult, which passes it to
                    // bitmapManager and from there to startCropImage.
                    bitmapManager.getSingleBitmapFromGalleryFragment(this@BottomMyPageFragment)
                }

                override fun onTakePhoto() {
                    // appId is passed so that the camera's temp file matches the URI the result
                    // callback rebuilds with createTempUri.
                    bitmapManager.getBitmapFromCameraFragment(this@BottomMyPageFragment, applicationUtil.appId)
                }

                // The popup's third item removes the photo; a failure shows the receive-failure
                // message. (Nothing here asks for a permission, so openAppSettings has no caller.)
                override fun onDeletePhoto() {
                    // The success toast goes through context?., so it is skipped when the fragment
                    // is detached. The failure dialog uses requireContext and needs the fragment
                    // attached.
                    myPageViewModel.deleteProfileImage({ context?.showToast(R.string.delete_profile) }, {
                        MessageDialog.Builder(requireContext()).setMessage(getString(R.string.data_receive_fail)).show()
                    })
                }
            },
        )
    }

    /**
     * Fixed analytics screen name required by MainTabPage.
     */
    override fun getScreenName(): String? = "main/mypage"

    /**
     * Every result goes to bitmapManager first, and its callback reacts only to the picker and
     * camera request codes. The crop result is checked afterwards under the library's own request
     * code, and super runs last so other handlers still see the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        bitmapManager.handleActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The result is parsed before resultCode is checked. When resultCode is RESULT_OK,
            // result.uri points at the cropped PNG, and its string form is sent to updateProfile.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                myPageViewModel.updateProfile(
                    localUriStr = result.uri.toString(),
                    errorFunc = {
                        MessageDialog.Builder(requireContext()).setMessage(getString(R.string.data_receive_fail)).show()
                    }
                )
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error is only logged. A cancelled crop matches neither branch and is
                // ignored without any message.
                Timber.e(result.error)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The fragment's whole UI is a ComposeView. showBackBar keeps its default of false, so the
     * back bar never appears here and onBackClick is passed in but not called.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            MyPageScreen(
                myPageViewModel,
                eventViewModel,
                homeSharedViewModel,
                onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            )
        }
        return view
    }

    @Composable
    fun MyPageScreen(
        viewModel: MyPageViewModel,
        eventViewModel: RandomBannerAdViewModel,
        topBarViewModel: TopBarViewModel,
        onBackClick: () -> Unit,
        modifier: Modifier = Modifier,
        showBackBar: Boolean = false,
    ) {
        val scrollState = rememberScrollState()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val coroutineScope = rememberCoroutineScope()

        LaunchedEffect(Unit) {
            // Keyed on Unit, so one collector lives as long as the composition. Each scroll-to-top
            // event, such as a tab reselect routed through the view model, animates the scroll
            // back to 0.
            viewModel.scrollToTopEvent.collect { scrollState.animateScrollTo(0) }
        }
        // Receives a lambda rather than a value, so the trace can read isLoading on demand.
        ComposeRenderTrace("my_page_render_trace", { uiState.isLoading })

        val bottomSheetState = rememberBottomSheetState()
        // Keyed on the whole uiState, so show() runs again after every state change while
        // reviewRequestProduct is non-null. Only nulling reviewRequestProduct in the view model
        // stops the sheet from being re-shown.
        LaunchedEffect(uiState) {
            if (uiState.reviewRequestProduct != null) {
                bottomSheetState.show()
            }
        }

        // Copied into a local so the null check smart-casts. uiState is a delegated property and
        // cannot be smart-cast.
        val reviewRequest = uiState.reviewRequestProduct
        if (reviewRequest != null) {
            ReviewRequestBottomSheet(
                bottomSheetState,
                reviewRequest,
                {
                    // Dismiss order: hide the sheet, ask the view model to suppress the request
                    // for seven days, then log the click.
                    bottomSheetState.hide()
                    viewModel.hideReviewRequestFor7Days()
                    reviewRequest.trackDontShowFor7DaysClick()
                },
                {
                    // The click is logged before navigation. The sheet is hidden after the
                    // activity starts, and reviewRequestProduct stays set, so the effect above can
                    // show the sheet again on the next state change.
                    reviewRequest.trackReviewWriteClick()
                    startActivity(createReviewWriteIntent.buildIntent(requireContext(), reviewRequest.encryptedId))
                    bottomSheetState.hide()
                },
                Modifier.trackImpression(reviewRequest.encryptedId) { reviewRequest.trackReviewWriteImpression() },
            )
        }

        Column(modifier = modifier) {
            val hasNewNotification by topBarViewModel.newNoticeVisibleState.collectAsStateWithLifecycle()
            val cartCount by topBarViewModel.badgeTextState.collectAsStateWithLifecycle()
            // With no back bar, a spacer as tall as the status-bar inset keeps the top bar below
            // the status bar.
            if (showBackBar) {
                MainTopBar(leftIcon = TopBarItem.IconButtonItem.BackButtonItem(onClick = { onBackClick() }))
            } else {
                Spacer(modifier = Modifier.height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding()))
            }
            // Badges come from topBarViewModel: "N" appears when a new notice exists and null
            // hides it, and cartCount is shown as given. The left menu icon is wired to
            // onSearchClick.
            MainTopBar(
                titleType = TopBarItem.TitleItem.PlainTitleItem(stringResource(R.string.mypage_title)),
                leftIcon = TopBarItem.IconButtonItem.MenuButtonItem(
                    onClick = { topBarViewModel.onSearchClick(requireContext()) }
                ),
                rightIconSecond = TopBarItem.ActionItem.NotificationActionItem(
                    if (hasNewNotification) "N" else null,
                    onClick = { topBarViewModel.onNoticeClick(requireContext()) }
                ),
                rightIconThird = TopBarItem.ActionItem.ShoppingBagActionItem(
                    cartCount,
                    onClick = { topBarViewModel.onCartClick(requireContext()) }
                ),
            )
            // The scrolling column and the top shadow overlay share this Box, so the shadow draws
            // over the content.
            Box(modifier = Modifier) {
                Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
                    // remembered so the spinner keeps its visibility across recompositions.
                    val loadingSpinnerState = remember { HDSLoadingSpinnerState() }
                    HDSLoadingSpinner(loadingSpinnerState)
                    // Runs again on each isLoading change. The work is launched on
                    // rememberCoroutineScope rather than inside the effect, so the spinner job is
                    // not cancelled when isLoading flips again. show receives the launched scope.
                    LaunchedEffect(uiState.isLoading) {
                        coroutineScope.launch {
                            if (uiState.isLoading) loadingSpinnerState.show(this) else loadingSpinnerState.hide()
                        }
                    }

                    val snackBarState = rememberSnackBarState()
                    HDSSnackBar(
                        stringResource(R.string.service_is_not_available),
                        snackBarState,
                        leadingIcon = Feedback.LeadingIcon.LeftIcon(Feedback.StatusIcon.CautionStatus),
                    )
                    // Keyed on the whole uiState, so while hasError stays true, every later state
                    // change shows the snackbar again.
                    LaunchedEffect(uiState) {
                        if (uiState.hasError) {
                            coroutineScope.launch { snackBarState.show(this) }
                        }
                    }

                    // A blank nickname is treated as "not loaded yet", and the skeleton stands in
                    // for the header.
                    if (uiState.isNicknameBlank) {
                        MyPageUserInfoSkeleton()
                    } else {
                        MyPageUserInfo(
                            uiState.profileUrl,
                            uiState.randomProfile,
                            uiState.nickName,
                            uiState.tags,
                            uiState.userStats.followerCount,
                            {
                                EventTracker.logEvent(
                                    requireContext(),
                                    EventLogger.LogEvent.UI_CLICK,
                                    bundleOf("ui_name" to "profile_photo")
                                )
                                // The first tap here creates the popup through its lazy delegate.
                                profilePhotoEditPopup.showCentered()
                            },
                            {
                                EventTracker.logEvent(
                                    requireContext(),
                                    EventLogger.LogEvent.UI_CLICK,
                                    bundleOf("ui_name" to "profile_edit_btn")
                                )
                                val intent = createModifyUserInformationActivity.createIntent(requireContext())
                                // SINGLE_TOP keeps a second tap from stacking another edit screen
                                // on top of one already showing.
                                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                startActivity(intent)
                            },
                        )
                    }
                    VerticalSpacer(Spacing.SPACING_16)
                    // The three callbacks are positional, in order: order history, points,
                    // coupons.
                    MyPageShoppingMenu(
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("event_name_hint" to "order_history_view", "ui_name" to "order_history_btn")
                            )
                            val intent = createOrderCatalogIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "point_btn")
                            )
                            val intent = createPointListIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            // The coupon count in the current state is logged as item_id.
                            // markCouponChecked runs before navigation, so the state is updated
                            // while the coupon box opens.
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "my_coupon_btn", "item_id" to uiState.userStats.couponCount)
                            )
                            viewModel.markCouponChecked()
                            // No extra argument is passed, so the coupon box opens with its
                            // default content.
                            val intent = createCouponBoxIntent.createIntent(requireContext(), null)
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                    )
                    VerticalSpacer(Spacing.SPACING_16)
                    // Five counts, then five callbacks in the same order: reviews, community
                    // posts, picked items, wishlist, applied events.
                    MyBeautyActivities(
                        uiState.userStats.reviewCount,
                        uiState.userStats.communityPostCount,
                        uiState.userStats.pickProductCount,
                        uiState.userStats.wishedGoodsCount,
                        uiState.userStats.appliedEventCount,
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to BEAUTY_DASHBOARD, "item_type" to "review")
                            )
                            // The dashboard's review entry loads myReviewUrl in a web screen, with
                            // the current reviewCount sent as review_count in the extras bundle.
                            val intent = createValraZoSimpleWebActivityIntent.createIntent(
                                requireContext(),
                                myReviewUrl,
                                getString(R.string.my_review_title),
                                "my_review",
                                bundleOf("review_count" to uiState.userStats.reviewCount)
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to BEAUTY_DASHBOARD, "item_type" to "community")
                            )
                            // Starts two activities as one stack. The vote-my-question screen is
                            // shown on top, and back returns to the community board list.
                            ContextCompat.startActivities(
                                requireContext(),
                                arrayOf(
                                    createCommunityBoardListIntent.createIntent(requireContext()),
                                    createVoteMyQuestionIntent.createIntent(requireContext()),
                                )
                            )
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to BEAUTY_DASHBOARD, "item_type" to "my_used_item")
                            )
                            startActivity(createMyItemPickIntent.createIntent(requireContext()))
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to BEAUTY_DASHBOARD, "item_type" to "wishlist")
                            )
                            startActivity(createWishListIntent.createIntent(requireContext()))
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to BEAUTY_DASHBOARD, "item_type" to "event")
                            )
                            startActivity(createEventApplyHistoryIntent.createIntent(requireContext()))
                        },
                    )
                    VerticalSpacer(Spacing.SPACING_32)
                    // A null userReviewPoints shows all three counts as 0. hasWritableGgomProduct
                    // is passed on to the carousel.
                    MyReviewCarousel(
                        uiState.userReviewPoints?.writePhotoReviewCount ?: 0,
                        uiState.userReviewPoints?.writeTextReviewCount ?: 0,
                        uiState.userReviewPoints?.writeShoppingReviewCount ?: 0,
                        uiState.hasWritableGgomProduct,
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to MY_REVIEW_BTN)
                            )
                            // Opens the written-review screen on its "writable" tab.
                            startActivity(createMyWrittenReviewIntent.createIntent(requireContext(), "writable"))
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to MY_REVIEW_BTN)
                            )
                            val intent = createValraZoSimpleWebActivityIntent.createIntent(
                                requireContext(),
                                myReviewUrl,
                                getString(R.string.my_review_title),
                                "my_review",
                                bundleOf("review_count" to uiState.userStats.reviewCount)
                            )
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        { from: String ->
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to REVIEW_ITEM_BTN, "item_type" to from)
                            )
                            startActivity(createMyWrittenReviewIntent.createIntent(requireContext(), "writable"))
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to REVIEW_ITEM_BTN, "item_type" to "SHOPPING")
                            )
                            // Switches the main activity to the shopping tab. REORDER_TO_FRONT
                            // brings an existing instance forward.
                            val intent = mainIntent.openTab(requireContext(), MainTab.SHOPPING)
                            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to REVIEW_ITEM_BTN, "item_type" to "GGOM")
                            )
                            startActivity(createFreeTrialIntent.createIntent(requireContext()))
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to REVIEW_ITEM_BTN, "item_type" to "GGOM")
                            )
                            // The !! requires writableGgomProduct to be set whenever the carousel
                            // can fire this callback. A null value throws here before navigation.
                            val freeTrialProduct: FreeTrialProduct = uiState.writableGgomProduct!!
                            startActivity(createReviewWriteIntent.buildIntent(requireContext(), freeTrialProduct.encryptedId))
                        },
                        { from: String ->
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_IMPRESSION,
                                bundleOf("ui_name" to REVIEW_ITEM_BTN, "item_type" to from)
                            )
                        },
                    )
                    VerticalSpacer(Spacing.SPACING_20)
                    // Observed LiveData, null until loadBannerAd in onResume delivers a value.
                    // When the flag is off it stays null and the banner is never shown.
                    val bannerAd by eventViewModel.bannerAd.observeAsState()
                    // The banner appears only when both the image URL and the landing link are
                    // non-blank. The !! reads below rely on this check having found bannerAd
                    // non-null in the same composition.
                    if (!bannerAd?.bannerImageUrl.isNullOrBlank() && !bannerAd?.landingLink.isNullOrBlank()) {
                        AdRandomBanner(
                            Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
                            bannerAd!!.bannerImageUrl,
                            bannerAd!!.adTrackingId,
                            bannerAd!!.adPurchaseId,
                            bannerAd!!.landingLink,
                            { adTrackingId: String, adPurchaseIndex: Int? ->
                                EventTracker.logEvent(
                                    requireContext(),
                                    EventLogger.LogEvent.UI_IMPRESSION,
                                    bundleOf("ui_name" to "event_banner", "item_id" to adTrackingId)
                                )
                                // The ad logs always use position 0. logBannerImpression turns a
                                // null adPurchaseIndex into 0.
                                logBannerImpression(adPurchaseIndex, 0)
                            },
                            { adTrackingId: String, adPurchaseIndex: Int?, landingLink: String ->
                                EventTracker.logEvent(
                                    requireContext(),
                                    EventLogger.LogEvent.UI_CLICK,
                                    bundleOf(
                                        "ui_name" to "event_banner",
                                        "item_id" to adTrackingId,
                                        "event_name_hint" to "outlink"
                                    )
                                )
                                logBannerClick(adPurchaseIndex, 0)
                                // The landing link is parsed as is, and internalLinkManager
                                // chooses between an in-app screen and an outside view.
                                val uri: Uri = Uri.parse(landingLink)
                                internalLinkManager.openInternalLinkOrView(requireContext(), uri)
                            },
                        )
                    }
                    // Both entries use the same factory. showWriteSelect false opens the board
                    // list, and true opens it with the write picker.
                    MyPageCommunityEntry(
                        onClick = {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to COMMUNITY_BTN)
                            )
                            startActivity(createCommunityBoardListIntent.createIntent(requireContext(), showWriteSelect = false))
                        },
                        onClickWrite = {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to COMMUNITY_WRITE_BTN)
                            )
                            startActivity(createCommunityBoardListIntent.createIntent(requireContext(), showWriteSelect = true))
                        }
                    )
                    VerticalSpacer(Spacing.SPACING_32)
                    // Recently viewed products and stats, then callbacks in order: history,
                    // product click, product impression, wishlist, favorite products, favorite
                    // brands, favorite ingredients.
                    MyPageInterestSection(
                        uiState.recentlyViewedProducts,
                        uiState.userStats,
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf(
                                    "ui_name" to "my_page_interesting_product_btn",
                                    "event_name_hint" to "product_view_history_view"
                                )
                            )
                            val intent = createProductHistoryIntent.openBrand(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        { product: Product, index: Int ->
                            trackProductClick(product, index)
                            val intent = createProductDetailIntent.openCategory(requireContext(), product.encryptedProductId)
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        { product: Product, index: Int ->
                            trackProductImpression(product, index)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "wishlist_btn", "event_name_hint" to "wishlist_view")
                            )
                            val intent = createWishListIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "product_favorites_btn")
                            )
                            val intent = createFavoriteProductIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "brand_favorites_btn", "event_name_hint" to "brand_favorites_view")
                            )
                            val intent = createFavoriteBrandIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "ingredient_favorites_btn")
                            )
                            val intent = createFavoriteIngredientIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                    )
                    VerticalSpacer(Spacing.SPACING_32)
                    // Callbacks in order: following, subscribed editors, scraps.
                    MyPageFollowSection(
                        uiState.userStats,
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "following_btn")
                            )
                            val intent = createFollowingIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf(
                                    "ui_name" to "subscribing_editor_btn",
                                    "event_name_hint" to "content_editor_subscription_list_view"
                                )
                            )
                            val intent = createSubscribingEditorIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "scrap_btn")
                            )
                            val intent = createScrapIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                    )
                    VerticalSpacer(Spacing.SPACING_32)
                    // The outside page opens first and the click is logged afterwards. If no
                    // viewer exists, openSelectShop only logs the error, and the click is still
                    // tracked.
                    MyPageShareAndEarnBanner(
                        onClickBeautyItemShare = {
                            openSelectShop()
                            trackShareAndEarnClick()
                        }
                    )
                    VerticalSpacer(Spacing.SPACING_32)
                    // Log, then mark events checked in the view model, then switch to the
                    // event-benefit tab. The impression uses a function reference to
                    // trackMyEventImpression.
                    MyPageEventSection(
                        onClick = {
                            trackMyEventClick()
                            viewModel.markEventChecked()
                            openEventBenefitTab()
                        },
                        onImpression = ::trackMyEventImpression,
                    )
                    VerticalSpacer(Spacing.SPACING_32)
                    // Six callbacks (product request, request history, FAQ, ask, settings, chat),
                    // then a flag from MyFirebase that controls whether chat is offered.
                    MyPageCustomerServiceSection(
                        uiState.userStats,
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf(
                                    "ui_name" to "my_page_product_request_btn",
                                    "event_name_hint" to "product_request_begin"
                                )
                            )
                            val intent = createProductRequestIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "product_request_history_btn")
                            )
                            val intent = createProductRequestHistoryIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "faq_btn")
                            )
                            val intent = createFaqIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "ask_btn", "event_name_hint" to "ask_begin")
                            )
                            val intent = createQuestionIntent.createIntent(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "setting_btn")
                            )
                            val intent = createSettingIntent.create(requireContext())
                            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(intent)
                        },
                        {
                            // Chat boots before the click is logged. The loading spinner starts
                            // inside startChannelTalk.
                            startChannelTalk()
                            EventTracker.logEvent(
                                requireContext(),
                                EventLogger.LogEvent.UI_CLICK,
                                bundleOf("ui_name" to "chat_btn")
                            )
                        },
                        MyFirebase.isChannelTalkEnabled(),
                    )
                    VerticalSpacer(Spacing.SPACING_32)
                }
                // canScrollBackward is read during composition, so the top shadow appears once the
                // list scrolls away from 0 and disappears back at the top.
                if (scrollState.canScrollBackward) {
                    HDSShadow(ShadowDirection.TOP)
                }
            }
        }
    }

    /**
     * Shows the spinner, then reads a snapshot of uiState.value. Chat boots only when both
     * channelTalkInfo and its profile are present; otherwise the fallback at the bottom shows a
     * toast and ends loading right away. After a boot, endLoading runs in the callback, and only
     * if the fragment is still added and has an activity.
     */
    private fun startChannelTalk() {
        myPageViewModel.startLoading()
        val channelTalkInfo = myPageViewModel.uiState.value.channelTalkInfo
        if (channelTalkInfo != null) {
            val profile = channelTalkInfo.profile
            if (profile != null) {
                // Builds the boot configuration with the member id and opts out of email and text
                // messages before the profile is attached.
                val bootConfig = BootConfig.create("YOUR_CHANNEL_PLUGIN_KEY")
                    .setMemberId(channelTalkInfo.memberId)
                    .setUnsubscribeEmail(true)
                    .setUnsubscribeTexting(true)
                bootConfig.setProfile(profile)
                // The callback can arrive after the fragment has left. The isAdded and activity
                // checks return before any UI work, and in that case endLoading is not called.
                ChannelIO.boot(bootConfig) { bootStatus, _ ->
                    if (!isAdded) return@boot
                    val activity = activity ?: return@boot
                    myPageViewModel.endLoading()
                    when (bootStatus) {
                        // Only SUCCESS opens the messenger. Every other status logs its name and
                        // shows the same service-unavailable toast.
                        BootStatus.SUCCESS -> ChannelIO.showMessenger(activity)
                        BootStatus.NOT_INITIALIZED -> {
                            Timber.d("ChannelIO Boot failed: NOT_INITIALIZED")
                            context?.showToast(R.string.service_is_not_available)
                        }
                        BootStatus.NETWORK_TIMEOUT -> {
                            Timber.d("ChannelIO Boot failed: NETWORK_TIMEOUT")
                            context?.showToast(R.string.service_is_not_available)
                        }
                        BootStatus.NOT_AVAILABLE_VERSION -> {
                            Timber.d("ChannelIO Boot failed: NOT_AVAILABLE_VERSION")
                            context?.showToast(R.string.service_is_not_available)
                        }
                        BootStatus.SERVICE_UNDER_CONSTRUCTION -> {
                            Timber.d("ChannelIO Boot failed: SERVICE_UNDER_CONSTRUCTION")
                            context?.showToast(R.string.service_is_not_available)
                        }
                        BootStatus.REQUIRE_PAYMENT -> {
                            Timber.d("ChannelIO Boot failed: REQUIRE_PAYMENT")
                            context?.showToast(R.string.service_is_not_available)
                        }
                        BootStatus.ACCESS_DENIED -> {
                            Timber.d("ChannelIO Boot failed: ACCESS_DENIED")
                            context?.showToast(R.string.service_is_not_available)
                        }
                        BootStatus.UNKNOWN_ERROR -> {
                            Timber.d("ChannelIO Boot failed: UNKNOWN_ERROR")
                            context?.showToast(R.string.service_is_not_available)
                        }
                    }
                }
                // Skips the fallback, because the boot callback owns endLoading on this path.
                return
            }
        }
        // Reached when channelTalkInfo or its profile is null. The log message names only the
        // first case.
        Timber.d("ChannelIO Boot failed: channelTalkInfo is null")
        context?.showToast(R.string.service_is_not_available)
        myPageViewModel.endLoading()
    }

    /**
     * Opens this app's details page in system settings. NEW_TASK starts it in its own task, and
     * NO_HISTORY keeps it off the back stack once the user leaves.
     */
    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }

    /**
     * Starts the cropper on imageUri with a fixed 1:1 oval crop and PNG output. Passing this
     * fragment routes the result to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE, where
     * it is uploaded.
     */
    fun startCropImage(imageUri: Uri) {
        CropImage.activity(imageUri)
            .setScaleType(CropImageView.ScaleType.CENTER_INSIDE)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setAspectRatio(1, 1)
            .setFixAspectRatio(true)
            .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
            .start(requireContext(), this)
    }

    /**
     * A null adPurchaseIndex is logged as 0. The placement name and screen tag are fixed, and the
     * user id can be null when no user is loaded.
     */
    private fun logBannerClick(adPurchaseIndex: Int?, position: Int) {
        val params = AdLogParams(adPurchaseIndex ?: 0, "total_image_banner", "my_page", position)
        AdLogger.trackClick(requireContext(), params, userViewModel.currentUser?.userId)
    }

    /**
     * Same parameters as logBannerClick, sent as an impression.
     */
    private fun logBannerImpression(adPurchaseIndex: Int?, position: Int) {
        val params = AdLogParams(adPurchaseIndex ?: 0, "total_image_banner", "my_page", position)
        AdLogger.trackImpression(requireContext(), params, userViewModel.currentUser?.userId)
    }

    /**
     * Logs a top-bar click with the deep link as value.
     */
    private fun trackValraZoWeekTopBarClick(deepLink: String) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "valrazo_week_topbar", "value" to deepLink)
        )
    }

    /**
     * Logs a product impression for the view-history list with its id and position.
     * trackProductClick uses the same bundle.
     */
    fun trackProductImpression(product: Product, index: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to PRODUCT_VIEW_HISTORY_ITEM,
                "item_id" to product.productId,
                "item_type" to "product",
                "index" to index
            )
        )
    }

    /**
     * Logs REVIEW_WRITE_BEGIN for a view-history product, without the item_type key.
     */
    fun trackProductReviewWriteBegin(product: Product, index: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.REVIEW_WRITE_BEGIN,
            bundleOf(
                "ui_name" to PRODUCT_VIEW_HISTORY_ITEM,
                "item_id" to product.productId,
                "index" to index
            )
        )
    }

    fun trackProductClick(product: Product, index: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to PRODUCT_VIEW_HISTORY_ITEM,
                "item_id" to product.productId,
                "item_type" to "product",
                "index" to index
            )
        )
    }

    /**
     * A member extension, so it can reach requireContext. Each of the three subtypes logs
     * REVIEW_WRITE_BEGIN with its own button name and bottom-sheet hint. Adding a subtype needs a
     * new branch here and in the two functions below.
     */
    fun ReviewRequestItem.trackReviewWriteClick() {
        when (this) {
            is ReviewRequestItem.Rewrite -> EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.REVIEW_WRITE_BEGIN,
                bundleOf(
                    "ui_name" to N_MONTH_ITEM_REVIEW_WRITE_BTN,
                    "event_name_hint" to N_MONTH_ITEM_BOTTOMSHEET
                )
            )
            is ReviewRequestItem.Order -> EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.REVIEW_WRITE_BEGIN,
                bundleOf(
                    "ui_name" to ORDER_GOODS_ITEM_REVIEW_WRITE_BTN,
                    "event_name_hint" to ORDER_GOODS_ITEM_BOTTOMSHEET
                )
            )
            is ReviewRequestItem.MyPick -> EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.REVIEW_WRITE_BEGIN,
                bundleOf(
                    "ui_name" to MY_USED_ITEM_REVIEW_WRITE_BTN,
                    "event_name_hint" to MY_USED_ITEM_BOTTOMSHEET
                )
            )
        }
    }

    /**
     * Same mapping as trackReviewWriteClick, logged as REVIEW_WRITE_BEGIN_IMPRESSION. It is
     * triggered through Modifier.trackImpression keyed on encryptedId.
     */
    fun ReviewRequestItem.trackReviewWriteImpression() {
        when (this) {
            is ReviewRequestItem.Rewrite -> EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.REVIEW_WRITE_BEGIN_IMPRESSION,
                bundleOf(
                    "ui_name" to N_MONTH_ITEM_REVIEW_WRITE_BTN,
                    "event_name_hint" to N_MONTH_ITEM_BOTTOMSHEET
                )
            )
            is ReviewRequestItem.Order -> EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.REVIEW_WRITE_BEGIN_IMPRESSION,
                bundleOf(
                    "ui_name" to ORDER_GOODS_ITEM_REVIEW_WRITE_BTN,
                    "event_name_hint" to ORDER_GOODS_ITEM_BOTTOMSHEET
                )
            )
            is ReviewRequestItem.MyPick -> EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.REVIEW_WRITE_BEGIN_IMPRESSION,
                bundleOf(
                    "ui_name" to MY_USED_ITEM_REVIEW_WRITE_BTN,
                    "event_name_hint" to MY_USED_ITEM_BOTTOMSHEET
                )
            )
        }
    }

    /**
     * Same subtype mapping, logged as a UI_CLICK with the don't-show-for-seven-days button names.
     */
    fun ReviewRequestItem.trackDontShowFor7DaysClick() {
        when (this) {
            is ReviewRequestItem.Rewrite -> EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to N_MONTH_ITEM_DONT_SHOW_7DAYS_BTN,
                    "event_name_hint" to N_MONTH_ITEM_BOTTOMSHEET
                )
            )
            is ReviewRequestItem.Order -> EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to ORDER_GOODS_ITEM_DONT_SHOW_7DAYS_BTN,
                    "event_name_hint" to ORDER_GOODS_ITEM_BOTTOMSHEET
                )
            )
            is ReviewRequestItem.MyPick -> EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to MY_USED_ITEM_DONT_SHOW_7DAYS_BTN,
                    "event_name_hint" to MY_USED_ITEM_BOTTOMSHEET
                )
            )
        }
    }

    /**
     * Runs on every return to the tab. It switches the Braze user, refetches user info, and loads
     * the banner only when the view model's flag is enabled.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            myBraze.changeUser(it, userViewModel.currentUserId)
        }
        myPageViewModel.fetchMyUserInfo()
        if (eventViewModel.isFirebaseFlagEnabled()) {
            eventViewModel.loadBannerAd(AdScreen.MY_PAGE)
        }
        // Asks the shared view model to show the week banner, then reads valraZoWeekVisibleData
        // right away. A null value counts as not visible.
        homeViewModel.dispatchIntent(ValraZoWeekViewModel.ValraZoWeekAction.ShowValraZoWeek)
        val isValraZoWeekVisible = homeViewModel.valraZoWeekVisibleData.value == true
        // Visible week banner: light status bars and no theme applied. Hidden: the reverse.
        requireActivity().setLightStatusBars(isValraZoWeekVisible)
        requireActivity().applyStatusBarTheme(!isValraZoWeekVisible)
    }

    /**
     * Opens the about page with ACTION_VIEW. With no app to handle it, the exception is only
     * logged and the user sees nothing.
     */
    fun openSelectShop() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, SELECT_SHOP_ABOUT_URL.toUri()))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    fun openEventBenefitTab() {
        // REORDER_TO_FRONT brings an existing main activity forward on the event-benefit tab.
        val intent = mainIntent.openTab(requireContext(), MainTab.EVENT_BENEFIT)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    fun trackShareAndEarnClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "beauty_share_and_earn")
        )
    }

    fun trackMyEventClick() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to MY_EVENT_BTN)
        )
    }

    fun trackMyEventImpression() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf("ui_name" to MY_EVENT_BTN)
        )
    }

    /**
     * Called by the host through MainTabPage. It delegates to the view model's refresh.
     */
    override fun refresh() {
        myPageViewModel.refreshMyPage()
    }

    /**
     * Analytics strings used as ui_name and event_name_hint values, plus the page URL used by
     * openSelectShop. Each bottom-sheet subtype has three: a write button, a don't-show button and
     * a sheet hint.
     */
    companion object {
        const val PRODUCT_VIEW_HISTORY_ITEM = "product_view_history_item"
        const val MY_EVENT_BTN = "my_event_btn"
        const val MY_REVIEW_BTN = "my_review_btn"
        const val REVIEW_ITEM_BTN = "review_item_btn"
        const val BEAUTY_DASHBOARD = "beauty_dashboard"
        const val COMMUNITY_BTN = "community_btn"
        const val COMMUNITY_WRITE_BTN = "community_write_btn"
        const val N_MONTH_ITEM_REVIEW_WRITE_BTN = "n_month_item_review_write_btn"
        const val N_MONTH_ITEM_DONT_SHOW_7DAYS_BTN = "n_month_item_dont_show_7days_btn"
        const val N_MONTH_ITEM_BOTTOMSHEET = "n_month_item_bottomsheet"
        const val ORDER_GOODS_ITEM_REVIEW_WRITE_BTN = "order_goods_item_review_write_btn"
        const val ORDER_GOODS_ITEM_DONT_SHOW_7DAYS_BTN = "order_goods_item_dont_show_7days_btn"
        const val ORDER_GOODS_ITEM_BOTTOMSHEET = "order_goods_item_bottomsheet"
        const val MY_USED_ITEM_REVIEW_WRITE_BTN = "my_used_item_review_write_btn"
        const val MY_USED_ITEM_DONT_SHOW_7DAYS_BTN = "my_used_item_dont_show_7days_btn"
        const val MY_USED_ITEM_BOTTOMSHEET = "my_used_item_bottomsheet"
        const val SELECT_SHOP_ABOUT_URL = "https://shop.example/about"
    }
}
