/*
 * Holds the my-news screen state. fetchMyNews collects the use case's list flow into reviews,
 * posting loading true when collection starts and false when it ends. myNews reloads one review
 * whenever count is set or the observed user info emits. count is only filled through setCount, so
 * myNews emits nothing until setCount has been called.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.model5.TypedItem
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.mypage.GetUserListUseCase
import kr.co.dralero.valrazo.domain.review.GetReviewUseCase
import review.Review

@HiltViewModel
class MyNewsViewModel @Inject constructor(
    private val userRepository: UserRepositoryImpl,
    private val getMyNewsUseCase: GetUserListUseCase,
    private val getReviewUseCase: GetReviewUseCase
) : MviBaseViewModel() {

    val user = userRepository.observeUserInfo()

    // Live Data
    private val _reviews = MutableLiveData<List<TypedItem>>()
    val reviews: LiveData<List<TypedItem>> = _reviews

    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int> = _count

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setCount(count: Int) {
        _count.value = count
    }

    fun setLoading(l: Boolean) {
        _loading.value = l
    }

    fun fetchMyNews(count: Int) {
        viewModelScope.launch {
            // Upstream errors end here after emitError, so the flow completes normally and
            // onCompletion still resets loading.
            getMyNewsUseCase.getUserList(count).catch { e ->
                e.printStackTrace()
                emitError(GenericError())
            }.onStart {
                _loading.postValue(true)
            }.onCompletion {
                _loading.postValue(false)
            }.collect {
                _reviews.postValue(it)
            }
        }
    }

    /**
     * Each new count or user emission drops the previous inner LiveData. A load launched for the
     * older value still runs, but its result is no longer observed.
     */
    val myNews = count.switchMap { valueCount ->
        userRepository.observeUserInfo().switchMap { userEntity ->
            val mediatorLiveData = MutableLiveData<Result<Review?>>()
            // The launched load fills mediatorLiveData, so it is returned empty and gets its value
            // later.
            viewModelScope.launch {
                // runCatching turns any exception from the use case, or from first() on a flow
                // that emits nothing, into a failure Result instead of failing the coroutine.
                // first() keeps only the first emission.
                mediatorLiveData.postValue(runCatching { getReviewUseCase(valueCount).first() })
            }
            mediatorLiveData
        }
    }
}
