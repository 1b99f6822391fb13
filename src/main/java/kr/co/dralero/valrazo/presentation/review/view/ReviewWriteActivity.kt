/*
 * Hosts the review write and modify screen: Compose draws ReviewWriteScreen and turns each
 * ReviewWriteEffect emitted by ReviewWriteViewModel into a dialog, snackbar, screen launch or
 * analytics event. handleIntent reads the launch extras on create and on each new intent. A review
 * id selects modify mode; otherwise write mode starts for the optional product id, and the order
 * id and finish flag are kept for later. Photos arrive by two routes, the plain picker and the
 * guide smart gallery. Their results come back through the BitmapManager callback, keyed by
 * request code, and go to the view model as photo intents. Submission goes through a confirm
 * dialog, and success ends in a completion web popup; CreateIntent builds the launch intents with
 * the same extra keys.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.lifecycle.DevOverlayLifecycle
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import dialog.HdsDialog
import app.extension.isAlwaysFinishActivitiesEnabled
import gallery.GalleryEntryType
import javax.inject.Inject
import kotlin.coroutines.resume
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.review.view.write.ShowAlertSaveDraft as DraftSaveDialog
import kr.co.dralero.valrazo.presentation.review.view.write.ReviewWritePhotoUploadBottomSheet as PhotoAddBottomSheet
import kr.co.dralero.valrazo.presentation.review.view.write.ShowAlertLoadReviewDraftConfirm as ReviewConfirmDialog
import kr.co.dralero.valrazo.presentation.review.view.write.ShowAlertDuplicatedReview as ReviewRestrictionDialog
import kr.co.dralero.valrazo.presentation.review.view.write.ReviewWriteScreen
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel.ReviewWriteEffect
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel.ReviewWriteIntent
import kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedContract
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.BitmapManager
import kr.co.dralero.valrazo.presentation.util.hideSoftInputIfFocused
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import app.navigation.ShareIntents as CreateOrderReviewWriteIntent
import app.navigation.SearchResultIntents as CreateReviewWriteIntent
import app.navigation.MyWrittenReviewIntent
import app.navigation.PageIntentFactory
import app.navigation.ReviewImageIntentFactory
import app.navigation.SearchKeywordIntents
import kr.co.dralero.valrazo.domain.di.ReviewCompleteUrl
import app.review2.ReviewCategory
import app.review2.ReviewResult
import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage
import app.review.model.ReviewRequirement
import app.review.model.AccessMode
import unnamed.InvalidReviewSnackBar as DetailSnackBar
import unnamed.ReviewWriteMaxLengthSnackBar as MessageSnackBar
import unnamed.ReviewWriteUploadLimitSnackBar as NoticeSnackBar
import unnamed.ReviewWriteRequiredSnackBar as ResourceSnackBar

/**
 * Hilt injects the lateinit fields further down during super.onCreate, so they must not be read
 * before that call returns.
 */
@AndroidEntryPoint
class ReviewWriteActivity : ReviewWriteBaseActivity() {

    /**
     * The base class gets no toolbar; all visible UI is set with setContent in onCreate.
     */
    override val toolbar: Toolbar? = null

    override var screenName: String? = SCREEN_REVIEW_WRITE

    /**
     * The view model is scoped to this activity, so it keeps its state across configuration
     * changes while the Compose tree is rebuilt.
     */
    private val viewModel: ReviewWriteViewModel by viewModels()

