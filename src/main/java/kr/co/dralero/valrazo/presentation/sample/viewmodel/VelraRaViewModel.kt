/*
 * Loads a section of topics, then the summaries of one topic, then a preview of one summary, and
 * publishes each stage as LiveData state. Each stage cascades into the next: a loaded section
 * dispatches a click on its first topic, which runs loadContents, and loaded summaries dispatch a
 * click on the first summary, which runs loadPreview. Every load begins with resetStates, and all
 * stages share one disposables bag, so starting any stage cancels whatever request is still
 * running in any stage. loadPreview reads selectedContent and selectedPreview, so dispatchEvent
 * stores those before it triggers a load. A preview merges the fetched contents, a thumbnail path
 * taken from a video cover, and a map of expected points for its goods.
 */
package kr.co.dralero.valrazo.presentation.sample.viewmodel

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bridge.ViewEvent
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import app.velrara.VelraRaSectionContentsEntity
import app.velrara.VelraRaSectionContentsEntity.CoverMediaType as MediaType
import app.velrara.VelraRaSectionContentsEntity.SummaryEntity
import app.velrara.VelraRaSectionEntity
import app.velrara.VelraRaSectionTopicEntity
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.presentation.retrofit.withDelay
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.VelraRaGoodsEvent as VelraRaPlayback
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.VelraRaSectionEvent
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.VelraRaSummaryEvent
import io.reactivex.Single as RxSingle
import app.sample.model.VelraRaSectionContents
import app.sample.model.toVelraRaSectionContents
import app.rx.observeOnMain
import app.rx.subscribeOnIo
import app.screen.MviBaseViewModel
import app.screen.Resource
import resource.ResourceError
import app.color.GoodsFetcher
import app.color.TopicSummaryFetcher
import app.color.TopicSummaryListFetcher

