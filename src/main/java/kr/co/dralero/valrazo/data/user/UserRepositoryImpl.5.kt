package kr.co.dralero.valrazo.data.user

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import account.DailyLoginEntity
import account.MyInfoEntity
import account.OptionalPolicyEntity
import account.PointPresetResultEntity
import account.RequestPatchMyInfoEntity
import api.ApiService2
import api.ShoppingService
import api.dto.LeaveRequest
import app.db.dao.BlockUserDao
import app.db.dao.UserDao
import app.db.entity.UserEntity
import app.dto5.PatchRequestMyInfo
import app.rx.subscribeOnIo
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.mypage.MyPageCache
import kr.co.dralero.valrazo.data.mypage.MyPageRepository
import kr.co.dralero.valrazo.data.user.model.UserDailyLoginDto
import timber.log.Timber
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

class UserRepositoryImpl(
	private val context: Context,
	private val remoteDataSource: ApiService2,
	private val localDataSource: ShoppingService,
	private val userStore: UserDao,
	private val preferences: SharedPreferences,
	private val accountSource: BlockUserDao,
	private val cacheHolder: UserDataManager,
	private val myPageRemoteSource: MyPageRepository,
	private val myPageLocalSource: MyPageCache,
	private val scope: CoroutineDispatcher,
) : UserRepository {

	override fun savePointPreset(presetId: Int): Single<PointPresetResultEntity> {
		return remoteDataSource.savePointPreset(presetId)
				.subscribeOnIo()
				.map { checkNotNull(it.data) }
				.map { it.toEntity() }
	}

	/**
	 * 데일리로그인 flag
	 */
	override suspend fun findDailyLogin(userId: String): DailyLoginEntity? {
		// First matching entry wins if the stored list holds the same user twice; null when no
		// entry or no stored list.
		return loadDailyLogins().firstOrNull { it.userIdValue == userId }?.dailyLoginValue?.toModel()
	}

	override fun getUserReviewCount(): Flow<Int> {
		return flow {
			// Without a user id, 0 is emitted and no request is made.
			val userId = getUserId()
			emit(
					userId?.let {
						remoteDataSource.getUserSuspend(userId = userId).myReviewCount2
					} ?: 0
			)
		}
	}

	override suspend fun dismissMyPageReviewRequest() {
		withContext(scope) {
			myPageLocalSource.dismissReviewRequest()
		}
	}

	fun getCachedUser(): UserEntity? {
		return userStore.getUser()
	}

	fun getUserLiveData(): LiveData<UserEntity> {
		return userStore.getUserLiveData()
	}

	override fun getCachedUserId(): String? {
		return getCachedUser()?.userId
	}

	/**
	 * Reads the user kept as JSON by [cacheHolder] and removes it from there.
	 */
	fun restoreUserFromPreferences(onSuccess: () -> Unit, onFail: () -> Unit): UserEntity? {
		val userJson = cacheHolder.getUserInfoJson() ?: return null
		// Cleared before parsing, so JSON that fails to parse is dropped and not retried on a
		// later call.
		cacheHolder.clearUserInfo()
		var user: UserEntity? = null
		try {
			user = GsonBuilder()
					.registerTypeAdapter(UserEntity::class.java, UserDeserializer())
					.create()
					.fromJson(userJson, UserEntity::class.java)
			onSuccess()
		} catch (e: JsonSyntaxException) {
			onFail()
			Timber.e(e)
		}
		// Logged whenever stored JSON was found, on success and on parse failure alike.
		Timber.e(Exception("SharedPreferences hold UserInfo."))
		return user
	}

	override suspend fun patchMyInfo(request: RequestPatchMyInfoEntity): MyInfoEntity {
		return withContext(scope) {
			val response = remoteDataSource
					.updateMyInfo(patchRequestMyInfo = PatchRequestMyInfo.from(request))
					.await()
			// A response without data throws IllegalStateException to the caller.
			checkNotNull(response.data).toEntity()
		}
	}

	fun clearNoticePopupDoNotShowAgain() {
		preferences.edit {
			remove("NoticePopupDoNotShowAgain")
		}
	}

	override suspend fun postLeave(reason: String): Boolean {
		return withContext(scope) {
			remoteDataSource
					.leaveService(LeaveRequest(reason = reason))
					.await()
			// Only reached when the request completes; a failed request throws instead of
			// returning false.
			true
		}
	}

	fun clearPushSettings() {
		preferences.edit {
			remove(PRODUCT_REQUEST_PUSH_KEY)
			remove(COMMENT_PUSH_KEY)
			remove("lorleZoPush")
			remove("valrazoEventPush")
			remove("reviewPush")
			remove("goodsQnaResponsePush")
			remove(GOODS_REVIEW_PUSH_KEY)
			remove("shoppingPush")
			remove("productRankPush")
		}
	}

	override suspend fun getUserAllPushSubscription(): List<OptionalPolicyEntity> {
		return withContext(scope) {
			checkNotNull(remoteDataSource.getOptionalPolicies().data)
					.map { it.toEntity() }
		}
	}

	fun loadDailyLogins(): List<UserDailyLoginDto> {
		// A missing key yields an empty list rather than null.
		return preferences.getString(dailyLoginPush, null)?.let {
			UserDailyLoginDto.parseList(it)
		} ?: emptyList()
	}

	companion object {
		const val dailyLoginPush = "dailyLogin"
		const val PRODUCT_REQUEST_PUSH_KEY = "productRequestPush"
		const val COMMENT_PUSH_KEY = "commentPush"
		const val GOODS_REVIEW_PUSH_KEY = "goodsReviewPush"
		const val COUPON_BOX_CHECK_KEY = "couponBoxCheck"
	}
}