    /**
     * The order matters: content and effect handling are set up first, then the loading observer,
     * the app status listener and the picker callback. handleIntent runs last, so the view model
     * starts loading only once everything that reacts to its output is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Gives every clickable inside ReviewWriteScreen a ripple indication in the given
            // color, replacing the default indication.
            CompositionLocalProvider(LocalIndication provides ripple(color = Color(0x00FFFFFF))) {
                ReviewWriteScreen(viewModel = viewModel)
            }
            // One sheet state is shared: ShowPhotoUploadBottomSheetEffect shows the sheet, and
            // both add-photo callbacks below hide it before acting.
            val bottomSheetState = rememberHDSBottomSheetState()
            // The state starts as null, so no branch runs until the view model emits. Collection
            // pauses while the activity is below STARTED.
            val effect by viewModel.effectFlow.collectAsStateWithLifecycle(initialValue = null)
            effect?.let { currentEffect ->
                when (currentEffect) {
                    // Back with a savable draft asks to save it; otherwise the screen closes.
                    is ReviewWriteEffect.ShowNavigateBackEffect -> if (!viewModel.canSaveDraft()) onBackPressed() else {
                        // The dialog gets the effect's timestamp. Its confirm callback logs the
                        // click, saves the draft through clearFocusedState and then closes the
                        // screen. The popup-shown event is logged whenever this branch composes.
                        DraftSaveDialog(currentEffect.timestamp) {
                            logDraftSaveClick()
                            clearFocusedState()
                            finish()
                        }
                        logDraftSavePopupShown()
                    }

                    is ReviewWriteEffect.ShowProductSearchEffect -> {
                        // Both product effects open the same search contract with the same
                        // argument and differ only in the event they log. The picked product comes
                        // back through productSearchLauncher.
                        productSearchLauncher.launch(89)
                        logSearchProductClick()
                    }

                    is ReviewWriteEffect.ShowProductChangeEffect -> {
                        productSearchLauncher.launch(89)
                        logChangeProductClick()
                    }

                    is ReviewWriteEffect.ShowPhotoEffect -> openImagePreviewer(currentEffect.photo)

                    is ReviewWriteEffect.ShowTextLengthEffect ->
                        MessageSnackBar(currentEffect.timestamp, true, currentEffect.maxLength)

                    is ReviewWriteEffect.ShowPhotoUploadBottomSheetEffect -> bottomSheetState.show()

                    is ReviewWriteEffect.ShowUploadLimitSnackBarEffect ->
                        NoticeSnackBar(currentEffect.timestamp, true, viewModel.reviewStateFlow.value.imageMaxCount)

                    is ReviewWriteEffect.ShowWriteResultEffect -> when (val response = currentEffect.response) {
                        is ReviewResult.Success -> onReviewWriteSuccess(response.reviewValue)

                        is ReviewResult.InvalidError -> {
                            // The dialog takes three callbacks. The first only logs the confirm
                            // click. The second opens the user's written reviews with the "all"
                            // argument and closes this screen. The third closes the screen only
                            // when the finish flag from the launch intent is set, then clears the
                            // flag.
                            ReviewRestrictionDialog(
                                currentEffect.timestamp,
                                response.errorValue.message,
                                { logRestrictionConfirmClick() },
                                {
                                    startActivity(createMyWrittenReviewIntent.createIntent(this, "all"))
                                    finish()
                                    logRestrictionMyReviewClick()
                                },
                                {
                                    // The flag comes from EXTRA_IS_FINISH. CreateIntent sets it to
                                    // true only when a product id was supplied.
                                    if (viewModel.isFinishRequested()) {
                                        finish()
                                        viewModel.setFinishRequested(false)
                                    }
                                },
                            )
                            logRestrictionPopupShown()
                        }

                        // A failed write or no response shows the API error dialog.
                        else -> showApiErrorDialog()
                    }

                    is ReviewWriteEffect.ShowUnknownErrorEffect, is ReviewWriteEffect.ShowValidationErrorEffect -> showApiErrorDialog()

                    is ReviewWriteEffect.ShowSubmitEffect -> {
                        // Submit does not send anything yet: onWritingFinished first asks for
                        // confirmation, and only its positive button dispatches
                        // RequestReviewWrite.
                        logWriteButtonClick()
                        onWritingFinished()
                    }

                    is ReviewWriteEffect.ShowProductConfirmEffect ->
                        ReviewConfirmDialog(
                            currentEffect.timestamp,
                            currentEffect.productName,
                            { currentEffect.continuation.resume(true) },
                            { currentEffect.continuation.resume(false) },
                            {},
                        )

                    is ReviewWriteEffect.ShowRequiredFieldEffect -> when (viewModel.getRequiredMissingField()) {
                        // The view model picks which requirement is missing, and each one maps to
                        // its own string resource in the same snackbar. Success shows nothing.
                        ReviewRequirement.RequiredProduct ->
                            ResourceSnackBar(currentEffect.timestamp, true, R.string.review_required_product)

                        ReviewRequirement.RequiredRating ->
                            ResourceSnackBar(currentEffect.timestamp, true, R.string.review_required_rating)

                        ReviewRequirement.RequiredRecommend ->
                            ResourceSnackBar(currentEffect.timestamp, true, R.string.review_required_recommend)

                        ReviewRequirement.RequiredGoodText ->
                            ResourceSnackBar(currentEffect.timestamp, true, R.string.review_required_good_text)

                        ReviewRequirement.RequiredBadText ->
                            ResourceSnackBar(currentEffect.timestamp, true, R.string.review_required_bad_text)

                        ReviewRequirement.Success -> {}
                    }

                    is ReviewWriteEffect.ShowInvalidTextSnackBar ->
                        DetailSnackBar(currentEffect.timestamp, true, currentEffect.text)

                    // The screen scrolls on the view model's scroll events; the other effects
                    // are not emitted.
                    else -> {}
                }
            }
            // remember keeps one lambda instance across recompositions, so PhotoAddBottomSheet
            // receives stable callbacks. The plain route goes through onWriteClicked, which checks
            // the always-finish option and the photo limit before opening the picker.
            val onNormalPhotoAddClick =
                remember {
                    {
                        bottomSheetState.hide()
                        logNormalPhotoAddClick()
                        onWriteClicked()
                    }
                }
            // The guide route makes the same checks inside openSmartGallery and then starts the
            // smart gallery with request code 105.
            val onGuidePhotoAddClick =
                remember {
                    {
                        bottomSheetState.hide()
                        logGuidePhotoAddClick()
                        openSmartGallery()
                    }
                }
            PhotoAddBottomSheet(
                sheetState = bottomSheetState,
                onDefaultClick = onNormalPhotoAddClick,
                onGuideClick = onGuidePhotoAddClick,
            )
        }

        observeLoading()
        registerAppStatusCallbacks()
        setupImagePicker()
        handleIntent(intent)
    }

    /**
     * Mirrors the view model's loading LiveData with a dialog. True keeps a dialog that is still
     * showing and otherwise creates a new one. False dismisses the dialog and drops the reference,
     * so a repeated false is harmless.
     */
    fun observeLoading() {
        viewModel.loadingState.observe(this) { isLoading ->
            if (isLoading) {
                loadingSpinnerDialog?.takeIf { it.isShowing } ?: run {
                    loadingSpinnerDialog = LoadingProgressDialog.create(this)
                }
            } else {
                loadingSpinnerDialog?.dismiss()
                loadingSpinnerDialog = null
            }
        }
    }

