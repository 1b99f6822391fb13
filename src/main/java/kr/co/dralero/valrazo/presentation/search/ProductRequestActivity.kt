/*
 * Runs a screen where the user asks for a product to be registered by giving brand, name, optional
 * extra text, a category, a purchase time and one to four photos. On start it clears the form and
 * fetches the service state with an empty mode. The `result` in that response either opens the
 * edit panel or locks the form, with grey hints and a closing-time toast on tap. On submit it
 * checks the fields locally and asks the user to confirm. It then checks again with the `insert`
 * mode, brand and name, and only a `validated` answer sends the registration through the view
 * model. The grid adapter's photo paths, `selectedCategoryCode` and the text of `remainCountText`
 * are the state shared between these steps.
 */
package kr.co.dralero.valrazo.presentation.search

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityProductRequestBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import dialog.HdsDialog
import api.dto.ProductRequestValidateResponse
import app.extension.DimensionUtils
import javax.inject.Inject
import kr.co.dralero.valrazo.data.category.repo.CategoryRepositoryImpl
import kr.co.dralero.valrazo.data.product.repo.ProductRepositoryImpl
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.review.view.DeletablePhotoAdapter
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductRequestViewModel
import kr.co.dralero.valrazo.presentation.util.BitmapManager
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.InputPatterns
import kr.co.dralero.valrazo.presentation.util.hideSoftInput
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.GridViewWithItemsHeight
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.category.model2.Category
import app.navigation.PolicyIntentFactory
import app.permission.PermissionRequester
import app.popup.CategoryListPopup
import app.popup.ImagePreviewPopup
import app.popup.ListPopup
import app.popup.ProductRequestAlertPopup
import app.popup.RequestSamplePopup
import java.util.ArrayList
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Hilt fills the two repository fields during `super.onCreate`. The category popup reads both of
 * them, and its lazy delegate keeps it from being built before a click.
 */
@AndroidEntryPoint
class ProductRequestActivity : HiltProductRequestActivity() {

    companion object {
        /**
         * Caps the total number of photos in the grid across all picker sessions, not per pick.
         */
        const val MAX_PHOTO_COUNT = 4

        /**
         * These values are compared with the server's `result`. Any other value matches no `when`
         * branch, so the screen is left as it was.
         */
        const val STATUS_VALIDATED = "validated"
        const val STATUS_NO_SERVICE_TIME = "no_service_time"
        const val STATUS_NO_PERSON_REMAIN = "no_person_remain"
        const val STATUS_HAS_BANISHED_TEXT = "has_banished_text"
        /**
         * Used both to blank the text inputs and as the mode for the first state fetch.
         */
        const val EMPTY_VALUE = ""
        /**
         * The mode sent with brand and name for the second check just before the request is sent.
         */
        const val ACTION_INSERT = "insert"
    }

    private val requestViewModel:ProductRequestViewModel by viewModels()
    private val userViewModel:UserViewModel by viewModels()

    private val imagePicker by lazy {
        createImagePicker()
    }

    private val panelSwitcher by lazy {
        PanelSwitcher()
    }
    private val imageEditorPopup by lazy {
        createImageEditorPopup(this)
    }
    private val pictureMenuPopup by lazy {
        createPopupMenu(this)
    }

    private val categoryPopup by lazy {
        createCategoryPopup(this)
    }

    private val buyTimePopup by lazy {
        createBuyTimePopup(this)
    }

    /**
     * This reads `binding`, so its first access must come after `setContentView` in `onCreate`,
     * which the lazy delegate and the order in `onCreate` ensure.
     */
    private val pictureGrid by lazy {
        createPictureGrid(this)
    }

    /**
     * Holds the attached photo paths. Its `count` drives both the photo limit and the photo check
     * on submit.
     */
    private lateinit var gridAdapter: DeletablePhotoAdapter

    private lateinit var binding: ActivityProductRequestBinding

    @Inject
    lateinit var productRepository: ProductRepositoryImpl

    @Inject
    lateinit var categoryRepository: CategoryRepositoryImpl

    override var screenName: String? = "product_request"

    var isSubmitting: Boolean = false

