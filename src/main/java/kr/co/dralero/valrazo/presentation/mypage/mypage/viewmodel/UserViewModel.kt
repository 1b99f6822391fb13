/*
 * Backs a my-page screen. It loads the blocked-user list and one other user's block record, and
 * syncs the stored session user with server profile data, publishing results through LiveData. Rx
 * requests go into one CompositeDisposable, which onCleared clears. The server sync runs as a
 * coroutine on the injected IO dispatcher. loadOthersInfo and blockOthers set othersInfo, and
 * cancelBlockUser does nothing until othersInfo is non-null.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import app.db.entity.BlockUser
import app.db.entity.UserEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import community.MyPageDto
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.mypage.GetUserStateUseCase
import kr.co.dralero.valrazo.domain.user.usecase.DeleteUserUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserObservableUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.UpdateUserPhotoUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeResult
import account.UserPhotoEntity
import account.UserEntity as UserProfile
import app.domain.RegisterType
import app.category.model2.BlockRequest
import app.rx.observeOnMain
import app.screen.Resource

@HiltViewModel
class UserViewModel @Inject constructor(
    private val userRepo: UserRepositoryImpl,
    private val getUserUseCase: GetUserSessionUseCase,
    private val getUserIdUseCase: GetUserNameUseCase,
    private val updateUserPhotoUseCase: UpdateUserPhotoUseCase,
    private val getMyInfoUseCase: GetUserObservableUseCase,
    private val updateCurrentUserUseCase: DeleteUserUseCase,
    private val getProfileInfoUseCase: GetUserStateUseCase,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Tracks the subscriptions started by the request methods. observeUserType returns its stream
     * without subscribing, so that stream is not tracked here.
     */
    private val composite = CompositeDisposable()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading : LiveData<Boolean> = _isLoading

    private val _isRefreshLoading = MutableLiveData<Boolean>()
    val isRefreshLoading : LiveData<Boolean> = _isRefreshLoading

    /**
     * Only the failure branches of getBlockList, blockOthers and cancelBlockUser set this, and
     * always to Resource(true).
     */
    private val _isLoadError = MutableLiveData<Resource<Boolean>>()
    val isLoadError : LiveData<Resource<Boolean>> = _isLoadError

    private val _myInfo = MutableLiveData<MyPageDto>()
    val myInfo : LiveData<MyPageDto> = _myInfo

    private val _isUpdateLoading = MutableLiveData<Boolean>()
    val isUpdateLoading : LiveData<Boolean> = _isUpdateLoading

    /**
     * Acts as a state flag. It becomes true after othersInfo is loaded or blocked, and false after
     * a load failure or a successful cancelBlockUser.
     */
    private val _isOthersInfoLoading = MutableLiveData<Boolean>()
    val isOthersInfoLoading : LiveData<Boolean> = _isOthersInfoLoading

    private val _blockList = MutableLiveData<List<BlockUser>>()
    val blockList : LiveData<List<BlockUser>> = _blockList

    val currentUser : UserEntity? get() = getUserUseCase()
    val currentUserId: String get() = getUserIdUseCase()

    var othersInfo : BlockUser? = null
        private set

    fun getBlockList(){
        userRepo.getAllItems()
            .subscribe({
                _blockList.value = it
            }, {
                _isLoadError.value = Resource(true)
            }).addTo(composite)
    }

    /**
     * getItemById may return null, in which case nothing is subscribed and no flag changes.
     */
    fun loadOthersInfo(userId: Int) {
        userRepo.getItemById(userId)
            ?.subscribe({
                othersInfo = it
                _isOthersInfoLoading.value = true
            }, {
                _isOthersInfoLoading.value = false
            })
            ?.addTo(composite)
    }

    // othersInfo 업데이트
    fun blockOthers(userId: String, block: BlockRequest){
        // userId must be a decimal integer string, or toInt throws before any request starts.
        userRepo.blockUser(userId.toInt(), block)
            .subscribeResult({
                _isOthersInfoLoading.value = true
                othersInfo = it
            }, {
                _isLoadError.value = Resource(true)
            }).addTo(composite)
    }

    // 차단 유저 해제
    fun cancelBlockUser( userId : String ){
        // The blocked id is taken from the stored othersInfo record, not from a parameter.
        val currentValue = othersInfo ?: return
        userRepo.loadBlockUsers(
            userId.toInt(),
            currentValue.blockedUserId)
            .subscribeResult({
                _isOthersInfoLoading.value = false
            },{
                _isLoadError.value = Resource(true)
            }).addTo(composite)
    }

    // 차단 목록에 포함된 유저인지 확인
    fun isBlockUser(userId: String) : Boolean = blockList.value?.any {
        // With blockedUserId 7 in the list, isBlockUser("7") is true. A null list gives false. A
        // non-numeric id throws only when the list is non-empty.
        it.blockedUserId == userId.toInt()
    } ?: false

    fun observeUserType() =
        getMyInfoUseCase()
            .map {
                // first throws if no RegisterType matches the server's registerType, which turns
                // the stream into an error.
                val enumTypes = RegisterType.values()
                val type = enumTypes.first { registerType ->
                    registerType.value == it.registerType
                }
                type
            }

    fun syncUserFromServer() {
        viewModelScope.launch(ioDispatcher) {
            // runCatching absorbs any failure from the awaited calls, so a failed sync changes
            // nothing and reports nothing.
            runCatching {
                val user = currentUser ?: return@launch
                val myInfo = getMyInfoUseCase().await()
                val profileInfo = getProfileInfoUseCase.getUserState().await()
                val entity = UserProfile.fromMyInfo(profileInfo, myInfo)

                // Only these eight fields are compared. For example, a profile that differs only
                // in age still triggers the write below.
                val hasUserChange = user.nickName != entity.nickName ||
                        user.age != entity.age ||
                        user.gender != entity.gender ||
                        user.baby != entity.baby ||
                        user.skinType != entity.skinType ||
                        user.atopy != entity.atopy ||
                        user.trouble != entity.trouble ||
                        user.sensitive != entity.sensitive
                if (hasUserChange) {
                    updateCurrentUserUseCase.deleteUser(entity).await()
                }
            }
        }
    }

    /**
     * Each call returns its own LiveData, so callers must observe the returned instance to get the
     * success or failure Result.
     */
    fun uploadImage(uri: String) : LiveData<Result<UserPhotoEntity>> {
        val result = MutableLiveData<Result<UserPhotoEntity>>()

        updateUserPhotoUseCase(uri)
            .observeOnMain()
            .subscribeResult(
                {
                    result.value = Result.success(it)
                },
                {
                    result.value = Result.failure(it)
                }
            ).addTo(composite)

        return result
    }

    override fun onCleared() {
        // clear disposes the tracked subscriptions but leaves the composite usable. viewModelScope
        // cancels the sync coroutine separately.
        composite.clear()
        super.onCleared()
    }
}