    /**
     * Holds the dialog between loading updates; it is null whenever none is expected to be on
     * screen.
     */
    private var loadingSpinnerDialog: LoadingProgressDialog? = null

    /**
     * Paired with the removal in onDestroy. The listener is removed before super.onDestroy so it
     * never outlives the activity.
     */
    private fun registerAppStatusCallbacks() {
        appStatusLifecycleCallbacks.addActivityListener(appStatusListener)
    }

    override fun onDestroy() {
        appStatusLifecycleCallbacks.removeActivityListener(appStatusListener)
        super.onDestroy()
    }

    /**
     * Every picker result passes through this callback. Results that are not RESULT_OK, or that
     * carry no data intent, are dropped before the request code is checked.
     */
    private fun setupImagePicker() {
        imagePicker.setBitmapResult { _, requestCode, resultCode, intent ->
            intent?.takeIf { resultCode == RESULT_OK } ?: return@setBitmapResult
            when (requestCode) {
                // 갤러리 선택 결과
                101 -> {
                    // Under request 101, the inner "requestCode" extra tells the sources apart.
                    // 101 reads the list under "photoPathArray". 102 wraps BitmapManager.cameraUri
                    // in a one-element list, or gives an empty list if it is null. Any other value
                    // gives an empty list.
                    val cropImageUris: ArrayList<Uri>? =
                        when (intent.getIntExtra("requestCode", -1)) {
                            101 -> intent.getParcelableArrayListExtra("photoPathArray")

                            102 -> BitmapManager.cameraUri?.let { arrayListOf(it) } ?: arrayListOf()

                            else -> arrayListOf()
                        }

                    // 리뷰 사진 crop 때 한장 혹은 여러장 선택된 이미지 uri 를 주어야함
                    imagePicker.editNormalImage(this, cropImageUris)
                }

                // Edited paths are added as default photos. An empty or missing array shows the
                // upload error dialog instead, so the view model never gets an empty
                // AddDefaultPhoto.
                104 -> {
                    // 리뷰 사진 prev 화면 때 적어도 한장 존재
                    val editedPaths = intent.getStringArrayExtra("photoEditArray") ?: emptyArray()
                    if (editedPaths.isNotEmpty()) {
                        viewModel.dispatchIntent(ReviewWriteIntent.AddDefaultPhoto(editedPaths.toList()))
                    } else {
                        DelegatingDialog(this)
                            .setMessageRes(R.string.image_upload_error)
                            .setPositiveButtonRes(R.string.dialog_positive) { dialog, _, _ ->
                                dialog.dismiss()
                            }.show()
                    }
                }

                // 스마트 갤러리 결과
                105 -> {
                    // Request 105 is the code openSmartGallery uses. An empty or missing list is
                    // ignored without any message.
                    val smartPhotos = intent.getParcelableArrayListExtra<ReviewWriteImage>("photoSmartArray") ?: emptyList()
                    if (smartPhotos.isNotEmpty()) {
                        viewModel.dispatchIntent(ReviewWriteIntent.AddGuidePhoto(smartPhotos))
                    }
                }
            }
        }
    }

