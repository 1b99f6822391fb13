/*
 * Supplies launch-time data to the UI: the current user, a confirmation flag, the review list,
 * review-write info and a header status flow. Rx results from the repositories and use cases are
 * pushed into LiveData, and each subscription is added to the shared disposables. refreshMyInfo,
 * fetchStatus and loadUser each return a new LiveData per call that receives its value later. The
 * user is loaded either from preferences by initUser or from the first repository emission in
 * loadUser. It is then checked for a numeric ID and cached, with userLoaded set so that later
 * loadUser calls reuse it.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.result.Result
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import app.db.entity.BlockUser
import app.db.entity.UserEntity
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.data.review.ReviewRepositoryImpl
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeHeaderUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserObservableUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import app.deal2.StatusLandingEntity
import timber.log.Timber
import app.review2.ReviewRequest
import app.rx.observeOnMain
import app.screen.MviBaseViewModel

@HiltViewModel
class LaunchViewModel @Inject constructor(
    private val userRepository: UserRepositoryImpl,
    private val reviewRepository: ReviewRepositoryImpl,
    private val getMyInfoUseCase: GetUserObservableUseCase,
    private val getStatusLandingUseCase: ObserveHomeHeaderUseCase,
) : MviBaseViewModel() {

    private val _reviews = MutableLiveData<List<BlockUser>>()
    val reviews: LiveData<List<BlockUser>> = _reviews
    private val _userConfirmed = MutableLiveData<Boolean>()
    val userConfirmed: LiveData<Boolean>
        get() = _userConfirmed
    /**
     * Shared by initUser and loadUser; it may be null even after loading, when validation rejected
     * the user.
     */
    private var user: UserEntity? = null
    /**
     * Tells apart "not loaded yet" from "loaded but rejected", since user alone is null in both
     * cases.
     */
    private var userLoaded: Boolean = false

    fun refreshMyInfo(userEntity: UserEntity?): LiveData<Result<Unit>> {
        val result = MutableLiveData<Result<Unit>>()

        // With no user, the call reports success at once and nothing is fetched.
        if (userEntity == null) {
            result.value = Result.success(Unit)
            return result
        }

        // A missing or non-positive age only sets a crash-report key; the fetch still goes ahead.
        if ((userEntity.age ?: 0) <= 0) {
            FirebaseCrashlytics.getInstance().setCustomKey("old_user", "missing")
        }
        getMyInfoUseCase()
            .observeOnMain()
            .subscribeWithCallbacks(
                { userProperty ->
                    _userConfirmed.value = userProperty.forceLogout
                    result.value = Result.success(Unit)
                },
                {
                    _userConfirmed.value = false
                    result.value = Result.failure(it)
                }
            )
            .addTo(disposables)

        // Returned before the request finishes; observers receive the success or failure later.
        return result
    }

    fun loadReviews(userEntity: UserEntity?) {
        if (userEntity == null) {
            _reviews.value = emptyList()
            return
        }

        val userId = userEntity.userId
        // toInt expects a numeric ID, as one checked by validateUser; a non-numeric ID throws here
        // before any request is made.
        userRepository.fetchItems(userId.toInt())
            .subscribeWithCallbacks(
                { list ->
                    _reviews.value = list
                },
                {
                    // A failure shows as an empty list, the same as a user with no reviews.
                    _reviews.value = emptyList()
                }
            )
            .addTo(disposables)
    }

    fun observeStatusLanding(): Flow<StatusLandingEntity> =
        getStatusLandingUseCase()

    fun fetchStatus(): LiveData<Result<ReviewRequest>> {
        val result = MutableLiveData<Result<ReviewRequest>>()
        reviewRepository.getReviewWriteInfo().subscribeWithCallbacks(
            { entity ->
                result.value = Result.success(entity)
            },
            {
                result.value = Result.failure(it)
            }
        ).addTo(disposables)
        return result
    }

    fun loadUser(): LiveData<UserEntity?> {
        val result = MediatorLiveData<UserEntity?>()

        if (!userLoaded) {
            // Example: if the first emitted user has ID "abc", it is rejected and cached as null,
            // and userLoaded becomes true. Later calls then return null without observing again.
            val source = userRepository.observeUserInfo()
            // Validates the first emitted user, caches it and stops observing.
            val observer = Observer<UserEntity?> { userEntity: UserEntity? ->
                this.user = validateUser(userEntity)
                userLoaded = true

                result.value = this.user
                // Removing the source ignores later emissions, so the cached user stays the first
                // value seen.
                result.removeSource(source)
            }

            result.addSource(source, observer)
        } else {
            result.value = user
        }

        return result
    }


    fun initUser() {
        val userInfo = userRepository.restoreUserFromPreferences(
            onSuccess = {
                FirebaseCrashlytics.getInstance().setCustomKey("user_migration", "succeeded")
            },
            onFail = {
                FirebaseCrashlytics.getInstance().setCustomKey("user_migration", "failed")
            }
        ) ?: return

        user = validateUser(userInfo)

        // Only a user that passed validation is saved back; the loaded flag is still set when it
        // was rejected.
        user?.run {
            userRepository.saveUser(this)
        }

        userLoaded = true
    }

    fun removeReview(count: Int) {
        reviewRepository.saveReviewCount(count)
    }

    // A user without a numeric ID is logged, the cached user is cleared and null is returned.
    private fun validateUser(userEntity: UserEntity?): UserEntity? {
        if (userEntity == null) {
            return null
        }

        val userId = userEntity.userId
        // The isEmpty check is needed because TextUtils.isDigitsOnly returns true for an empty
        // string.
        if (userId.isEmpty() || !TextUtils.isDigitsOnly(userId)) {
            val e =
                Exception("Can't get user info. User ID not exist. { User = $userEntity }")
            Timber.e(e)
            userRepository.clearUserCache()
            return null
        }

        return userEntity
    }
}
