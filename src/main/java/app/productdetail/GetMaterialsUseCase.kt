/*
 * Loads the materials for a product id as a Single list by delegating directly to
 * PageDataSource.loadItems through the invoke operator.
 */
package app.productdetail

import app.data.remote.PageDataSource
import app.goods.entity.MaterialEntity as Material
import io.reactivex.Single as RxSingle
import javax.inject.Inject

class GetMaterialsUseCase @Inject constructor(
    private val materialRepository: PageDataSource
) {
    operator fun invoke(productId: Int): RxSingle<List<Material>> = materialRepository.loadItems(productId)
}
