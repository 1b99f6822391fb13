package kr.co.dralero.valrazo.data.user

import android.content.Context
import android.content.SharedPreferences
import account.MyInfoEntity
import account.SessionEvent
import account.UserIdentityEntity
import account2.NicknameCheck
import account2.PasswordResetRequest
import account2.PasswordResetResult
import api.ApiService2
import api.ShoppingService
import com.google.gson.Gson
import app.db.dao.BlockUserDao
import app.db.dao.UserDao
import app.domain.EmailCheckError
import app.dto5.CommerceUserStatsDto
import app.dto5.MyInfoDto
import app.dto5.UserIdentityDto
import app.dto5.UserStatsDto
import app.db.entity.UserEntity
import app.keystore.KeystoreCipher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.co.dralero.valrazo.common.extension.fromTypedJson
import kr.co.dralero.valrazo.data.mypage.MyPageCache
import kr.co.dralero.valrazo.data.mypage.MyPageRepository
import api.dto.UserProperty
import app.profile.ApiResult
import app.profile.ExpiredEmailError
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import app.api.response.BaseResponse
import response.ErrorResponse
import retrofit2.HttpException
import app.rx.observeOnMain
import app.rx.subscribeOnIo
import io.reactivex.Single as k0_2

@javax.inject.Singleton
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
    private val encrypter: KeystoreCipher,
    private val dispatcher: CoroutineDispatcher
) : UserRepository {

    fun updateNickname(nickname: String): k0_2<NicknameCheck> {
        return userStore.observeUserFlow()
            .c1(mn.b_2.d())
            .a0 { user: UserEntity ->
                updateUserProperty(nickname, user)
            }
    }

    fun saveUser(user: UserEntity, onSaved: (() -> Unit)?) {
        subscribeOnIo(k0_2.q0(Unit)).a1({
            userStore.replaceUser(user)

            if (onSaved != null) {
                // onSaved runs on the main thread after replaceUser returns; fetchItems below
                // starts without waiting for it.
                observeOnMain(k0_2.q0(Unit)).a1({ onSaved() }, fn.a_2.h())
            }

            // fetchItems runs whether or not a callback was given.
            fetchItems(user.userIdValue.toInt()).X0()
        }, fn.a_2.h())
    }

    override suspend fun getUserIdentity(): UserIdentityEntity = withContext(dispatcher) {
        val response = remoteDataSource.identityResult()

        // Throws IllegalArgumentException when the identity payload is null.
        requireNotNull(response.data as UserIdentityDto?).toEntity()
    }

    override fun getMyInfoFlow(): Flow<MyInfoEntity> = flow {
        val response = remoteDataSource.myInfo()
        // Throws IllegalStateException when the payload is null, so the flow fails instead of
        // emitting.
        checkNotNull(response.data)
        val myInfoEntity = (response.data as MyInfoDto).toEntity()

        return@flow emit(myInfoEntity)
    }.flowOn(dispatcher)

    fun getUser(userId: String, extra: String?): k0_2<UserProperty> {
        return remoteDataSource.getUserProfile(userId)
            .c1(mn.b_2.d())
            .s0 { response: BaseResponse<*> -> fetchUserProperty(userId, extra, response) }
    }

    // 400 and 409 error bodies become typed results; anything else falls back to ThrowableError
    fun convertSignUpResultEntity(throwable: Throwable): ApiResult {
        return try {
            (throwable as? HttpException)
                ?.takeIf { it.code() in listOf(400, 409) }
                ?.run {
                    // The error body is read to a string once, and that string is what Gson
                    // parses.
                    response()
                        ?.errorBody()
                        ?.string()
                        ?.let { err ->
                            Gson().fromTypedJson<ErrorResponse<EmailCheckError>>(err)
                                ?.let { dto: ErrorResponse<EmailCheckError> ->
                                    when (code()) {
                                        // A 400 whose emails list is missing or empty yields null
                                        // here, and the elvis below turns that into
                                        // ThrowableError.
                                        400 -> dto.errors
                                            ?.emails
                                            ?.takeIf { it.isNotEmpty() }
                                            ?.let { emails -> ApiResult.BadRequest(emails.first().errorMessage) }
                                        409 -> dto.errors
                                            ?.getRegisterTypeValue()
                                            ?.let { it.toEntity() }
                                            ?.let {
                                                // Meta code SIGN_UP_CONFLICT_CODE replaces the
                                                // register type with expiredEmail, but only when
                                                // getRegisterTypeValue() is non-null; otherwise the
                                                // result is ThrowableError.
                                                ApiResult.Conflict(
                                                    dto.meta.message,
                                                    if (dto.meta.code == SIGN_UP_CONFLICT_CODE) ExpiredEmailError.expiredEmail else it
                                                )
                                            }
                                        else -> ApiResult.ThrowableError(throwable)
                                    }
                                }
                        }

                } ?: ApiResult.ThrowableError(throwable)
        } catch (e: Exception) {
            // Failures while reading or parsing the error body are swallowed, and the original
            // throwable is wrapped instead of the parse error.
            ApiResult.ThrowableError(throwable)
        }
    }

    fun checkEmail(email: String): k0_2<PasswordResetResult> {
        return remoteDataSource.sendPasswordResetEmail(
            PasswordResetRequest(email)
        ).c1(mn.b_2.d())
            .s0 { response ->
                unwrapUserDetail(response)
            }
    }

    override suspend fun getUserStats(): Flow<SessionEvent> = flow<SessionEvent> {
        // The two stats requests run one after the other, and a failure in either one fails the
        // whole flow.
        val userStatsResponse = remoteDataSource.myStats()
        val userStatsDto = userStatsResponse.data as UserStatsDto?
        val commerceUserStatResponse = localDataSource.getCommerceUserStats()
        val commerceUserStatsDto = commerceUserStatResponse.data as CommerceUserStatsDto?

        if (userStatsDto == null) {
            // Both stats responses are required: if either payload is null the flow throws before
            // emitting anything, even when the other one loaded.
            throw kotlin.IllegalStateException("Required value was null.".toString())
        } else {
            if (commerceUserStatsDto == null) {
                throw kotlin.IllegalStateException("Required value was null.".toString())
            } else {
                val eventWinningDate = userStatsDto.eventWinningDate
                val parsedDate = eventWinningDate?.let {
                    // The date arrives without a zone designator, so a trailing Z is appended and
                    // Instant.parse reads it as UTC; a value that already carries an offset would
                    // fail to parse and fail the flow.
                    Instant.parse("${it}Z")
                }

                val ret = emit(
                    SessionEvent(
                        userStatsDto.followerTotal,
                        userStatsDto.followeeCountTotal,
                        userStatsDto.photoReviewPointDescription,
                        userStatsDto.shoppingReviewPointDescription,
                        userStatsDto.reviewCount,
                        userStatsDto.favoriteProductTotal,
                        userStatsDto.favoriteBrandTotal,
                        userStatsDto.favoriteIngredientTotal,
                        userStatsDto.scrapSyrovoReviewCount,
                        userStatsDto.productRequestCount,

                        // true when the winning date lies within 7 days and is later than readSyncMillis()
                        if (parsedDate != null) {
                            (Clock.System.now() - parsedDate).inWholeDays <= 7L
                                    && readSyncMillis() < parsedDate.toEpochMilliseconds()
                        } else {
                            // With no winning date, the event-winning flag is always false.
                            false
                        },

                        userStatsDto.subscribingEditorCount,
                        userStatsDto.isProfileFilled,
                        commerceUserStatsDto.inProgressOrderGoods,
                        commerceUserStatsDto.pointBalanceValue,
                        commerceUserStatsDto.downloadedCouponTotal,
                        !isCouponBoxChecked(),
                        commerceUserStatsDto.wishedGoods,
                        userStatsDto.communityPostTotal,
                        userStatsDto.pickProductCount,
                        userStatsDto.appliedCount
                    )
                )

                return@flow ret
            }


        }
    }

    companion object {
        /**
         * For example, 10 gives 10,485,760. Int overflows from 2048 upward, because 2048 * 1024 *
         * 1024 equals 2^31.
         */
        fun megabytesToBytes(mb: Int): Int {
            return mb * 1024 * 1024
        }


        /**
         * The meta code that marks a 409 sign-up conflict as an expired email.
         */
        const val SIGN_UP_CONFLICT_CODE = 60052

        const val commentPushKey = "commentPush"
        const val agreeMarketingPushKey = "agreeMarketingPush"
        @Deprecated("서버에 저장함")
        const val dailyLoginPush = "dailyLogin"
        const val goodsReviewPushKey = "goodsReviewPush"
        const val valrazoEventPushKey = "valrazoEventPush"
        const val productRequestPushKey = "productRequestPush"
        const val shoppingPushKey = "shoppingPush"

        const val NOTICE_POPUP_DO_NOT_SHOW_AGAIN_KEY = "NoticePopupDoNotShowAgain"
        const val COUPON_BOX_CHECK_KEY = "couponBoxCheck"
        const val LAST_SIGN_IN_REGISTER_TYPE_KEY = "lastSignInRegisterType"
        const val LAST_EVENT_WINNING_CLICKED_MILLIS_KEY = "lastEventWinningClickedMillis"
    }
}
