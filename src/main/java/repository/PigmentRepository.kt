/*
 * Pigment lookups return Rx Singles keyed by id. The four flag methods are synchronous getter and
 * setter pairs: isShowedRequestPigment with setShowedRequestPigment, and isBestPigmentTooltip with
 * setBestPigmentTooltip.
 */
package repository

import app.pigment.OtherColorEntity
import app.pigment.PigmentPromotionTextEntity
import io.reactivex.Single as RxSingle
import kr.co.dralero.valrazo.domain.pigment.model.PigmentCategory
import pigment.review2.ImageCount
import pigment.review2.PigmentEntity

/**
 * Pigment (colour) data of a product and the pigment screens' shown-once flags.
 */
interface PigmentRepository {
    fun getPigmentGroups(id: Int): RxSingle<List<OtherColorEntity>>
    fun getPigmentCategories(id: Int): RxSingle<List<PigmentCategory>>
    fun getPigmentFlag(id: Int): RxSingle<Boolean>
    /**
     * queryParam may be null, and so may the search query below; both methods return the same
     * PigmentEntity list type.
     */
    fun getPigmentReviews(id: Int, queryParam: String?): RxSingle<List<PigmentEntity>>
    fun getPigmentSearchResults(id: Int, query: String?): RxSingle<List<PigmentEntity>>
    fun getPigmentTags(id: Int): RxSingle<List<ImageCount>>
    fun getBestPigment(): RxSingle<PigmentPromotionTextEntity>
    fun isShowedRequestPigment(): Boolean
    fun setShowedRequestPigment(value: Boolean)
    fun setBestPigmentTooltip(value: Boolean)
    fun isBestPigmentTooltip(): Boolean
}
