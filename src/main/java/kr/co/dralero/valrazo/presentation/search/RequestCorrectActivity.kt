/*
 * Hosts the screen where a user sends a correction request about one product: it shows the product
 * from the launching intent, takes a category, free text and an optional photo, and hands them to
 * RequestCorrectViewModel. Photos come back through BitmapManager's result callback, are
 * re-encoded into one cache file, and their file URI is stored on the view model. Submitting
 * validates category and text in that order, stores each in the view model, then asks for
 * confirmation before the view model sends the request. The view model's result and loading
 * streams drive the closing dialog, the form reset and a lazily created progress dialog.
 */
package kr.co.dralero.valrazo.presentation.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityRequestCorrectBinding
import app.imageurl.ImageUrlBuilder
import imageloader.loadImage
import image.ImageSize
import dialog.DelegatingDialog
import dialog.ExitConfirmDialog
import dialog.HdsDialog
import javax.inject.Inject
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.viewmodel.RequestCorrectViewModel
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.BitmapManager
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern

@AndroidEntryPoint
class RequestCorrectActivity : HiltRequestCorrectActivity() {

    companion object {
        /**
         * Spinner index preselected in bindProductFromIntent when the launch marks the
         * ingredient-detail origin.
         */
        const val INGREDIENT_DETAIL_POSITION = 7

        const val CORRECT_IMAGE_FILE_NAME = "correct_image.png"
        const val EXTRA_ENCRYPTED_PRODUCT_ID = "encryptedProductId"
        const val EXTRA_BRAND = "brand"
        const val EXTRA_NAME = "name"
        const val EXTRA_IMAGE_URL = "imageUrl"
        const val EXTRA_FROM_ACTIVITY_NAME = "fromActivityName"
        const val FROM_INGREDIENT_DETAIL = "ingredientDetail"

        /**
         * The origin extra is written only when fromIngredientDetail is true, so a missing extra
         * means any other origin.
         */
        fun createIntent(
            context: Context,
            encryptedProductId: Int,
            brand: String?,
            name: String?,
            imageUrl: String,
            fromIngredientDetail: Boolean = false
        ): Intent {
            return Intent(context, RequestCorrectActivity::class.java).apply {
                putExtra(EXTRA_ENCRYPTED_PRODUCT_ID, encryptedProductId)
                putExtra(EXTRA_BRAND, brand)
                putExtra(EXTRA_NAME, name)
                putExtra(EXTRA_IMAGE_URL, imageUrl)
                if (fromIngredientDetail) {
                    putExtra(EXTRA_FROM_ACTIVITY_NAME, FROM_INGREDIENT_DETAIL)
                }
            }
        }
    }

    @Inject
    lateinit var userRepository: UserRepositoryImpl

    @Inject
    lateinit var applicationUtil: ApplicationUtil

    override var screenName: String? = "product_correct_request"

    private var isRequestPending = false
    private val viewModel: RequestCorrectViewModel by viewModels()
    private var loadingDialog: LoadingProgressDialog? = null
    private var productImageUrl = ""
    /**
     * Read from the intent in bindProductFromIntent and compared with FROM_INGREDIENT_DETAIL.
     */
    private var fromActivityName: String? = null
    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    private val bitmapManager: BitmapManager by lazy {
        BitmapManager()
    }

