/*
 * Registers a product as a cold Flow: nothing runs until collection, then every file is uploaded
 * in turn and the repository's Boolean emissions are forwarded unchanged.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlType
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import repository.ProductRepository
import javax.inject.Inject

class CreateProductUseCase @Inject constructor(
    private val uploadImageWithPreSignedUrlUseCase: PreSignedUrlUseCase,
    private val productRepository: ProductRepository
) {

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
            // Uploads run one after another and the URLs keep the order of files; an empty list
            // still posts a registration, and a throwing upload ends the flow before posting.
            val imageUrls = files.map { file -> uploadImageWithPreSignedUrlUseCase.uploadFile(fileUri = file.toString(), resourceType = PreSignedUrlType.PRODUCT_REQUEST_IMAGE) }
            emitAll(productRepository.postProductRegistration(brand, categoryCode, name, extraInfo, buyTime, imageUrls))
        }
    }
}