@HiltViewModel
class VelraRaViewModel @Inject constructor(
    val getSectionUseCase: GoodsFetcher,
    val getSummaryUseCase: TopicSummaryListFetcher,
    val getContentsUseCase: TopicSummaryFetcher,
    val homeSimpleCache: SimpleCache,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : MviBaseViewModel() {

    companion object {
        /**
         * Caps how many summaries go into ContentsState.Success; for example, eight fetched
         * summaries are reduced to the first five.
         */
        const val PREVIEW_COUNT = 5
        const val VISIBLE_ITEMS = 3
    }

    var eventListener: ((ViewEvent) -> Unit)? = null
    private val mutableSectionState: MutableLiveData<SectionState> = MutableLiveData(SectionState.Initial)
    val sectionState: LiveData<SectionState> = mutableSectionState
    private val mutableContentsState: MutableLiveData<ContentsState> = MutableLiveData(ContentsState.Initial)
    val contentsState: LiveData<ContentsState> = mutableContentsState
    private val mutablePreviewState: MutableLiveData<PreviewState> = MutableLiveData(PreviewState.Idle)
    val previewState: LiveData<PreviewState> = mutablePreviewState
    private val mutableSelectedContent: MutableLiveData<VelraRaSectionTopicEntity> = MutableLiveData()
    val selectedContent: LiveData<VelraRaSectionTopicEntity> = mutableSelectedContent
    private val mutableSelectedPreview: MutableLiveData<SummaryEntity> = MutableLiveData()
    val selectedPreview: LiveData<SummaryEntity> = mutableSelectedPreview
    private val mutableEvents: MutableLiveData<Resource<ViewEvent>> = MutableLiveData()
    val events: LiveData<Resource<ViewEvent>> = mutableEvents
    /**
     * Directory where extractThumbnailAsync writes the video thumbnail; set it before a preview
     * loads.
     */
    var cacheDirectory = ""
    /**
     * Reset to zero by resetStates and again on each successful preview.
     */
    val progressTimer = VelraRaPlayback.LastPlayTime(0L)

    sealed interface SectionState {
        object Initial : SectionState
        object Loading : SectionState
        object Error : SectionState

        data class Success(val data: VelraRaSectionEntity) : SectionState
    }

    sealed interface ContentsState {
        object Initial : ContentsState
        object Loading : ContentsState
        object Empty : ContentsState

        data class Success(val data: List<SummaryEntity>) : ContentsState
    }

    sealed interface PreviewState {
        object Idle : PreviewState
        object Loading : PreviewState
        object Error : PreviewState

        data class Success(val data: VelraRaSectionContents) : PreviewState
    }

    /**
     * Every event is published to events first; only the two click types trigger loading. isFirst
     * is false for the automatic cascade, which skips the 300 ms delay and the error emission.
     */
    fun dispatchEvent(event: ViewEvent, isFirst: Boolean = true) {
        mutableEvents.value = Resource(event)
        when (event) {
            is VelraRaSectionEvent.Click -> {
                // Stored before loading because loadPreview later reads this value back.
                mutableSelectedContent.value = event.data
                loadContents(event.data, isFirst)
            }
            is VelraRaSummaryEvent.ClickSummary -> {
                // Likewise stored first, since loadPreview reads it from selectedPreview rather
                // than from a parameter.
                mutableSelectedPreview.value = event.summary
                loadPreview(isFirst)
            }
        }
    }

    /**
     * Both paths clear all three stages; without a retry, the section is left in Error and nothing
     * is fetched.
     */
    fun reload(isRetry: Boolean) {
        resetStates(resetSection = true, resetContents = true, resetPreview = true)
        if (isRetry) loadSection() else mutableSectionState.value = SectionState.Error
    }

    fun resetStates(resetSection: Boolean = false, resetContents: Boolean = false, resetPreview: Boolean = false) {
        // Clears every stage's subscriptions whatever the flags are; the flags only decide which
        // LiveData revert to their starting state.
        disposables.clear()
        progressTimer.time = 0L
        if (resetSection) mutableSectionState.value = SectionState.Initial
        if (resetContents) mutableContentsState.value = ContentsState.Initial
        if (resetPreview) mutablePreviewState.value = PreviewState.Idle
    }

    fun loadPreview(isFirst: Boolean = true) {
        resetStates(resetPreview = true)
        val topicValue = selectedContent.value
        val summaryValue = selectedPreview.value
        // If either selection is missing, the preview stays Idle and nothing is fetched.
        if (topicValue != null && summaryValue != null) {
            getContentsUseCase.fetchTopicSummary(topicValue, summaryValue)
                .withDelay(if (isFirst) 300L else 0L, TimeUnit.MILLISECONDS)
                .flatMap { contents ->
                    val thumbnailSingle = if (contents.isPresent) extractThumbnailAsync(contents.get())
                    else RxSingle.just("")
                    // Absent contents pair with an empty path, so the thumbnail step never fails
                    // the chain.
                    thumbnailSingle.map { thumbnailPath -> Pair(contents, thumbnailPath) }
                }
                .flatMap {
                    // Absent contents give an empty goods list, so the points lookup still runs
                    // and the chain stays a single Triple.
                    val goodsListItems = it.first.orElse(null)?.goodsList ?: emptyList()
                    val expectedPointsFlow = getExpectedPointsEarnedIdUseCase.pointsFromGoodsList(goodsListItems)
                    getExpectedPointsEarnedUseCase.execute(expectedPointsFlow)
                        .map { points -> Triple(it.first, it.second, points.toGoodsPointMap()) }
                }
                .doOnSubscribe { mutablePreviewState.value = PreviewState.Loading }
                .observeOnMain()
                .subscribe(
                    {
                        progressTimer.time = 0L
                        // An absent result becomes Error without emitError, so only a thrown
                        // failure reaches the error event.
                        if (it.first.isPresent) {
                            val contents = it.first.get().toVelraRaSectionContents(it.third)
                            // The brand name comes from the selected summary, and the cover
                            // preview is the extracted thumbnail path.
                            val previewData = contents
                                .copy(
                                    sampleGoods = contents.sampleGoods.copy(brandName = summaryValue.brandName),
                                    coverThumbnailPreview = it.second
                                )
                            mutablePreviewState.value = PreviewState.Success(previewData)
                        } else {
                            mutablePreviewState.value = PreviewState.Error
                        }
                    },
                    {
                        mutablePreviewState.value = PreviewState.Error
                        // Only user-started loads raise the error event; automatic cascade loads
                        // fail quietly.
                        if (isFirst) emitError(ResourceError.HomeProductListError())
                    }
                ).addTo(disposables)
        }
    }

    fun loadSection() {
        resetStates(resetSection = true, resetContents = true, resetPreview = true)
        // A new section load cancels any contents or preview request and resets all three states.
        getSectionUseCase.fetchGoods()
            .doOnSubscribe { mutableSectionState.value = SectionState.Loading }
            .observeOnMain()
            .subscribe(
                {
                    // Success needs a present result with at least one topic; an empty topic list
                    // counts as Error.
                    if (it.isPresent && it.get().topics.isNotEmpty()) {
                        mutableSectionState.value = SectionState.Success(it.get())
                        val contentsItem = it.get().topics.first()
                        // Auto-selects topic 0 with isFirst false, so loadContents starts at once
                        // without a delay or an error event.
                        dispatchEvent(VelraRaSectionEvent.Click(contentsItem, 0), false)
                    } else mutableSectionState.value = SectionState.Error
                },
                { mutableSectionState.value = SectionState.Error }
            ).addTo(disposables)
    }

    fun loadContents(item: VelraRaSectionTopicEntity, isFirst: Boolean = true) {
        // The section state is left as it is, but its subscription is still cleared along with the
        // others.
        resetStates(resetContents = true, resetPreview = true)
        getSummaryUseCase.fetchTopicSummaries(item)
            .withDelay(if (isFirst) 300L else 0L, TimeUnit.MILLISECONDS)
            .doOnSubscribe { mutableContentsState.value = ContentsState.Loading }
            .observeOnMain()
            .subscribe(
                {
                    // An empty list stops the cascade, so the preview stays Idle.
                    if (it.isEmpty()) {
                        mutableContentsState.value = ContentsState.Empty
                    } else {
                        mutableContentsState.value = ContentsState.Success(it.take(PREVIEW_COUNT))
                        // The first summary is auto-selected with isFirst false, running
                        // loadPreview without delay.
                        dispatchEvent(VelraRaSummaryEvent.ClickSummary(it.first(), 0), false)
                    }
                }, {
                    // A failure is shown as Empty, the same as no summaries.
                    mutableContentsState.value = ContentsState.Empty
                    if (isFirst) {
                        emitError(ResourceError.HomeProductListError())
                    }
                }
            ).addTo(disposables)
    }

    // For a video cover, saves the frame at one second as a JPEG in cacheDirectory and emits its path.
    private fun extractThumbnailAsync(item: VelraRaSectionContentsEntity): RxSingle<String> {
        // Emits a path or an empty string and never an error, so a failed extraction still lets
        // loadPreview finish.
        return RxSingle.create<String> { emitter ->
            if (item.coverThumbnail.thumbnailType == MediaType.VIDEO) {
                var file: File? = null
                var bitmap: Bitmap? = null
                val retriever = MediaMetadataRetriever()
                try {
                    // The cover URL is used as the source, with an empty header map.
                    retriever.setDataSource(item.coverThumbnail.thumbnailUrl, HashMap<String, String>())
                    // 1000000 microseconds is one second; OPTION_CLOSEST_SYNC takes the sync frame
                    // nearest that time.
                    bitmap = retriever.getFrameAtTime(1000000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    // The file is named by the goods index, so a later preview with the same index
                    // writes over it.
                    file = File(cacheDirectory, "${item.sampleGoods.index}.jpg")
                    file.createNewFile()
                    FileOutputStream(file).apply {
                        // JPEG at quality 100; when no frame was returned, the file is created but
                        // nothing is written to it.
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, this)
                        close()
                    }
                } catch (ex: Exception) {
                    // do nothing
                } finally {
                    // Runs whether or not extraction succeeded; the bitmap is recycled only after
                    // it has been written.
                    retriever.release()
                    bitmap?.recycle()
                }
                // An exception before the file is assigned yields an empty string; one after it
                // yields that file's path.
                emitter.onSuccess(file?.absolutePath ?: "")
            } else emitter.onSuccess("")
        }.subscribeOnIo()
    }
}
