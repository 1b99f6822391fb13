/*
 * Lets the user rate a selected pigment product with one to five stars, write two texts with live
 * character counters, and see one thumbnail for each photo category. Three activity-scoped
 * ViewModels carry the shared state: photo and edit state, rating and texts, and skin tone.
 * onViewCreated installs the click, focus and text listeners first and the LiveData observers
 * after them. When the deleting flag turns true, the screen binds the product, thumbnails, hints
 * and any stored texts, and it registers a back handler. Posting sends the trimmed texts through
 * SyroRexWriteViewModel.submitReview, while the back-press and save paths pass photos, skin tone,
 * rating and texts to submitSyroRex.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PigmentTextReviewBinding
import app.databinding.SelectedPigmentImageBinding
import dialog.ContextDialog
import app.extension.DimensionUtils
import app.image.ImageLoader
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.review.view.FilterImagesBottomSheetFragment
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.hideSoftInput
import kr.co.dralero.valrazo.presentation.util.scrollToViewDelayed
import syrorex.PigmentProductEntity
import syrorex.SyroRexImageEntity
import pigment.review.SyroRexPhotoViewModel
import pigment.review.SyroRexWriteViewModel
import skintone.guide.SkinToneGuideViewModel
import app.image.ImageTransform

/**
 * Every ViewModel comes from activityViewModels, so the photos, rating, texts and edit flag live
 * in the activity's scope. Other fragments of the same activity share them, and they outlive this
 * fragment's view.
 */
@AndroidEntryPoint
class PigmentTextReviewFragment : Hilt_PigmentTextReviewFragment() {

    /**
     * Hilt injects this before the fragment is created. It supplies the application id that is
     * sent with each posted review.
     */
    @Inject
    lateinit var applicationUtil: ApplicationUtil
    /**
     * Assigned in onCreateView. Any member that touches it must run only while the view exists.
     */
    lateinit var binding: PigmentTextReviewBinding
    private val pigmentViewModel by activityViewModels<SyroRexPhotoViewModel>()

    val syroRexViewModel by activityViewModels<SyroRexWriteViewModel>()

    private val guideViewModel by activityViewModels<SkinToneGuideViewModel>()