    /**
     * Shared by the three free-text inputs. When one gains focus, its parent is scrolled into
     * view.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasfocus ->
        onFocusChanged(view, hasfocus)
    }

    /**
     * Set only by the category popup callback. Submit treats null and empty alike as "no category
     * chosen".
     */
    private var selectedCategoryCode: String? = null

    var eventTracker: PermissionRequester? = null
    var focusedView: View? = null

    /**
     * Looked up again on every access, so it is valid only once the content view has been set.
     */
    private val toolbarWrapper: CustomToolbarWrapper
        get() = findViewById(R.id.toolbar_wrapper)

    override val toolbar: Toolbar
        get() = toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // `binding` must be set here before anything touches `pictureGrid` or the form fields
        // below.
        binding = DataBindingUtil.setContentView<ActivityProductRequestBinding>(this, R.layout.activity_product_request)
        binding.root.applyInsetsPadding()

        with(toolbarWrapper) {
            setBackButton()
            setTitle(getString(R.string.productrequest_title))
        }
        isSubmitting = false

        binding.run {
            toBrandMessage.setText(R.string.fix_brand_message)
            infoTextView.setText(getText(R.string.productrequest_resultguide))
            // A single listener serves both popup fields, and it tells them apart by view id.
            // `applyFieldState` later replaces it on a locked screen.
            val formClickListener = FormClickListener()
            categoryInput.setOnClickListener(formClickListener)
            buyTimeInput.setOnClickListener(formClickListener)
            btnAddPicture.setOnClickListener {
                onCameraClick()
            }
            btnAddPictureText.setOnClickListener {
                onGalleryClick()
            }
            // The grid starts empty. When the adapter reports it is empty again, the sample photo
            // view comes back so the user can add pictures.
            gridAdapter = DeletablePhotoAdapter(this@ProductRequestActivity, ArrayList()).apply {
                setOnEmptyListener(object : DeletablePhotoAdapter.EmptyListener {
                    override fun onEmpty() {
                        samplePhotoView.visibility = View.VISIBLE
                    }
                })
            }
            pictureGrid.adapter = gridAdapter
            pictureGrid.setOnItemClickListener { parent, view, position, id ->
                onPictureItemClick(parent, view, position, id)
            }
            // Passes a null dismiss listener, so closing the sample menu opened from here starts
            // no photo pick.
            samplePhotoView.setOnClickListener {
                showPictureMenu(null)
            }
            requestButton.setOnClickListener {
                onSubmitClick()
            }

            brandInput.onFocusChangeListener = focusChangeListener
            nameInput.onFocusChangeListener = focusChangeListener
            extraInput.onFocusChangeListener = focusChangeListener
        }