    private val binding: ActivityRequestCorrectBinding by lazy {
        ActivityRequestCorrectBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use, and its click listener refers to popupWindow itself, which works
     * because the click can only happen after the lazy value exists. Tapping the image content
     * dismisses it.
     */
    private val popupWindow: PopupWindow by lazy {
        val layoutView = View.inflate(this, R.layout.popup_image, null)
        layoutView.setOnClickListener { v -> popupWindow.dismiss() }
        PopupWindow(layoutView).apply {
            isOutsideTouchable = false
        }
    }

    /**
     * Focus changes and clicks on the content field both scroll it into view, so a second tap on
     * an already focused field still scrolls.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            scrollToFocusedView()
        }
    }

    private val clickListener = View.OnClickListener { v ->
        if (v.hasFocus()) {
            scrollToFocusedView()
        }
    }

    /**
     * Scrolls just far enough for the focused view's bottom plus 50px to be visible. For example,
     * scrollY 200 and height 800 give visibleBottom 1000; parent top 900 plus view bottom 120 plus
     * 50 gives 1070, so the view scrolls by 70 to 270.
     */
    private fun scrollToFocusedView() {
        val focusedView = currentFocus ?: return

        // Bottom of the visible scroll area and bottom of the focused view (with a 50px margin)
        val visibleBottom = binding.scrollView.scrollY + binding.scrollView.height
        // The parent's top plus the child's bottom places the view's bottom in the coordinates of
        // the parent's container.
        val focusedBottom = (focusedView.parent as View).top + focusedView.bottom + 50
        // A visibleBottom below 1 skips the scroll before the scroll view has been laid out.
        if (1 <= visibleBottom && visibleBottom < focusedBottom) {
            val offset = focusedBottom - visibleBottom
            binding.scrollView.smoothScrollTo(0, binding.scrollView.scrollY + offset)
        }
    }

    /**
     * Validation returns early at the first failing step, but the category is already stored in
     * the view model when the text check fails.
     */
    private fun submitCorrection() {
        val content = binding.editContent.text.toString()
        val category = binding.spinnerCategory.selectedItem.toString()

        // Newlines are removed only for the check, because "." in the pattern does not match a
        // line break and matches() would fail on multi-line text. The stored content keeps its
        // newlines.
        val trimmedContent = content.replace("\n", "")
        // Requires at least one ASCII letter or one character in the escaped code-point range
        // somewhere in the text. Whitespace or digits alone are rejected.
        val hangul = Pattern.compile(".*[a-zA-Z\u3131-\ud7a3]+.*")

        // A selected item equal to this fixed text counts as no category, and the same text is
        // shown as the message.
        if ("\uce74\ud14c\uace0\ub9ac\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694" == category) {
            HdsDialog(this).setMessage("\uce74\ud14c\uace0\ub9ac\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694").show()
            return
        }

        viewModel.setCategory(category)

        if (!hangul.matcher(trimmedContent).matches()) {
            HdsDialog(this).setMessage("\ub0b4\uc6a9\uc744 \uc785\ub825\ud574\uc8fc\uc138\uc694").show()
            binding.editContent.requestFocus()
            return
        }

        viewModel.setContent(content)

        // The confirmation text depends on whether the view model reports an image as missing.
        val confirmMessage = if (viewModel.isImageMissing()) {
            "\uc0ac\uc9c4\uc774 \ucca8\ubd80\ub418\uc9c0 \uc54a\uc558\uc5b4\uc694. \uc774\ub300\ub85c \ubb38\uc758 \ub0b4\uc6a9\uc744 \ubcf4\ub0bc\uae4c\uc694?"
        } else {
            "\ubb38\uc758 \ub0b4\uc6a9\uc744 \ubcf4\ub0bc\uae4c\uc694?"
        }

        showConfirmDialog(confirmMessage)
    }

    /**
     * Recycles the shown bitmap before clearing the view. The image URL stored in the view model
     * is not touched here.
     */
    private fun resetForm() {
        binding.editContent.setText("")

        with(BitmapManager) { binding.imageCorrect.recycleImageView() }
        binding.imageCorrect.setImageBitmap(null)

        binding.spinnerCategory.setSelection(0)
        binding.textImageHint.visibility = View.VISIBLE
    }

    private fun restoreCapturedImage() {
        // 임시로 파일로 저장하였던 사진을 불러온다.
        // 불러오자마자 바로 삭제한다.
        try {
            BitmapManager.cameraUri?.let {
                loadCapturedImage(it)
                contentResolver.delete(it, null, null)
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    /**
     * Each photo is written to the same cache file name, so a new pick replaces the previous one.
     * FileOutputStream truncates an existing file, and IOException from file creation or writing
     * reaches the callers' catch blocks.
     */
    private fun loadCapturedImage(uri: Uri) {
        val bitmap = BitmapManager.decodeSampledBitmap(this, uri)
        val cacheFile = File(cacheDir, CORRECT_IMAGE_FILE_NAME)

        if (!cacheFile.exists()) {
            cacheFile.createNewFile()
        }

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(cacheFile)
            // PNG is lossless, so the quality value 100 has no effect. If decoding returned null,
            // nothing is written, yet the file URI is still stored and the hint is still hidden.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } finally {
            fos?.close()
        }

        viewModel.setImageUrl(Uri.fromFile(cacheFile).toString())
        binding.textImageHint.visibility = View.GONE
        binding.imageCorrect.setImageBitmap(bitmap)
    }

    /**
     * An id of 0 or a missing brand or name shows an exit dialog and leaves the view model
     * uninitialised. productImageUrl and fromActivityName are still assigned before that check.
     */
    private fun bindProductFromIntent(intent: Intent?) {
        var productId = 0
        var brand: String? = null
        var name: String? = null

        intent?.let {
            productId = it.getIntExtra(EXTRA_ENCRYPTED_PRODUCT_ID, 0)
            brand = it.getStringExtra(EXTRA_BRAND)
            name = it.getStringExtra(EXTRA_NAME)
            productImageUrl = it.getStringExtra(EXTRA_IMAGE_URL) ?: ""
            fromActivityName = it.getStringExtra(EXTRA_FROM_ACTIVITY_NAME)
        }

        if (productId == 0 || brand == null || name == null) {
            ExitConfirmDialog(this)
                .setMessage("\uc81c\ud488\uc758 \uc815\ubcf4\ub97c \uac00\uc838\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.").create().show()
            return
        }

        viewModel.initProductCorrection(productId, brand, name)

        // The product thumbnail is requested at ImageSize.S.
        val imageUrl = ImageUrlBuilder.buildImageUrl(this, productImageUrl, ImageSize.S)
        binding.imageProduct.loadImage(imageUrl)
        binding.run {
            textBrand.text = brand
            textProductName.text = name
        }
        if (FROM_INGREDIENT_DETAIL == fromActivityName) {
            // Changing the selection here also fires the spinner listener, which focuses the text
            // field and opens the keyboard.
            binding.spinnerCategory.setSelection(INGREDIENT_DETAIL_POSITION)
        }
    }

    /**
     * The handler registered as the negative button sends the request, and the positive button
     * only closes the dialog.
     */
    private fun showConfirmDialog(msg: String) {
        DelegatingDialog(this)
            .setMessage(msg)
            .setNegativeButton("\uc608") { dialog, _, _ ->
                dialog.dismiss()
                viewModel.requestProductCorrection()
            }
            .setPositiveButton("\uc544\ub2c8\uc694") { dialog, _, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The BitmapManager receives the result first and reports it through the callback set with setBitmapResult.
        bitmapManager.handleActivityResult(requestCode, resultCode, data)
        // BitmapManager sees the result before the superclass does.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * An open image popup takes the back press first, so back closes the popup and not the screen.
     */
    override fun onBackPressed() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.run {
            setBackButton()
            setTitle(R.string.requestcorrect_title)
        }

        // Runs on every layout pass, so the focused field is brought back into view after any
        // resize.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            scrollToFocusedView()
        }

        binding.textCorrect.text = getText(R.string.requestcorrect_description)

        ArrayAdapter.createFromResource(this, R.array.correct_cate, android.R.layout.simple_spinner_item).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerCategory.adapter = adapter
        }
        binding.spinnerCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) = Unit

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The view can be null, and in that case the selection is ignored.
                view ?: return

                // Only index 1, and only when its label contains the escaped text, opens the extra
                // dialog. Choosing no resets to index 0, which the position > 0 check then
                // ignores.
                if (position == 1
                    && (view as TextView).text.contains("\ub2e8\uc885")
                ) {
                    DelegatingDialog(this@RequestCorrectActivity)
                        .setMessage(getString(R.string.obsolete_popup_msg))
                        .setNeutralButtonRes(R.string.valrazo_yes) { dialog, _, _ ->
                            dialog.dismiss()
                            binding.editContent.requestFocus()
                            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                            inputManager.showSoftInput(binding.editContent, 1)
                        }
                        .setNegativeButtonRes(R.string.valrazo_no) { dialog, _, _ ->
                            dialog.dismiss()
                            binding.spinnerCategory.setSelection(0)
                        }
                        .show()
                    return
                }
                // Index 0 never opens the keyboard, so resetting to it stays quiet.
                if (position > 0) {
                    binding.editContent.requestFocus()
                    val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(binding.editContent, 1)
                }
            }
        }