    /**
     * Created enabled, but it has no effect until onEditModeChanged adds it to the dispatcher. It
     * is removed again when edit mode ends and in onDetach.
     */
    val backPressedCallback: OnBackPressedCallback = (object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The texts are copied into the ViewModel first, so that choosing yes in the dialog
            // submits what is on screen.
            saveEditTexts()

            // A null deleting value counts as not in edit mode. The dialog appears only when at
            // least one photo exists and isSubmitting is set; otherwise the activity closes at
            // once.
            if (isEditMode() == true) {
                if (hasReviewItems() && pigmentViewModel.isSubmitting) {
                    showTempSaveDialog()
                } else {
                    finishActivity()
                }
            }
        }
    })

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * There are three outcomes. Yes submits the current data and then finishes, no deletes the
     * temp review and then finishes, and cancel leaves the screen as it is.
     */
    private fun showTempSaveDialog() {
        ContextDialog(requireContext())
            .setMessageRes(R.string.temp_pigment_review_save_info)
            .setNeutralButtonRes(R.string.valrazo_yes) { _, _, _ ->
                submitReview()
                finishActivity()
            }
            .setNegativeButtonRes(R.string.valrazo_no) { _, _, _ ->
                deleteTempReview()
                finishActivity()
            }
            .setPositiveButtonRes(R.string.cancel) { _, _, _ ->
            }
            .show()
    }

    /**
     * Returns null before deleting has any value, which is why callers compare the result with
     * true.
     */
    private fun isEditMode(): Boolean? {
        return pigmentViewModel.deleting.value
    }

    private fun deleteTempReview() {
        pigmentViewModel.deleteTempReview()
    }

    private fun showTempSaveToast() {
        context?.let { ToastUtils.showToast(it, R.string.pigment_review_temp_save_complete) }
    }

    /**
     * Empties the ViewModel selection, the point, the rating and both fields. setRating(0) also
     * resets the ViewModel's selected count.
     */
    private fun clearReview() {
        syroRexViewModel.resetSelection()
        pigmentViewModel.clearPoint()
        setRating(0)
        binding.goodReviewEditText.text = ""
        binding.badReviewEditText.text = ""
    }

    /**
     * False when the photo list is null or empty.
     */
    private fun hasReviewItems(): Boolean {
        return (getPhotos()?.size ?: 0) > 0
    }

    private fun getPhotos(): List<SyroRexImageEntity>? {
        return syroRexViewModel.photosLive.value
    }

    private fun hideKeyboard() {
        binding.goodReviewEditText.contentEdit.hideSoftInput(requireActivity())
        binding.badReviewEditText.contentEdit.hideSoftInput(requireActivity())
    }

    /**
     * The five star views map to 1 through 5, and any other view gives 0, which clears the rating.
     */
    private fun onRatingClick(view: View) {
        val rating = when (view) {
            binding.ratingSelection.ratingStar1 -> 1
            binding.ratingSelection.ratingStar2 -> 2
            binding.ratingSelection.ratingStar3 -> 3
            binding.ratingSelection.ratingStar4 -> 4
            binding.ratingSelection.ratingStar5 -> 5
            else -> 0
        }
        setRating(rating)
    }

    /**
     * Keeps the ViewModel's selected count and the star row in step, so both must go through this
     * method.
     */
    fun setRating(rating: Int) {

        syroRexViewModel.setSelectedCount(rating)
        binding.ratingSelection.setRating(rating)
    }

    /**
     * submitReview and the back-press path read these trimmed copies, so this must run before
     * either of them.
     */
    fun saveEditTexts() {
        syroRexViewModel.goodText =
            binding.goodReviewEditText.contentEdit.text.toString().trim()
        
        syroRexViewModel.badText =
            binding.badReviewEditText.contentEdit.text.toString().trim()
        
    }

    /**
     * Returns silently when there are no photos or no skin tone. A missing rating is sent as 0.
     */
    private fun submitReview() {
        val photos = getPhotos()
        if (photos == null) {
            return
        }
        val skinTone = guideViewModel.skinTone.value ?: return
        pigmentViewModel.submitSyroRex(
            photos,
            skinTone.code,
            syroRexViewModel.selectedCountLive.value ?: 0,
            syroRexViewModel.goodText,
            syroRexViewModel.badText
        )
    }

    /**
     * Turns edit mode on through setDeleting(true), and the deleting observer then rebinds the
     * screen. Uploading is switched off and the texts are saved before that happens.
     */
    private fun onWriteAgainClick(view: View) {
        hideKeyboard()
        pigmentViewModel.setUploadEnabled(false)
        pigmentViewModel.setDeleting(true)
        saveEditTexts()
    }

    /**
     * Gaining focus scrolls the field into view after 100 ms and counts as valid. Losing focus
     * checks the minimum length, and the message shows only for a non-empty invalid field, so
     * leaving an empty field is silent.
     */
    private fun onContentFocusChange(view: View, hasFocus: Boolean) {
        val length: Int = (view as? EditText)?.length() ?: 0
        val valid = if (hasFocus) {
            binding.scrollView.scrollToViewDelayed(binding.goodReviewEditText.root, 100L)
            true
        } else {
            isFirstTextValid()
        }

        if (!valid && length > 0) {
            showTextInvalidMessage()
        }
    }


    /**
     * Mirrors onContentFocusChange for the second field, scrolling to its own root and checking it
     * with isSecondTextValid.
     */
    private fun onSecondContentFocusChange(view: View, hasFocus: Boolean) {
        val length: Int = (view as? EditText)?.length() ?: 0
        val valid = if (hasFocus) {
            binding.scrollView.scrollToViewDelayed(binding.badReviewEditText.root, 100L)
            true
        } else {
            isSecondTextValid()
        }

        if (!valid && length > 0) {
            showTextInvalidMessage()
        }
    }

    private fun observeLoading() {
        syroRexViewModel.loadingState.observe(viewLifecycleOwner) {
            applyLoadingState(it)
        }
    }

    /**
     * Blocks clicks on the upload button while loading. The loading flag reaches the layout
     * through the isGoodReview variable.
     */
    private fun applyLoadingState(loading: Boolean) {
        binding.uploadLayout.uploadButton.isClickable = !loading
        binding.isGoodReview = loading
    }

    /**
     * Runs for every rating change. The submit state is always recomputed, but saving is enabled
     * only for a rating above zero.
     */
    private fun onReviewCountChanged(count: Int) {
        updateSubmitState()
        if (count > 0) {
            enableSave()
        }
    }

    /**
     * Whatever value loading4 emits, this acts only in edit mode with at least one photo. It
     * stores the texts, submits, shows a toast and then turns submit off.
     */
    private fun onTempSaveRequested(requested: Boolean) {
        if (isEditMode() == true && hasReviewItems()) {
            saveEditTexts()
            submitReview()
            showTempSaveToast()
            setSubmitEnabled(false)
        }
    }

    private fun observeEditMode() {
        pigmentViewModel.deleting.observe(viewLifecycleOwner) {
            onEditModeChanged(it == true)
        }
    }

    /**
     * Entering edit mode binds the product, thumbnails, reward hint, placeholders, length and
     * stored texts. The back callback is tied to viewLifecycleOwner, so the dispatcher drops it
     * when the view is destroyed.
     */
    private fun onEditModeChanged(editMode: Boolean) {
        if (editMode) {
            bindReviewData()
            bindProductImages()
            updateRatingState()
            bindProductNames()
            bindMaxLength()
            bindTextFields()
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressedCallback
            )
            setPostClickListener()
        } else {
            // remove callbacks
            backPressedCallback.remove()
        }
    }

    private fun onHelpClick(view: View) {
        hideKeyboard()
        showHelpSheet()
    }

    /**
     * showNow adds the sheet at once to the activity's fragment manager, without a tag.
     */
    private fun showHelpSheet() {
        FilterImagesBottomSheetFragment().showNow(
            requireActivity().supportFragmentManager,
            null
        )
    }

    /**
     * Submit enablement is kept in the ViewModel's photo-count visibility flag.
     */
    private fun setSubmitEnabled(isEnable: Boolean) {
        pigmentViewModel.setPhotoCountVisible(isEnable)
    }

    private fun setCloseClickListener() {
        binding.selectProductText.setOnClickListener { onResetClick(it) }
    }

    /**
     * With photos selected, a dialog that cannot be cancelled forces a choice: confirm resets, and
     * cancel keeps everything. With no photos, the reset happens at once.
     */
    private fun onResetClick(view: View) {
        hideKeyboard()
        if (syroRexViewModel.photosLive.value?.size ?: 0 > 0) {
            AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setMessage(getString(R.string.change_product_review_notice))
                .setPositiveButton(R.string.change_product_review_complete) { dialog, which -> resetReview() }
                .setNegativeButton(R.string.cancel) { dialog, which -> onDialogCancel() }
                .show()
        } else {
            resetReview()
        }
    }

    private fun onDialogCancel() {}

    /**
     * The ViewModel state is reset before the local rating and text fields are cleared.
     */
    private fun resetReview() {
        pigmentViewModel.resetReview()
        clearReview()
    }

    fun bindReviewData() {
        binding.product =
            pigmentViewModel.selectedProduct.value
    }

    /**
     * Rebuilds the row from scratch: one square for each category, in category order, showing the
     * first photo whose category code matches, and categories without a photo are skipped. For
     * example, a 1080 px root with 48 px padding and 24 px spacing gives (1080 − 96 − 48) / 3 =
     * 312 px squares.
     */
    fun bindProductImages() {
        val binding = binding
        binding.selectedPigmentImageLayout.removeAllViews()

        // Image size so that a row holds the given number of images between the paddings and spacings
        val imageSize = (binding.selectedPigmentImageLayout.rootView.run { measuredWidth - horizontalPadding * 2 - itemSpacing * 2 } / IMAGE_COLUMN_COUNT)

        val categories: List<PigmentCategoryGuideEntity>? =
            syroRexViewModel.categories.value

        categories?.forEachIndexed { index, category ->
            syroRexViewModel.photosLive.value?.firstOrNull { photo ->
                photo.category.code == category.code
            }?.let { photo ->
                SelectedPigmentImageBinding.inflate(LayoutInflater.from(requireContext()))
                    .apply {
                        setImageUrl(photo.category.guide.text)
                        mProductImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        ImageLoader.load(
                            mProductImage,
                            photo.filePath,
                            ImageTransform.RoundedCornersTransform(DimensionUtils.dpToPx(4))
                        )
                    }.run {
                        root.apply {
                            // A view inflated without a parent has no layout params, so the square
                            // size is set here. Every entry except the last category's also gets a
                            // right margin of itemSpacing.
                            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams(imageSize, imageSize))
                            categories.let {
                                if (index < it.size - 1){
                                    (layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, itemSpacing, 0)
                                }
                            }
                        }
                        binding.selectedPigmentImageLayout.addView(root)
                    }
            }
        }


    }

    /**
     * If a temp review exists, its rating and both texts are restored. If not, the fields stay as
     * they are.
     */
    fun bindTextFields() {
        pigmentViewModel.tempReview.value?.also {
            setRating(it.rating)
            binding.goodReviewEditText.text = it.goodText
            binding.badReviewEditText.text = it.badText
        }
    }

    fun setPostClickListener() {
        binding.setClickListener { onPostClick(it) }
    }

    fun hideSecondaryLabel() {
        binding.badReviewEditText.layoutDivider.visibility = View.GONE
    }

    /**
     * The completion event is logged only when uploading is false.
     */
    fun logPigmentWriteComplete() {
        if (!pigmentViewModel.uploading) {
            EventTracker.logEvent(requireContext(), EventLogger.LogEvent.PIGMENT_WRITE_COMPLETE)
        }
    }


    /**
     * One listener is shared by all five stars, and onRatingClick tells them apart by comparing
     * the view.
     */
    val ratingClickListener = View.OnClickListener { onRatingClick(it) }

    fun setRatingTitle() {
        binding.ratingSelection.apply {
            ratingTitleText.text = requireContext().getString(R.string.pigment_review_rating_title)
        }
    }

    /**
     * Checks the raw, untrimmed field text, although the text that gets submitted is trimmed.
     */
    fun isSecondTextValid(): Boolean {
        return syroRexViewModel.isMinLengthMet(
            binding.badReviewEditText.contentEdit.text.toString()
        )
    }

    /**
     * The ViewModel's minTextLength is passed as the argument to the message format.
     */
    fun showTextInvalidMessage(): Unit {
        requireContext().let {
            ToastUtils.showMessageToast(
                it,
                getString(
                    R.string.review_text_invalid_more,
                    syroRexViewModel.minTextLength
                )
            )
        }
    }

    /**
     * Like isSecondTextValid, this checks the untrimmed text of the first field.
     */
    fun isFirstTextValid(): Boolean {
        return syroRexViewModel.isMinLengthMet(
            binding.goodReviewEditText.contentEdit.text.toString()
        )
    }

    fun isWriteEnabled(): Boolean = syroRexViewModel.hasSelectedCount()

    /**
     * Valid only when a rating is selected and both fields reach the minimum length.
     */
    fun updateSubmitState() {
        binding.isValid = (isWriteEnabled() && isFirstTextValid() && isSecondTextValid())
    }

    /**
     * Does nothing while isSubmitting is set, so a submission in progress is never re-enabled from
     * here.
     */
    fun enableSave(): Unit {
        if (!pigmentViewModel.isSubmitting) {
            setSubmitEnabled(true)
        }
    }

    fun bindMaxLength() {
        binding.selectedIndex = syroRexViewModel.minTextLength
    }

    fun observeSaveState() {
        // Any emission, whether true, false or null, reaches onTempSaveRequested, which applies
        // its own checks.
        pigmentViewModel.loading4.observe(viewLifecycleOwner) { onTempSaveRequested(it == true) }
    }

    fun observeReviewCount() {
        syroRexViewModel.selectedCountLive.observe(viewLifecycleOwner) {
            onReviewCountChanged(it)
        }
    }

    fun setRatingClickListeners() {
        binding.ratingSelection.ratingStar1.setOnClickListener(ratingClickListener)
        binding.ratingSelection.ratingStar2.setOnClickListener(ratingClickListener)
        binding.ratingSelection.ratingStar3.setOnClickListener(ratingClickListener)
        binding.ratingSelection.ratingStar4.setOnClickListener(ratingClickListener)
        binding.ratingSelection.ratingStar5.setOnClickListener(ratingClickListener)
    }

    /**
     * Each counter starts at zero out of maxTextLength and gets its own watcher, bound to its own
     * field and counter.
     */
    fun setCounterWatchers() {
        binding.goodReviewEditText.counterText.apply {

            val contentEditText = binding.goodReviewEditText.contentEdit
            text = getString(
                R.string.review_text_counter_format_zero,
                0,
                syroRexViewModel.maxTextLength
            )

            contentEditText.addTextChangedListener(
                TextCounterWatcher(
                    contentEditText,
                    this
                )
            )
        }

        binding.badReviewEditText.counterText.apply {

            val contentEditText = binding.badReviewEditText.contentEdit
            text = getString(
                R.string.review_text_counter_format_zero,
                0,
                syroRexViewModel.maxTextLength
            )

            contentEditText.addTextChangedListener(
                TextCounterWatcher(
                    contentEditText,
                    this
                )
            )
        }
    }

    fun setHelpClickListener() {
        binding.reviewNoticeLayout.setOnClickListener { onHelpClick(it) }
    }

    fun setWriteAgainListener() {
        binding.changeImageText.setOnClickListener { onWriteAgainClick(it) }
    }

    fun setFocusListeners() {
        binding.goodReviewEditText.contentEdit.setOnFocusChangeListener { view, hasFocus ->
            onContentFocusChange(view, hasFocus)
        }

        binding.badReviewEditText.contentEdit.setOnFocusChangeListener { view, hasFocus ->
            onSecondContentFocusChange(view, hasFocus)
        }
    }

    /**
     * If the product detail has not loaded, both hints are set to null.
     */
    fun bindProductNames() {
        binding.goodReviewEditText.apply {
            val placeholder = syroRexViewModel.productDetailLive.value?.placeholderGoodText
            hint = placeholder
        }

        binding.badReviewEditText.apply {
            val secondaryPlaceholder = syroRexViewModel.productDetailLive.value?.placeholderBadText
            hint = secondaryPlaceholder
        }
    }


    /**
     * Created lazily on the main looper, so trims posted from the watchers run on the UI thread.
     * onDetach clears its pending messages.
     */
    val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Keeps one field's counter, length limit and submit state in step with each edit.
     */
    inner class TextCounterWatcher(
        val editText: EditText,
        val counterText: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * The value from remainingCharacters is used as the end index of the text that is kept,
         * and the cursor is placed there. setText runs afterTextChanged again, which refreshes the
         * counter for the shorter text.
         */
        private fun trimToMaxLength() {
            val cutIndex: Int =
                syroRexViewModel.remainingCharacters(editText.text.toString())
            val trimmed = editText.text.toString().substring(0, cutIndex)
            editText.setText(trimmed)
            editText.setSelection(cutIndex)
        }

        /**
         * Over-long text is not changed inside this callback. The trim is posted 50 ms later, and
         * this pass still counts the text before the trim.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            if (syroRexViewModel.isTextTooLong(s.toString())) {
                mainHandler.postDelayed({ trimToMaxLength() }, 50)
            }

            val len = syroRexViewModel.countCharacters(s.toString())
            // Zero uses the plain format, and any other count is parsed as HTML. updateSubmitState
            // runs for every count, so emptying a field also recomputes submit state here.
            if (len == 0) {
                counterText.text = getString(
                    R.string.review_text_counter_format_zero,
                    len,
                    syroRexViewModel.maxTextLength
                )
                updateSubmitState()
            } else {
                counterText.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.review_text_counter_format,
                        len,
                        syroRexViewModel.maxTextLength
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                updateSubmitState()
            }

            // Any non-empty text can enable saving, subject to the isSubmitting check in
            // enableSave.
            if (s.isNotEmpty()) {
                enableSave()
            }
        }
    }

    /**
     * In uploading mode, 3 categories and 1 photo give remainingMax 2, so isBadReview becomes true
     * and the giveaway text becomes the hint. Otherwise isBadReview follows a non-zero
     * notUploadImageCount, and a null point leaves every binding unchanged.
     */
    fun updateRatingState() {
        val point = pigmentViewModel.point.value
        if (pigmentViewModel.uploading) {
            val uploadedCount = syroRexViewModel.photosLive.value.orEmpty().size
            val remainingMax = syroRexViewModel.categories.value.orEmpty().size - uploadedCount
            binding.isBadReview = remainingMax > 0
            syroRexViewModel.productDetailLive.value?.let { guideEntity ->
                binding.hint = guideEntity.makeupGiveawayRewardText
            }
        } else {
            point?.also {
                binding.isBadReview = it.notUploadImageCount != 0
                if (it.notUploadImageCount != 0) {
                    syroRexViewModel.productDetailLive.value?.let { guideEntity ->
                        binding.hint = guideEntity.rewardPointMaxText
                    }
                }
            }
        }
    }

    /**
     * The binding gets viewLifecycleOwner, so LiveData used in the layout updates only while the
     * view is alive.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PigmentTextReviewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Removes the back callback and any pending trim posts, so none of them run after the fragment
     * leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()

        backPressedCallback.remove()
        mainHandler.removeCallbacksAndMessages(null)
    }


    /**
     * UI listeners and counter watchers are installed before the observers. Edit-mode binding,
     * including the back handler, is driven only by the deleting observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRatingTitle()
        hideSecondaryLabel()
        setHelpClickListener()
        setCloseClickListener()
        setWriteAgainListener()
        setRatingClickListeners()
        setCounterWatchers()
        setFocusListeners()
        observeEditMode()
        observeReviewCount()
        observeLoading()
        observeSaveState()
    }


    /**
     * The click is always logged, with an extra hint when uploading. With no selected product,
     * nothing is posted. The texts are read and trimmed from the fields directly, not from the
     * saved copies.
     */
    private fun onPostClick(view: View) {
        hideKeyboard()
        EventTracker.logEvent(
            requireContext(), EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "post_pigment_review_btn").apply {
                if (pigmentViewModel.uploading) {
                    putString("event_name_hint", "random_color_product_event")
                }
            }
        )
        val product: PigmentProductEntity = pigmentViewModel.selectedProduct.value ?: return

        syroRexViewModel.submitReview(
            product,
            binding.goodReviewEditText.contentEdit.text.toString().trim(),
            binding.badReviewEditText.contentEdit.text.toString().trim(),
            applicationUtil.applicationId,
            pigmentViewModel.uploading
        ) { onPostSuccess() }
    }

    /**
     * Runs only from the submitReview callback. It turns the login prompt on, deletes the temp
     * review and logs completion, and only then resets the review state.
     */
    private fun onPostSuccess() {
        pigmentViewModel.setLoginPrompt(true)
        deleteTempReview()

        logPigmentWriteComplete()
        pigmentViewModel.resetReview()
    }

    /**
     * The pixel values are converted once, when the companion object is initialized.
     * IMAGE_COLUMN_COUNT divides the usable width in bindProductImages.
     */
    companion object {
        const val IMAGE_COLUMN_COUNT = 3

        @JvmField
        val horizontalPadding = DimensionUtils.dpToPx(16)

        @JvmField
        val itemSpacing = DimensionUtils.dpToPx(8)
    }
}
