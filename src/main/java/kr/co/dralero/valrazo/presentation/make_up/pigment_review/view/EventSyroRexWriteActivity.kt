/*
 * Runs the event review-writing screen through four activity-scoped view models: one validates the
 * user and records the giveaway, one holds the skin tone, one handles the product, photos and
 * draft review, and one holds the photo point. onCreate registers every observer before it calls
 * validateUser. The validation result either opens the skin-tone dialog or enables the text
 * section, and then a saved draft is loaded. A found draft can be restored or discarded. Once the
 * login prompt reports true, the giveaway is recorded and the completion view is shown.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.databinding.EventSyroRexWriteBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.AskListIntent as SkinToneSelectionDialogFragment
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import app.navigation.AccountIntentFactory
import syrorex.PigmentProductEntity
import javax.inject.Inject
import skintone.guide.SkinToneGuideViewModel
import app.screen.MviBaseViewModel
import pigment.review.SyroRexPhotoViewModel
import pigment.review.SyroRexWriteViewModel
import pigment.review.EventSyroRexWriteViewModel

@AndroidEntryPoint
class EventSyroRexWriteActivity : Hilt_EventSyroRexWriteActivity() {
    val writeViewModel: EventSyroRexWriteViewModel by viewModels()
    private val skinToneViewModel: SkinToneGuideViewModel by viewModels()
    val syroRexViewModel: SyroRexPhotoViewModel by viewModels()
    val productViewModel: SyroRexWriteViewModel by viewModels()

    /**
     * The dialog is lazy, so one instance is shared, and the isAdded checks below refer to that
     * single dialog.
     */
    val skinToneDialog: SkinToneSelectionDialogFragment by lazy {
        SkinToneSelectionDialogFragment.newInstance(
            getString(R.string.event_pigment_review_skin_tone_bottom_btn),
            true,
            "personal_color_selection"
        )
    }
    val infoDialog by lazy { EventPigmentImageUploadDialogFragment.newInstance() }

    lateinit var binding: EventSyroRexWriteBinding
        private set

    /**
     * Builds an explicit intent for this activity wherever an AccountIntentFactory is injected.
     */
    class IntentFactory @Inject constructor() : AccountIntentFactory {
        override fun createIntent(context: Context): Intent =
            Intent(context, EventSyroRexWriteActivity::class.java)
    }

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_event_pigment_review_write
        )
        binding.lifecycleOwner = this
        binding.root.applyInsetsPadding()

        setupToolbar()
        enableReviewMode()
        // Observers are attached before loadSkinTones, so the first validation result reaches an
        // observer that is already registered.
        observeViewModels()
        loadSkinTones()
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(getString(R.string.pigment_review_write_title))
        binding.toolbar.setBackButton()
    }

    fun enableReviewMode() {
        syroRexViewModel.uploading = true
    }

    private fun observeViewModels() {
        observeSkinToneViewModel()
        observeWriteState()
        observeSyroRex()
        observeLoading()
        observeInfoDialog()
        observeProgress()
        observeSubmit()
        observeErrorMessages()
        observeTempReview()
    }

    fun observeSkinToneViewModel() {
        // A true result opens the skin-tone dialog. Any other result, including null, shows the
        // text section and pushes the stored skin tone into the guide view model. The draft review
        // is loaded in both cases.
        writeViewModel.validated.observe(this) { skinToneSelected ->
            if (skinToneSelected == true) {
                showSkinToneDialogIfNeeded()
            } else {
                setSubmitEnabled(true)
                skinToneViewModel.setSkinToneData(writeViewModel.skinTone)
            }
            refreshSyroRex()
        }
    }

    fun refreshSyroRex() {
        syroRexViewModel.loadTempReview()
    }

    private fun observeWriteState() {
        // The emitted value is ignored. Each emission copies a non-null skin tone into
        // writeViewModel and shows the text section.
        skinToneViewModel.loading.observe(this) { updated ->
            skinToneViewModel.skinTone.value
                ?.also {
                    writeViewModel.skinTone = it
                    setSubmitEnabled(true)
                }
        }
    }

    fun observeSyroRex() {
        syroRexViewModel.selectedProduct.observe(this) {
            // Photo state drives the sections. With no photos, the text section is shown, upload
            // is disabled and deleting is off. With photos, the text section is hidden and upload
            // is enabled.
            setSubmitEnabled(!syroRexViewModel.hasSelectedProductPhotos())
            if (!syroRexViewModel.hasSelectedProductPhotos()) {
                syroRexViewModel.setUploadEnabled(false)
                syroRexViewModel.setDeleting(false)
            } else {
                syroRexViewModel.setUploadEnabled(true)
            }
        }
    }

    fun observeInfoDialog() {
        // Every emission shows the info dialog unless it is already added. showNow commits at
        // once, so a second emission sees isAdded and skips.
        syroRexViewModel.loadingAlert.observe(this) { show ->
            if (!infoDialog.isAdded) {
                infoDialog.showNow(supportFragmentManager, null)
            }
        }
    }

    fun observeLoading() {
        // uploadEnabled toggles the image section. A null emission would throw at the !!.
        syroRexViewModel.uploadEnabled.observe(this) { isLoading ->
            setLoadingVisible(isLoading!!)
        }
    }

    fun observeProgress() {
        syroRexViewModel.deleting.observe(this) { isDeleting ->
            binding.showSelectProduct = isDeleting
        }
    }

    fun observeTempReview() {
        syroRexViewModel.tempReview.observe(this) { tempReview ->
            if (tempReview != null) {
                dismissSkinToneDialog()
                AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(
                        String.format(getString(R.string.temp_pigment_review_check_title), tempReview.productName)
                    )
                    .setPositiveButton(R.string.valrazo_yes) { _, _ ->
                        syroRexViewModel.setSelectedProduct(
                            PigmentProductEntity(
                                tempReview.productId,
                                tempReview.productName,
                                tempReview.productBrand,
                                tempReview.productImageUrl
                            )
                        )
                        skinToneViewModel.setSkinToneData(
                            SkinToneEntity(
                                tempReview.skinTone,
                                null
                            )
                        )
                    }
                    .setNegativeButton(R.string.valrazo_no) { _, _ ->
                        syroRexViewModel.deleteTempReview()
                        showSkinToneDialogIfNeeded()
                        resetPendingState()
                    }
                    .show()
            } else {
                // With no draft, the skin-tone dialog opens if no tone is chosen.
                showSkinToneDialogIfNeeded()
            }
        }
    }

    private fun resetPendingState() {
        productViewModel.resetSelection()
        syroRexViewModel.clearPoint()
    }

    fun observeSubmit() {
        syroRexViewModel.loginPrompt.observe(this) {
            if (it == true) {
                // The giveaway is recorded with the current photo point. Its callback shows the
                // completion view and turns off upload and deleting, which through the observers
                // above hides the image and select-product sections.
                writeViewModel.recordGiveaway(productViewModel.photoPoint) {
                    binding.showEventComplete = true
                    syroRexViewModel.setUploadEnabled(false)
                    syroRexViewModel.setDeleting(false)
                }
            }
        }
    }

    private fun observeErrorMessages() {
        writeViewModel.errorState.observe(this) { error ->
            if (error.content is MviBaseViewModel.GenericError) {
                showDataReceiveFailDialog()
            }
        }
    }

    fun dismissSkinToneDialog() {
        // Does nothing when the dialog is not added.
        if (skinToneDialog.isAdded) {
            skinToneDialog.dismiss()
        }
    }

    fun loadSkinTones() {
        writeViewModel.validateUser()
    }

    fun setLoadingVisible(isVisible: Boolean) {
        binding.showImageReview = isVisible
    }

    fun setSubmitEnabled(isVisible: Boolean) {
        binding.showTextReview = isVisible
    }

    // Shown only while no skin tone is chosen and no saved draft review is pending
    fun showSkinToneDialogIfNeeded() {
        // For example, if a draft is still held or a tone is already set, the dialog stays closed.
        if (!skinToneDialog.isAdded &&
            skinToneViewModel.skinTone.value == null &&
            syroRexViewModel.tempReview.value == null
        ) {
            skinToneDialog.showNow(supportFragmentManager, null)
        }
    }
}
