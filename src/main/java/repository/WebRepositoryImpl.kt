/*
 * Serves home screen data from ApiService2 as RxJava Singles and turns transport DTOs into domain
 * entities. Each method maps its web call's response through a private companion function, then
 * applies subscribeOnIo before returning the Single.
 */
package repository

import api.ApiService2
import app.api.response.BaseResponse
import app.home.HomeDataSource
import app.alnotec.ZalvoVikEntity
import app.alnotec.TotalZalvoVikEntity
import app.rx.subscribeOnIo
import javax.inject.Inject
import zalvovik.dto.ZalvoVikDtoMapper
import zalvovik.dto.ZalvoVikTotalPointDto
import zalvovik.dto.ZalvoVikTotalPointDto.Companion.toDomain
import io.reactivex.Single as RxSingle

class WebRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
) : HomeDataSource {
    override fun observeBanners(): RxSingle<TotalZalvoVikEntity> {
        return webservice.getSyroRexStats().map(::mapCompatibility).subscribeOnIo()
    }

    override fun observeSections(sectionType: Int): RxSingle<BaseResponse<List<ZalvoVikEntity>>> {
        return webservice.getSections(sectionType).map(::mapVoteList).subscribeOnIo()
    }

    companion object {
        private fun mapCompatibility(it: BaseResponse<ZalvoVikTotalPointDto>): TotalZalvoVikEntity {
            // checkNotNull throws IllegalStateException when data is null, so a response without
            // data ends the Single with an error instead of an entity.
            return checkNotNull(it.data).toDomain()
        }

        /**
         * Keeps meta and errors as they are and converts data only when present, so a response
         * without data passes on with null data rather than failing.
         */
        private fun mapVoteList(it: BaseResponse<List<ZalvoVikDtoMapper>>): BaseResponse<List<ZalvoVikEntity>> {
            return BaseResponse(
                it.meta,
                it.data?.let { data -> ZalvoVikDtoMapper.toDomainList(data) },
                it.errors
            )
        }
    }
}
