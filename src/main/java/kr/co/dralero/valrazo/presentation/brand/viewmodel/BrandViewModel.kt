package kr.co.dralero.valrazo.presentation.brand.viewmodel

import androidx.lifecycle.ViewModel
import app.bridge.UiState
import app.bridge.ViewIntent

/**
 * The brand page's view model. Only what the web bridge sends is here so far: the page's
 * top bar (brand id, share content, search link), as BrandToolbarInfo carries it.
 */
class BrandViewModel : ViewModel() {

    data class SetToolbar(
        val brandId: Int,
        val share: Share?,
        val search: Search?,
    ) : ViewIntent {
        data class Share(
            val title: String,
            val message: String,
            val description: String?,
            val url: String,
            val image: String,
        )

        data class Search(val deepLink: String)
    }

    /** The share actions the view model takes; HomeViewModel2 maps every intent to Default. */
    sealed interface ShareAction : UiState {
        data object Default : ShareAction
    }
}
