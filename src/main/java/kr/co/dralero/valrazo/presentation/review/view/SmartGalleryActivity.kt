/*
 * Hosts a Compose gallery screen for picking review photos and returns the chosen images to its
 * caller. Launch extras, read again in onNewIntent, become an InitData intent for
 * SmartGalleryViewModel, and the view model's events drive the activity: they show a snackbar,
 * open the picker for a photo type, return the result, or close. Picker and editor results reach
 * BitmapManager through onActivityResult, and its callback, registered in onCreate, routes them to
 * handleActivityResult. A result with request code 101 goes on to editSmartImage, and one with 104
 * adds the first edited URI to the view model.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import gallery.GalleryEntryType as GallerySource
import javax.inject.Inject
import kr.co.dralero.valrazo.data.review.model.ReviewWriteImage
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.review.viewmodel.SmartGalleryViewModel
import kr.co.dralero.valrazo.presentation.util.BitmapManager
import app.navigation.ReviewImageIntentFactory
import unnamed.ReviewWriteUploadLimitSnackBar

@AndroidEntryPoint
class SmartGalleryActivity : SmartGalleryBaseActivity() {

    private val viewModel by viewModels<SmartGalleryViewModel>()
    
    /**
     * Created on first use; onActivityResult and registerActivityResultCallback share this one
     * instance, so the callback it stores sees the results it is fed.
     */
    private val photoPickerHelper by lazy { BitmapManager() }
    
    override val toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overrideOpenTransition()
        screenName = "review_write"
        
        setContent {
            // The ripple color has zero alpha, so pressed elements inside the screen show no
            // visible ripple.
            CompositionLocalProvider(LocalIndication provides ripple(color = Color(0x00FFFFFF))) {
                SmartGalleryScreen(viewModel = viewModel)
            }

            // Starts as null, so nothing below runs until the view model emits its first event.
            val event by viewModel.eventFlow.collectAsStateWithLifecycle(initialValue = null)
            event?.let { currentEvent ->
                when (currentEvent) {
                    is SmartGalleryViewModel.Event.ImageSelected ->
                        ReviewWriteUploadLimitSnackBar(
                            key = currentEvent.timestamp,
                            show = true,
                            uploadLimit = currentEvent.index
                        )

                    is SmartGalleryViewModel.Event.ImageTypeSelected -> {
                        // The event's index is logged before the picker opens for the chosen
                        // type's name.
                        logPhotoAddClick(currentEvent.index)
                        launchReviewWrite(currentEvent.type.typeName)
                    }

                    is SmartGalleryViewModel.Event.Reset -> {
                        // Logs completion, then returns the current selection and closes.
                        logGuideComplete()
                        submitSelectedImages()
                    }

                    is SmartGalleryViewModel.Event.Ready -> finish()
                }
            }
        }

        // Runs after setContent and passes the caller's limit and current images to the view
        // model.
        applyIntentExtras(intent)
        registerActivityResultCallback()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        applyIntentExtras(intent)
    }

    /**
     * The close animation is applied after super.finish, so it also covers Event.Ready and
     * submitSelectedImages, which both end here.
     */
    override fun finish() {
        super.finish()
        overrideCloseTransition()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded to BitmapManager first; its stored callback then reaches handleActivityResult.
        photoPickerHelper.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun overrideOpenTransition() {
        // API 34 and up use overrideActivityTransition, and older versions fall back to
        // overridePendingTransition with the same animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_up,
                R.anim.no_anim
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.no_anim
            )
        }
    }

    private fun overrideCloseTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.no_anim,
                R.anim.slide_out_down
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.no_anim,
                R.anim.slide_out_down
            )
        }
    }

    private fun registerActivityResultCallback() {
        photoPickerHelper.setBitmapResult { _, requestCode, resultCode, data ->
            handleActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and results without data are dropped.
        if (data == null || resultCode != RESULT_OK) return

        when (requestCode) {
            101 -> {
                val requestedRequestCode = data.getIntExtra("requestCode", -1)
                val smartPhotoType = data.getStringExtra("smartPhotoType")

                // The inner requestCode extra picks the source. 101 reads a URI list from the
                // extra, which may be null. 102 wraps BitmapManager.cameraUri in a one-element
                // list, or gives an empty list when it is null. Any other value gives an empty
                // list.
                val photoPathArray: ArrayList<Uri>? = when (requestedRequestCode) {
                    101 -> {
                        data.getParcelableArrayListExtra("photoPathArray")
                    }

                    102 -> {
                        BitmapManager.cameraUri?.let { arrayListOf(it) } ?: arrayListOf()
                    }

                    else -> arrayListOf()
                }

                photoPickerHelper.editSmartImage(this, photoPathArray, smartPhotoType)
            }

            104 -> {
                // A missing array ends handling, an empty one adds nothing, and only the first URI
                // is used.
                val photoEditArray =
                    data.getStringArrayExtra("photoEditArray") ?: return

                photoEditArray.getOrNull(0)?.let { editedUri ->
                    viewModel.dispatchIntent(SmartGalleryViewModel.Intent.AddToImage(editedUri))
                }
            }
        }
    }

    /**
     * Copies the view model's current images into the result under photoSmartArray, then finishes
     * with RESULT_OK.
     */
    private fun submitSelectedImages() {
        val resultIntent = Intent().apply {
            putParcelableArrayListExtra(
                "photoSmartArray",
                ArrayList(viewModel.images.value)
            )
        }

        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Absent extras become a limit of 0 and an empty selection, and a new intent re-sends InitData
     * with its own values.
     */
    private fun applyIntentExtras(intent: Intent) {
        viewModel.dispatchIntent(
            SmartGalleryViewModel.Intent.InitData(
                maxSelection = intent.getIntExtra(EXTRA_MAX_SELECTION, 0),
                selectedImages = intent.getParcelableArrayListExtra<ReviewWriteImage>(EXTRA_SELECTED_IMAGES)
                    ?: emptyList()
            )
        )
    }

    /**
     * The type string, which may be null, goes to BitmapManager together with the
     * SMART_REVIEW_WRITE source.
     */
    private fun launchReviewWrite(type: String?) {
        photoPickerHelper.getBitmapFromGalleryWithSmartType(this, type, GallerySource.SMART_REVIEW_WRITE)
    }

    private fun logPhotoAddClick(index: Int) {
        EventTracker.logEvent(
            context = this,
            event = EventLogger.LogEvent.UI_CLICK,
            data = bundleOf(
                "ui_name" to UI_NAME_PHOTO_ADD_BUTTON,
                "index" to index
            )
        )
    }

    private fun logGuideComplete() {
        EventTracker.logEvent(
            context = this,
            event = EventLogger.LogEvent.UI_CLICK,
            data = bundleOf("ui_name" to UI_NAME_GUIDE_PHOTO_ADD_COMPLETED)
        )
    }

    /**
     * Builds the launch intent with the same extra keys that applyIntentExtras reads, copying the
     * list into an ArrayList because the extra call takes one.
     */
    class SmartGalleryIntentFactory @Inject constructor() : ReviewImageIntentFactory {
        override fun openReviewImages(
            context: Context,
            maxCount: Int,
            selectedImages: List<ReviewWriteImage>
        ): Intent {
            return Intent(context, SmartGalleryActivity::class.java).apply {
                putExtra(EXTRA_MAX_SELECTION, maxCount)
                putParcelableArrayListExtra(EXTRA_SELECTED_IMAGES, ArrayList(selectedImages))
            }
        }
    }

    /**
     * The extra keys are shared by the factory and applyIntentExtras; the UI_NAME values are sent
     * as ui_name in the logged click events.
     */
    companion object {
        const val EXTRA_MAX_SELECTION = "extra_max_selection"
        const val EXTRA_SELECTED_IMAGES = "extra_selected_images"

        const val UI_NAME_PHOTO_ADD_BUTTON = "photo_add_btn"
        const val UI_NAME_GUIDE_PHOTO_ADD_COMPLETED = "guide_review_photo_add_completed"
    }
}
