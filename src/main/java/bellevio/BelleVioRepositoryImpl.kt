/*
 * Implements DravoVoRepository over ApiService2, returning each result as an RxJava Single. Every
 * fetch follows the same path: call the endpoint, cast res.data to the expected DTO type, convert
 * it with the DTO's extension, and subscribe through subscribeOnIo.
 */
package bellevio

import api.ApiService2
import app.makeup.model.MakeupCategoryEntity
import app.rx.subscribeOnIo
import dravovo.model.MakeupCategoryDto
import dravovo.model.DravoVoTabBannerDto
import dravovo.model.NewMakeupCardDto
import dravovo.model.NewMakeupCardsDto
import javax.inject.Inject
import repository.DravoVoRepository
import io.reactivex.Single

class BelleVioRepositoryImpl @Inject constructor(
    private val webservice: ApiService2
) : DravoVoRepository {
    companion object {
        /**
         * The type value sent with each ranking request in fetchBelleVioListByType.
         */
        const val PERSONAL_COLOR_TYPE = "personal_color"
    }

    /**
     * The mapper returns Unit whatever the response holds, so only errors from the call itself
     * reach the subscriber.
     */
    override fun submitBelleVio(): Single<Unit> {
        return webservice.postMakeupLabView()
            .map {
                // res 확인하지 않음.
            }
            .subscribeOnIo()
    }

    override fun fetchBelleVioList(): Single<List<MakeupCategoryEntity>> {
        return webservice.getMakeupCategories()
            .map { res ->
                val data = res.data as List<MakeupCategoryDto>?
                data?.let { MakeupCategoryDto.run { it.toDomain() } }
            }
            .subscribeOnIo()
    }

    /**
     * Works like fetchBelleVioList, but the categories are requested with PERSONAL_COLOR_TYPE and
     * the given ranking.
     */
    override fun fetchBelleVioListByType(ranking: Int): Single<List<MakeupCategoryEntity>> {
        return webservice.getMakeupProductCategoriesByRanking(PERSONAL_COLOR_TYPE, ranking)
            .map { res ->
                val data = res.data as List<MakeupCategoryDto>?
                data?.let { MakeupCategoryDto.run { it.toDomain() } }
            }
            .subscribeOnIo()
    }

    override fun fetchBelleVioCategories(): Single<List<app.makeup.model.NewMakeupCardEntity>> {
        return webservice.getNewArrivals()
            .map { res ->
                val data = res.data as NewMakeupCardsDto?
                data?.let { NewMakeupCardDto.run { it.getCardItems().toDomainList() } }
            }
            .subscribeOnIo()
    }

    /**
     * The tab page DTO converts to a single BannerEntity rather than a list.
     */
    override fun fetchBelleVioResult(): Single<app.makeup.model.BannerEntity> {
        return webservice.getMakeupTabPage()
            .map { res ->
                val data = res.data as DravoVoTabBannerDto?
                data?.let { DravoVoTabBannerDto.run { it.toDomain() } }
            }
            .subscribeOnIo()
    }
}
