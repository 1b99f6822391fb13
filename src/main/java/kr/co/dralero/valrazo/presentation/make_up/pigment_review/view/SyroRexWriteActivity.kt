/*
 * Runs the screen for writing a pigment review with photos, driving the UI from LiveData in two
 * view models and a skin-tone guide model. onCreate inflates the layout, starts validation through
 * loadPigmentData, then registers one observer per stream. When validation arrives, its skin tone
 * goes into the guide model and any temporarily saved review is loaded. A saved review opens a
 * restore prompt; otherwise the skin-tone sheet opens. The upload, deleting and submitting flags
 * together decide whether the toolbar's temporary-save button is hidden, grey or active.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import bundle.BundleUtils
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySyroRexWriteBinding
import dialog.DelegatingDialog as MessageDialogBuilder
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.AskListIntent as SelectSkinToneDialog
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import app.navigation.NotificationIntentFactory
import pigment.review.SyroRexPhotoViewModel
import pigment.review.SyroRexWriteViewModel
import syrorex.PigmentProductEntity
import skintone.guide.SkinToneGuideViewModel

/**
 * Hilt injection is what lets the viewModels delegates below build these view models, and the
 * injected IntentFactory is nested at the end of the class.
 */
@AndroidEntryPoint
class SyroRexWriteActivity : SyroRexWriteActivityBase() {

    /**
     * Assigned in onCreate, so the toolbar getter and every observer need onCreate to run first;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySyroRexWriteBinding
    val syroRexPhotoViewModel by viewModels<SyroRexPhotoViewModel>()
    private val selectSkinToneViewModel by viewModels<SkinToneGuideViewModel>()
    override var screenName: String? = "pigment_write"
    private val syroRexWriteViewModel by viewModels<SyroRexWriteViewModel>()

    /**
     * Each lazy sheet is created once per activity instance and reused, so callers check isAdded
     * before showing it again.
     */
    val selectSkinToneDialog by lazy {
        SelectSkinToneDialog.newInstance(
            getString(R.string.select_product_for_pigment_review),
            true,
            "select_product_pigment_review_btn"
        )
    }

    val selectSyroRexPhotoDialog by lazy {
        PointCheckBottomDialogFragment.newInstance()
    }

    val pigmentImageRuleBottomDialog by lazy {
        PigmentImageRuleBottomDialog.newInstance()
    }

    /**
     * Reads through binding, so the base class can only use this once setContentView has run.
     */
    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_pigment_review_write
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        binding.root.applyInsetsPadding()

        setupToolbar()

        // Validation starts before any observer is registered. The observers still get the latest
        // values because LiveData delivers them once the activity becomes active.
        loadPigmentData()

        observeTempReview()

        observeSelectedData()

        observeLoginAction()

        observePhotoCount()

        observeCloseWithSkinTone()

        observeSyroRexEnable()

        observeEditEnabled()

        observeSkinToneValidation()

        observeErrorEvent()

        observeReviewMoreInfo()

