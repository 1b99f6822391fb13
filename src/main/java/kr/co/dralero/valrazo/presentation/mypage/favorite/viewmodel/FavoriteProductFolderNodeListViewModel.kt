/*
 * Backs a favorite-product folder screen by keeping the folder list in a LiveData and running
 * create, delete and rename requests in viewModelScope. Each of those requests reports its outcome
 * through a LiveData made fresh for that call. Server error text goes to messageEvents, while
 * thrown exceptions go to emitError with a GenericError. initUserId must run before anything reads
 * userId.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.viewmodel

import account.OperationResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bridge.FavoriteProductFolder
import dagger.hilt.android.lifecycle.HiltViewModel
import app.category.model2.FolderInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.mypage.GetFolderUseCase
import kr.co.dralero.valrazo.domain.mypage.GetUserItemUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks as subscribeApi
import app.screen.MviBaseViewModel
import app.model5.ApiResult
import app.model5.SimpleResult

@HiltViewModel
class FavoriteProductFolderNodeListViewModel @Inject constructor(
    private val userRepository: UserRepositoryImpl,
    private val getUserIdUseCase: GetUserNameUseCase,
    private val createFavoriteProductFolderUseCase: GetFolderUseCase,
    private val deleteFavoriteProductFolderUseCase: GetUserItemUseCase,
) : MviBaseViewModel() {
    /**
     * Reading this before initUserId has run throws UninitializedPropertyAccessException, and
     * nothing else in this class sets it.
     */
    lateinit var userId: String

    private val _folders = MutableLiveData<List<FolderInfo>>()
    val folders: LiveData<List<FolderInfo>> = _folders

    /**
     * It has no replay or buffer, so a message emitted while nobody collects is dropped, and with
     * a collector emit suspends until delivery.
     */
    private val _messageEvents = MutableSharedFlow<String>()
    val messageEvents: SharedFlow<String> = _messageEvents

    fun initUserId() {
        userId = getUserIdUseCase()
    }

    /**
     * The returned LiveData gets a value only on success; an error result or exception leaves it
     * empty, so callers must also watch messageEvents and the error stream.
     */
    fun createFavoriteProductFolder(folderName: String): LiveData<FavoriteProductFolder> {
        val liveData = MutableLiveData<FavoriteProductFolder>()
        viewModelScope.launch {
            createFavoriteProductFolderUseCase.getFolder(folderName)
                .catch { emitError(GenericError()) }
                .collect {
                    when (it) {
                        is ApiResult.Error -> _messageEvents.emit(it.message)
                        is ApiResult.Success -> {
                            liveData.value = FavoriteProductFolder.from(it)
                        }
                    }
                }
        }

        return liveData
    }

    /**
     * Every outcome sets the LiveData: true on success, and false on an error result or a thrown
     * exception, which also report a message or GenericError.
     */
    fun deleteFavoriteProductFolder(folderId: Int): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            deleteFavoriteProductFolderUseCase.getUserItem(folderId)
                .catch {
                    liveData.value = false
                    emitError(GenericError())
                }
                .collect {
                    when (it) {
                        is SimpleResult.Error -> {
                            liveData.value = false
                            _messageEvents.emit(it.message)
                        }

                        is SimpleResult.Success -> liveData.value = true
                    }
                }
        }
        return liveData
    }

    /**
     * Duplicate and Error both yield false with no message, so the caller cannot tell them apart.
     */
    fun updateFavoriteProductFolderName(
        folderId: Int,
        destName: String,
    ): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // onCompletion runs on success, exception or cancellation and sits before catch, so
            // loading also ends when the request throws.
            userRepository.patchFavoriteProductFolderName(
                folderId,
                destName,
            )
                // loading is shown for the duration of the request
                .onStart { beginLoading() }
                .onCompletion { endLoading() }
                .catch { liveData.value = false }
                .collect {
                    when (it) {
                        is OperationResult.Success -> liveData.value = true
                        OperationResult.Duplicate -> liveData.value = false
                        is OperationResult.Error -> liveData.value = false
                    }
                }
        }

        return liveData
    }

    /**
     * Each emitted list is converted item by item with fromEntity and replaces folders; a failure
     * emits GenericError and keeps the previous list.
     */
    fun loadFolderNodes() {
        userRepository.getFavoriteFolders()
            .map { folders ->
                folders.map { FavoriteProductFolder.fromEntity(it) }
            }
            .subscribeApi(
                { _folders.value = it },
                { emitError(GenericError()) },
            )
    }
}
