/*
 * Lets the user pick the base product for a review by opening a search screen for a result. The
 * returned encrypted product id is handed to the write view model. Its writeForm LiveData is then
 * observed and copied into the photo view model as the selected product. Both view models are
 * activity-scoped, so the selection is shared with the activity's other fragments.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSelectSyroRexProductBinding
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.search.view.SearchRecentlyViewedContract
import pigment.review.SyroRexPhotoViewModel
import pigment.review.EventSyroRexWriteViewModel

/**
 * 리뷰 등록 - 베이스 상품 선택 화면
 **/
@AndroidEntryPoint
class SelectSyroRexProductFragment: Hilt_SelectSyroRexProductFragment() {

    private val photoViewModel: SyroRexPhotoViewModel by activityViewModels()
    private val writeViewModel: EventSyroRexWriteViewModel by activityViewModels()
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment reaches the created state. A null result skips loading through ?.run.
     */
    private val productLauncher: ActivityResultLauncher<Int> = registerForActivityResult(
        SearchRecentlyViewedContract()
    ) {
        encryptedProductId ->
        encryptedProductId?.run {
            loadProduct(this)
        }
    }

    private lateinit var binding: FragmentSelectSyroRexProductBinding


    fun loadProduct(encryptedProductId: String) {
        writeViewModel.loadProductGoods(encryptedProductId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectSyroRexProductBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSearchButton()
        observeWriteForm()
    }


    private fun observeWriteForm() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed and added again each time onViewCreated runs.
        writeViewModel.writeForm.observe(viewLifecycleOwner) { product ->
            photoViewModel.setSelectedProduct(product!!)
        }
    }


    private fun setupSearchButton() = binding.searchButton.setOnClickListener {
        // Launching only opens the search screen; the chosen product arrives later through the
        // launcher's callback above.
        productLauncher.launch(92)

        requireContext().logEvent(
            LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "search_product_color_event",
            )
        )
    }
}
