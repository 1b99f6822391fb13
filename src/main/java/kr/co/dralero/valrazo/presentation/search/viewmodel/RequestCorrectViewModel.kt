/*
 * Collects a user's product correction request field by field and submits it, uploading an
 * attached image first. initProductCorrection must run before any setter, isImageMissing or
 * requestProductCorrection, because the entity is lateinit and reading it earlier throws. Each
 * setter replaces the entity with a modified copy, and requestProductCorrection reports progress
 * through loading and a true or false outcome through result.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlType
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import app.product.ProductCorrectionEntity
import product2.ProductRepository
import app.screen.MviBaseViewModel

@HiltViewModel
class RequestCorrectViewModel @Inject constructor(
    private val searchRepository: ProductRepository,
    private val uploadImageWithPresignedUrlUseCase: PreSignedUrlUseCase
) : MviBaseViewModel() {
    /**
     * Holds the draft; its imageUrl is the value later handed to the upload as fileUri, not an
     * uploaded address.
     */
    private lateinit var productCorrection: ProductCorrectionEntity

    private val mutableResult = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> = mutableResult

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    fun requestProductCorrection() {
        viewModelScope.launch {
            mutableLoading.value = true
            // With no image the upload is skipped and the request carries a null imageUrl;
            // otherwise the upload's return value replaces it only in the copy that is sent,
            // leaving the draft unchanged.
            val imageUrl = productCorrection.imageUrl?.let {
                uploadImageWithPresignedUrlUseCase.uploadFile(fileUri = it, resourceType = PreSignedUrlType.PRODUCT_CORRECTION_IMAGE)
            }
            val requestProduct = productCorrection.copy(imageUrl = imageUrl)
            val result = runCatching { searchRepository.requestProductCorrection(requestProduct) }
            // An exception from the repository becomes false, so observers see false both when the
            // call throws and when it returns false.
            mutableResult.value = result.getOrDefault(false)
            mutableLoading.value = false
        }
    }

    fun setCategory(category: String) {
        productCorrection = productCorrection.copy(category = category)
    }

    fun setContent(content: String) {
        productCorrection = productCorrection.copy(content = content)
    }

    fun setImageUrl(imageUrl: String?) {
        productCorrection = productCorrection.copy(imageUrl = imageUrl)
    }

    fun initProductCorrection(
        productId: Int,
        brandName: String,
        productName: String
    ) {
        productCorrection = ProductCorrectionEntity(
            id = productId,
            brandName = brandName,
            productName = productName,
            content = "",
            category = "",
            imageUrl = null
        )
    }

    fun isImageMissing(): Boolean {
        return productCorrection.imageUrl == null
    }
}