        binding.textImageHint.text = getText(R.string.requestcorrect_inputimagehint)
        binding.editContent.onFocusChangeListener = focusChangeListener
        binding.editContent.setOnClickListener(clickListener)

        isRequestPending = false

        // Only RESULT_OK is handled. For request code 101, an inner "requestCode" extra of 102
        // restores the camera file and 101 loads the first Uri in "photoPathArray". Request code
        // 102 always restores the camera file.
        bitmapManager.setBitmapResult { _, requestCode, resultCode, intent ->
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 101) {
                    val fromIntentRequestCode = intent?.getIntExtra("requestCode", -1)
                    if (fromIntentRequestCode == 102) {
                        restoreCapturedImage()
                    } else if (fromIntentRequestCode == 101 && intent != null) {
                        try {
                            intent.getParcelableArrayListExtra<Uri>("photoPathArray")
                                ?.firstOrNull()?.let {
                                    loadCapturedImage(it)
                                }
                        } catch (e: IOException) {
                            Timber.e(e)
                        }
                    }
                } else if (requestCode == 102) {
                    restoreCapturedImage()
                }
            }
        }

        binding.buttonCamera.setOnClickListener {
            // When no temp directory is available, the camera is not launched. The authority must
            // match the FileProvider declared in the manifest.
            BitmapManager.getOrCreateDir(this, "temp")?.let {
                // The capture target is the file "correctImage" inside the "temp" directory,
                // exposed through the app's FileProvider authority.
                val tempUri = FileProvider.getUriForFile(this, applicationUtil.fileProviderAuthority, File(it, "correctImage"))
                bitmapManager.getBitmapFromCamera(this, tempUri)
            }
        }

        binding.buttonGallery.setOnClickListener {
            // 미디어 선택은 onActivityResult로 실행.
            bitmapManager.getSingleBitmapFromGallery(this)
        }

        binding.buttonDelete.setOnClickListener {
            // The photo is removed only when the image view holds a BitmapDrawable with a non-null
            // bitmap. Otherwise a message dialog is shown.
            if (binding.imageCorrect.drawable is BitmapDrawable
                && (binding.imageCorrect.drawable as BitmapDrawable?)?.bitmap != null
            ) {
                with(BitmapManager) { binding.imageCorrect.recycleImageView() }
                binding.imageCorrect.setImageBitmap(null)
                // Clearing the stored URL lets isImageMissing reflect the removal at the next
                // submit.
                viewModel.setImageUrl(null)
                binding.textImageHint.visibility = View.VISIBLE
            } else {
                HdsDialog(this).setMessage("\uc0ac\uc9c4\uc774 \ucca8\ubd80\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.").show()
            }
        }

        // The popup covers the decor view minus the top of the visible frame and is shown offset
        // by that height. A tap with no bitmap shown does nothing.
        binding.imageCorrect.setOnClickListener { view ->
            val statusBarHeight = Rect().also { rect ->
                window.decorView.getWindowVisibleDisplayFrame(rect)
            }.top

            val bitmap = (view as ImageView).drawable as? BitmapDrawable
                ?: return@setOnClickListener

            bitmap.bitmap ?: return@setOnClickListener

            popupWindow.apply {
                width = window.decorView.width
                height = window.decorView.height - statusBarHeight

                contentView.findViewById<ImageView>(R.id.iv_image).setImageBitmap(bitmap.bitmap)

                showAtLocation(window.decorView, Gravity.CENTER, 0, statusBarHeight)
            }
        }

        binding.buttonCorrect.setOnClickListener {
            // The click is logged before validation, so failed submits are logged too.
            EventTracker.logEvent(this, LogEvent.UI_CLICK, bundleOf("ui_name" to "product_correct_request_btn"))
            submitCorrection()
        }

        bindProductFromIntent(intent)

        viewModel.result.observe(this, Observer {
            // The thanks dialog finishes the activity when it is dismissed, and the form is
            // cleared immediately while the dialog is still showing.
            if (it) {
                HdsDialog(this)
                    .setMessage("\uc54c\ub824\uc8fc\uc154\uc11c \uac10\uc0ac\ud569\ub2c8\ub2e4!")
                    .setOnDismissListener { finish() }
                    .show()
                resetForm()
            } else {
                showDataReceiveFailDialog()
            }
        })

        viewModel.loading.observe(this, Observer {
            // One dialog instance is created on the first emission and reused to show and hide.
            if (loadingDialog == null) {
                loadingDialog = LoadingProgressDialog(this)
            }

            if (it) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        })
    }

    override fun onDestroy() {
        // Recycles the displayed bitmap before the view is torn down.
        with(BitmapManager) { binding.imageCorrect.recycleImageView() }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        bindProductFromIntent(intent)
        // resetForm runs after binding, so its spinner reset to 0 replaces any preselection made
        // by bindProductFromIntent.
        resetForm()
        super.onNewIntent(intent)
    }
}
