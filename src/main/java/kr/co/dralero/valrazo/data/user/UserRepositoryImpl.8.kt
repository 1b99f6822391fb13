package kr.co.dralero.valrazo.data.user

import account.DatabaseUserEntity
import account.SessionInfo
import account2.NicknameCheck
import account2.SignInRequest
import account2.SignInResult
import android.content.Context
import android.content.SharedPreferences
import api.ApiService2
import api.ShoppingService
import api.dto.LeaveRequest
import app.db.dao.BlockUserDao
import app.db.dao.UserDao
import app.db.entity.BlockUser
import app.db.entity.UserEntity
import app.domain.RegisterType
import app.dto5.DailyLoginDto
import app.keystore.KeystoreCipher
import app.keystore.encodePassword
import app.profile.ApiResult
import app.profile.NickNameCheckResult
import app.rx.subscribeOnIo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.mypage.MyPageCache
import kr.co.dralero.valrazo.data.mypage.MyPageRepository
import kr.co.dralero.valrazo.data.user.model.UserDailyLoginDto
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as k0_2

@javax.inject.Singleton
class UserRepositoryImpl(
    private val context: Context,
    private val remoteDataSource: ApiService2,
    private val commerceWebService: ShoppingService,
    private val userDao: UserDao,
    private val sharedPreferences: SharedPreferences,
    private val accountSource: BlockUserDao,
    private val myPageRepository: MyPageRepository,
    private val myPageDataStore: MyPageCache,
    private val encrypter: KeystoreCipher,
    private val dispatcher: CoroutineDispatcher,
) : UserRepository {

    override suspend fun updateMyPageReviewDisplayedMillis(): Unit {
        withContext(dispatcher) {
            myPageDataStore.updateReviewDisplayedMillis()
        }
    }

    override suspend fun updateLastEventWinning(): Unit {
        withContext(dispatcher) {
            val pref = sharedPreferences.edit()
            // Stores wall-clock time, so a change to the device clock shifts later comparisons.
            pref.putLong("lastEventWinningClickedMillis", System.currentTimeMillis())
            pref.apply()
        }
    }

    override suspend fun getCommerceUserStats(): SessionInfo? {
        return withContext(dispatcher) {
            // A null payload throws IllegalStateException instead of returning null, so callers
            // see an error rather than an empty result.
            checkNotNull(commerceWebService.getUserStats().data).toModel()
        }
    }

    override suspend fun getWelcomePopup(): String? {
        return withContext(dispatcher) {
            // A null payload throws here rather than giving a null message.
            checkNotNull(remoteDataSource.getWelcomePopup().data).messageText
        }
    }

    // Records one more login for the user on the given date
    override suspend fun updateDailyLogin(userId: String, date: kotlinx.datetime.o_2): Unit {
        // The full list is loaded and written back under one key, so every user's entry is
        // rewritten on each call.
        val dailyLogins = loadDailyLogins().toMutableList()
        val index = dailyLogins.indexOfFirst { it.userId == userId }
        if (index >= 0) {
            val dailyLogin = dailyLogins[index]
            // A later date than the stored one restarts the count at 1. Example: count 3 stored
            // for one day, called the next day, gives count 1.
            if (dailyLogin.dailyLogin.daysUntil(date) > 0) {
                dailyLogins[index] = dailyLogin.copy(dailyLogin = dailyLogin.dailyLogin.copy(date.toString(), 1))
            } else {
                // The same day, or any date not after the stored one, adds one to the count and
                // stores the given date. Example: count 2 becomes 3.
                dailyLogins[index] = dailyLogin.copy(dailyLogin = dailyLogin.dailyLogin.copy(date.toString(), dailyLogin.dailyLogin.count + 1))
            }
        } else {
            // A user with no stored entry starts at count 1.
            dailyLogins.add(UserDailyLoginDto(userId, DailyLoginDto(date.toString(), 1)))
        }
        val pref = sharedPreferences.edit()
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        pref.putString("dailyLogin", UserDailyLoginDto.toJson(dailyLogins))
        pref.apply()
    }

    public override fun saveUser(entity: DatabaseUserEntity): k0_2<Unit> {
        val userEntity: UserEntity = UserEntity(userId = entity.userId, sessionId = entity.sessionId, nickName = entity.nickName, age = entity.age, gender = entity.gender, skinType = entity.skinType, baby = entity.baby, atopy = entity.atopy, trouble = entity.trouble, sensitive = entity.sensitive)

        return k0_2.h0 { userDao.insert(userEntity) }.subscribeOnIo()
    }

    /** 회원탈퇴 */

    fun withdrawUser(reason: String): k0_2<Boolean> {
        return remoteDataSource.leaveService(LeaveRequest(reason)).c1(mn.b_2.d()).s0 { true }
    }

    /** 계정 관련 api */

    fun registerUser(
        email: String,
        name: String?,
        password: String?,
        registerType: RegisterType,
        fcm: String?
    ): k0_2<SignInResult> {
        // The password is hashed with the email only for EMAIL registration with a non-empty
        // password. Other types, or a null or empty password, send no password. The FCM token is
        // always passed through the cipher.
        val request = SignInRequest(
            registerType = registerType.value,
            bodyId = email,
            bodyPassword = if (RegisterType.EMAIL == registerType && password != null && password.isNotEmpty()) encodePassword(email, password) else null,
            nickname = name,
            fcmToken = encrypter.encrypt(fcm))

        // The response is used to update the stored user preferences for this email and register
        // type.
        return remoteDataSource.signIn(request)
            .c1(mn.b_2.d())
            .s0 { response -> updateUserPreference(email, name, registerType, fcm, response = response) }
    }

    override fun checkEmailExists(email: String): k0_2<ApiResult> {
        return remoteDataSource.checkEmail(email)
            .subscribeOnIo()
            .s0 { result -> result.requireData() }
            .s0 { result -> result.toResultDetail() }
            .I0 { error -> k0_2.q0(ApiResult.Error(error)) }
    }

    override fun checkNickname(nickname: String): k0_2<NickNameCheckResult> {
        return updateNickname(null, nickname)
            .subscribeOnIo()
            .s0 { response: NicknameCheck ->  response.extractFetchResult()}
            .I0 { error: Throwable -> k0_2.q0(NickNameCheckResult.Error(error)) }
    }

    /** Block User api */

    fun fetchItems(offset: Int): k0_2<List<BlockUser>> {
        return remoteDataSource.blockedUsers(offset)
            .c1(mn.b_2.d())
            .s0 { response -> response.storeUserList() }
    }

    fun getAllItems(): k0_2<List<BlockUser>> = accountSource.getAll()

    fun getItemById(id: Int): k0_2<BlockUser>? {
        return accountSource.findByBlockedUserId(id)
    }

    fun clearCache() {
        k0_2.q0(Unit)
            .subscribeOnIo()
            .a1({ accountSource.deleteAll() }, fn.a_2.h())
    }

    companion object {
        const val SHOPPING_PUSH_KEY: String = "shoppingPush"

        const val PRODUCT_REQUEST_PUSH_KEY: String = "productRequestPush"

        const val goodsQnaResponsePushKey: String = "goodsQnaResponsePush"

        const val GOODS_REVIEW_PUSH_KEY: String = "goodsReviewPush"

        const val COMMENT_PUSH_KEY: String = "commentPush"

        const val reviewPush: String = "reviewPush"

        const val valrazoEventPushKey: String = "valrazoEventPush"

        const val agreeMarketingPushKey: String = "agreeMarketingPush"

        const val VALRAZO_PLUS_PUSH_KEY: String = "lorleZoPush"

        const val PRODUCT_RANK_PUSH_KEY: String = "productRankPush"

        @Deprecated("서버에 저장함")
        fun saveOnServer() = Unit

        /**
         * Correct only up to 2047 MB. Example: 5 gives 5,242,880, while 2048 overflows Int and
         * wraps to -2147483648.
         */
        public fun megabytesToBytes(mb: Int): Int = mb * 1024 * 1024
    }
}
