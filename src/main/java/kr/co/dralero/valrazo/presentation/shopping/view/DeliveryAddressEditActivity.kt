/*
 * Screen for entering or editing a delivery address. On start it reads an optional source tag from
 * the launch intent, loads the saved address through DeliveryAddressViewModel and, once loaded,
 * picks the toolbar title and description wording and attaches the save button. Saving validates
 * the inputs first and submits only when validation passes; either outcome is shown in a dialog or
 * toast. The zip-code search button launches a separate screen for a result, and the returned zip
 * code and address are written back into the view model, which the layout is bound to.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeliveryAddressEditBinding
import dialog.ExitConfirmDialog
import event.SuccessResponse
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.DeliveryAddressViewModel
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.Validator.Result.Failure
import kr.co.dralero.valrazo.presentation.util.Validator.Result.Success
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.deal4.DeliveryAddress
import app.navigation.CreateDeliveryAddressEditIntent
import app.navigation.EventDetailIntentFactory
import app.result.map
import app.result.onFailure

@AndroidEntryPoint
class DeliveryAddressEditActivity : Hilt_DeliveryAddressEditActivity() {
    
    override var screenName: String? = "event_delivery_address_edit"
    
    /**
     * Builds the launch intent; the source extra is added only when fromType is non-null, so a
     * null source leaves the activity's fromType null.
     */
    class DeliveryAddressEditIntentFactory @javax.inject.Inject constructor() :
        CreateDeliveryAddressEditIntent {
        
        override fun createIntent(context: Context, fromType: String?): Intent {
            return Intent(context, DeliveryAddressEditActivity::class.java)
                .apply {
                    fromType?.let {
                        putExtra(EXTRA_FROM_TYPE, it)
                    }
                }
        }
    }
    
    /**
     * Despite its type name, this factory's intent is the one launched for the postcode search
     * result handled in onActivityResult.
     */
    @Inject
    lateinit var createPostcodeSearchIntent: EventDetailIntentFactory
    
    private var fromType: String? = null
    private val viewModel: DeliveryAddressViewModel by viewModels()
    
    /**
     * Lazy so that onCreate and the toolbar getter share one inflated binding.
     */
    private val binding: DeliveryAddressEditBinding by lazy {
        DeliveryAddressEditBinding.inflate(layoutInflater)
    }
    
    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        
        // A lifecycle owner lets the layout observe LiveData exposed by the bound view model.
        binding.lifecycleOwner = this
        binding.selectedAddress = viewModel
        
        binding.toolbar.setBackButton()
        
        // fromType must be set before observeDeliveryInfo, because updateToolbar reads it when the
        // load finishes.
        intent.extras?.let {
            fromType = it.getString(EXTRA_FROM_TYPE)
        }
        
        observeDeliveryInfo()
        
        
        binding.deliveryAddressInput.zipCodeSearchButton.setOnClickListener { view ->
            EventTracker.logEvent(
                this@DeliveryAddressEditActivity,
                EventLogger.LogEvent.UI_CLICK,
                bundleOf(
                    "event_name_hint" to "address_search_begin",
                    "ui_name" to "address_search_btn"
                )
            )

            // Result arrives in onActivityResult under REQUEST_CODE_ADDRESS_SEARCH (1).
            startActivityForResult(createPostcodeSearchIntent.createIntent(this@DeliveryAddressEditActivity), REQUEST_CODE_ADDRESS_SEARCH)
        }
    }
    
    private fun observeDeliveryInfo() {
        val loadingSpinner = LoadingProgressDialog.create(this)
        
        // The spinner is dismissed on every emission, success or failure.
        viewModel.loadAddress().observe(this) { result ->
            loadingSpinner.dismiss()

            // map is used only for its side effect; its returned result is discarded.
            result
                .map { deliveryAddress ->
                    onDeliveryInfoLoaded(deliveryAddress)
                }
                .onFailure { throwable ->
                    handleLoadError(throwable)
                }
        }
    }
    
    private fun onDeliveryInfoLoaded(deliveryAddress: DeliveryAddress) {
        // Emptiness is judged by the view model's state, not by the deliveryAddress argument.
        val hasAddress = !viewModel.isAddressEmpty()
        updateToolbar(hasAddress)
    }
    
    private fun handleLoadError(throwable: Throwable) {
        showDataReceiveFailDialog()
    }
    
    private fun updateToolbar(hasAddress: Boolean) {
        // The registration wording is used only when the screen was opened from "valrazoContent"
        // and no delivery info exists yet. In every other case, including a null fromType, the
        // edit wording is used.
        if (isValrazoContentSource() && !hasAddress) {
            binding.toolbar.setTitle("배송 정보 등록")
            binding.title = "아래 정보를 빠짐없이 기입해주셔야 참여가 완료됩니다:)"
        } else {
            binding.toolbar.setTitle(R.string.fix_delivery)
            binding.title = getString(R.string.fix_delivery_description)
        }
        
        // The button's third parameter keeps its default value
        binding.toolbar.setFilterButtonWithCallback("저장", Color.parseColor("#5e6666")) 
            {
                onSaveClicked()
            }
    }
    
    private fun isValrazoContentSource(): Boolean {
        // For example, "valrazoContent" gives true, while any other value or null gives false.
        return fromType?.let { it == "valrazoContent" } ?: false
    }
    
    private fun onSaveClicked() {
        EventTracker.logEvent(
            this@DeliveryAddressEditActivity,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "save_btn"
            )
        )
        // Submission starts only after validation succeeds; a Failure whose message is empty shows
        // nothing at all.
        when (val result = viewModel.validateInputs()) {
            is Success -> {
                observeSaveState()
            }
            is Failure -> {
                if (result.message.isNotEmpty()) {
                    ToastUtils.showMessage(this, result.message)
                }
            }
        }
    }
    
    private fun observeSaveState() {
        val loadingSpinner = LoadingProgressDialog.create(this)
        
        // Each successful save click creates a new spinner and a new observation of the submit
        // result.
        viewModel.submitAddress().observe(this) { result ->
            loadingSpinner.dismiss()
            
            result
                .map { response -> onSaveResult(response) }
                .onFailure { throwable ->
                    handleSaveError(throwable)
                }
        }
    }
    
    private fun onSaveResult(response: SuccessResponse?) {
        // Throws IllegalStateException on a null response; after this line, response is smart-cast
        // to non-null.
        checkNotNull(response)
        if (response.success) {
            ExitConfirmDialog(this)
                .setTitle(getString(R.string.save_completed_title))
                .setMessage(HtmlCompat.fromHtml(getString(R.string.save_completed), 0))
                .create()
                .show()
        } else {
            // A response whose success flag is false gets the same dialog as a network failure.
            showDataReceiveFailDialog()
        }
    }
    
    private fun handleSaveError(throwable: Throwable) {
        showDataReceiveFailDialog()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored. The view model is updated only
        // when both "recipientZipcode" and "recipientAddress" are present; if either is missing,
        // nothing changes.
        if (requestCode == REQUEST_CODE_ADDRESS_SEARCH && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("recipientZipcode")?.let { zipcode ->
                data.getStringExtra("recipientAddress")?.let { recipientAddress ->
                    viewModel.setZipcodeAndAddress(zipcode, recipientAddress)
                }
                
            }
        }
    }
    
    companion object {
        /**
         * Request code that matches the search result in onActivityResult.
         */
        private const val REQUEST_CODE_ADDRESS_SEARCH = 1
        /**
         * Extra key shared by the intent factory and onCreate.
         */
        private const val EXTRA_FROM_TYPE = "fromType"
    }
}
