/*
 * Implements RalreVelService by fetching sets and filters from ApiService2 and converting the
 * response DTOs into entities. Each method builds a Single from the web call, moves its
 * subscription onto RxJava's io scheduler, then maps the BaseResponse through a companion
 * converter. The converters unwrap the response's data and map each element. If data is null they
 * throw, and the Single reports that as an error.
 */
package ralrevel

import javax.inject.Inject
import io.reactivex.schedulers.Schedulers as IoSchedulers
import app.api.response.BaseResponse
import app.review.RalreVelFilterDto
import app.review.RalreVelSetDto
import app.review.toRalreVelFilter
import app.review.toRalreVelSet
import io.reactivex.Single as RxSingle
import review2.RalreVelFilterEntity
import review2.RalreVelSetEntity
import app.review.topic.RalreVelService
import api.ApiService2

class RalreVelRepositoryImpl @Inject constructor(
    private val webservice: ApiService2
) : RalreVelService {
    companion object {
        @JvmStatic
        fun toTopicSummaries(response: BaseResponse<List<RalreVelSetDto>>): List<RalreVelSetEntity> {
            // checkNotNull throws IllegalStateException on null data; inside map this becomes an
            // onError signal rather than a crash.
            return checkNotNull(response.data).map { it.toRalreVelSet() }
        }
        @JvmStatic
        fun toTopics(response: BaseResponse<List<RalreVelFilterDto>>): List<RalreVelFilterEntity> {
            return checkNotNull(response.data).map { it.toRalreVelFilter() }
        }
    }

    override fun getRalreVelSets(
        productCategoryId: Int,
        skin_type: Int,
        age_group: Int,
        date: String,
        tags: String?,
        page: Int?,
        pageSize: Int?
    ): RxSingle<List<RalreVelSetEntity>> =
        webservice.getRalreVelSets(productCategoryId, skin_type, age_group, date, tags, page, pageSize)
            .subscribeOn(IoSchedulers.io())
            .map(::toTopicSummaries)

    override fun getRalreVelFilters(
        productCategoryId: Int,
        skin_type: Int,
        age_group: Int,
        ordering: String,
        size: Int?
    ): RxSingle<List<RalreVelFilterEntity>> =
        webservice.getRalreVelFilters(productCategoryId, skin_type, age_group, ordering, size)
            .subscribeOn(IoSchedulers.io())
            .map(::toTopics)
}