    /**
     * With a savable draft, back is handed to the view model as ClickBack. Otherwise the normal
     * back handling closes the screen.
     */
    override fun onBackPressed() {
        if (viewModel.canSaveDraft()) {
            viewModel.dispatchIntent(ReviewWriteIntent.ClickBack)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Results started with startActivityForResult, such as the smart gallery's 105, are passed to
     * the image picker first so its callback in setupImagePicker can handle them.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        imagePicker.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A new launch intent re-runs the same mode selection, so a running screen can switch between
     * write and modify.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Clearing focus here ends any active text field editing when the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        currentFocus?.clearFocus()
    }

    /**
     * Null unless the launch intent carried an order id. It is sent with RequestReviewWrite in
     * onWritingFinished.
     */
    private var orderId: Int? = null

    /**
     * A missing EXTRA_REVIEW_ID reads as -1, which selects write mode. For example, reviewId 7
     * switches to modify and loads review 7, while no review id starts a new review for
     * encryptedProductId, which may be null.
     */
    fun handleIntent(intent: Intent) {
        val encryptedProductId: String? = intent.getStringExtra(EXTRA_ENCRYPTED_PRODUCT_ID)
        val reviewId: Int = intent.getIntExtra(EXTRA_REVIEW_ID, -1)

        // -1 is the default for a missing or null extra, so it is stored as null rather than as an
        // order id.
        intent.getIntExtra(EXTRA_ORDER_ID, -1).let { orderId = if (it == -1) null else it }
        viewModel.setFinishRequested(intent.getBooleanExtra(EXTRA_IS_FINISH, false))

        if (reviewId > -1) {
            viewModel.switchToModify()
            viewModel.dispatchIntent(ReviewWriteIntent.InitReviewModifyData(reviewId))
        } else {
            viewModel.switchToWrite()
            viewModel.dispatchIntent(ReviewWriteIntent.InitReviewWriteData(encryptedProductId))
        }
    }

    /**
     * Builds the smart gallery intent that openSmartGallery starts with request code 105.
     */
    @Inject
    lateinit var createSmartGalleryIntent: ReviewImageIntentFactory

    /**
     * Despite its type name, this is only used by openImagePreviewer to open one photo path.
     */
    @Inject
    lateinit var createReviewImagePreviewerIntent: SearchKeywordIntents

    /**
     * Builds the popup web page shown after a successful write or edit.
     */
    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: PageIntentFactory

    @Inject
    lateinit var createMyWrittenReviewIntent: MyWrittenReviewIntent

    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var appStatusLifecycleCallbacks: DevOverlayLifecycle

    /**
     * Base of the completion URL built in onReviewWriteSuccess.
     */
    @Inject
    @ReviewCompleteUrl
    lateinit var reviewCompleteUrl: String

    companion object {
        /** 리뷰 수정 하기를 위한 기존 리뷰 키 값. */
        const val EXTRA_REVIEW_ID: String = "reviewId"

        /** 리뷰 쓰기를 위한 제품 키 값. */
        const val EXTRA_ENCRYPTED_PRODUCT_ID: String = "encryptedProductId"

        /**
         * The text, rating and recommend extras are written by CreateIntent.createIntent, each
         * only when non-null except the rating, which is always written.
         */
        const val EXTRA_GOOD_TEXT: String = "good_text"

        const val EXTRA_BAD_TEXT: String = "bad_text"

        const val EXTRA_ADDITION_TEXT: String = "addition_text"

        const val EXTRA_RATING_COUNT: String = "rating_count"

        const val EXTRA_RECOMMEND: String = "recommend"

        /**
         * Set to true by both builders exactly when a product id is given. It decides whether the
         * restriction dialog's third callback closes the screen.
         */
        const val EXTRA_IS_FINISH = "is_finish"

        /* 리뷰 쓰기 오더 아이디 */
        const val EXTRA_ORDER_ID: String = "orderId"

        /**
         * Used as the screenName reported to the base class.
         */
        const val SCREEN_REVIEW_WRITE: String = "review_write"
        /**
         * The EVENT_ values below are sent as "ui_name" in the analytics bundles built by the log
         * helpers.
         */
        const val EVENT_SEARCH_REVIEW_PRODUCT: String = "search_review_product"
        const val EVENT_CHANGE_REVIEW_PRODUCT_BTN: String = "change_review_product_btn"
        const val EVENT_RESTRICTION_POPUP: String = "review_write_restriction_popup"
        const val EVENT_RESTRICTION_CONFIRM_BTN: String =
            "review_write_restriction_confirm_btn"

        const val EVENT_RESTRICTION_MY_REVIEW_BTN: String =
            "review_write_restriction_popup_my_review_btn"

        const val EVENT_DRAFT_SAVE_POPUP: String = "draft_review_save_popup"

        const val EVENT_DRAFT_SAVE_BTN: String = "draft_review_save_btn"
        const val EVENT_PHOTO_ADD_BTN: String = "review_photo_add_btn"
        const val EVENT_GUIDE_PHOTO_ADD: String = "guide_review_photo_add"
        const val EVENT_NORMAL_PHOTO_ADD: String = "normal_review_photo_add"
        const val EVENT_COMPLETE_POPUP: String = "review_write_complete_popup"
        const val EVENT_POST_CONFIRM_POPUP: String = "post_review_confirm_popup"
        const val EVENT_WRITE_BTN: String = "write_btn"
        const val EVENT_POST_CONFIRM_BTN: String = "post_review_confirm_btn"
        const val EVENT_PHOTO_ADD: String = "review_photo_add"
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, which the
     * result API requires. A null product, for example when the search is cancelled, changes
     * nothing, but ScrollToTop is dispatched in every case.
     */
    private val productSearchLauncher: ActivityResultLauncher<Int> =
        registerForActivityResult(SearchRecentlyViewedContract()) { product ->
            if (product != null) {
                viewModel.dispatchIntent(ReviewWriteIntent.GetReviewProductData(product))
            }
            viewModel.dispatchIntent(ReviewWriteIntent.ScrollToTop)
        }

    /**
     * Results from the plain gallery picker are forwarded with request code 101, so they reach the
     * 101 branch of the setupImagePicker callback.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            imagePicker.handleActivityResult(
                101,
                result.resultCode,
                result.data,
            )
        }

    /**
     * Created on first use; setupImagePicker in onCreate is the first caller.
     */
    private val imagePicker: BitmapManager by lazy {
        BitmapManager()
    }

    /**
     * The listener may be told about any activity. It acts only when a ReviewWriteActivity exits,
     * saving that instance's draft if it has one.
     */
    private val appStatusListener: DevOverlayLifecycle.ActivityListener =
        object : DevOverlayLifecycle.ActivityListener {
            override fun onActivityEntered(activity: Activity) {
                // Ignore
            }

            override fun onActivityExited(activity: Activity) {
                if (activity is ReviewWriteActivity) {
                    activity.clearFocusedState()
                }
            }
        }

    /**
     * Despite the name, this saves the draft, and only when the view model reports there is
     * something to save.
     */
    fun clearFocusedState() {
        // The draft is saved only while there is something to save.
        if (viewModel.canSaveDraft()) {
            viewModel.saveDraftReview()
        }
    }

    /**
     * Asks for confirmation before sending. The negative button only dismisses the dialog. The
     * positive button logs the confirm click and dispatches RequestReviewWrite with the stored
     * orderId, which is null when the screen was not opened for an order.
     */
    fun onWritingFinished() {
        logPostConfirmPopupShown()
        HdsDialog(this)
            .setMessageRes(R.string.review_write_dialog_message)
            .setNegativeButtonRes(R.string.dialog_negative) { dialog, _, _ ->
                dialog.dismiss()
            }.setPositiveButtonRes(
                R.string.review_write_dialog_confirm_button,
            ) { dialog, _, _ ->
                dialog.dismiss()
                logEvent(
                    this,
                    EventLogger.LogEvent.UI_CLICK,
                    bundleOf(
                        "ui_name" to EVENT_POST_CONFIRM_BTN,
                    ),
                )
                viewModel.dispatchIntent(ReviewWriteIntent.RequestReviewWrite(orderId))
            }.show()
    }

    /**
     * Runs on ReviewResult.Success. It logs the completion popup, hides the keyboard and reports
     * to the analytics SDKs. It then returns RESULT_OK to the caller and opens the completion web
     * page. The AppsFlyer event is sent only in WRITE mode, not when editing.
     */
    fun onReviewWriteSuccess(review: ReviewCategory) {
        val writeMode = viewModel.accessMode.value
        val isNewReview = writeMode == AccessMode.WRITE
        logCompletePopupShown()
        hideSoftInputIfFocused()
        if (isNewReview) {
            AppsFlyerLib.getInstance().logEvent(this, "write_review", null)
        }

        /*
        기존 사진 리스트가 있으면 true, 없으면 false
         */
        myBraze.trackReviewUpdate(
            this,
            review.depth,
            review.sortOrder,
            review.categoryCode,
            viewModel.photoList.value.isNotEmpty(),
            viewModel.reviewStateFlow.value.rating,
            viewModel.reviewStateFlow.value.isRecommended!!,
            viewModel.reviewStateFlow.value.product?.productName ?: "",
            viewModel.reviewStateFlow.value.product?.brandName ?: "",
            review.categoryId,
        )
        // The suffix depends on the mode. For example, categoryId 12 in write mode gives
        // reviewCompleteUrl + "/12/write/complete", and in modify mode gives "/12/edit/complete".
        val url =
            reviewCompleteUrl +
                "/" +
                review.categoryId +
                if (isNewReview) "/write/complete" else "/edit/complete"
        val intent =
            createValraZoSimpleWebActivityIntent.createIntent(
                this,
                url,
                "",
                "review_write_complete",
                pageType = PageIntentFactory.PageType.POPUP,
            )
        // The result is set before finish so the caller receives RESULT_OK. The popup is started
        // after finish and still opens from this context.
        setResult(RESULT_OK)
        finish()
        startActivity(intent)
    }

    /**
     * Each log helper sends one analytics event with a fixed "ui_name" through logEvent; only the
     * event type and name differ.
     */
    fun logPostConfirmPopupShown() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to EVENT_POST_CONFIRM_POPUP,
            ),
        )
    }

    fun logRestrictionConfirmClick() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to EVENT_RESTRICTION_CONFIRM_BTN,
            ),
        )
    }

    fun logRestrictionMyReviewClick() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to EVENT_RESTRICTION_MY_REVIEW_BTN,
            ),
        )
    }

    fun logDraftSaveClick() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to EVENT_DRAFT_SAVE_BTN,
            ),
        )
    }

    fun logDraftSavePopupShown() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to EVENT_DRAFT_SAVE_POPUP,
            ),
        )
    }

    /**
     * Unlike the click and show helpers, this one logs under the REVIEW_WRITE event type.
     */
    fun logWriteButtonClick() {
        logEvent(
            this,
            EventLogger.LogEvent.REVIEW_WRITE,
            bundleOf(
                "ui_name" to EVENT_WRITE_BTN,
            ),
        )
    }

    fun logChangeProductClick() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to EVENT_CHANGE_REVIEW_PRODUCT_BTN,
            ),
        )
    }

    fun logSearchProductClick() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to EVENT_SEARCH_REVIEW_PRODUCT,
            ),
        )
    }

    /**
     * The plain and guide photo helpers share the "event_name_hint" value EVENT_PHOTO_ADD, so both
     * routes can be grouped under one event name.
     */
    fun logNormalPhotoAddClick() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to EVENT_NORMAL_PHOTO_ADD,
                "event_name_hint" to EVENT_PHOTO_ADD,
            ),
        )
    }

    fun logRestrictionPopupShown() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to EVENT_RESTRICTION_POPUP,
            ),
        )
    }

    fun logGuidePhotoAddClick() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to EVENT_GUIDE_PHOTO_ADD,
                "event_name_hint" to EVENT_PHOTO_ADD,
            ),
        )
    }

    fun logPhotoAddButtonClick() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to EVENT_PHOTO_ADD_BTN,
            ),
        )
    }

    fun logCompletePopupShown() {
        logEvent(
            this,
            EventLogger.LogEvent.UI_SHOW,
            bundleOf(
                "ui_name" to EVENT_COMPLETE_POPUP,
            ),
        )
    }

    /**
     * Checks run in order. The always-finish option shows its dialog first. A reached photo limit
     * goes to the view model as a snackbar request. Only otherwise does the gallery open, with the
     * remaining count and the current guide photos, under request code 105.
     */
    fun openSmartGallery() {
        if (isAlwaysFinishActivitiesEnabled()) {
            showAlwaysFinishDialog()
        } else if (viewModel.isPhotoLimitReached()) {
            viewModel.dispatchIntent(ReviewWriteIntent.ShowUploadLimitSnackBar)
        } else {
            startActivityForResult(
                createSmartGalleryIntent.openReviewImages(
                    this,
                    viewModel.getRemainingPhotoCount(),
                    viewModel.guidePhotoList,
                ),
                105,
            )
        }
    }

    /**
     * Opens a viewer for one photo path taken from ShowPhotoEffect.
     */
    private fun openImagePreviewer(path: String) {
        startActivity(
            createReviewImagePreviewerIntent.createIntent(
                this@ReviewWriteActivity,
                path,
            ),
        )
    }

    /**
     * Passes the remaining photo count so the picker can cap the selection. The result comes back
     * through imagePickerLauncher.
     */
    private fun openImagePicker() {
        imagePicker.pickFromGallery(
            this,
            viewModel.getRemainingPhotoCount(),
            result = imagePickerLauncher,
            galleryEntryType = GalleryEntryType.DEFAULT_REVIEW_WRITE,
        )
    }

    /**
     * Same checks and order as openSmartGallery, but it opens the plain picker.
     */
    private fun onWriteClicked() {
        if (isAlwaysFinishActivitiesEnabled()) {
            showAlwaysFinishDialog()
        } else {
            if (viewModel.isPhotoLimitReached()) {
                viewModel.dispatchIntent(ReviewWriteIntent.ShowUploadLimitSnackBar)
            } else {
                openImagePicker()
            }
        }
    }

    /**
     * Shared by failed write results, unknown errors and validation errors. Its positive button
     * has no listener.
     */
    private fun showApiErrorDialog() {
        val title = R.string.empty_state_api_error
        val description = R.string.empty_state_retry_later

        DelegatingDialog(this)
            .setTitle(title)
            .setMessageRes(description)
            .setPositiveButtonRes(R.string.dialog_positive, null)
            .show()
    }

    /**
     * Shown instead of opening either photo source while isAlwaysFinishActivitiesEnabled reports
     * true.
     */
    private fun showAlwaysFinishDialog() {
        val dialog = DelegatingDialog(this)
        dialog.setMessageRes(R.string.always_finish_activities_option_off_message)
        dialog.setPositiveButtonRes(R.string.check, null)
        dialog.show()
    }

    private fun showNetworkErrorDialog() {
        DelegatingDialog(this)
            .setTitle(R.string.network_error_title)
            .setMessageRes(R.string.network_error_message)
            .setPositiveButtonRes(R.string.dialog_positive) { dialog, _, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Hilt can provide one instance for both navigation interfaces. Each builder targets this
     * activity with the extra keys that handleIntent reads.
     */
    class CreateIntent @Inject constructor() : CreateReviewWriteIntent, CreateOrderReviewWriteIntent {
        override fun createIntent(
            context: Context,
            encryptedProductId: String?,
            reviewId: Int?,
            goodText: String?,
            badText: String?,
            additionText: String?,
            ratingCount: Int,
            recommend: Boolean?,
        ): Intent {
            val intent = Intent(context, ReviewWriteActivity::class.java)
            if (encryptedProductId != null) {
                intent.putExtra(EXTRA_ENCRYPTED_PRODUCT_ID, encryptedProductId)
            }
            // The finish flag is written in every case, so a relaunch without a product id clears
            // a flag left by an earlier intent.
            intent.putExtra(EXTRA_IS_FINISH, encryptedProductId != null)
            if (reviewId != null) {
                intent.putExtra(EXTRA_REVIEW_ID, reviewId)
            }
            if (goodText != null) {
                intent.putExtra(EXTRA_GOOD_TEXT, goodText)
            }
            if (badText != null) {
                intent.putExtra(EXTRA_BAD_TEXT, badText)
            }
            if (additionText != null) {
                intent.putExtra(EXTRA_ADDITION_TEXT, additionText)
            }
            intent.putExtra(EXTRA_RATING_COUNT, ratingCount)
            if (recommend != null) {
                intent.putExtra(EXTRA_RECOMMEND, recommend)
            }
            return intent
        }

        /**
         * Builds the intent used for order-based reviews. Only the product id, review id, finish
         * flag and order id are written; none of the text, rating or recommend extras.
         */
        override fun buildIntent(
            context: Context,
            encryptedProductId: String?,
            reviewId: Int?,
            orderId: Int?,
        ): Intent {
            val intent = Intent(context, ReviewWriteActivity::class.java)
            if (encryptedProductId != null) {
                intent.putExtra(EXTRA_ENCRYPTED_PRODUCT_ID, encryptedProductId)
            }
            if (reviewId != null) {
                intent.putExtra(EXTRA_REVIEW_ID, reviewId)
            }
            intent.putExtra(EXTRA_IS_FINISH, encryptedProductId != null)
            // The order id is written even when it is null. handleIntent then reads the -1 default
            // and stores null.
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            return intent
        }
    }
}
