/*
 * Publishes a list of ProductRequestHistory items through LiveData and reads the session user on
 * demand. loadUsers brackets the getFolderList request with beginLoading and endLoading, then
 * stores the list on success. Failures are ignored, so the previous list stays.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import app.db.entity.UserEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import api.dto.ProductRequestHistory
import javax.inject.Inject
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import app.screen.MviBaseViewModel

@HiltViewModel
class UserListViewModel @Inject constructor(
    private val userRepository: UserRepositoryImpl,
    private val getUserUseCase: GetUserSessionUseCase
) : MviBaseViewModel() {

    private val _users = MutableLiveData<List<ProductRequestHistory>>()
    val users: LiveData<List<ProductRequestHistory>> = _users

    /**
     * Both getters call the use case on every read instead of caching. currentUserId is null when
     * there is no session user.
     */
    val currentUser : UserEntity? get() = getUserUseCase()
    val currentUserId : String? get() = getUserUseCase()?.nickName

    fun loadUsers() {
        userRepository.getFolderList()
            .doOnSubscribe{ beginLoading() }
            .doFinally { endLoading() }
            .subscribeResult({
                _users.value = it
            },{})
    }
}
