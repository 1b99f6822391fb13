package kr.co.dralero.valrazo.presentation.lorlezo.view

import androidx.databinding.ObservableField
import kr.co.dralero.valrazo.presentation.view.ViewModelHost
import lorlezo.VideoProduct

/** The products of a video content, shown by VideoAdProductListView. */
class ProductListViewModel : ViewModelHost.BaseViewModel() {
    val products = ObservableField<List<VideoProduct>>()
}
