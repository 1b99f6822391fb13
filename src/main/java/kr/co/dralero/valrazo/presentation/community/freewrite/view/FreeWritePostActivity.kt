/*
 * Runs the free-write community post screen: FreeWriteScreen draws the UI from
 * CommunityWriteViewModel, and this activity supplies its callbacks for photo picking, image
 * preview, dialogs, event logging and finishing. Picked photos take this path: onPhotoPickClick
 * checks the limits, and launchImagePicker hands photoPickerLauncher to BitmapManager. Results
 * from that launcher and from onActivityResult both go to BitmapManager.handleActivityResult. The
 * handleImagePickerResult callback, registered in onCreate through setBitmapResult, then sends
 * picked URIs to the editor or adds the edited paths as an AddPhotosIntent. Back presses are
 * intercepted so they are logged before the activity finishes.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

import androidx.core.os.bundleOf

import dagger.hilt.android.AndroidEntryPoint

import dialog.DelegatingDialog

import app.extension.isAlwaysFinishActivitiesEnabled

import gallery.GalleryEntryType

import java.util.HashMap

import javax.inject.Inject

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.view.write.FreeWriteScreen
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityWriteViewModel
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityWriteViewModel.CommunityWriteIntent
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.BitmapManager

import app.navigation.CartIntents
import app.navigation.HomeIntents
import app.navigation.ProductFilterIntents
import app.navigation.SearchKeywordIntents

@AndroidEntryPoint
internal class FreeWritePostActivity : FreeWritePostActivityBase() {

    /**
     * No Toolbar is supplied; all UI comes from the Compose content set in onCreate.
     */
    override val toolbar: Toolbar? = null

    override var screenName: String? = "post_create"

    /**
     * openImagePreview uses this injected factory with a photo path; createVoteUseRulesIntent
     * opens the vote help screen and createVotesDetailIntent the vote detail after a vote is
     * posted.
     */
    @Inject lateinit var createReviewImagePreviewerIntent: SearchKeywordIntents
    @Inject lateinit var createVoteUseRulesIntent : HomeIntents
    @Inject lateinit var createVotesDetailIntent : ProductFilterIntents

    private val viewModel: CommunityWriteViewModel by viewModels()

    /**
     * Registered in a property initializer so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onImagePickerResult(result)
    }

    //이미지 등록
    private val imagePicker by lazy { BitmapManager() }

    //이미지 pick의 결과를 얻기위한 함수
    private fun onImagePickerResult(result: ActivityResult) {
        // The launcher result carries no request code, so 101 is passed to route it into the
        // gallery branch of handleImagePickerResult.
        imagePicker.handleActivityResult(
            requestCode = 101,
            resultCode = result.resultCode,
            data = result.data
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Color(0x00FFFFFF) has alpha 0, so the ripple is fully transparent and click
            // indication is hidden across the whole screen.
            CompositionLocalProvider(LocalIndication provides ripple(color = Color(0x00FFFFFF))) {
                // onSetVoteResultAndFinish uses FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing
                // vote detail activity is brought forward instead of a new one being stacked, and
                // then this screen finishes.
                FreeWriteScreen(
                    onActionDispatch = viewModel::dispatchIntent,
                    viewModel = viewModel,
                    onPhotoPickClick = ::onPhotoPickClick,
                    onPhotoItemClick = ::openImagePreview,
                    showApiError = ::showApiError,
                    showError = ::showError,
                    onBackPressed = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                    logPostClick = ::logPostClick,
                    onSetResultAndFinish = { result ->
                        setResult(result)
                        finish()
                    },
                    onSetVoteResultAndFinish = { postId, voteId ->
                        val newIntent = createVotesDetailIntent.createIntent(this,true, postId , voteId)
                        newIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        startActivity(newIntent)
                        finish() },
                    onVoteHelpClick = {
                        val newIntent = createVoteUseRulesIntent.createIntent(this)
                        startActivity(newIntent)
                    },
                    )
            }
        }

        // Runs once per onCreate, so the view model is initialised again whenever the activity is
        // recreated.
        viewModel.dispatchIntent(CommunityWriteIntent.InitIntent)

        // Runs on each onCreate because imagePicker is a new lazy instance per activity; without
        // it, results would reach a BitmapManager with no callback.
        registerImagePickerCallback()
        handleBackPressed()
    }

    /**
     * Results that don't come through photoPickerLauncher arrive here and go to the same
     * BitmapManager, so request code 104 can reach handleImagePickerResult from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        imagePicker.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The callback argument is unused; every back press is logged and closes the screen without
     * asking for confirmation.
     */
    private fun onBackPressedCallback(callback: OnBackPressedCallback) {
        logBackClick()
        this@FreeWritePostActivity.finish()
    }

    //이미지 path 를받기위한 pick Callback
    private fun handleImagePickerResult(
        bitmapManager: BitmapManager,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Cancelled results, and results with no data, are ignored.
        if (data == null || resultCode != RESULT_OK) return
        when (requestCode) {
            101 -> {
                // The "requestCode" extra picks the source: 101 reads the gallery URI list, 102
                // wraps BitmapManager.cameraUri in a one-item list (empty if it is null), and any
                // other value gives an empty list.
                val actualRequestCode = data.getIntExtra(
                    "requestCode",
                    -1
                )
                val photoPathList = when (actualRequestCode) {
                    101 -> {
                        // getParcelableArrayListExtra returns null when the extra is absent.
                        data.getParcelableArrayListExtra<Uri>("photoPathArray")
                    }
                    102 -> {
                        BitmapManager.cameraUri?.let { arrayListOf(it) } ?: arrayListOf()
                    }
                    else -> arrayListOf<Uri>()
                }

                imagePicker.editNormalImage(this, photoPathList)
            }
            // Edited image paths come back as a String array under "photoEditArray"; a missing
            // array is treated as empty.
            104 -> {
                val editedImageArray = data.getStringArrayExtra("photoEditArray") ?: emptyArray()
                if (editedImageArray.isNotEmpty()) {
                    viewModel.dispatchIntent(
                        CommunityWriteIntent.AddPhotosIntent(editedImageArray.toList())
                    )
                } else {
                    // An empty edit result shows an error dialog whose button only dismisses it,
                    // so the user stays on the post screen.
                    DelegatingDialog(this).
                    setMessageRes(R.string.image_upload_error).
                    setNeutralButtonRes(R.string.dialog_positive, ::dismissDialog).
                    show()
                }
            }
        }
    }

    //이미지 pick Callback 등록
    private fun registerImagePickerCallback() {
        imagePicker.setBitmapResult(::handleImagePickerResult)
    }

    fun onPhotoPickClick() {
        // The picker is not opened while the always-finish-activities setting is on; a dialog is
        // shown instead.
        if (this.isAlwaysFinishActivitiesEnabled()) {
            showAlwaysFinishDialog()
            return
        }

        // At the photo limit, only a snackbar intent is dispatched and no picker opens.
        if (viewModel.isPhotoLimitReached()) {
            viewModel.dispatchIntent(CommunityWriteIntent.ShowUploadLimitSnackBarIntent)
            return
        }

        launchImagePicker()
    }

    fun openImagePreview(photoPath: String) {
        startActivity(
            createReviewImagePreviewerIntent.createIntent(this, photoPath)
        )
    }

    fun launchImagePicker() {
        // maxSelection is capped at the view model's remaining photo count, so one pick can't push
        // the total past the limit.
        imagePicker.pickFromGallery(
            activity = this,
            maxSelection = viewModel.getRemainingPhotoCount(),
            result = photoPickerLauncher,
            galleryEntryType = GalleryEntryType.DEFAULT_REVIEW_WRITE
        )
    }

    fun logPostClick() {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf("ui_name" to "post_post_btn"),
        )
    }

    fun showApiError() {
        DelegatingDialog(this).
        setTitle(R.string.empty_state_api_error).
        setMessageRes(R.string.empty_state_retry_later).
        setNeutralButtonRes(R.string.dialog_positive, null).
        show()
    }

    /**
     * Unlike showApiError, confirming this dialog finishes the activity through
     * finishOnDialogConfirm.
     */
    fun showError(message: String) {
        DelegatingDialog(this).
        setMessage(message).
        setNeutralButtonRes(R.string.dialog_positive, ::finishOnDialogConfirm).
        build().show()
    }

    fun showAlwaysFinishDialog() {
        val dialog = DelegatingDialog(this)
        dialog.setMessageRes(R.string.always_finish_activities_option_off_message)
        dialog.setNeutralButtonRes(R.string.check, null)
        dialog.show()
    }

    /**
     * Signature matches the dialog button listener; id and params are unused.
     */
    private fun dismissDialog(
        dialog: DialogInterface,
        id: Int,
        params: HashMap<String, Any>,
    ) {
        dialog.dismiss()
    }

    private fun finishOnDialogConfirm(
        dialog: DialogInterface,
        id: Int,
        params: HashMap<String, Any>,
    ) {
        finish()
    }

    private fun logBackClick() {
        EventTracker.logEvent(
            this,
            LogEvent.SCREEN_BACK,
            bundleOf("ui_name" to "back_btn"),
        )
    }

    private fun handleBackPressed() {
        // Tied to this activity's lifecycle, and enabled from the start, so it replaces default
        // back handling; the Compose onBackPressed lambda also ends up here.
        onBackPressedDispatcher.addCallback(this) {
            onBackPressedCallback(this)
        }
    }

    /**
     * Bound as CartIntents; it builds a plain intent to this activity with no extras.
     */
    class FreeWriteIntentFactory @Inject constructor() : CartIntents {
        override fun createIntent(context: Context): Intent {
            return Intent(context,FreeWritePostActivity::class.java)
        }
    }
}
