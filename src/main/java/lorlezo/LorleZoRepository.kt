package lorlezo

import androidx.lifecycle.LiveData
import app.model4.CommentEntity
import app.scrap.LorleZoScrapEntity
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

    fun fetchContent(contentId: Int): Single<LorleZoContent>

    fun fetchLikeState(contentId: Int): Single<Boolean>

    /** Likes the content, or takes the like back; true when the server accepts it. */
    fun setLike(contentId: Int, like: Boolean): Single<Boolean>

    fun fetchScrapState(contentId: Int): Single<Boolean>

    /** Scraps the content, or takes the scrap back; true when the server accepts it. */
    fun setScrap(contentId: Int, scrap: Boolean): Single<Boolean>

    fun fetchComments(contentId: Int, offset: Int, limit: Int): Single<List<CommentEntity>>

    fun postComment(contentId: Int, comment: String, replyTo: Int?, deviceInfo: String): Single<CommentEntity>

    /** False when the server refuses, as for a comment that has replies. */
    fun deleteComment(contentId: Int, commentId: Int): Single<Boolean>

    fun fetchScraps(offset: Int, limit: Int): Single<List<LorleZoScrapEntity>>
}
