/*
 * Runs a screen where the user attaches one pigment photo per category to a product review,
 * sharing state with the host activity through three activity-scoped view models. When a product
 * is selected, its category guide and review guide are loaded. Each emitted category list builds
 * the upload rows in layoutUpload and then restores any temporarily saved review. A photo pick
 * goes through two launchers: first the gallery or camera, then an editor. Both results are routed
 * through BitmapManager to one listener, which adds the edited path to writeViewModel; the
 * photosLive observer then redraws the matching row. While showMore is true, a back-press callback
 * is attached that can temporarily save, delete or keep the draft before the activity finishes.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import app.databinding.PigmentImageReviewBinding
import app.permission.PermissionRequester
import app.screen.MviBaseViewModel
import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContracts
import dialog.ContextDialog
import dialog.DelegatingDialog
import dialog.HdsDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.BitmapManager
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.dralero.valrazo.presentation.util.showToast
import timber.log.Timber
import pigment.review.SyroRexPhotoViewModel
import pigment.review.SyroRexWriteViewModel
import syrorex.SyroRexImageEntity
import syrorex.PointEntity
import skintone.guide.SkinToneGuideViewModel

@AndroidEntryPoint
class PigmentImageReviewFragment : Hilt_PigmentImageReviewFragment() {

    /**
     * Scoped to the host activity, so this fragment reads and writes the same instances as the
     * rest of the review flow, and their state outlives this fragment's view.
     */
    private val photoViewModel by activityViewModels<SyroRexPhotoViewModel>()

    private val writeViewModel by activityViewModels<SyroRexWriteViewModel>()

    private val skinToneViewModel by activityViewModels<SkinToneGuideViewModel>()

    /**
     * A single instance is needed: results handed to handleActivityResult are delivered to the
     * listener installed on this same object by registerImageListener.
     */
    private val bitmapManager by lazy { BitmapManager() }

    /**
     * The callback is created enabled, but it only receives back presses after observeBackPress
     * adds it to the dispatcher, which happens while showMore is true.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // A null or false showMore makes this handler do nothing, but the back
                // press is still consumed while the callback is registered.
                photoViewModel.showMore.value?.let {
                    if (it) {
                        when {
                            // Asks before leaving only when something was entered and isSubmitting
                            // is true. Yes submits and finishes, No deletes the temp review and
                            // finishes, and Cancel just closes the dialog and stays.
                            hasUnsavedData() && photoViewModel.isSubmitting -> {
                                ContextDialog(requireContext())
                                    .setMessageRes(R.string.temp_pigment_review_save_info)
                                    .setNeutralButtonRes(R.string.valrazo_yes) { _, _, _ ->
                                        submitReview()
                                        finishHostActivity()
                                    }
                                    .setNegativeButtonRes(R.string.valrazo_no) { _, _, _ ->
                                        photoViewModel.deleteTempReview()
                                        finishHostActivity()
                                    }
                                    .setPositiveButtonRes(R.string.cancel) { _, _, _ ->

                                    }.show()
                            }
                            // Because isEmptyReview is the exact negation of hasUnsavedData,
                            // entered data with isSubmitting false falls through to else and
                            // finishes without deleting the temp review. Nothing entered deletes
                            // it here.
                            isEmptyReview() -> {
                                // 임시리뷰 데이터를 삭제하고
                                photoViewModel.deleteTempReview()
                                // 화면 종료
                                finishHostActivity()
                            }
                            else -> {
                                // 화면 종료
                                finishHostActivity()
                            }
                        }
                    }
                }
            }
        }

    private var isFirstResume = false

    lateinit var binding: PigmentImageReviewBinding

    /**
     * The gallery/camera result is fed to BitmapManager with code 101, and the editor result with
     * code 104.
     */
    private lateinit var getSelectImageResult: ActivityResultLauncher<Intent>
    private lateinit var getEditImageResult: ActivityResultLauncher<Intent>

    private lateinit var requestPermissionHelper: PermissionRequester
    private val permissionListener = object : PermissionRequester.PermissionListener {
        override fun onPermissionGranted() {
            requestPermissionHelper.showSettingsSnackbar()
        }

        override fun onPermissionDenied(permission: String?) {
            permission?.let {
                requestPermissions(arrayOf(it), requestPermissionHelper.requestCode)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A lifecycle owner on the binding lets LiveData-backed expressions in the layout refresh
        // automatically.
        binding = PigmentImageReviewBinding.inflateView(inflater, container, false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Detaches the callback from the dispatcher no matter what showMore last held, so it
        // cannot outlive this fragment.
        backPressedCallback.remove()
    }

    /**
     * Launchers and listeners are set up before the observers, so every handler an observer calls
     * is ready when LiveData delivers its current values as the view lifecycle starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupImpressionListener()
        resetFirstResumeFlag()
        bindSelectable()
        bindUploadEnabled()
        registerActivityResults()
        bindUploadClick()
        registerImageListener()
        bindProductClick()
        bindPhotoGuideClick()

        observeProductDetail()
        observeCategories()
        observePhotos()
        observeErrorState()
        observeSkinTone()
        observeReviewCount()
        observeReviewGuide()
        observeValidated()
        observeLoadingLive()
        observeBackPress()
        observeLoading()
    }

    private fun observeErrorState() {
        // Only the two matched error types react. GenericError shows image_upload_error and
        // finishes the activity from the dialog callback, while SaveSuccess shows writeViewModel's
        // title and message with a dismiss-only button.
        writeViewModel.errorState.observe(viewLifecycleOwner) { error ->
            val viewError = error.content
            when (viewError) {
                is MviBaseViewModel.GenericError -> {
                    // The message is null only when the fragment has no activity, and in that case
                    // the safe-call fallback below does nothing either.
                    val message = activity?.resources?.getString(R.string.image_upload_error)
                    if (message != null) {
                        HdsDialog.showMessageWithCallback(requireContext(), message) {
                            activity?.finish()
                        }
                    } else {
                        activity?.showDataReceiveFailAlert()
                    }
                }
                is SyroRexWriteViewModel.SaveSuccess -> {
                    DelegatingDialog(requireContext())
                        .setTitle(writeViewModel.errorTitle)
                        .setMessage(writeViewModel.errorMessage)
                        .setNeutralButtonRes(R.string.check) { dialog, _, _ ->
                            dialog.dismiss()
                        }.show()
                }
            }
        }
    }

    /**
     * Redraws upload rows after each change to the photo list, using whichever of the two row
     * layouts observeCategories built.
     */
    fun observePhotos() {
        writeViewModel.photosLive.observe(viewLifecycleOwner) { photos ->
            updateSelectionState(photos)

            // True whenever at least one photo exists. clearUploadViews resets it.
            binding.rejected = photos.isNotEmpty()

            // The casts below rely on layoutUpload holding only NewPigmentImageUploadView rows in
            // this mode and only PigmentCategoryView rows otherwise, matching what
            // observeCategories adds.
            if (photoViewModel.isNewPhotoUploadAllowed) {
                // Only the category last touched is refreshed. Its photo is null when no entry in
                // the list matches, for example right after removeCategory.
                writeViewModel.selectedItem?.let { category ->
                    val photo = photos.find { it.category == category }
                    binding.layoutUpload.children.forEach { view ->
                        val uploadView = view as NewPigmentImageUploadView
                        uploadView.updateItem(category, photo)
                    }
                }

                // "temp_insert" rebinds the whole photo list; after "show more" was tapped, every
                // category is shown first, so each restored photo finds its row.
                if (writeViewModel.mode == "temp_insert") {
                    binding.layoutUpload.children.forEach {
                        val uploadView = it as NewPigmentImageUploadView
                        if (photoViewModel.isShowMoreCategory) {
                            uploadView.showMore()
                        }
                        uploadView.setImages(photos)
                    }
                }
            } else {
                // In the per-category layout, mode "insert" shows the new photo on the selected
                // category's view. Any other mode clears that view's image, and temp_insert then
                // repaints every restored photo below.
                writeViewModel.selectedItem?.let { category ->
                    if (writeViewModel.mode == "insert") {
                        binding.layoutUpload.children.forEach { it ->
                            val categoryView = it as PigmentCategoryView
                            if (categoryView.category == category) {
                                photos.find {
                                    it.category == category
                                }?.let {
                                    categoryView.setSyroRexImage(it)
                                }
                            }
                        }
                    } else {
                        binding.layoutUpload.children.forEach { view ->
                            val categoryView = view as PigmentCategoryView
                            if (categoryView.category == category) {
                                categoryView.clearImage()
                            }
                        }
                    }
                }

                if (writeViewModel.mode == "temp_insert") {
                    // Matches each photo to the view of the same category. A photo whose category
                    // has no view is silently not shown.
                    photos.forEach { imageEntity ->
                        binding.layoutUpload.children.forEach { view ->
                            val categoryView = view as PigmentCategoryView
                            if (categoryView.category == imageEntity.category) {
                                categoryView.setSyroRexImage(imageEntity)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeCategories() {
        // Each emission appends rows and then calls restoreTempPhotos, so restored photos arrive
        // only after the views that display them exist.
        writeViewModel.categories.observe(viewLifecycleOwner) { categories ->
            if (photoViewModel.isNewPhotoUploadAllowed) {
                val pigmentImageUploadView = NewPigmentImageUploadView(requireContext()).apply {
                    // The three callbacks are pick, remove and show more. selectedItem is set
                    // first because observePhotos uses it to know which row to refresh.
                    bind(
                        categories,
                        { category ->
                            writeViewModel.selectedItem = category
                            pickPhotoForCategory(category)
                        },
                        { category ->
                            writeViewModel.selectedItem = category
                            writeViewModel.removeCategory(category)
                        },
                        {
                            photoViewModel.setShowMore(true)
                        }
                    )
                }
                // Joins the descriptions of the non-code-1 categories with ", " and no trailing
                // separator. For example, codes 1, 2 and 3 described as A, B and C give "B, C".
                var categoriesTxt = ""
                // 코드값이 1인 카테고리는 이름 목록에서 제외
                val namedCategories = categories.filter { it.code != 1 }
                namedCategories.forEachIndexed { index, categoryEntity ->
                    categoriesTxt += categoryEntity.description
                    if (index != namedCategories.size - 1) {
                        categoriesTxt += ", "
                    }
                }
                pigmentImageUploadView.setText(categoriesTxt)
                // Rows are appended on every emission. Only resetScreen, through clearUploadViews,
                // empties layoutUpload.
                binding.layoutUpload.addView(pigmentImageUploadView)
                restoreTempPhotos()
            } else {
                categories.forEach { category ->
                    val pigmentCategoryView = PigmentCategoryView(requireContext()).apply {
                        setCategory(category)
                        // The category is read from the view when clicked, so a view without a
                        // category ignores taps.
                        setUploadClickListener(View.OnClickListener {
                            this.category?.let {
                                writeViewModel.selectedItem = it
                                pickPhotoForCategory(it)
                            }
                        })
                        setDeleteClickListener(View.OnClickListener {
                            this.category?.let {
                                writeViewModel.selectedItem = it
                                writeViewModel.removeCategory(it)
                            }
                        })
                    }
                    binding.layoutUpload.addView(pigmentCategoryView)
                }
                // 임시 리뷰 데이터 복원
                restoreTempPhotos()
            }
        }
    }

    private fun bindSelectable() {
        // Read once when the view is created, not observed, so later changes to uploading do not
        // rebind it.
        binding.selectable = photoViewModel.uploading
    }

    private fun bindUploadEnabled() {
        binding.uploadEnabled = photoViewModel.isNewPhotoUploadAllowed
    }

    private fun pickPhotoForCategory(category: PigmentCategoryGuideEntity) {
        // Returns quietly when detached. Otherwise the category is handed to the gallery launch,
        // and the 101 result handler reads it back from the pigmentPhotoCategory extra.
        context ?: return

        bitmapManager.getPigmentBitmapFromGallery(requireActivity(), category, getSelectImageResult)
    }

    private fun bindUploadClick() {
        // With at least one photo attached, resetReview runs only after the user confirms in a
        // non-cancelable dialog. With none, it runs immediately.
        binding.uploadClickHandler = View.OnClickListener {
            if ((writeViewModel.photosLive.value?.size ?: 0) > 0) {
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setMessage(getString(R.string.change_product_review_notice))
                    .setPositiveButton(R.string.change_product_review_complete) { _, _ ->
                        photoViewModel.resetReview()
                    }.setNegativeButton(R.string.valrazo_no) { _, _ ->
                    }.show()
            } else {
                photoViewModel.resetReview()
            }
        }
    }

    private fun registerActivityResults() {
        // Each launcher forwards its result with a fixed code so the single listener can tell
        // selection (101) from editing (104).
        getSelectImageResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            bitmapManager.handleActivityResult(
                101,
                it.resultCode,
                it.data
            )
        }

        getEditImageResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            bitmapManager.handleActivityResult(
                104,
                it.resultCode,
                it.data
            )
        }
    }

    private fun registerImageListener() {
        // Results without data are ignored, as is any outer code other than 101 or 104 and any
        // non-OK result. A successful selection opens the editor, and a successful edit adds a
        // photo.
        bitmapManager.setBitmapResult { _, requestCode, resultCode, data ->
            if (data == null) return@setBitmapResult
            when (requestCode) {
                101 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // This inner requestCode comes from the result extras and shadows the
                        // outer one: 101 carries a list of chosen URIs, 102 means a camera capture
                        // read from BitmapManager.cameraUri; any other value, including the -1
                        // default, does nothing.
                        val requestCode =
                            data.getIntExtra("requestCode", -1)
                        val category = data.getParcelableExtra<PigmentCategoryGuideEntity?>(
                            "pigmentPhotoCategory"
                        )
                        when (requestCode) {
                            101 -> {
                                val uris = data.getParcelableArrayListExtra<Uri>(
                                    "photoPathArray"
                                )

                                bitmapManager.editPigmentImage(
                                    requireActivity(),
                                    uris,
                                    category,
                                    getEditImageResult
                                )
                            }
                            102 -> {
                                // If cameraUri is null, the editor is opened with an empty list.
                                val uriList = ArrayList<Uri>()
                                BitmapManager.cameraUri?.let {
                                    uriList.add(it)
                                }

                                bitmapManager.editPigmentImage(
                                    requireActivity(),
                                    uriList,
                                    category,
                                    getEditImageResult
                                )
                            }
                        }
                    }
                }
                104 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // A missing path array or category ends handling with no message. Only an
                        // empty array shows the upload error.
                        val photoArray =
                            data.getStringArrayExtra("photoEditArray") ?: return@setBitmapResult
                        val category =
                            data.getParcelableExtra<PigmentCategoryGuideEntity?>("pigmentPhotoCategory")
                                ?: return@setBitmapResult

                        if (photoArray.isNotEmpty()) {
                            // Only the first edited path is kept. For example, three returned
                            // paths add just the first to the category.
                            writeViewModel.addPhoto(category, photoArray.first())
                        } else {
                            activity?.resources?.getString(R.string.image_upload_error)?.let {
                                HdsDialog.showMessage(requireContext(), it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun bindProductClick() {
        binding.productClickHandler = View.OnClickListener {
            // Every click is logged, and the event hint is added only in uploading mode.
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                bundleOf("ui_name" to "pigment_review_add_text_btn").apply {
                    if (photoViewModel.uploading) {
                        putString("event_name_hint", "random_color_product_event")
                    }
                }
            )
            if (photoViewModel.uploading) {
                val validCount = writeViewModel.photosLive.value?.size ?: 0
                // Counts the categories still without a photo. With 4 categories and 4 photos,
                // addCount is 0 and submitting starts (observeValidated then checks sizes). With 4
                // categories and 3 photos, addCount is 1 and the loading alert is shown instead.
                val addCount = (writeViewModel.categories.value?.size ?: 0) - validCount
                if (addCount == 0) {
                    photoViewModel.setSubmitting(true)
                } else {
                    photoViewModel.setLoadingAlert(true)
                }
            } else {
                requestMyPoints()
            }
        }
    }

    private fun bindPhotoGuideClick() {
        binding.tvInfoBar.setOnClickListener {
            // Opens the photo guide through photoViewModel and logs the tap.
            photoViewModel.setGoodEnabled(true)
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_CLICK,
                bundleOf("ui_name" to "pigment_photo_guide")
            )
        }
    }

    private fun observeProductDetail() {
        // The non-null assertion relies on hasSelectedProductPhotos returning true only when a
        // product is set. Otherwise the rows, photos and point are all cleared.
        photoViewModel.selectedProduct.observe(viewLifecycleOwner) { product ->
            if (photoViewModel.hasSelectedProductPhotos()) {
                binding.productModel = product
                writeViewModel.loadCategoryGuide(product!!.productId)
                writeViewModel.loadReviewGuide(product.productId)
            } else {
                resetScreen()
            }
        }
    }

    private fun observeReviewGuide() {
        writeViewModel.productDetailLive.observe(viewLifecycleOwner) {
            binding.reviewModel = it
        }
    }

    private fun observeReviewCount() {
        // A point is published only when the photo count, photo list and category list all hold
        // values. For example, 5 categories and 2 photos pass 2 filled and 3 missing. Any missing
        // value drops the emission.
        writeViewModel.reviewCountLive.observe(viewLifecycleOwner) { count ->
            photoViewModel.photoCount.value?.let { photoCount ->
                writeViewModel.photosLive.value?.let { photos ->
                    writeViewModel.categories.value?.let { categories ->
                        photoViewModel.setPoint(PointEntity(photoCount, photos.size, categories.size - photos.size, count, writeViewModel.getAddedCategoryNames()))
                    }
                }
            }
        }
    }

    private fun observeSkinTone() {
        // Each skin tone emission is copied into writeViewModel and also drives its setValid flag.
        skinToneViewModel.skinTone.observe(viewLifecycleOwner) {
            writeViewModel.skinTone = it
            writeViewModel.setValid(it == null)
        }
    }

    private fun observeValidated() {
        // Starts the chain: a passing size check sets writeViewModel's loading to true, which
        // observeLoadingLive turns into startDeleting. A failing check shows the image_size_check
        // dialog.
        photoViewModel.submitting.observe(viewLifecycleOwner) {
            if (it == true) {
                checkPhotoSize()
            }
        }
    }

    private fun observeLoadingLive() {
        writeViewModel.loadingLive.observe(viewLifecycleOwner) {
            if (it) {
                startDeleting()
            }
        }
    }

    private fun startDeleting() {
        // Also turns uploads off while photoViewModel is in the deleting state.
        photoViewModel.setDeleting(true)
        photoViewModel.setUploadEnabled(false)
    }

    private fun observeBackPress() {
        // Passing viewLifecycleOwner also removes the callback automatically when the view is
        // destroyed.
        photoViewModel.showMore.observe(viewLifecycleOwner) {
            if (it == true) {
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            } else {
                backPressedCallback.remove()
            }
        }
    }

    private fun observeLoading() {
        // The emitted value is ignored. Any emission triggers a temporary save, provided show-more
        // is active and something was entered.
        photoViewModel.loading4.observe(viewLifecycleOwner) {
            if (photoViewModel.showMore.value == true && hasUnsavedData()) {
                submitReview()
                showTempSaveComplete()
                setPhotoCountVisible(false)
            }
        }
    }

    private fun updateSelectionState(photos: List<SyroRexImageEntity>) {
        // The photo count is hidden only when there are no photos, no rating and no text.
        // Otherwise it is shown, unless a submission is in progress.
        if (photos.isEmpty() && writeViewModel.hasSelectedCount().not() && writeViewModel.hasGoodOrBadText().not()) {
            setPhotoCountVisible(false)
        } else {
            if (photoViewModel.isSubmitting.not()) {
                setPhotoCountVisible(true)
            }
        }
    }

    /**
     * hasUnsavedData and isEmptyReview are exact opposites, and the back-press handler relies on
     * this when choosing a branch.
     */
    private fun hasUnsavedData() = hasSelectedPhotos() || writeViewModel.hasSelectedCount() || writeViewModel.hasGoodOrBadText()

    private fun hasSelectedPhotos(): Boolean {
        return (writeViewModel.photosLive.value?.size ?: 0) > 0
    }

    private fun setPhotoCountVisible(isEnable: Boolean) {
        photoViewModel.setPhotoCountVisible(isEnable)
    }

    private fun requestMyPoints() {
        writeViewModel.loadMyPoints()
    }

    private fun submitReview() {
        // Does nothing unless both the photo list and the skin tone have values. A missing rating
        // is sent as 0.
        writeViewModel.photosLive.value?.let { photos ->
            skinToneViewModel.skinTone.value?.let { skinTone ->
                photoViewModel.submitSyroRex(photos, skinTone.code, writeViewModel.selectedCountLive.value ?: 0, writeViewModel.goodText, writeViewModel.badText)
            }
        }
    }

    private fun finishHostActivity() {
        activity?.finish()
    }

    private fun showTempSaveComplete() {
        context?.let {
            it.showToast(R.string.pigment_review_temp_save_complete)
        }
    }

    private fun checkPhotoSize() {
        // The first lambda runs when the photos pass the size limit, and the second when they do
        // not.
        writeViewModel.checkPhotoSizeLimit({
            writeViewModel.setLoading(true)
        }, {
            HdsDialog.showMessageRes(requireContext(), R.string.image_size_check)
        })
    }

    private fun isEmptyReview() = !hasSelectedPhotos() && !writeViewModel.hasSelectedCount() && !writeViewModel.hasGoodOrBadText()

    // 임시 저장된 사진 리뷰가 있다면 복원

    private fun restoreTempPhotos() {
        // Each temp image's bytes are written to "<categoryCode>_temp.jpg" in the temp directory.
        // For example, code 3 becomes 3_temp.jpg, and a second image with the same code overwrites
        // it. Images with an unknown category are skipped, and a write failure is logged and skips
        // only that image.
        val images = ArrayList<SyroRexImageEntity>()
        photoViewModel.tempReview.value?.let { tempSyroRexEntity ->
            tempSyroRexEntity.images.forEach { tempImage ->
                writeViewModel.findCategoryById(tempImage.categoryTypeCode)?.let { category ->
                    val file = File(BitmapManager.getOrCreateDir(requireContext(), "temp"), "${tempImage.categoryTypeCode}_temp.jpg")
                    try {
                        FileOutputStream(file.path).use { fo ->
                            fo.write(tempImage.imageData)
                        }
                        images.add(SyroRexImageEntity(category, file.path))
                    } catch (e: IOException) {
                        Timber.e(e)
                    }
                }
            }

            // Rating and texts are restored even when no image could be restored.
            writeViewModel.setSelectedCount(tempSyroRexEntity.rating)
            writeViewModel.goodText = tempSyroRexEntity.goodText
            writeViewModel.badText = tempSyroRexEntity.badText
        }
        // addTempPhotos is called only when at least one image was written.
        if (images.size > 0) {
            writeViewModel.addTempPhotos(images)
        }
    }

    private fun clearUploadViews() {
        // Removes every row, so the next category emission starts from an empty container.
        binding.layoutUpload.removeAllViews()
        binding.rejected = false
    }

    private fun resetScreen() {
        // Photos and the point are cleared first, then the views, leaving the screen as it is
        // before any product is chosen.
        clearPhotosAndPoint()
        clearUploadViews()
    }

    private fun clearPhotosAndPoint() {
        writeViewModel.clearPhotos()
        photoViewModel.clearPoint()
    }

    private fun resetFirstResumeFlag() {
        isFirstResume = false
    }

    private fun setupImpressionListener() {
        // In uploading mode, the impression is logged as a UI impression with the random-color
        // hint. Otherwise, a write-begin event is logged.
        binding.root.setImpressionListener {
            if (photoViewModel.uploading) {
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.UI_IMPRESSION,
                    bundleOf(
                        "ui_name" to "pigment_review_write",
                        "event_name_hint" to "random_color_product_event"
                    )
                )
            } else {
                EventTracker.logEvent(requireContext(), EventLogger.LogEvent.PIGMENT_WRITE_BEGIN)
            }
        }
    }
}
