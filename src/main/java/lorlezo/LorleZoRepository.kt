package lorlezo

import androidx.lifecycle.LiveData
import event.SuccessResponse
import io.reactivex.Single
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection

/**
 * LorleZo (editors' content): collection tabs, the previews of a collection, the banners and the
 * user's editor subscriptions.
 */
interface LorleZoRepository {
    /** The editors last loaded, by index, with each subscription change applied. */
    val editorsLiveData: LiveData<Map<Int, Editor>>

    fun fetchSubscriptionState(): Single<LorleZoCollectionResponse>

    fun fetchCollectionItems(page: Int, collection: LorleZoCollection): Single<List<LorleZoPreview>>

    fun fetchBanners(): Single<List<BannerItem>>

    fun setEditorSubscription(editorIndex: Int, subscribe: Boolean): Single<SuccessResponse>

    fun fetchEditorsByUser(userId: String): Single<List<Editor>>
}