        observeTempSaveEnabled()
    }

    private fun observeLoginAction() {
        // Only a true value acts: the image-review state is selected, while upload and deleting
        // are both switched off.
        syroRexPhotoViewModel.loginPrompt.observe(this) { action ->
            if (action == true) {
                binding.setImageReviewSelected(true)
                syroRexPhotoViewModel.setUploadEnabled(false)
                syroRexPhotoViewModel.setDeleting(false)
            }
        }
    }

    fun observeSelectedData() {
        // The emitted product is ignored; whether the selected product has photos decides the
        // branch. With no photos, upload and deleting go off and the save button is hidden. With
        // photos, upload goes on and the save button shows in its grey, inert form.
        syroRexPhotoViewModel.selectedProduct.observe(this) { data ->

            binding.setTextReviewSelected(syroRexPhotoViewModel.hasSelectedProductPhotos())
            if (syroRexPhotoViewModel.hasSelectedProductPhotos().not()) {
                syroRexPhotoViewModel.setUploadEnabled(false)
                syroRexPhotoViewModel.setDeleting(false)
                hideTempSaveButton()

            } else {
                syroRexPhotoViewModel.setUploadEnabled(true)
                disableTempSaveButton()

            }
        }
    }

    private fun observeSyroRexEnable() {
        // Mirrors the upload flag onto the layout's product-search selection, so the observer
        // above also restyles that control.
        syroRexPhotoViewModel.uploadEnabled.observe(this) {
            binding.setProductSearchSelected(it)
        }
    }

    fun observeEditEnabled() {
        syroRexPhotoViewModel.deleting.observe(this) { enabled ->
            binding.setCompleteSelected(enabled)
        }
    }

    fun observeCloseWithSkinTone() {
        // A true validity result reopens the skin-tone sheet, subject to the guards in
        // showSkinToneDialog.
        syroRexWriteViewModel.validLive.observe(this) { valid ->
            if (valid) {
                showSkinToneDialog()
            }
        }
    }

    // Offers to restore a temporarily saved review, otherwise asks for the skin tone
    private fun observeTempReview() {
        syroRexPhotoViewModel.tempReview.observe(this) { review ->

            if (review != null) {
                // The sheet is closed first so the restore prompt is the only thing on screen.
                dismissSkinToneDialog()

                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(
                        getString(R.string.temp_pigment_review_check_title)
                            .format(review.productName)
                    )
                    .setPositiveButton(
                        R.string.valrazo_yes
                    ) { _, _ ->
                        syroRexPhotoViewModel.setSelectedProduct(
                            PigmentProductEntity(
                                review.productId,
                                review.productName,
                                review.productBrand,
                                review.productImageUrl,
                            )
                        )
                        // Only the saved tone is carried over; the entity's second field stays
                        // null.
                        selectSkinToneViewModel.setSkinToneData(SkinToneEntity(review.skinTone, null))

                        EventTracker.logEvent(
                            this,
                            EventLogger.LogEvent.UI_CLICK,
                            BundleUtils.bundleOf("ui_name" to "load_temp_stored_pigment_review")
                        )

                    }.setNegativeButton(
                        R.string.valrazo_no
                    ) { _, _ ->
                        syroRexPhotoViewModel.deleteTempReview()
                        showSkinToneDialog()
                        resetData()
                    }.show()
            } else {
                showSkinToneDialog()
            }
        }
    }

    fun observePhotoCount() {
        syroRexPhotoViewModel.point.observe(this) {
            // Null-safety matters here: a null point makes pointPerImage null, and null != 0 is
            // true, so the photo dialog opens. For example, pointPerImage 0 skips the dialog and
            // sets submitting to true instead.
            if (it?.pointPerImage != 0 && syroRexPhotoViewModel.submitting.value != true && !selectSyroRexPhotoDialog.isAdded) {
                selectSyroRexPhotoDialog.showNow(
                    this@SyroRexWriteActivity.supportFragmentManager,
                    null
                )
            } else {
                syroRexPhotoViewModel.setSubmitting(true)
            }
        }
    }

    fun observeTempSaveEnabled() {
        syroRexPhotoViewModel.submitting.observe(this) {
            // The button is only touched while upload or deleting is true. With both off, the
            // hidden state from observeSelectedData stays.
            if (syroRexPhotoViewModel.uploadEnabled.value != true &&
                syroRexPhotoViewModel.deleting.value != true
            )
                return@observe

            if (it == true) {
                showTempSaveButton()
            } else {
                disableTempSaveButton()
            }
        }
    }

    fun observeSkinToneValidation() {
        syroRexPhotoViewModel.validation.observe(this) {
            // The validated skin tone is pushed into the guide model first, then the temporarily
            // saved review is loaded.
            selectSkinToneViewModel.setSkinToneData(it?.skinTone)
            updateReviewState()
        }
    }

    private fun observeErrorEvent() {
        // Each error is read through getContentIfNotHandled. Both known states show a dialog whose
        // confirm button closes the activity, and any other content is ignored.
        syroRexPhotoViewModel.errorState.observe(this) { event ->
            when (event.getContentIfNotHandled()) {
                is SyroRexPhotoViewModel.LoginRequiredState -> {
                    MessageDialogBuilder(this)
                        .setTitle(R.string.black_list_error_message_title)
                        .setMessageRes(R.string.black_list_error_message)
                        .setPositiveButtonRes(R.string.check) { _, _, _ ->
                            finish()
                        }.show()
                }

                is SyroRexPhotoViewModel.NotAllowedState -> {
                    MessageDialogBuilder(this)
                        .setTitle(R.string.upload_count_error_message_title)
                        .setMessageRes(R.string.upload_count_error_message)
                        .setPositiveButtonRes(R.string.check) { _, _, _ ->
                            finish()
                        }.show()
                }
            }
        }
    }

    fun observeReviewMoreInfo() {
        syroRexPhotoViewModel.goodEnabled.observe(this) {
            // A false or null value does nothing, and the isAdded check stops the rules sheet from
            // being added twice.
            if (it != true) return@observe

            if (!pigmentImageRuleBottomDialog.isAdded) {
                pigmentImageRuleBottomDialog.showNow(
                    supportFragmentManager,
                    null
                )
            }
        }
    }

    /**
     * The active form, in primary3 colour, is the only one whose click does anything: it updates
     * the photo model and logs the click.
     */
    fun showTempSaveButton() {
        binding.toolbarWrapper.setFilterButtonWithCallback(
            text = getString(R.string.pigment_review_temp_save),
            textColor = ContextCompat.getColor(this, R.color.primary3),
            textSize = 14f,
        ) {
            syroRexPhotoViewModel.setLoading4(false)
            logTempSaveClick()
        }
    }

    /**
     * The same label in gray7 with an empty click handler, so the button is visible but does
     * nothing.
     */
    fun disableTempSaveButton() {
        binding.toolbarWrapper.setFilterButtonWithCallback(
            text = getString(R.string.pigment_review_temp_save),
            textColor = ContextCompat.getColor(this, R.color.gray7),
            textSize = 14f,
        ) {
            // no-op
        }
    }

    fun hideTempSaveButton() {
        // Empty text with an empty callback is how the button is hidden.
        binding.toolbarWrapper.setFilterButton("") {}
    }

    fun logTempSaveClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            BundleUtils.bundleOf("ui_name" to "temp_review_save")
        )
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.setTitle(getString(R.string.pigment_review_write_title))
        binding.toolbarWrapper.setBackButton()
    }

    fun loadPigmentData() {
        // Its result comes back through the validation LiveData, handled in
        // observeSkinToneValidation.
        syroRexPhotoViewModel.validateSyroRex()
    }

    private fun updateReviewState() {
        syroRexPhotoViewModel.loadTempReview()
    }

    private fun resetData() {
        syroRexWriteViewModel.resetSelection()
        syroRexPhotoViewModel.resetReview()
    }

    private fun showSkinToneDialog() {
        // All three guards must hold: the sheet is not showing, no tone is chosen yet, and no
        // saved review is pending. A pending review gets the restore prompt instead.
        if (selectSkinToneDialog.isAdded.not() &&
            selectSkinToneViewModel.skinTone.value == null &&
            syroRexPhotoViewModel.tempReview.value == null
        ) {
            selectSkinToneDialog.showNow(
                this@SyroRexWriteActivity.supportFragmentManager,
                null
            )
        }
    }

    private fun dismissSkinToneDialog() {
        if (selectSkinToneDialog.isAdded) {
            // Closed to show the restore prompt; the sheet reports nothing when it is dismissed.
            selectSkinToneDialog.dismiss()
        }
    }

    class IntentFactory @Inject constructor() :
        NotificationIntentFactory {
        /**
         * Builds a plain explicit intent with no extras, so the screen always starts from
         * validation.
         */
        override fun createIntent(context: Context): Intent {
            return Intent(context, SyroRexWriteActivity::class.java)
        }
    }
}
