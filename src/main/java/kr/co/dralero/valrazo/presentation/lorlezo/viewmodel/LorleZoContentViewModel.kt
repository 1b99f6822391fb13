/*
 * Serves the editorial content screen from the repository and two use cases. loadContent publishes
 * the detail and its editor; the editor, subscription and popup calls then read that detail and do
 * nothing useful before it loads. Rx requests go through subscribeOnMain, which delivers on the
 * main thread, calls beginLoading and endLoading around each request and keeps the subscription in
 * disposables; toLiveData wraps that path in a fresh LiveData of Result. Web-page commands come in
 * as ViewIntents, toAction maps the handled ones to BridgeCommands, and dispatch emits them on
 * uiStateFlow.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bridge.BridgeCommand
import app.bridge.ViewIntent
import app.bridge.WebBridgeCommand
import app.db.entity.UserEntity
import app.di2.GetSupportNoticesUseCase
import app.model4.CommentEntity
import app.result.Result
import app.screen.LegacyIntentViewModel
import comment.result.CommentResult
import community.Accuse
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SuccessResponse
import gt.AccuseLorleZoCommentUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.data.lorlezo.repo.LorleZoRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import lorlezo.LorleZoContent
import lorlezo.LorleZoContentDetail

/**
 * The editorial content screen: the content with its editor, the viewer's like and scrap of it, its
 * comments and their reports, and the commands of the content's web page.
 */
