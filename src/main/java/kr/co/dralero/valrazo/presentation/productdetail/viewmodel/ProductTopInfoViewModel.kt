package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State of the product page's top info section; the page resets it together with the
 * compatibility state whenever another product is shown.
 */
@HiltViewModel
class ProductTopInfoViewModel @Inject constructor() : MviBaseViewModel() {
    private val _state = MutableLiveData(false)
    val state: LiveData<Boolean> = _state

    fun reset() {
        _state.value = false
    }
}
