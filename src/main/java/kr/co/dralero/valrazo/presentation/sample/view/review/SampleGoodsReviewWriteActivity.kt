/*
 * Hosts the screen where the user rates each product of one sample goods item and submits a
 * review. onCreate reads the sample goods id from the intent into the view model and wires the
 * toolbar, list and submit button. It then registers the LiveData observers and, last of all, asks
 * the view model to load products. Product rows report satisfaction changes back here, and each
 * change refreshes the binding's enabled flag from viewModel.isAllReviewed. The submit button
 * hands validation and sending to viewModel.submit, and a true submit result returns RESULT_OK and
 * closes the screen.
 */
package kr.co.dralero.valrazo.presentation.sample.view.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySampleGoodsReviewWriteBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsReviewWriteViewModel
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import app.navigation.ProductIntentFactory
import app.screen.MviBaseViewModel

@AndroidEntryPoint
class SampleGoodsReviewWriteActivity: SampleGoodsReviewWriteActivityBase() {
    /**
     * The adapter is lazy because it holds a reference back to this activity's
     * onSatisfactionChanged, and it is first created inside setupRecyclerView.
     */
    val productAdapter by lazy {
        SampleGoodsReviewProductAdapter(
            satisfactionChangeListener = ::onSatisfactionChanged,
        )
    }
    val viewModel: SampleGoodsReviewWriteViewModel by viewModels()
    lateinit var binding: ActivitySampleGoodsReviewWriteBinding

    override var screenName: String? = "sample_review_write"

    override val toolbar: Toolbar get() = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any other step, since the toolbar getter and every setup
        // helper read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sample_goods_review_write)
        binding.root.applyInsetsPadding()
        readSampleGoodsId()
        setupUi()
        observeViewModel()
        requestProducts()
    }

    private fun readSampleGoodsId() {
        // This falls back to -1 when the extra is missing. The same value is later sent as item_id
        // in the submit click event.
        viewModel.selectedIndex = intent.getIntExtra(EXTRA_SAMPLE_GOODS_ID, -1)
    }

    private fun setupBinding() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.run {
            setBackButton()
            setTitle(R.string.sample_goods_review_write)
        }
    }

    private fun setupUi() {
        setupBinding()
        setupToolbar()
        setupRecyclerView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.btnRequestWrite.setOnClickListener {
            logSubmitClick()
            viewModel.submit()
        }
    }

    fun setupRecyclerView() {
        binding.rvSampleGoodsReviewWrite.adapter = ConcatAdapter(
            SampleGoodsReviewHeaderAdapter(),
            productAdapter,
        )
    }

    private fun observeViewModel() {
        viewModel.products.observe(this) {
            // An empty list counts as a failed load, so the alert is shown and the adapter keeps
            // whatever rows it already had.
            if (it.isEmpty()) {
                showDataReceiveFailAlert()
            } else {
                productAdapter.submitList(it)
                // The submit state is checked again after each new list, so the button reflects
                // the freshly loaded products before any row is touched.
                updateSubmitState()
            }
        }

        viewModel.errorState.observe(this) {
            // Null content matches no branch, so nothing is shown for it.
            when (it.content) {
                is SampleGoodsReviewWriteViewModel.NotAllReviewedState -> {
                    ToastUtils.showToast(this, R.string.select_all_sample_goods_product_satisfaction)
                }
                is MviBaseViewModel.GenericError,
                is SampleGoodsReviewWriteViewModel.SubmitFailedState,
                -> {
                    ToastUtils.showToast(this, R.string.network_request_error_try_again)
                }
            }
        }

        viewModel.submitResult.observe(this) {
            // Only a true result closes the screen, while false or null leaves the user here.
            if (it.content == true) {
                ToastUtils.showToast(this, R.string.sample_goods_review_write_success_toast)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The position is ignored because any single change causes every product to be re-checked
     * through the view model.
     */
    fun onSatisfactionChanged(position: Int) {
        updateSubmitState()
    }

    /**
     * Copies isAllReviewed into the layout's enabled variable and returns that same value.
     */
    fun updateSubmitState(): Boolean {
        val allReviewed = viewModel.isAllReviewed
        binding.enabled = allReviewed
        return allReviewed
    }

    private fun requestProducts() {
        viewModel.loadProducts()
    }

    fun logSubmitClick() {
        EventTracker.logEvent(
            this,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "post_sample_review_btn",
                "item_id" to viewModel.selectedIndex,
            ),
        )
    }

    companion object {
        const val EXTRA_SAMPLE_GOODS_ID = "sampleGoodsId"
    }

    /**
     * Builds the launch intent and stores the id under EXTRA_SAMPLE_GOODS_ID, the key that
     * readSampleGoodsId reads back.
     */
    class IntentFactory @Inject constructor(): ProductIntentFactory {
        override fun createIntent(context: Context, sampleGoodsId: Int): Intent {
            return Intent(context, SampleGoodsReviewWriteActivity::class.java).apply {
                putExtra(EXTRA_SAMPLE_GOODS_ID, sampleGoodsId)
            }
        }
    }
}
