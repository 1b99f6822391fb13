/*
 * Loads the users being followed from the use case's flow and exposes them to the screen as
 * LiveData, along with an empty flag and a loading flag. Each call to fetchFollowingUsers starts a
 * new collection in viewModelScope: onStart raises isLoading, each emitted list sets isEmpty and
 * then users, and onCompletion lowers isLoading.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import account.FollowingEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kr.co.dralero.valrazo.domain.user.usecase.GetFollowingUsersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class FollowingViewModel @Inject constructor(
    private val getFollowingUsersUseCase: GetFollowingUsersUseCase
) : ViewModel() {

    private val _users = MutableLiveData<List<FollowingEntity>>()
    val users: LiveData<List<FollowingEntity>> = _users

    private val _isEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = _isEmpty

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    fun fetchFollowingUsers() {
        viewModelScope.launch {
            getFollowingUsersUseCase.getUserList()
                .onStart {
                    _isLoading.value = true
                }
                // Errors are ignored; the list simply stays as it was.
                .catch { }
                .onCompletion {
                    // This step comes after catch, so it runs when the flow ends normally, after
                    // an error that catch swallowed, or when viewModelScope is cancelled, and the
                    // loading flag is cleared in each case.
                    _isLoading.value = false
                }
                .collect { followingUsers ->
                    _isEmpty.value = followingUsers.isEmpty()
                    _users.value = followingUsers
                }
        }
    }
}
