/*
 * Shows a guide listing the first-purchase deal's product names, drawn with 24dp vertical padding,
 * from the activity-scoped view model. When the names are empty, nothing is drawn. The fragment
 * also collects the view model's product detail and copies each new value into its own
 * Compose-backed property.
 */
package kr.co.dralero.valrazo.presentation.firstpurchasedeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import productdetail.model.ProductDetail

@AndroidEntryPoint
class FirstPurchaseDealGoodsGuideFragment : Hilt_FirstPurchaseDealGoodsGuideFragment() {

  private val viewModel: FirstPurchaseDealViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      val goods by viewModel.productNames.collectAsStateWithLifecycle()

      val productDetail by viewModel.productDetail.collectAsStateWithLifecycle()

      // An empty value hides the guide completely and leaves no placeholder.
      if (goods.isNotEmpty()) {
        FirstPurchaseDealGuide(
          text = goods,
          modifier = Modifier.padding(vertical = 24.dp),
        )
      }

      // Re-runs whenever the product detail changes
      LaunchedEffect(productDetail) {
        // The fragment label is needed because the local delegated productDetail shadows the
        // property of the same name.
        this@FirstPurchaseDealGoodsGuideFragment.productDetail = productDetail
      }
    }
  }

  /**
   * This is snapshot state that starts as null and changes only when the effect above copies in a
   * newly collected detail.
   */
  private var productDetail by mutableStateOf<ProductDetail?>(null)
}
