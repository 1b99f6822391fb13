/*
 * Fetches one page of food materials from the web service on the IO scheduler and maps each item
 * to a domain entity; a response without data fails the Single.
 */
package app.productdetail.repo

import api.ApiService2
import app.data.remote.PageDataSource
import app.goods.entity.MaterialEntity as Material
import app.rx.subscribeOnIo
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class MaterialRepositoryImpl @Inject constructor(private val webservice: ApiService2) :
    PageDataSource {

    override fun loadItems(page: Int): RxSingle<List<Material>> =
        webservice.getFoodMaterialInfo(page)
            .subscribeOnIo()
            .map { checkNotNull(it.data).map { it.toDomain() } }
}
