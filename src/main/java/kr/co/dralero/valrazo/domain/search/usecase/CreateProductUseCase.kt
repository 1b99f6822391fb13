package kr.co.dralero.valrazo.domain.search.usecase

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import lw.ProductRepository
import javax.inject.Inject

class CreateProductUseCase @Inject constructor(
    private val uploadImageWithPreSignedUrlUseCase: PreSignedUrlUseCase,
    private val productRepository: ProductRepository
) {

    /**
     * Cold flow: nothing uploads until it is collected, and each new collection uploads every file
     * again.
     */
    fun createProduct(
        brand: String,
        categoryCode: String,
        name: String,
        extraInfo: String,
        buyTime: String,
        files: List<Uri>
    ): Flow<Boolean> {
        // Uploads the images first, then registers the product with the uploaded image URLs
        return flow {
            // Uploads run one at a time, in file order. If an upload throws, the flow ends before
            // createProduct runs.
            val imageUrls = files.map { file -> uploadImageWithPreSignedUrlUseCase.upload(file) }
            emit(productRepository.createProduct(brand, categoryCode, name, extraInfo, buyTime, imageUrls))
        }
    }
}
