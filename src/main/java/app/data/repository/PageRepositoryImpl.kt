/*
 * Implements IndexedValueLoader by posting a giveaway record request built from the index and
 * emitting the id taken from the response body.
 */
package app.data.repository

import api.ApiService2
import app.api.response.BaseResponse
import app.dto2.MakeupGiveawayRecordRequest
import app.dto2.MakeupGiveawayRecordResponseDto
import app.pigment.review.IndexedValueLoader
import app.rx.subscribeOnIo
import javax.inject.Inject
import io.reactivex.Single as RxSingle

class PageRepositoryImpl @Inject constructor(val webservice: ApiService2) : IndexedValueLoader {
    override fun loadValue(i: Int): RxSingle<Int> {
        // When the response has null data, checkNotNull throws IllegalStateException inside map,
        // so the returned Single fails instead of emitting an id.
        val function: (BaseResponse<MakeupGiveawayRecordResponseDto>) -> Int = { response ->
            val data = checkNotNull(response.data)
            data.id
        }
        return webservice.postGiveaway(MakeupGiveawayRecordRequest(i)).map { value -> function(value) }.subscribeOnIo()
    }
}
