/*
 * Wraps each LorleZo endpoint of ApiService2 as an RxJava Single that unwraps the response data or
 * its success flag. Besides the network calls it keeps an in-memory map of editors by index:
 * fetchEditorsByUser fills it, setEditorSubscription edits one entry, and each change is posted as
 * a copied map to editorsLiveData.
 */
package kr.co.dralero.valrazo.data.lorlezo.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService2
import app.model4.CommentEntity
import app.rx.subscribeOnIo
import app.scrap.LorleZoScrapEntity
import community.CommentDto
import community.CommentRequest
import event.SuccessResponse
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection
import lorlezo.BannerItem
import lorlezo.EditorSubscriptionRequest
import lorlezo.LorleZoCollectionResponse
import lorlezo.LorleZoContent
import lorlezo.LorleZoPreview
import lorlezo.LorleZoRepository

/**
 * Every call is subscribed on the IO scheduler. A null response data fails the Single with
 * IllegalStateException, except for the preview and banner lists, where it gives an empty list.
 */
@Singleton
class LorleZoRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
) : LorleZoRepository {
    /**
     * Insertion-ordered, so published maps keep the order of the last loaded list; every read and
     * write holds this map's own lock, since doOnSuccess runs on IO threads.
     */
    private val editors = LinkedHashMap<Int, Editor>()
    private val mutableEditorsLiveData = MutableLiveData<Map<Int, Editor>>()

    /**
     * Exposed read-only; it holds no value until the first publish.
     */
    override val editorsLiveData: LiveData<Map<Int, Editor>> get() = mutableEditorsLiveData

    override fun fetchSubscriptionState(): Single<LorleZoCollectionResponse> =
        webservice.getLorleZoCollections()
            .subscribeOnIo()
            .map { checkNotNull(it.data) }

    /**
     * The collection supplies both the type name and the index for the request; page is passed
     * through unchanged.
     */
    override fun fetchCollectionItems(page: Int, collection: LorleZoCollection): Single<List<LorleZoPreview>> =
        webservice.getLorleZoContents(collection.typeName(), collection.getIndex(), page)
            .subscribeOnIo()
            .map { it.data.orEmpty() }

    override fun fetchBanners(): Single<List<BannerItem>> =
        webservice.getLorleZoBanners()
            .subscribeOnIo()
            .map { response -> response.data.orEmpty().map { it.toBanner() } }

    /** On success the cached editor of that index takes the new subscription state. */
    override fun setEditorSubscription(editorIndex: Int, subscribe: Boolean): Single<SuccessResponse> =
        webservice.subscribeLorleZoEditor(editorIndex, EditorSubscriptionRequest(subscribe))
            .subscribeOnIo()
            .doOnSuccess { response ->
                if (response.success) {
                    // Only an editor already in the map is changed, in place; an index not loaded
                    // by fetchEditorsByUser is skipped, but the map is still republished.
                    synchronized(editors) { editors[editorIndex]?.isSubscribed = subscribe }
                    publishEditors()
                }
            }

    /** The loaded editors replace the cached ones. */
    override fun fetchEditorsByUser(userId: String): Single<List<Editor>> =
        webservice.getSubscribedLorleZoEditors(userId)
            .subscribeOnIo()
            .map { checkNotNull(it.data) }
            .doOnSuccess { list ->
                synchronized(editors) {
                    editors.clear()
                    // Entries are keyed by Editor.index, so if two editors share an index, the
                    // later one in the list wins.
                    list.forEach { editors[it.index] = it }
                }
                publishEditors()
            }

    override fun fetchContent(contentId: Int): Single<LorleZoContent> =
        webservice.getLorleZoContent(contentId)
            .subscribeOnIo()
            .map { checkNotNull(it.data) }

    override fun fetchLikeState(contentId: Int): Single<Boolean> =
        webservice.getLorleZoLike(contentId)
            .subscribeOnIo()
            .map { checkNotNull(it.data).isLike }

    /**
     * Like and unlike go to separate endpoints; the result is the meta success flag, not the
     * resulting like state.
     */
    override fun setLike(contentId: Int, like: Boolean): Single<Boolean> =
        (if (like) webservice.likeLorleZo(contentId) else webservice.unlikeLorleZo(contentId))
            .subscribeOnIo()
            .map { it.meta.isSuccess() }

    override fun fetchScrapState(contentId: Int): Single<Boolean> =
        webservice.getLorleZoScrap(contentId)
            .subscribeOnIo()
            .map { checkNotNull(it.data).isScrap }

    override fun setScrap(contentId: Int, scrap: Boolean): Single<Boolean> =
        (if (scrap) webservice.scrapLorleZo(contentId) else webservice.unscrapLorleZo(contentId))
            .subscribeOnIo()
            .map { it.meta.isSuccess() }

    override fun fetchComments(contentId: Int, offset: Int, limit: Int): Single<List<CommentEntity>> =
        webservice.getLorleZoComments(contentId, offset, limit)
            .subscribeOnIo()
            .map { response -> checkNotNull(response.data).map(CommentDto::toModel) }

    override fun postComment(contentId: Int, comment: String, replyTo: Int?, deviceInfo: String): Single<CommentEntity> =
        webservice.postLorleZoComment(contentId, CommentRequest(comment, replyTo, deviceInfo))
            .subscribeOnIo()
            .map { checkNotNull(it.data).toModel() }

    override fun deleteComment(contentId: Int, commentId: Int): Single<Boolean> =
        webservice.deleteLorleZoComment(contentId, commentId)
            .subscribeOnIo()
            .map { it.meta.isSuccess() }

    /**
     * As with the preview and banner lists, a null scrap list becomes an empty list instead of an
     * error.
     */
    override fun fetchScraps(offset: Int, limit: Int): Single<List<LorleZoScrapEntity>> =
        webservice.getScrapLorleZoList(offset, limit)
            .subscribeOnIo()
            .map { response -> response.data.orEmpty().map { it.toScrap() } }

    private fun publishEditors() {
        // toMap copies the map under the lock, so observers never see it change mid-read; the
        // Editor objects are shared, so an in-place isSubscribed change also shows in earlier
        // snapshots. postValue may drop an intermediate map if two posts land before the main
        // thread runs.
        mutableEditorsLiveData.postValue(synchronized(editors) { editors.toMap() })
    }
}