@HiltViewModel
class LorleZoContentViewModel @Inject constructor(
    private val lorleZoRepository: LorleZoRepositoryImpl,
    private val userUseCase: GetUserSessionUseCase,
    private val getAccuseSyrovoCommentOptionsUseCase: GetSupportNoticesUseCase,
    private val accuseLorleZoCommentUseCase: AccuseLorleZoCommentUseCase,
) : LegacyIntentViewModel<ViewIntent, BridgeCommand?>() {

    private val mutableContentDetail = MutableLiveData<LorleZoContentDetail?>()
    val contentDetail: LiveData<LorleZoContentDetail?> = mutableContentDetail

    private val mutableEditorLiveData = MutableLiveData<Editor?>()
    val editorLiveData: LiveData<Editor?> = mutableEditorLiveData

    /**
     * It has no replay and no buffer: emit waits until each current collector takes the command,
     * and a command emitted while nobody collects is dropped.
     */
    private val mutableUiStateFlow = MutableSharedFlow<BridgeCommand>()
    val uiStateFlow: SharedFlow<BridgeCommand> = mutableUiStateFlow

    val isLiked = ObservableBoolean(false)

    /** Contents bound on this screen so far; the editor's card is offered from the second one on. */
    private var boundCount = 0

    val userEntity: UserEntity? get() = userUseCase()

    var userId: String = ""
        private set

    fun setUserId(userId: String) {
        this.userId = userId
    }

    /**
     * onSuccess runs before the Result is set, so contentDetail and editorLiveData already hold
     * the new values when the Result reaches observers.
     */
    fun loadContent(contentId: Int): LiveData<Result<LorleZoContent>> =
        lorleZoRepository.fetchContent(contentId).toLiveData { content ->
            mutableContentDetail.value = content.detail
            mutableEditorLiveData.value = content.detail?.editor
        }

    fun onContentBound() {
        boundCount++
    }

    fun shouldShowEditorPopup(): Boolean {
        val editor = editor() ?: return false
        // E.g. boundCount 0 gives false for any editor. After one onContentBound, an editor with
        // isSubscribed and isCompleted both false gives true. No loaded editor gives false.
        return boundCount > 0 && !editor.isSubscribed && !editor.isCompleted
    }

    /**
     * Taken from the latest detail rather than from editorLiveData, so it is null until
     * loadContent succeeds.
     */
    fun editor(): Editor? = contentDetail.value?.editor

    /**
     * Posts the same editor object again, so observers redraw after its fields change in place, as
     * subscribeEditor does with isSubscribed.
     */
    fun refreshEditor() {
        mutableEditorLiveData.value = editor()
    }

    /** Subscribes to the content's editor, or takes the subscription back; the editor takes the new state. */
    fun subscribeEditor(): LiveData<Result<SuccessResponse>> {
        // With no editor loaded, no request is sent and the returned LiveData never gets a value.
        val editor = editor() ?: return MutableLiveData()
        val subscribe = !editor.isSubscribed
        return lorleZoRepository.setEditorSubscription(editor.index, subscribe).toLiveData {
            // The flag flips only when the response reports success, and it changes on the shared
            // editor object. editorLiveData is not posted here; refreshEditor posts it.
            if (it.success) editor.isSubscribed = subscribe
        }
    }

    fun loadLikeState(contentId: Int): LiveData<Result<Boolean>> = lorleZoRepository.fetchLikeState(contentId).toLiveData()

    /** [action] is "O" to like and "X" to take the like back. */
    fun likeContent(contentId: Int, action: String): LiveData<Result<Boolean>> =
        lorleZoRepository.setLike(contentId, action == "O").toLiveData()

    fun loadScrapState(contentId: Int): LiveData<Result<Boolean>> = lorleZoRepository.fetchScrapState(contentId).toLiveData()

    /** [action] is "O" to scrap and "X" to take the scrap back. */
    fun scrapContent(contentId: Int, action: String): LiveData<Result<Boolean>> =
        lorleZoRepository.setScrap(contentId, action == "O").toLiveData()

    /**
     * Results go to the callbacks rather than to a LiveData. Each call asks for COMMENT_PAGE_SIZE
     * (20) comments from offset; e.g. a caller stepping by the page size passes 40 for the third
     * page.
     */
    fun loadComments(contentId: Int, offset: Int, onSuccess: (List<CommentEntity>) -> Unit, onFailure: (Throwable) -> Unit) {
        lorleZoRepository.fetchComments(contentId, offset, COMMENT_PAGE_SIZE).subscribeOnMain(onSuccess, onFailure)
    }

    fun writeComment(
        contentId: Int, replyTo: Int?, comment: String, deviceInfo: String,
        onSuccess: (CommentEntity) -> Unit, onFailure: (Throwable) -> Unit,
    ) {
        // The repository takes comment before replyTo, the reverse of this method's parameter
        // order; replyTo is passed on unchanged, null included.
        lorleZoRepository.postComment(contentId, comment, replyTo, deviceInfo).subscribeOnMain(onSuccess, onFailure)
    }

    fun deleteComment(contentId: Int, commentId: Int, onSuccess: (Boolean) -> Unit, onFailure: (Throwable) -> Unit) {
        lorleZoRepository.deleteComment(contentId, commentId).subscribeOnMain(onSuccess, onFailure)
    }

    /** The reasons a comment can be reported for. */
    fun accuseList(): LiveData<Result<List<Accuse>>> {
        val liveData = MutableLiveData<Result<List<Accuse>>>()
        // Each call starts its own collection in viewModelScope. Every list the use case emits
        // sets the LiveData again, and an exception in the flow becomes a failure Result instead
        // of reaching the scope.
        viewModelScope.launch {
            getAccuseSyrovoCommentOptionsUseCase()
                .catch { liveData.value = Result.failure(it) }
                .collect { reasons -> liveData.value = Result.success(reasons.map { Accuse.fromReportReason(it) }) }
        }
        return liveData
    }

    /** True when the report is taken, false when the comment was already reported. */
    fun accuseComment(contentId: Int, commentId: Int, reason: String): LiveData<Result<Boolean>> {
        val liveData = MutableLiveData<Result<Boolean>>()
        viewModelScope.launch {
            // Any result other than Success or AlreadyReportedCommentError becomes a failure whose
            // message is the result's text.
            accuseLorleZoCommentUseCase(contentId, commentId, reason)
                .catch { liveData.value = Result.failure(it) }
                .collect { result ->
                    liveData.value = when (result) {
                        CommentResult.Success -> Result.success(true)
                        CommentResult.AlreadyReportedCommentError -> Result.success(false)
                        else -> Result.failure(IllegalStateException(result.toString()))
                    }
                }
        }
        return liveData
    }

    /** The web page's commands that this screen carries out. */
    override fun toAction(intent: ViewIntent): BridgeCommand? = when (intent) {
        is WebBridgeCommand.CloseCommand -> BridgeCommand.Close(intent.callbackId)
        is WebBridgeCommand.GetAppAlarmSettingCommand -> BridgeCommand.GetAppAlarmSetting(intent.callbackId)
        is WebBridgeCommand.GetLocationCommand -> BridgeCommand.GetLocation(intent.callbackId)
        is WebBridgeCommand.SetTitleCommand -> BridgeCommand.SetTitle(intent.title)
        is WebBridgeCommand.ShareOsLinkCommand -> BridgeCommand.OsShareLink(intent.shareLink)
        is WebBridgeCommand.ShowBackgroundProgressCommand -> BridgeCommand.ShowBackgroundProgress(intent.allowsUserInteraction)
        is WebBridgeCommand.HideBackgroundProgressCommand -> BridgeCommand.Dismiss
        else -> null
    }

    /**
     * A null action, meaning toAction had no mapping, is dropped. Emitting in a new coroutine lets
     * dispatch return at once while emit waits for collectors.
     */
    override fun dispatch(action: BridgeCommand?) {
        action ?: return
        viewModelScope.launch { mutableUiStateFlow.emit(action) }
    }

    /**
     * A failure skips onSuccess; the LiveData holds no value until the request finishes.
     */
    private fun <T : Any> Single<T>.toLiveData(onSuccess: (T) -> Unit = {}): LiveData<Result<T>> {
        val liveData = MutableLiveData<Result<T>>()
        subscribeOnMain({
            onSuccess(it)
            liveData.value = Result.success(it)
        }, { liveData.value = Result.failure(it) })
        return liveData
    }

    private fun <T : Any> Single<T>.subscribeOnMain(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit) {
        // doOnEvent runs on success and on error alike, so either outcome ends the loading that
        // doOnSubscribe began.
        observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { beginLoading() }
            .doOnEvent { _, _ -> endLoading() }
            .subscribe({ onSuccess(it) }, { onFailure(it) })
            .addTo(disposables)
    }

    companion object {
        const val COMMENT_PAGE_SIZE = 20
    }
}
