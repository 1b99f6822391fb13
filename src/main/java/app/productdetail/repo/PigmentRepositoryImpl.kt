/*
 * Exposes remote pigment endpoints and two locally stored boolean flags. Each network method
 * subscribes its call on the IO scheduler and unwraps the response data with checkNotNull, so a
 * null payload fails the Single with IllegalStateException before any DTO is converted to a domain
 * model. The flag methods read and write SharedPreferences synchronously and default to false when
 * nothing is stored. Writes are committed with apply.
 */
package app.productdetail.repo

import android.content.SharedPreferences
import api.ApiService2
import app.dto3.OtherColorDto
import app.dto3.PigmentCategoryDto
import app.dto3.PigmentImageSummaryDto
import app.dto3.SyroRexDto
import app.pigment.OtherColorEntity
import app.pigment.PigmentPromotionTextEntity
import app.rx.subscribeOnIo
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.pigment.model.PigmentCategory
import pigment.review2.ImageCount
import pigment.review2.PigmentEntity
import repository.PigmentRepository
import io.reactivex.Single as RxSingle

class PigmentRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    private val sharedPreferences: SharedPreferences
) : PigmentRepository {

    override fun getPigmentGroups(id: Int): RxSingle<List<OtherColorEntity>> =
        webservice.getPigmentShades(id)
            .subscribeOnIo()
            .map { checkNotNull(it.data).map { OtherColorDto.run { it.toDomain() } } }

    override fun getPigmentCategories(id: Int): RxSingle<List<PigmentCategory>> =
        webservice.getPigmentCategories(id)
            .subscribeOnIo()
            .map { checkNotNull(it.data).map { PigmentCategoryDto.run { it.toPigmentCategory() } } }

    /**
     * Only the isEnabled field of the payload is returned, and a missing payload fails the Single
     * instead of yielding false.
     */
    override fun getPigmentFlag(id: Int): RxSingle<Boolean> =
        webservice.getPigmentFlag(id)
            .subscribeOnIo()
            .map { checkNotNull(it.data).isEnabled }

    // The two parameters between id and the query keep their default values
    override fun getPigmentReviews(id: Int, queryParam: String?): RxSingle<List<PigmentEntity>> =
        webservice.getTextSearchProducts(id, query = queryParam)
            .subscribeOnIo()
            .map { SyroRexDto.run { checkNotNull(it.data).toModelList() } }

    /**
     * This hits a different endpoint than getPigmentReviews and passes the query positionally, but
     * both convert through SyroRexDto into the same model list.
     */
    override fun getPigmentSearchResults(id: Int, query: String?): RxSingle<List<PigmentEntity>> =
        webservice.getPigmentPreview(id, query)
            .subscribeOnIo()
            .map { SyroRexDto.run { checkNotNull(it.data).toModelList() } }

    override fun getPigmentTags(id: Int): RxSingle<List<ImageCount>> =
        webservice.getPigmentSummary(id)
            .subscribeOnIo()
            .map { PigmentImageSummaryDto.run { checkNotNull(it.data).toModels() } }

    override fun getBestPigment(): RxSingle<PigmentPromotionTextEntity> =
        webservice.getPromotionTexts()
            .subscribeOnIo()
            .map { checkNotNull(it.data).toPromotionText() }

    /**
     * Returns false until setShowedRequestPigment has stored a value.
     */
    override fun isShowedRequestPigment(): Boolean =
        sharedPreferences.getBoolean(KEY_SHOWED_REQUEST_PIGMENT, false)

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * following isShowedRequestPigment call sees the new value right away.
     */
    override fun setShowedRequestPigment(value: Boolean) =
        with(sharedPreferences.edit()) {
            putBoolean(KEY_SHOWED_REQUEST_PIGMENT, value)
            apply()
        }

    override fun setBestPigmentTooltip(value: Boolean) =
        with(sharedPreferences.edit()) {
            putBoolean(KEY_BEST_PIGMENT_TOOLTIP, value)
            apply()
        }

    override fun isBestPigmentTooltip(): Boolean =
        sharedPreferences.getBoolean(KEY_BEST_PIGMENT_TOOLTIP, false)


    /**
     * The two keys differ, so the request flag and the tooltip flag never overwrite each other.
     */
    companion object {
        private const val KEY_BEST_PIGMENT_TOOLTIP = "show_best_pigment_tooltip"
        private const val KEY_SHOWED_REQUEST_PIGMENT = "showed_request_pigment"
    }

}