        // Registered before any picker can be launched, so results from the camera, gallery and
        // editor come back through `handlePhotoPickerResult`.
        imagePicker.setBitmapResult { _, requestCode, resultCode, data ->
            handlePhotoPickerResult(requestCode, resultCode, data)
        }
        // The state fetch decides which panel shows. Until it answers, `remainCountText` is empty
        // and submit is refused.
        loadProductRequest()
    }

    /**
     * The sample menu is shown first, and the photo pick starts only when that menu is dismissed.
     * The gallery button below follows the same path.
     */
    private fun onCameraClick() {
        showPictureMenu(PopupWindow.OnDismissListener {
            requestCameraPhoto()
        })
    }

    private fun requestCameraPhoto() {
        pickPhotoIfAllowed()
    }

    private fun onGalleryClick() {
        showPictureMenu(PopupWindow.OnDismissListener {
            requestGalleryPhoto()
        })
    }

    private fun requestGalleryPhoto() {
        pickPhotoIfAllowed()
    }

    /**
     * Previews the bitmap already drawn in the tapped cell rather than reloading the file from its
     * path.
     */
    private fun onPictureItemClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        val preview = view.findViewById<ImageView>(R.id.image_item_gridview_with_delete)
        showPicturePreview(preview)
    }

    /**
     * The click is logged before validation, so even rejected submits are counted.
     */
    private fun onSubmitClick() {
        val eventParams = Bundle().apply {
            putString("ui_name", "product_request_btn")
        }
        EventTracker.logEvent(this, EventLogger.LogEvent.UI_CLICK, eventParams)
        submitProductRequest()
    }

    /**
     * Pick results arrive as 101 and are sent on to the editor, while edited results arrive as 104
     * and go into the grid. Other request codes and cancelled results are ignored.
     */
    private fun handlePhotoPickerResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            // picked photos; the source is 102 for the camera and 101 for the gallery
            101 -> {
                if (resultCode == RESULT_OK) {
                    // If the extra is missing, this is -1 and neither branch runs, so nothing is
                    // edited.
                    val source = data?.getIntExtra("requestCode", -1)
                    if (source == 102) {
                        val photos = ArrayList<Uri>()
                        // The camera result carries no list. The image comes from
                        // `BitmapManager.cameraUri`, and if that is null the editor gets an empty
                        // list.
                        val uri = BitmapManager.cameraUri
                        if (uri != null) {
                            photos.add(uri)
                        }
                        Timber.tag("ProductRequest").d("image from camera")
                        imagePicker.editNormalImage(this, photos)
                    } else if (source == 101) {
                        val photoLinks = data?.getParcelableArrayListExtra<Uri>("photoPathArray")
                        Timber.tag("ProductRequest").d("image from gallery")
                        imagePicker.editNormalImage(this, photoLinks)
                    }
                }
            }
            // edited photos
            104 -> {
                if (resultCode == RESULT_OK) {
                    val paths = data?.getStringArrayExtra("photoEditArray")
                    if (paths != null) {
                        // The edited paths are appended after the existing ones, keeping their
                        // order. For example, two photos already there plus two edited ones gives
                        // four.
                        gridAdapter.addAll(paths.toList())
                    }
                    pictureGrid.visibility = View.VISIBLE
                    binding.samplePhotoView.visibility = View.INVISIBLE

                    // Waits for the next layout so that `v.bottom` reflects the grown grid. It
                    // then removes itself, so the scroll happens once per edit result.
                    pictureGrid.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            val targetY = v.bottom
                            // The delay lets the new rows settle before scrolling to the grid's
                            // bottom edge.
                            binding.scrollView.postDelayed({
                                binding.scrollView.smoothScrollTo(0, targetY)
                            }, 500L)
                            v.removeOnLayoutChangeListener(this)
                        }
                    })
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the picker before the framework handles it.
        imagePicker.handleActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each back press closes at most one popup, checked in this order: preview, menu, category
     * list. Only when none of these is showing does the activity handle back.
     */
    override fun onBackPressed() {
        if (imageEditorPopup.isShowing) {
            imageEditorPopup.dismiss()
            return
        }
        if (pictureMenuPopup.isShowing) {
            pictureMenuPopup.dismiss()
            return
        }
        if (categoryPopup.isShowing) {
            categoryPopup.dismiss()
            return
        }
        super.onBackPressed()
    }

    /**
     * 서버에서 서비스 제한 여부를 받아오며, 제한이 걸려있을 경우 입력 필드를 모두 막음
     */
    private fun loadProductRequest(){
        // The form and photo area are reset before the fetch, so a failed load leaves an empty
        // form with the sample view shown.
        clearInputFields()
        binding.samplePhotoView.visibility = View.VISIBLE
        pictureGrid.visibility = View.GONE

        val progressDialog = LoadingProgressDialog.create(this)

        // The empty mode asks only for the current service state, not for an insert check.
        productRepository.getProductsByMode(EMPTY_VALUE)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }.subscribeWithCallbacks(this::bindProductRequestState, this::handleLoadError)
    }

    private fun bindProductRequestState(it: ProductRequestValidateResponse) {
        handleProductStatus(it.result)
        // The constraint messages are written for every result, including values that match no
        // branch.
        binding.constraintsMessage.text = it.constraintsMessage
        binding.subConstraintsMessage.text = it.subConstraintsMessage

        when (it.result) {
            STATUS_NO_SERVICE_TIME,
            STATUS_NO_PERSON_REMAIN -> {
                // Opening and closing times are filled only for the two time- and quota-limited
                // states. The toast in `showClosedTimeText` reads `closeTimeText`.
                binding.closeTimeText.text = it.closedText
                binding.openTimeText.text = it.openText
            }
            STATUS_VALIDATED -> {
                // This is the only place besides `onInsertValidation` that fills
                // `remainCountText`, which submit requires to be non-empty.
                binding.remainCountText.text = it.serviceRemainCount
            }
        }
    }

    private fun clearInputFields() {
        binding.brandInput.setText(EMPTY_VALUE)
        binding.nameInput.setText(EMPTY_VALUE)
        binding.extraInput.setText(EMPTY_VALUE)
        binding.categoryInput.setText(EMPTY_VALUE)
        binding.buyTimeInput.setText(EMPTY_VALUE)
    }

    private fun handleLoadError(it:Throwable){
        // On a fetch error the fields stay cleared and the panels are left as they were.
        showDataReceiveFailAlert()
    }

    private fun scrollToTop() {
        binding.scrollView.scrollTo(binding.scrollView.top, binding.scrollView.left)
    }

    /**
     * Locks the form for a non-validated status by switching panels, blanking the inputs and
     * greying the hints.
     */
    private fun applyFieldState(status: String?) {
        panelSwitcher.showPhotoPanel()
        clearInputFields()

        val color = Color.parseColor("#cccccc")
        binding.brandInput.run {
            setHintTextColor(color)
            // The free-text inputs cannot take focus, so they cannot be typed into. A tap shows
            // the closing-time toast instead.
            setFocusable(false)
            setOnClickListener(fieldClickListener)
        }
        binding.nameInput.run {
            setHintTextColor(color)
            setFocusable(false)
            setOnClickListener(fieldClickListener)
        }
        binding.extraInput.run {
            setHintTextColor(color)
            setFocusable(false)
            setOnClickListener(fieldClickListener)
        }
        // Replacing the click listener removes `FormClickListener`, so the category and buy-time
        // popups no longer open.
        binding.categoryInput.run {
            setHintTextColor(color)
            setOnClickListener(fieldClickListener)
        }
        binding.buyTimeInput.run {
            setHintTextColor(color)
            setOnClickListener(fieldClickListener)
        }

        binding.imageDescription1.run {
            setTextColor(color)
        }
        binding.imageDescription1.run {
            setTextColor(color)
        }

        // The gallery text button is rerouted to the toast, and the photo controls are hidden.
        binding.btnAddPictureText.setOnClickListener(fieldClickListener)
        binding.addPictureContainer.visibility = View.GONE

        // `no_person_remain` gets the "completed" label. `no_service_time` and `has_banished_text`
        // both get the "restricted" label.
        if (STATUS_NO_PERSON_REMAIN == status) {
            binding.requestButton.text = getString(R.string.productrequestbutton_completed)
        } else {
            binding.requestButton.text = getString(R.string.productrequestbutton_restricted)
        }
        // The request button now only shows the toast and never submits.
        binding.requestButton.setOnClickListener(fieldClickListener)
    }

    /**
     * Sends the registration through the view model. The loading dialog is shown on start, hidden
     * on completion, and a network error or the success dialog follows.
     */
    private fun sendProductRequest(
        brand: String,
        category: String,
        name: String,
        info: String,
        buyTime: String,
        photoList: List<String>
    ) {
        val progressDialog = LoadingProgressDialog.create(this)
        requestViewModel
            .requestProductRegistration(
                brand, category, name, info, buyTime, photoList, onStart = {
                    showLoading(progressDialog)
                }, onComplete = {
                    hideLoading(progressDialog)
                }, onError = {
                    showNetworkError(it)
                }, onSuccess = {
                    showSubmitSuccess()
                })
    }

    /**
     * Remembers the view and scrolls to it after 300 ms, once the keyboard has had time to resize
     * the layout.
     */
    private fun scrollToFocusedView(view: View?) {
        focusedView = view
        if (view != null) {
            binding.scrollView.postDelayed({
                scrollViewIntoView(view)
            }, 300L)
        }
    }

    /**
     * `validated` opens the edit panel, and the three blocking statuses lock the form. Null or
     * unknown values change nothing.
     */
    private fun handleProductStatus(status: String?) {
        when (status) {
            STATUS_VALIDATED -> panelSwitcher.showEditPanel()
            STATUS_NO_SERVICE_TIME,
            STATUS_HAS_BANISHED_TEXT,
            STATUS_NO_PERSON_REMAIN -> applyFieldState(status)
        }
    }

    private fun showPicturePreview(preview: ImageView) {
        // The drawable must be non-null for `toBitmap`, so this relies on the grid cell having
        // loaded its image.
        imageEditorPopup.setImage((preview.drawable).toBitmap())
    }

    private fun showPictureMenu(listener: PopupWindow.OnDismissListener?) {
        // The dismiss listener is replaced on every call, so only the most recent caller's action
        // runs when the menu closes.
        pictureMenuPopup.setOnDismissListener(listener)
        pictureMenuPopup.showBelowStatusBar()
    }

    /**
     * Checks run in a fixed order, and each failure shows a dialog and stops: user id, brand,
     * name, category, purchase time, photos, remaining count. Only the first failing check is
     * reported.
     */
    private fun submitProductRequest() {
        dismissKeyboardAndFocus()
        if (userViewModel.currentUserId.isEmpty()) {
            HdsDialog(this)
                .setMessage("사용자 정보를 읽지 못하였습니다. 다시 시도해주세요. 문제가 계속 될 경우 앱을 완전히 종료한 후 재실행해주세요.")
                .show()
            return
        }
        val brand = binding.brandInput.text.toString()
        // Whitespace-only or otherwise rejected input fails here according to `InputPatterns`, and
        // focus moves back to the field.
        if (!InputPatterns.isValidInput(brand)) {
            HdsDialog(this).setMessage("브랜드를 입력해주세요").show()
            binding.brandInput.requestFocus()
            return
        }
        val name = binding.nameInput.text.toString()
        if (!InputPatterns.isValidInput(name)) {
            HdsDialog(this).setMessage("제품명을 입력해주세요").show()
            binding.nameInput.requestFocus()
            return
        }
        // The extra info is optional and is sent as typed, even if empty.
        val info = binding.extraInput.text.toString()

        val category = this.selectedCategoryCode ?: ""
        if (category.isEmpty()) {
            HdsDialog(this).setMessage("카테고리를 선택해주세요").show()
            return
        }

        val buyTime = binding.buyTimeInput.text.toString()
        if (buyTime.isEmpty()) {
            HdsDialog(this).setMessage("구매시기를 선택해주세요").show()
            return
        }

        val photos = ArrayList<String>()
        // Null items are skipped, so the photo check counts only real paths.
        for (i in 0 until gridAdapter.count) {
            val path = gridAdapter.getItem(i) as String?
            if (path != null) {
                photos.add(path)
            }
        }
        if (photos.size < 1) {
            HdsDialog(this).setMessage("사진을 첨부해주세요").show()
            return
        }

        // This is empty until a `validated` response has filled it. For example, if the first load
        // failed or returned a blocking status, submit stops here.
        val remainCount = binding.remainCountText.text.toString()
        if (remainCount.isEmpty()) {
            HdsDialog(this)
                .setMessage("요청에 필요한 서비스 상태 정보가 누락되었습니다. 다시 시도해주세요.")
                .show()
            return
        }

        // Tapping "예" starts the insert check and closes the dialog. Tapping "아니요" only closes it.
        DelegatingDialog(this)
            .setMessage("등록 요청은 취소할 수 없습니다.\n입력하신 제품을 요청하시겠어요?")
            .setNegativeButton("예") { dialog, _, _ ->
                requestInsertProduct(brand, category, name, info, buyTime, photos, dialog)
            }
            .setPositiveButton("아니요") { dialog:DialogInterface, which:Int, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun requestInsertProduct(
        brand: String,
        category: String,
        name: String,
        info: String,
        buyTime: String,
        photos: ArrayList<String>,
        dialog: DialogInterface
    ) {
        val progressDialog = LoadingProgressDialog.create(this)

        // The state is checked again with the actual brand and name, because the service state or
        // banned-text rules may have changed since the screen loaded.
        productRepository.getProductsByMode(ACTION_INSERT, brand, name)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }.subscribeWithCallbacks({
                onInsertValidation(brand, category, name, info, buyTime, photos, it)
            }, this::showInsertError)
        // The confirmation dialog is closed right after subscribing, without waiting for the
        // answer.
        dialog.dismiss()
    }

    /**
     * Acts on the second check: `validated` sends the request and scrolls up, and the blocking
     * statuses show the server's `alertText`. Either way the messages and counters are refreshed.
     */
    private fun onInsertValidation(
        brand: String,
        category: String,
        name: String,
        info: String,
        buyTime: String,
        photos: List<String>,
        response: ProductRequestValidateResponse
    ) {
        when (response.result) {
            STATUS_VALIDATED -> {
                sendProductRequest(brand, category, name, info, buyTime, photos)
                scrollToTop()
            }
            STATUS_NO_SERVICE_TIME,
            STATUS_HAS_BANISHED_TEXT,
            STATUS_NO_PERSON_REMAIN -> {
                HdsDialog(this).setMessage(response.alertText).show()
            }
        }
        // The messages are refreshed after the alert, so the screen reflects the latest state even
        // when the send was refused.
        binding.constraintsMessage.text = response.constraintsMessage
        binding.subConstraintsMessage.text = response.subConstraintsMessage

        when (response.result) {
            STATUS_NO_SERVICE_TIME,
            STATUS_NO_PERSON_REMAIN -> {
                binding.closeTimeText.text = response.closedText
                binding.openTimeText.text = response.openText
            }
            STATUS_VALIDATED -> {
                binding.remainCountText.text = response.serviceRemainCount
            }
        }
    }

    private fun showInsertError(it: Throwable) {
        // A failure of the second check shows a retry message and sends nothing.
        HdsDialog(this)
            .setMessage("데이터 수신에 실패하였습니다. 네트워크 상태를 확인하신 후 다시 시도해주세요.")
            .show()
    }

    private fun showSubmitSuccess() {
        // Closing the success dialog finishes the activity.
        HdsDialog(this)
            .setTitle(R.string.productrequest_completetitle)
            .setMessageRes(R.string.productrequest_completemessage)
            .setOnDismissListener(DialogInterface.OnDismissListener {
                finish()
            })
            .show()
        // The state is reloaded at once, which also clears the form and the photo area behind the
        // dialog.
        loadProductRequest()
    }

    private fun showNetworkError(it: Throwable) {
        HdsDialog(this)
            .setMessage(getString(R.string.network_request_error_try_again))
            .show()
    }

    /**
     * Swaps between the containers for the open and closed service states. Each method acts only
     * when the opposite container is visible and its own is not, so repeat calls do nothing.
     */
    inner class PanelSwitcher {
        private val isPhotoPanelVisible: Boolean
            get() = binding.serviceCloseStateContainer.visibility == View.VISIBLE

        private val isEditPanelVisible: Boolean
            get() = binding.serviceOpenStateContainer.visibility == View.VISIBLE

        fun showEditPanel() {
            // Switching happens only from a visible closed-state container to a hidden open-state
            // one.
            if (isEditPanelVisible || !isPhotoPanelVisible) {
                return
            }
            binding.serviceOpenStateContainer.visibility = View.VISIBLE
            binding.serviceCloseStateContainer.visibility = View.GONE
        }

        fun showPhotoPanel() {
            // The mirror of `showEditPanel`'s guard, going back to the closed-state container.
            if (!isEditPanelVisible || isPhotoPanelVisible) {
                return
            }
            binding.serviceOpenStateContainer.visibility = View.GONE
            binding.serviceCloseStateContainer.visibility = View.VISIBLE
        }
    }

    /**
     * A new listener is built on each access, and all of them behave the same.
     */
    private val fieldClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            showClosedTimeText(view)
        }

    private fun showClosedTimeText(view:View) {
        // Nothing is shown when the closing time is empty. The code here fills it only for
        // `no_service_time` and `no_person_remain`.
        val text = binding.closeTimeText.text.toString()
        if (text.isEmpty()) {
            return
        }
        ToastUtils.showToast(this, text)
    }

    private fun pickPhotoIfAllowed() {
        // For example, with four photos already attached the limit dialog is shown and no picker
        // opens.
        if (gridAdapter.count >= MAX_PHOTO_COUNT) {
            HdsDialog(this)
                .setMessage("사진은 최대 ${MAX_PHOTO_COUNT}개까지 등록할 수 있습니다.")
                .show()
            return
        }
        launchImagePicker()
    }

    private fun launchImagePicker() {
        // Only the free slots are offered. With one photo attached, the picker allows up to 4 − 1
        // = 3 more.
        imagePicker.getMultipleBitmapsFromGallery(
            this,
            MAX_PHOTO_COUNT - gridAdapter.count
        )
    }

    private fun showLoading(loading: LoadingProgressDialog) {
        loading.show()
    }

    private fun hideLoading(loading:LoadingProgressDialog) {
        loading.dismiss()
    }

    private fun onFocusChanged(view: View, hasfocus: Boolean) {
        if (hasfocus) {
            // Scrolls to the input's parent so that its surrounding container comes into view.
            // This assumes the parent is a `View`.
            scrollToFocusedView(view.parent as View)
        }
    }

    private fun dismissKeyboardAndFocus() {
        val currentFocus = currentFocus
        // The soft keyboard is hidden only when an `EditText` holds focus. The focus itself is not
        // cleared.
        if (currentFocus != null && currentFocus is EditText) {
            currentFocus.hideSoftInput(this)
        }
    }

    private fun getPriceText(): String {
        return binding.remainCountText.text.toString()
    }

    private fun getPriceValue(): Int {
        // `String.toInt` throws `NumberFormatException` if the remaining-count text is empty or
        // not numeric.
        return getPriceText().toInt()
    }

    private fun scrollViewIntoView(view: View) {
        // Leaves a 24 dp margin above the view after scrolling.
        binding.scrollView.smoothScrollTo(0, view.top - DimensionUtils.dpToPx(24))
    }

    inner class FormClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The keyboard is closed first, so the popups are not covered by it.
            dismissKeyboardAndFocus()

            when (v.id) {
                R.id.btn_category_product_request -> {
                    categoryPopup.run {
                        setListener(object : CategoryListPopup.OnCategorySelectedListener {
                            override fun onCategorySelected(category: Category) {
                                // The field shows the display name, while the code kept in
                                // `selectedCategoryCode` is what gets submitted.
                                binding.categoryInput.setText(category.getDisplayName())
                                selectedCategoryCode = category.getCodeOrEmpty()
                                ProductRequestAlertPopup(this@ProductRequestActivity).show()
                            }
                        })
                        // `setSelectAll(false)` is applied before the popup is shown full screen.
                        setSelectAll(false)
                        dismissKeyboardAndFocus()
                        showFullScreen()
                    }
                }
                R.id.btn_buytime_product_request -> {
                    buyTimePopup.run {
                        setSize(
                            ListPopup.PopupSize.SIZE_FILL_90,
                            ListPopup.PopupSize.SIZE_FILL_80
                        )
                        setTitle("구매시기 선택")
                        // The choices are read from the `buy_time` string array each time the
                        // popup opens, so they follow the device language.
                        setItems(
                            resources
                                .getStringArray(R.array.buy_time)
                                .toCollection(ArrayList())
                        )
                        itemClickListener = { popup, view, position ->
                            onBuyTimeSelected(popup, view, position)
                        }
                        show()
                    }
                }
            }
        }

        /**
         * Closes the popup and copies the chosen row's text into the purchase-time field. Submit
         * sends that text as is.
         */
        private fun onBuyTimeSelected(
            it: ListPopup,
            view: View,
            position: Int
        ) {
            it.dismiss()
            val item = it.getItemText(position)
            binding.buyTimeInput.setText(item)
        }
    }

    /**
     * Builds a plain explicit intent for this screen with no extras, so the screen always starts
     * from a fresh state fetch.
     */
    class ProductRequestIntentFactory @Inject constructor() : PolicyIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, ProductRequestActivity::class.java)
        }
    }

    private fun createImageEditorPopup(activity: ProductRequestActivity): ImagePreviewPopup {
        return ImagePreviewPopup(activity)
    }

    private fun createPopupMenu(activity: ProductRequestActivity): RequestSamplePopup {
        return RequestSamplePopup(activity)
    }

    private fun createCategoryPopup(activity: ProductRequestActivity): CategoryListPopup {
        // Passes the injected repositories, which is why this popup must be created only after
        // injection.
        return CategoryListPopup(activity, activity.productRepository, activity.categoryRepository)
    }

    private fun createBuyTimePopup(activity: ProductRequestActivity): ListPopup {
        return ListPopup(activity)
    }

    private fun createImagePicker(): BitmapManager {
        return BitmapManager()
    }

    private fun createPictureGrid(activity: ProductRequestActivity): GridViewWithItemsHeight {
        // Returns the grid from the binding rather than creating a new view, so it needs `binding`
        // to be set first.
        return activity.binding.pictureReviewGrid
    }
}
