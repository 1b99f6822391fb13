/*
 * Reads one product's Result through the aliased repository's readSyroVo, passing the product id
 * unchanged.
 */
package app.product5

import syrovo.SyroVoRepository as BeautyOnRepository
import result3.Result
import javax.inject.Inject

class ProductFetcher @Inject constructor(private val repository: BeautyOnRepository){
    suspend fun fetch(productId: Int): Result {
        return repository.readSyroVo(productId)
    }
}
