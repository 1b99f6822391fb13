package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import bundle.BundleUtils
import app.ui.attrs.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySyroRexWriteBinding
import dialog.MessageDialogBuilder
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.SelectSkinToneDialog
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import app.navigation.NotificationIntentFactory
import pigment.review.SyroRexPhotoViewModel
import pigment.review.SyroRexWriteViewModel
import syrorex.PigmentProductEntity
import skintone.guide.SkinToneGuideViewModel

@AndroidEntryPoint
class SyroRexWriteActivity : SyroRexWriteActivityBase() {

    lateinit var binding: ActivitySyroRexWriteBinding
    val syroRexPhotoViewModel by viewModels<SyroRexPhotoViewModel>()
    private val selectSkinToneViewModel by viewModels<SkinToneGuideViewModel>()
    override var screenName: String? = "pigment_write"
    private val syroRexWriteViewModel by viewModels<SyroRexWriteViewModel>()

    /**
     * Each dialog is created once per activity instance and reused. The isAdded checks guard
     * against showing it twice.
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

    override fun getToolbar(): Toolbar = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any observer below runs, because they all write to it.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_pigment_review_write
        )
        // A lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        binding.root.applyInsetsPadding()

        setupToolbar()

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
        syroRexPhotoViewModel.loginPromptAction.observe(this) { action ->
            if (action) {
                binding.setImageReviewSelected(true)
                syroRexPhotoViewModel.setUploadEnabled(false)
                syroRexPhotoViewModel.setDeleting(false)
            }
        }
    }

    fun observeSelectedData() {
        syroRexPhotoViewModel.selectedData.observe(this) { data ->

            binding.setTextReviewSelected(syroRexPhotoViewModel.getToggleEnable())
            // When the toggle is off, upload and deleting are both cleared and the temp-save
            // button is hidden. When it is on, upload is enabled and temp save is shown greyed
            // out.
            if (syroRexPhotoViewModel.getToggleEnable().not()) {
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
        syroRexPhotoViewModel.productSearchEnable.observe(this) {
            binding.setProductSearchSelected(it)
        }
    }

    fun observeEditEnabled() {
        syroRexPhotoViewModel.deleting.observe(this) { enabled ->
            binding.setCompleteSelected(enabled)
        }
    }

    fun observeCloseWithSkinTone() {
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
                dismissSkinToneDialog()

                // The dialog can't be cancelled, so the user must either restore the saved review
                // or discard it.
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
                                review.price,
                                review.imageUrl,
                            )
                        )
                        // Only the saved skin tone is restored. The entity's second field is left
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
                        // The temp review is deleted before the picker is shown, because
                        // showSkinToneDialog skips itself while tempReview still holds a value.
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
            // The point dialog opens only when there are points to earn, they haven't been checked
            // yet and the dialog isn't already attached. The isAdded check matters because calling
            // showNow on a fragment that is already added throws. In every other case, submitting
            // is turned on directly.
            if (it.pointAmount != 0 && !syroRexPhotoViewModel.isPointChecked() && !selectSyroRexPhotoDialog.isAdded) {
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
            // A null value counts as false here. Unless product search or deleting is currently
            // true, submitting changes leave the toolbar button alone.
            if (syroRexPhotoViewModel.productSearchEnable.value != true &&
                syroRexPhotoViewModel.deleting.value != true
            )
                return@observe

            if (it) {
                showTempSaveButton()
            } else {
                disableTempSaveButton()
            }
        }
    }

    fun observeSkinToneValidation() {
        syroRexPhotoViewModel.validation.observe(this) {
            // The validated skin tone is pushed into the guide model first, then the submit state
            // is recomputed.
            selectSkinToneViewModel.setSkinToneData(it.getSkinToneEntity())
            updateReviewState()
        }
    }

    private fun observeErrorEvent() {
        // getContentIfNotHandled hands each event out once, so observing again does not show the
        // dialog a second time. Error types other than these two are ignored.
        syroRexPhotoViewModel.errorEvent.observe(this) { event ->
            when (event.getContentIfNotHandled()) {
                is SyroRexPhotoViewModel.BlackListError -> {
                    // Both error dialogs close the screen once the user confirms.
                    MessageDialogBuilder(this)
                        .setTitle(R.string.black_list_error_message_title)
                        .setMessage(R.string.black_list_error_message)
                        .setPositiveButton(R.string.check) { _, _, _ ->
                            finish()
                        }.show()
                }

                is SyroRexPhotoViewModel.UploadCountError -> {
                    MessageDialogBuilder(this)
                        .setTitle(R.string.upload_count_error_message_title)
                        .setMessage(R.string.upload_count_error_message)
                        .setPositiveButton(R.string.check) { _, _, _ ->
                            finish()
                        }.show()
                }
            }
        }
    }

    fun observeReviewMoreInfo() {
        syroRexPhotoViewModel.goodEnabled.observe(this) {
            // Only true values open the image rule sheet.
            if (!it) return@observe

            if (!pigmentImageRuleBottomDialog.isAdded) {
                pigmentImageRuleBottomDialog.showNow(
                    supportFragmentManager,
                    null
                )
            }
        }
    }

    fun showTempSaveButton() {
        binding.toolbarWrapper.setFilterButtonWithCallback(
            text = getString(R.string.pigment_review_temp_save),
            textColorResId = ContextCompat.getColor(this, R.color.primary3),
            textSize = 14f,
        ) {
            // Loading is set to false before the click is logged.
            syroRexPhotoViewModel.setLoading(false)
            logTempSaveClick()
        }
    }

    fun disableTempSaveButton() {
        // The grey label has a callback that does nothing, so the button stays visible but inert.
        binding.toolbarWrapper.setFilterButtonWithCallback(
            text = getString(R.string.pigment_review_temp_save),
            textColorResId = ContextCompat.getColor(this, R.color.gray7),
            textSize = 14f,
        ) {
            // no-op
        }
    }

    fun hideTempSaveButton() {
        // Empty text with a no-op callback is what hides the button.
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
        binding.toolbarWrapper.addBackButton()
    }

    fun loadPigmentData() {
        syroRexPhotoViewModel.loadData()
    }

    private fun updateReviewState() {
        syroRexPhotoViewModel.updateSubmitState()
    }

    private fun resetData() {
        syroRexWriteViewModel.reset()
        syroRexPhotoViewModel.resetReview()
    }

    /**
     * Shows the skin tone picker only when it isn't already showing, no skin tone has been picked
     * yet, and no temporarily saved review is waiting for an answer. Every caller depends on these
     * checks, so calling it more than once is harmless.
     */
    private fun showSkinToneDialog() {
        if (selectSkinToneDialog.isAdded.not() &&
            selectSkinToneViewModel.getSkinTone().value == null &&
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
            // Dismiss notification is switched off first, so this close, made to show the restore
            // prompt, skips whatever the dialog reports when it is dismissed.
            selectSkinToneDialog.setNotifyOnDismiss(false)
            selectSkinToneDialog.dismiss()
        }
    }

    class IntentFactory @Inject constructor() :
        NotificationIntentFactory {
        override fun createIntent(context: Context): Intent {
            // The intent carries no extras. The screen loads its own data in onCreate.
            return Intent(context, SyroRexWriteActivity::class.java)
        }
    }
}
