package repository

import app.makeup.model.BannerEntity
import app.makeup.model.MakeupCategoryEntity
import app.makeup.model.NewMakeupCardEntity
import io.reactivex.Single as RxSingle

/**
 * Make-up tab data: categories, category products, brand cards and the tab banner.
 */
interface DravoVoRepository {
    fun submitBelleVio(): RxSingle<Unit>
    fun fetchBelleVioList(): RxSingle<List<MakeupCategoryEntity>>
    fun fetchBelleVioListByType(ranking: Int): RxSingle<List<MakeupCategoryEntity>>
    fun fetchBelleVioCategories(): RxSingle<List<NewMakeupCardEntity>>
    fun fetchBelleVioResult(): RxSingle<BannerEntity>
}
