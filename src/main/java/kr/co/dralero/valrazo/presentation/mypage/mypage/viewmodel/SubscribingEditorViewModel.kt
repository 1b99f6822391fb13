/*
 * Backs the subscribed-editor screen. It toggles an editor subscription and loads the user's
 * editors by passing repository calls to getCall with success and failure callbacks. Each call
 * returns a fresh LiveData that receives one Result. subscribedEditors is shared state:
 * loadSubscribedEditors replaces it with the loaded list, and subscribedFilter, while subscribed
 * is true, replaces it with the subscribed editors from the repository map.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.result.Result
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SuccessResponse
import javax.inject.Inject
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.data.lorlezo.repo.LorleZoRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks.subscribe as getCall

@HiltViewModel
class SubscribingEditorViewModel @Inject constructor(
    private val repository: LorleZoRepositoryImpl,
    private val userIdUseCase: GetUserNameUseCase,
) : MviBaseViewModel() {

    var subscribedEditors: List<Editor>? = null
    var subscribed = false

    /**
     * Each read of this property builds a new mapped LiveData, so callers should keep one
     * reference. subscribed is checked each time the repository emits, not when the getter runs.
     */
    val subscribedFilter: LiveData<Boolean>
        get() = repository.editorsLiveData.map {
            if (subscribed) {
                // Example: if the map holds A subscribed and B not, subscribedEditors becomes [A]
                // and true is emitted.
                subscribedEditors = it.values.toList().filter { editor -> editor.isSubscribed }
                true
            } else {
                false
            }
        }

    /**
     * Sends the subscription change for editor id lastId, with follow as the new state. The
     * returned LiveData stays empty until getCall invokes one of the two callbacks.
     */
    fun fetchEditorsPage(lastId: Int, follow: Boolean): LiveData<Result<SuccessResponse>> {
        val result = MutableLiveData<Result<SuccessResponse>>()

        getCall(
            repository.setEditorSubscription(lastId, follow),
            { editorSubscription -> result.value = Result.success(editorSubscription) },
            { result.value = Result.failure(it) }
        )

        return result
    }

    /**
     * 편집자 구독 로직 확인를 확인하여 가져오는 것
     */
    fun loadSubscribedEditors(): LiveData<Result<List<Editor>>> {
        val result: MutableLiveData<Result<List<Editor>>> = MutableLiveData()

        // The user name from userIdUseCase selects whose editors are fetched. On success, the
        // shared subscribedEditors is overwritten before the result is published.
        getCall(repository.fetchEditorsByUser(userIdUseCase()),
            { editors ->
                subscribedEditors = editors
                result.value = Result.success(editors)
            }, {
                result.value = Result.failure(it)
            }
        )

        return result
    }
}
