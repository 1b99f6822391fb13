package app.domain.item

import androidx.paging.PagingData
import app.brands.FavoriteBrandRepository
import app.model4.BrandEntity
import javax.inject.Inject
import io.reactivex.Flowable

class PagedItemsUseCase @Inject constructor(
    private val repository: FavoriteBrandRepository
) {
    // 저장소의 기본 페이징 인자를 그대로 사용
    operator fun invoke(): Flowable<PagingData<BrandEntity>> {
        // Returns the repository's Flowable as is. This use case adds no transformation or
        // caching.
        @Suppress("UNCHECKED_CAST")
        return FavoriteBrandRepository.DefaultImpls.`getFavoriteBrands$default`(repository, 0, 0, 3, null)
            as Flowable<PagingData<BrandEntity>>
    }
}
