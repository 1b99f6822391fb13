/*
 * Serves the signed-in user's account, profile, push, point, follow, block-list and
 * favorite-folder data to callers by combining the remote API services, local DAOs,
 * SharedPreferences and two data stores. Work follows three patterns: RxJava Singles that
 * subscribe on the io scheduler, cold Flows shifted onto ioDispatcher with flowOn, and suspend
 * functions wrapped in withContext(ioDispatcher). Most remote calls unwrap a BaseResponse envelope
 * and null-check its data, so an empty payload reaches the caller as an exception inside the
 * stream. Local writes to the DAOs are often fire-and-forget: a Single.just(Unit) subscribed on io
 * whose errors go to an empty consumer, so the caller gets no completion signal. Several methods
 * share state through preference keys, such as the coupon-box flag and the last event-winning
 * click time, which one method writes and getUserStats reads.
 */
package kr.co.dralero.valrazo.data.user

import android.content.Context
import android.content.SharedPreferences
import api.ApiService2
import api.ShoppingService
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import dagger.hilt.android.qualifiers.ApplicationContext
import app.db.dao.BlockUserDao
import app.db.dao.UserDao
import javax.inject.Inject
import javax.inject.Singleton
import app.keystore.KeystoreCipher
import kr.co.dralero.valrazo.data.mypage.MyPageCache
import kr.co.dralero.valrazo.data.mypage.MyPageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import account.AccountState
import account.FollowingEntity
import account.UserPhotoEntity
import app.domain.EmailCheckResultDto
import app.domain.RegisterType
import api.dto.MarketingPushAgreement
import api.dto.QuestionRequest
import api.dto.UpdateUserPhotoResponse
import app.db.entity.BlockUser
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleEmitter
import api.dto.ProfileInfoDto
import api.dto.PushSubscriptionRequest
import app.domain.SignUpResult
import app.dto5.OptionalPolicyDto
import app.model5.ApiResult as FolderResult
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions
import org.jetbrains.annotations.Nullable
import kotlinx.datetime.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.profile.ApiResult
import app.profile.NickNameCheckResult
import app.model5.ProfileInfoEntity
import app.dto5.FavoriteIngredientFolderDto
import app.dto5.FavoriteProductFolderDto
import app.api.response.BaseResponse
import app.api.response.ErrorResponse
import app.rx.subscribeOnIo
import account2.NicknameCheck
import account2.OldUserForm
import account2.SignInResult
import app.model4.UpdateAvailability
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import account.BenefitPointEntity
import account.MyInfoEntity
import api.dto.FavoriteProductFolderRequest
import api.dto.ProductRequestHistory
import app.deal4.PointResult
import app.domain.Nickname
import app.product2.PagingResultEntity
import app.profile.NickNameEntity
import community.MyPageDto
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.user.datasource.BenefitPointPagingSource
import account.StatusInfo
import app.benefit2.BenefitCouponPointEntity
import api.dto.MigratePushSubscriptionRequest
import api.dto.QuestionCategoryInfo
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import account.DailyLoginEntity
import account.OptionalPolicyEntity
import account.PointPresetResultEntity
import account.RequestPatchMyInfoEntity
import api.dto.LeaveRequest
import app.db.entity.UserEntity
import app.dto5.PatchRequestMyInfo
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.data.user.model.UserDailyLoginDto
import timber.log.Timber
import account.SessionEvent
import account.UserIdentityEntity
import account2.PasswordResetRequest
import account2.PasswordResetResult
import com.google.gson.Gson
import app.domain.EmailCheckError
import app.dto5.CommerceUserStatsDto
import app.dto5.MyInfoDto
import app.dto5.UserIdentityDto
import app.dto5.UserStatsDto
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.co.dralero.valrazo.common.extension.fromTypedJson
import api.dto.UserProperty
import app.profile.ExpiredEmailError
import retrofit2.HttpException
import app.rx.observeOnMain
import app.profile.SignUpRequestEntity
import app.profile.SignUpResultEntity
import account.FavoriteIngredientEntity
import account.PermissionSet as UserReviewPoint
import app.domain.SignUpRequest
import app.model5.TypedItem as MyNews
import account.DatabaseUserEntity
import account.SessionInfo
import account2.SignInRequest
import app.dto5.DailyLoginDto
import app.keystore.encodePassword
import app.domain.SurveyAnswer
import app.dto5.ChangePasswordRequest
import app.model5.SimpleResult
import account.ChangePasswordResult
import account.FavoriteIngredientFolderEntity
import api.dto.UpdateUserPhotoBody
import kr.co.dralero.valrazo.data.auth.AuthLoginLog
import account.FavoriteProductFolderEntity
import account.OperationResult
import account.RegisterState
import account.RequestMyInfoEntity
import account2.NicknameCheckRequest
import app.category.model2.BlockRequest
import app.dto5.RequestBodyFollowUser
import app.dto5.RequestFavoriteProductFolders
import app.dto5.RequestMyInfo
import account.UserEntity as AccountUserEntity

/**
 * One instance per component. The remote services, DAOs, preferences, data stores and cipher all
 * arrive by injection, and ioDispatcher is the dispatcher chosen by the IO qualifier for the
 * coroutine-based members.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val webservice: ApiService2,
    private val commerceWebService: ShoppingService,
    private val userDao: UserDao,
    private val sharedPreferences: SharedPreferences,
    private val blockUserDao: BlockUserDao,
    private val userDataManager: UserDataManager,
    private val optionalPoliciesDataStore: MyPageRepository,
    private val myPageDataStore: MyPageCache,
    private val encrypter: KeystoreCipher,
    @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
) : UserRepository {

    /**
     * Preference key names and fixed codes. Several methods write the same keys as string literals
     * instead of using these constants, so renaming a key means changing both the constant and
     * every literal.
     */
    companion object {
        /**
         * Key of the JSON list of per-user daily-login records. loadDailyLogins reads it, and
         * updateDailyLogin writes it through the equal literal "dailyLogin".
         */
        @Deprecated("서버에 저장함")
        private const val dailyLoginPush = "dailyLogin"
        /**
         * The nine push keys here from PRODUCT_REQUEST_PUSH_KEY to productRankPushKey are the ones
         * that getPushSettings reads and clearPushSettings removes.
         */
        private const val PRODUCT_REQUEST_PUSH_KEY: String = "productRequestPush"

        private const val COMMENT_PUSH_KEY: String = "commentPush"
        private const val lorleZoPushKey = "lorleZoPush"
        private const val reviewPush: String = "reviewPush"
        private const val productRankPushKey = "productRankPush"

        private const val goodsQnaResponsePushKey = "goodsQnaResponsePush"

        private const val GOODS_REVIEW_PUSH_KEY: String = "goodsReviewPush"

        private const val valrazoEventPushKey = "valrazoEventPush"

        private const val SHOPPING_PUSH_KEY: String = "shoppingPush"
        private const val agreeMarketingPushKey = "agreeMarketingPush"
        /**
         * When a 409 sign-up error body carries this meta.code, convertSignUpResultEntity reports
         * ExpiredEmailError.expiredEmail in place of the conflicting register type.
         */
        private const val SIGN_UP_CONFLICT_CODE = 60052

        /** UpdateAvailability.NotAvailable's code when the installed version is the latest. */
        private const val UPDATE_NOT_AVAILABLE = 1

        /**
         * Read by isNoticePopupHidden (false when absent) and removed by
         * clearNoticePopupDoNotShowAgain.
         */
        private const val NOTICE_POPUP_DO_NOT_SHOW_AGAIN_KEY =
            "NoticePopupDoNotShowAgain"

        /**
         * markCouponBoxChecked sets this key to true, and isCouponBoxChecked reads it.
         * getUserStats passes the negation, so the coupon-box badge shows until the box is
         * checked.
         */
        private const val COUPON_BOX_CHECK_KEY = "couponBoxCheck"

        /**
         * Holds RegisterType.value as written by saveRegisterType. getLastSignInRegisterType maps
         * the stored string back to the enum constant.
         */
        const val LAST_SIGN_IN_REGISTER_TYPE_KEY = "lastSignInRegisterType"
        /**
         * Epoch millis of the last event-winning click, written by updateLastEventWinning and read
         * by getLastEventWinningClickedMillis.
         */
        const val LAST_EVENT_WINNING_CLICKED_MILLIS_KEY = "lastEventWinningClickedMillis"

        /**
         * Multiplies by 1024 twice, so 5 becomes 5,242,880. An input of 2048 or more exceeds Int
         * range and wraps.
         */
        private fun Int.megabytesToBytes(): Int {
            return this * 1024 * 1024
        }
    }


    // ---- from UserRepositoryImpl.2.kt


    override fun getUserPushSubscription(): Flow<AccountState> = flow {
        // Fetches every optional policy at once. A null payload throws inside the flow, so the
        // collector gets an error and not a false state.
        val optionalPolicies = checkNotNull(webservice.getOptionalPolicies().data)
        // Scans for the event-benefit policy code. A missing entry and an isAgreed of false both
        // end as false because of the == true comparison.
        val isAgreed = optionalPolicies.find { dto ->
            dto.optionalPolicyCode == "is_event_benefit_agreed"
        }?.isAgreed == true

        // Emits exactly one AccountState, then the flow completes.
        emit(AccountState(isAgreed))
    }.flowOn(ioDispatcher)

    /**
     * Builds a map from RegisterType.value to each enum constant and looks up the stored string.
     * An absent key, or a string that matches no value, yields null.
     */
    @Nullable
    fun getLastSignInRegisterType(): RegisterType? =
        sharedPreferences.getString("lastSignInRegisterType", null)?.let { name ->
            RegisterType.values().associateBy(RegisterType::value)[name]
        }

    /**
     * Sends the question on the io scheduler. The response body is only checked and then discarded
     * by toCompletable.
     */
    fun postQuestion(question: QuestionRequest): Completable {
        return webservice.postQuestion(question)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // If requirePostQuestionData throws on a null payload, doOnSuccess routes the
                // exception to the Completable's onError, so the caller sees failure even when the
                // HTTP call succeeded.
                requirePostQuestionData(question, it)
            }
            .toCompletable()
    }

    /**
     * Reads the stored user row, replaces its eight profile attributes with the given user's
     * values, writes the row back and emits Unit. The read and the write both run on the io thread
     * inside flatMap.
     */
    override fun updateUser(user: AccountUserEntity): Single<Unit> =
        userDao.observeUserFlow()
            .subscribeOnIo()
            .flatMap { it ->
                // The first two fields keep the stored values; the profile attributes come from the given user.
                val updated = it.copy(
                    nickName = user.nickName,
                    age = user.age,
                    gender = user.gender,
                    skinType = user.skinType,
                    baby = user.baby,
                    atopy = user.atopy,
                    trouble = user.trouble,
                    sensitive = user.sensitive
                )
                userDao.update(updated)
                Single.just(Unit)
            }

    /**
     * Fetches the marketing push agreement status that the server holds for the given user id.
     */
    fun getUser(userId: String): Single<MarketingPushAgreement> =
        this.webservice.getMarketingPushStatus(userId)
            .subscribeOn(Schedulers.io())


    /**
     * The first map throws IllegalStateException on null data. The second converts each DTO with
     * toProfileInfo, keeping the server's order.
     */
    override fun getUserTags(): Single<List<ProfileInfoEntity>> {
        return webservice.getProfileInfoList()
            .subscribeOnIo()
            .map(::unwrapProfileInfoResponse)
            .map(::mapProfileInfoList)
    }


    /**
     * The parameter is the installed version code. Single.create defers checkAppUpdate until
     * subscription, and subscribeOnIo moves that subscription, including its blocking request,
     * onto the io scheduler.
     */
    override fun getUserMessages(i: Int): Single<UpdateAvailability> {
        return Single.create<UpdateAvailability> { emitter ->
            checkAppUpdate(i, emitter)
        }
            .subscribeOnIo()
    }

    override fun getFollowingUsers(): Flow<List<FollowingEntity>> = flow {
        // Suspending request. The surrounding flowOn runs it on ioDispatcher.
        val followingDtoList = webservice.getFollowingUsers()
        // Null data throws IllegalStateException. Otherwise each DTO is converted with toModel and
        // the whole list is emitted once.
        emit(checkNotNull(followingDtoList.data).map { it.toModel() })
    }.flowOn(ioDispatcher)

    // ---- from UserRepositoryImpl.3.kt


    override suspend fun isSkipTargetService(): Boolean = withContext(ioDispatcher) {
        // Delegates to the policy data store on ioDispatcher and returns its stored skip flag.
        optionalPoliciesDataStore.isSkipTargetService()
    }

    /**
     * Merges the server account data with two locally kept review-request timestamps. Each first()
     * suspends for the current value of its data-store flow before the entity is emitted.
     */
    override suspend fun getUserMyInfo(): Flow<MyInfoEntity> = flow {
        emit(
            checkNotNull(webservice.getMyAccount2().data).toEntity()
                .copy(
                    reviewRequestDisplayedMillis = myPageDataStore.getReviewRequestDisplayedMillis().first(),
                    reviewRequestDismissedMillis = myPageDataStore.getReviewRequestDismissedMillis().first()
                )
        )
    }.flowOn(ioDispatcher)


    override suspend fun isSkipMarketingInfoAgreement(): Boolean = withContext(ioDispatcher) {
        optionalPoliciesDataStore.isSkipMarketingInfoAgreement()
    }

    // = 나 자신
    override fun getUserStream(): Single<NickNameEntity> {
        // Fetches the nickname record through loadSettings and maps it to a NickNameEntity holding
        // the nickname and its description.
        return loadSettings().subscribeOnIo().map { it.toSummary() }
    }


    // = 남 (접근 다름)
    fun getUserById(userId: String): Single<MyPageDto> {
        // Fetches another user's page by id on the io scheduler. No local data is read or written.
        return webservice.getUser(userId).subscribeOn(Schedulers.io())
    }

    /**
     * Errors from the request or from the null check go to CreateFolderErrorHandler, which decides
     * what the collector receives. Because flowOn comes after catch, the request and the handler
     * both run on ioDispatcher.
     */
    override fun createFavoriteFolder(name: String): Flow<FolderResult> = flow {
        // This local name shadows the field, so from here on `webservice` means the response.
        val webservice = webservice.createFavoriteProductFolder(FavoriteProductFolderRequest(name))
        emit(checkNotNull(webservice.data).toModel())
    }.catch(CreateFolderErrorHandler()).flowOn(ioDispatcher)

    /**
     * Source for getUserStream. It emits the raw Nickname response on the io scheduler.
     */
    fun loadSettings(): Single<Nickname> {
        return webservice.getNickname().subscribeOn(Schedulers.io())
    }

    /**
     * Reads the identity status policy and emits its isAgreed flag. A null payload fails the
     * Single with IllegalStateException.
     */
    override fun observeNoticeState(): Single<Boolean> {
        return webservice.getIdentityStatus().subscribeOnIo()
            .map { it.unwrapPolicyResponse() }
            .map { it.getIsFlag() }
    }

    /**
     * Defaults to false, so the notice popup counts as shown until the flag is stored.
     */
    fun isNoticePopupHidden(): Boolean {
        return sharedPreferences.getBoolean("NoticePopupDoNotShowAgain", false)
    }

    override fun getPagedItems(
        initialPage: Int,
        pageSize: Int
    ): Pair<Flow<PagingData<BenefitPointEntity>>, StateFlow<PagingResultEntity>> {
        // This instance backs both the pager and the returned state stream until a refresh, when
        // the factory builds a fresh source in place of the invalidated one.
        val dataSource = BenefitPointPagingSource(webservice, initialPage)
        // The factory lambda captures and reassigns this variable. The first load reuses
        // dataSource itself, and each later invalidation swaps in a new source.
        var current = dataSource
        // With prefetchDistance 1, the next page is requested when the last loaded item comes into
        // view. Setting initialLoadSize to pageSize makes the first load one page, instead of the
        // library default of three.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 1,
                initialLoadSize = pageSize,
            ),
            pagingSourceFactory = {
                current.takeUnless { it.invalid } ?: BenefitPointPagingSource(webservice, initialPage).also { current = it }
            }
        ).flow to dataSource.stateFlow
    }

    //조회
    fun getFolderList(): Single<List<ProductRequestHistory>> {
        // Emits the user's product-request history. Null data raises IllegalStateException.
        return webservice.getProductRequests()
            .subscribeOn(Schedulers.io())
            .map { checkNotNull(it.data) }
    }

    fun sendEventLog(
        eventIndex: String,
        deviceId: String,
        applicationId: String
    ): Single<PointResult> {
        // Takes the cached user row, then calls participateEvent with that user's id. When no user
        // is cached, sendUserUpdate's null check fails the Single.
        return userDao.observeUserFlow()
            .subscribeOn(Schedulers.io())
            .flatMap {
                it.sendUserUpdate(
                    eventIndex,
                    deviceId,
                    applicationId,
                    this
                )
            }
    }

    override suspend fun clearAll() {
        // Only asks the server to delete the profile photos. No local table or preference is
        // touched.
        webservice.deleteMyInfoPhotos()
    }

    // ---- from UserRepositoryImpl.4.kt


    override fun setEventBenefitPushSubscription(): Flow<Unit> {
        // flowOn moves the request onto the ioDispatcher without changing the collector's context.
        return flow {
            // Marks the same policy code as agreed that getUserPushSubscription reads back, and
            // always sends true.
            webservice.updateOptionalPolicy("is_event_benefit_agreed", OptionalPolicyRequest("is_event_benefit_agreed", true))
            emit(Unit)
        }.flowOn(ioDispatcher)
    }

    override suspend fun setSkipTargetService(isSkip: Boolean) {
        withContext(ioDispatcher) {
            val dataStore = optionalPoliciesDataStore
            // Persists the skip flag that isSkipTargetService later returns.
            dataStore.setSkipTargetService(isSkip)
        }
    }

    override suspend fun putUserOptionalPolice(
        optionalPolicyCode: String,
        isAgreed: Boolean,
    ): Boolean {
        // The request runs on ioDispatcher. A failure propagates as an exception, so this method
        // never returns false.
        withContext(ioDispatcher) {
            webservice.updateOptionalPolicy(
                optionalPolicyCode, OptionalPolicyRequest(
                    optionalPolicyCode,
                    isAgreed,
                )
            )
        }
        return true
    }

    // Reads the locally stored push settings; every setting defaults to enabled.
    fun getPushSettings(): MigratePushSubscriptionRequest {
        // The constructor arguments are positional, so this order must match
        // MigratePushSubscriptionRequest's parameters. The literals here spell the same keys as
        // the companion constants.
        return sharedPreferences.run {
            MigratePushSubscriptionRequest(
                getBoolean(PRODUCT_REQUEST_PUSH_KEY, true),
                getBoolean(COMMENT_PUSH_KEY, true),
                getBoolean("lorleZoPush", true),
                getBoolean("valrazoEventPush", true),
                getBoolean("reviewPush", true),
                getBoolean("goodsQnaResponsePush", true),
                getBoolean(GOODS_REVIEW_PUSH_KEY, true),
                getBoolean("shoppingPush", true),
                getBoolean("productRankPush", true),
            )
        }
    }

    override suspend fun getBenefitCouponPoint(): BenefitCouponPointEntity {
        // Uses the commerce service, not the account service. Null data throws
        // IllegalStateException before the entity is built.
        val response = checkNotNull(commerceWebService.getUserStats().data)
        return BenefitCouponPointEntity(
            response.pointBalance,
            response.downloadedCouponCount,
        )
    }

    fun getFollowingUsers2(): Single<List<QuestionCategoryInfo>> {
        // No scheduler is set here, so the request runs on whatever thread the caller subscribes
        // on. A null data object and a null categories list both fail with IllegalStateException.
        return webservice.getQuestionCategories().map { response ->
            response.data?.categories ?: throw IllegalStateException()
        }
    }

    override fun deleteFollowUser(followId: Int): Flow<Boolean> {
        return flow {
            // Suspending unfollow request, run on ioDispatcher through the flowOn below.
            val response = webservice.unfollowUser(followId)
            // A null payload throws, so the flow emits true on success and otherwise ends with an
            // error, never emitting false.
            checkNotNull(response.data)

            emit(true)
        }.flowOn(ioDispatcher)
    }

    override fun getUserPoint(): Flow<StatusInfo> {
        return flow {
            // Commerce-side point status. Null data fails the flow before toEntity is reached.
            val response = commerceWebService.getUserPoint()
            val entity = checkNotNull(response.data)

            emit(entity.toEntity())
        }.flowOn(ioDispatcher)
    }

    // ---- from UserRepositoryImpl.5.kt


    override fun savePointPreset(presetId: Int): Single<PointPresetResultEntity> {
        // Null data fails the first map with IllegalStateException. The second map converts the
        // payload to the domain entity.
        return webservice.savePointPreset(presetId)
                .subscribeOnIo()
                .map { checkNotNull(it.data) }
                .map { it.toEntity() }
    }

    /**
     * 데일리로그인 flag
     */
    override suspend fun findDailyLogin(userId: String): DailyLoginEntity? {
        // Takes the first stored record whose userId matches. Returns null when nothing is stored
        // or no record matches.
        return loadDailyLogins().firstOrNull { it.userId == userId }?.dailyLogin?.toModel()
    }

    override fun getUserReviewCount(): Flow<Int> {
        return flow {
            // getUserId reads the user DAO synchronously. This flow has no flowOn, so that read
            // and the request run in the collector's context.
            val userId = getUserId()
            emit(
                    userId?.let {
                        // Only the review count is taken from the fetched user. With no cached
                        // user id, 0 is emitted and no request is made.
                        webservice.getUserSuspend(userId = userId).myReviewCount
                    } ?: 0
            )
        }
    }

    override suspend fun dismissMyPageReviewRequest() {
        withContext(ioDispatcher) {
            // Runs the data store's dismiss action on ioDispatcher. getUserMyInfo later reads the
            // resulting dismissed timestamp.
            myPageDataStore.dismissReviewRequest()
        }
    }

    fun getCachedUser(): UserEntity? {
        // Synchronous DAO read on the caller's thread. Returns null when no user row exists.
        return userDao.getUser()
    }

    fun observeUserInfo(): LiveData<UserEntity?> {
        // LiveData from the DAO, which delivers the current row and later changes to active
        // observers.
        return userDao.observeUserLive()
    }

    override fun getCachedUserId(): String? {
        // Same result as getUserId: the cached row's userId, or null.
        return getCachedUser()?.userId
    }

    /**
     * Reads the user kept as JSON by [userDataManager] and removes it from there.
     */
    fun restoreUserFromPreferences(onSuccess: () -> Unit, onFail: () -> Unit): UserEntity? {
        // When nothing is stored, returns null at once. Neither callback runs and nothing is
        // logged.
        val userJson = userDataManager.getUserInfo() ?: return null
        // Cleared before parsing, so the stored JSON is gone whether or not parsing succeeds, and
        // a second call returns null.
        userDataManager.clearUserInfo()
        var user: UserEntity? = null
        try {
            // UserDeserializer handles the UserEntity mapping. Only JsonSyntaxException is caught;
            // any other exception propagates and skips both callbacks.
            user = GsonBuilder()
                    .registerTypeAdapter(UserEntity::class.java, UserDeserializer())
                    .create()
                    .fromJson(userJson, UserEntity::class.java)
            onSuccess()
        } catch (e: JsonSyntaxException) {
            onFail()
            Timber.e(e)
        }
        // Reached whenever a stored user was found, whether parsing succeeded or failed, and logs
        // an error-level report each time.
        Timber.e(Exception("SharedPreferences hold UserInfo."))
        return user
    }

    override suspend fun patchMyInfo(request: RequestPatchMyInfoEntity): MyInfoEntity {
        return withContext(ioDispatcher) {
            // await suspends on the Rx Single without blocking the ioDispatcher thread. Null data
            // in the response throws IllegalStateException.
            val response = webservice
                    .updateMyInfo(patchRequestMyInfo = PatchRequestMyInfo.fromEntity(request))
                    .await()
            checkNotNull(response.data).toEntity()
        }
    }

    fun clearNoticePopupDoNotShowAgain() {
        // After removal, isNoticePopupHidden returns false again.
        sharedPreferences.edit {
            remove("NoticePopupDoNotShowAgain")
        }
    }

    override suspend fun postLeave(reason: String): Boolean {
        // Returns true once the request completes. A failure is thrown to the caller instead of
        // returning false.
        return withContext(ioDispatcher) {
            webservice
                    .leaveService(LeaveRequest(reason = reason))
                    .await()
            true
        }
    }

    fun clearPushSettings() {
        // Removes all nine push keys, so getPushSettings falls back to true for every setting.
        sharedPreferences.edit {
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
        return withContext(ioDispatcher) {
            // Converts every policy returned, not just the event-benefit one. Null data throws
            // IllegalStateException.
            checkNotNull(webservice.getOptionalPolicies().data)
                    .map { it.toEntity() }
        }
    }

    fun loadDailyLogins(): List<UserDailyLoginDto> {
        // A missing key yields an empty list. Otherwise the JSON is parsed by
        // UserDailyLoginDto.fromListJson.
        return sharedPreferences.getString(dailyLoginPush, null)?.let {
            UserDailyLoginDto.fromListJson(it)
        } ?: emptyList()
    }

    // ---- from UserRepositoryImpl.6.kt


    fun updateNickname(nickname: String): Single<NicknameCheck> {
        // Checks the nickname with the cached user's id as the userIndex field. A missing user
        // sends null in its place.
        return userDao.observeUserFlow()
            .subscribeOn(Schedulers.io())
            .flatMap { user: UserEntity ->
                updateUserProperty(nickname, user)
            }
    }

    fun saveUser(user: UserEntity, onSaved: (() -> Unit)?) {
        // The DAO write, the main-thread callback and the block-list fetch all start from this
        // io-scheduled callback, and its errors go to an empty consumer.
        subscribeOnIo(Single.just(Unit)).subscribe({
            // replaceUser is called here; the other two saveUser overloads call insert and update.
            userDao.replaceUser(user)

            if (onSaved != null) {
                // Posts the callback to the main thread, so it can run before or after the
                // block-list fetch below begins.
                Single.just(Unit).observeOnMain().subscribe({ onSaved() }, Functions.emptyConsumer())
            }

            // Parses userId with toInt, so it expects a numeric id. fetchItems replaces the local
            // block list with the server's, and its result is discarded.
            fetchItems(user.userId.toInt()).subscribe()
        }, Functions.emptyConsumer())
    }

    override suspend fun getUserIdentity(): UserIdentityEntity = withContext(ioDispatcher) {
        val response = webservice.identityResult()

        // Uses requireNotNull, so a null payload raises IllegalArgumentException rather than
        // IllegalStateException.
        requireNotNull(response.data as UserIdentityDto?).toEntity()
    }

    override fun getMyInfoFlow(): Flow<MyInfoEntity> = flow {
        val response = webservice.myInfo()
        // Throws IllegalStateException on null data. The cast below then narrows the payload to
        // MyInfoDto.
        checkNotNull(response.data)
        val myInfoEntity = (response.data as MyInfoDto).toEntity()

        return@flow emit(myInfoEntity)
    }.flowOn(ioDispatcher)

    fun getUser(userId: String, extra: String?): Single<UserProperty> {
        return webservice.getUserProfile(userId)
            .subscribeOn(Schedulers.io())
            .map { response: BaseResponse<*> -> fetchUserProperty(userId, extra, response) }
    }

    // 400 and 409 error bodies become typed results; anything else falls back to ThrowableError
    fun convertSignUpResultEntity(throwable: Throwable): ApiResult {
        // Every path that yields null falls through to ApiResult.Error, as do parse exceptions
        // caught below. For example, a 400 whose errors.email list is empty produces Error, not
        // ErrorCode400.
        return try {
            (throwable as? HttpException)
                ?.takeIf { it.code() in listOf(400, 409) }
                ?.run {
                    // The OkHttp error body can be read only once, so it is read a single time
                    // into a string here.
                    response()
                        ?.errorBody()
                        ?.string()
                        ?.let { err ->
                            Gson().fromTypedJson<ErrorResponse<Any?, EmailCheckError>>(err)
                                ?.let { dto: ErrorResponse<Any?, EmailCheckError> ->
                                    when (code()) {
                                        // Example: a 400 body with email errors [{message: "m"}]
                                        // becomes ErrorCode400("m"). Only the first message is
                                        // used.
                                        400 -> dto.errors
                                            ?.email
                                            ?.takeIf { it.isNotEmpty() }
                                            ?.let { emails -> ApiResult.ErrorCode400(emails.first().message) }
                                        // A 409 without a registerType entry yields null and ends
                                        // as ApiResult.Error.
                                        409 -> dto.errors
                                            ?.registerType
                                            ?.let { it.toEntity() }
                                            ?.let {
                                                // Carries the server's meta message. The second slot
                                                // holds expiredEmail when meta.code equals
                                                // SIGN_UP_CONFLICT_CODE, and the mapped register
                                                // type otherwise.
                                                ApiResult.ErrorCode409(
                                                    dto.meta.message,
                                                    if (dto.meta.code == SIGN_UP_CONFLICT_CODE) ExpiredEmailError.expiredEmail else it
                                                )
                                            }
                                        else -> ApiResult.Error(throwable)
                                    }
                                }
                        }

                } ?: ApiResult.Error(throwable)
        } catch (e: Exception) {
            // Any exception thrown while reading or parsing the error body also ends as a plain
            // Error wrapping the original throwable.
            ApiResult.Error(throwable)
        }
    }

    fun checkEmail(email: String): Single<PasswordResetResult> {
        // Posts a password-reset request for the given address and emits the unwrapped
        // PasswordResetResult. Null data fails with IllegalStateException.
        return webservice.sendPasswordResetEmail(
            PasswordResetRequest(email)
        ).subscribeOn(Schedulers.io())
            .map { response ->
                unwrapUserDetail(response)
            }
    }

    override suspend fun getUserStats(): Flow<SessionEvent> = flow<SessionEvent> {
        // Both requests are made one after the other before either payload is checked, so a null
        // user-stats payload still costs the commerce call.
        val userStatsResponse = webservice.myStats()
        val userStatsDto = userStatsResponse.data as UserStatsDto?
        val commerceUserStatResponse = commerceWebService.getUserStats()
        val commerceUserStatsDto = commerceUserStatResponse.data as CommerceUserStatsDto?

        if (userStatsDto == null) {
            // This message matches the one checkNotNull produces, so callers cannot tell which of
            // the two payloads was missing.
            throw kotlin.IllegalStateException("Required value was null.".toString())
        } else {
            if (commerceUserStatsDto == null) {
                throw kotlin.IllegalStateException("Required value was null.".toString())
            } else {
                // The server value carries no zone. Appending "Z" makes Instant.parse read a value
                // like yyyy-MM-ddTHH:mm:ss as UTC.
                val eventWinningDate = userStatsDto.eventWinningAt
                val parsedDate = eventWinningDate?.let {
                    Instant.parse("${it}Z")
                }

                // Arguments are positional in SessionEvent's order. For the winning flag,
                // inWholeDays truncates, so 7 days 23 hours counts as 7 and passes while 8 days
                // fails. With no stored click (0), any winning in range shows. The coupon flag is
                // true until markCouponBoxChecked runs.
                val ret = emit(
                    SessionEvent(
                        userStatsDto.followerCount,
                        userStatsDto.followeeCount,
                        userStatsDto.photoReviewPointDescription,
                        userStatsDto.shoppingReviewPointDescription,
                        userStatsDto.reviewCount,
                        userStatsDto.favoriteProductCount,
                        userStatsDto.favoriteBrandCount,
                        userStatsDto.favoriteIngredientCount,
                        userStatsDto.scrapSyrovoReviewCount,
                        userStatsDto.productRequestCount,

                        // true when the winning date lies within 7 days and is later than readSyncMillis()
                        if (parsedDate != null) {
                            (Clock.System.now() - parsedDate).inWholeDays <= 7L
                                    && getLastEventWinningClickedMillis() < parsedDate.toEpochMilliseconds()
                        } else {
                            false
                        },

                        userStatsDto.subscribingEditorCount,
                        userStatsDto.isProfileFilled,
                        commerceUserStatsDto.inProgressOrderGoodsCount,
                        commerceUserStatsDto.pointBalance,
                        commerceUserStatsDto.downloadedCouponCount,
                        !isCouponBoxChecked,
                        commerceUserStatsDto.wishedGoodsCount,
                        userStatsDto.communityPostCount,
                        userStatsDto.pickProductCount,
                        userStatsDto.appliedEventCount
                    )
                )

                // emit returns Unit, so this only ends the flow after its single emission.
                return@flow ret
            }


        }
    }

    // ---- from UserRepositoryImpl.7.kt


    override fun signUp(request: SignUpRequestEntity): Single<SignUpResultEntity> {
        // The request is built with the cipher. Errors pass unchanged, because mapErrorToSingle
        // wraps the same throwable in Single.error.
        return webservice.signUp(SignUpRequest.fromEntity(request, encrypter)).subscribeOnIo()
            .map { unwrapWsData(it) }
            .map { result -> toObservableWith(request, result) }
            .onErrorResumeNext { mapErrorToSingle(it) }
    }

    override fun getFavoriteIngredients(folderId: Int): Flow<List<FavoriteIngredientEntity>> = flow {
        // A null folder payload throws IllegalStateException. Each item is converted with
        // toFavoriteIngredient.
        val favoriteIngredientEntities = checkNotNull(webservice.getFavoriteIngredientFolderItems(folderId).data).map {
            it.toFavoriteIngredient()
        }
        emit(favoriteIngredientEntities)
    }.flowOn(ioDispatcher)

    override suspend fun getUserReviewPoints(): UserReviewPoint = withContext(ioDispatcher) {
        // requireNotNull raises IllegalArgumentException on a null payload.
        val userReviewPoints = requireNotNull(webservice.getUserReviewPoints().data).toEntity()
        userReviewPoints
    }

    override fun getMyNews(offset: Int): Flow<List<MyNews>> = flow {
        // The offset goes to the server as given. A null payload throws, and each item is
        // converted with toNewsItem.
        val myNews = checkNotNull(webservice.getMyNews(offset).data).map { it.toNewsItem() }
        emit(myNews)
    }.flowOn(ioDispatcher)

    fun markCouponBoxChecked() {
        // Once set, nothing in this class resets the flag, so the getUserStats coupon badge stays
        // off.
        sharedPreferences.edit { putBoolean("couponBoxCheck", true) }
    }

    fun saveRegisterType(registerType: RegisterType) {
        // Stores the enum's value string, which getLastSignInRegisterType maps back.
        sharedPreferences.edit { putString("lastSignInRegisterType", registerType.value) }
    }

    fun saveLocalItem(blockUser: BlockUser) {
        // Queues the insert on the io scheduler and returns at once. The caller gets no
        // completion, and errors are dropped.
        Single.just(Unit)
            .subscribeOnIo()
            .subscribe({
                blockUserDao.insert(blockUser)
            }, Functions.emptyConsumer())
    }

    fun deleteFavoriteFromLocal(blockUser: BlockUser) {
        // Deletes the given row from the block-user table on the io scheduler, fire-and-forget.
        Single.just(Unit)
            .subscribeOnIo()
            .subscribe({
                blockUserDao.delete(blockUser)
            }, Functions.emptyConsumer())
    }

    fun clearUserCache() {
        // Deletes every cached user row, after which getCachedUser and getUserId return null.
        Single.just(Unit)
            .subscribeOnIo()
            .subscribe({
                userDao.deleteAll()
            }, Functions.emptyConsumer())
    }

    fun withCurrentUsers(block: (List<UserEntity>) -> Unit) {
        // Reads all user rows on the io scheduler, then hops to the main thread to hand them to
        // block. Errors in either hop are dropped.
        Single.just(Unit)
            .subscribeOnIo()
            .subscribe({
                val cachedUser = userDao.getAllUsers()
                Single.just(Unit)
                    .observeOnMain()
                    .subscribe({
                        block(cachedUser)
                    }, Functions.emptyConsumer())
            }, Functions.emptyConsumer())
    }

    override fun getUserId(): String? {
        return getCachedUser()?.userId
    }

    fun setAllPushEnabled(enable: Boolean): Single<Boolean> {
        // The type "all" applies the given state to every push kind in a single request.
        return setPushEnabled("all", enable)
    }

    override fun setPushEnabled(type: String, enable: Boolean): Single<Boolean> {
        // Needs a cached user row; without one, filterUserByFlag's null check fails the Single.
        // Emits true once the server call succeeds.
        return userDao.observeUserFlow().subscribeOn(Schedulers.io())
            .flatMap { user ->
                filterUserByFlag(this, type, enable, user)
            }
    }

    fun loadBlockUsers(page: Int, size: Int): Single<BlockUser> {
        // The returned BlockUser is queued for deletion from the local table, and the deletion may
        // finish after the value is emitted.
        return webservice.getBlockUsers(page, size).subscribeOn(Schedulers.io())
            .map { response -> mapBlockUserResponse(this, size, response) }
    }

    // ---- from UserRepositoryImpl.8.kt


    override suspend fun updateMyPageReviewDisplayedMillis(): Unit {
        withContext(ioDispatcher) {
            // Records the display time that getUserMyInfo later reads from the data store.
            myPageDataStore.updateReviewDisplayedMillis()
        }
    }

    override suspend fun updateLastEventWinning(): Unit {
        withContext(ioDispatcher) {
            // Stores the current wall-clock millis. getUserStats then hides the winning badge
            // until the server reports a winning time later than this.
            val pref = sharedPreferences.edit()
            pref.putLong("lastEventWinningClickedMillis", System.currentTimeMillis())
            pref.apply()
        }
    }

    override suspend fun getCommerceUserStats(): SessionInfo {
        // Commerce stats mapped to SessionInfo. Null data throws IllegalStateException.
        return withContext(ioDispatcher) {
            checkNotNull(commerceWebService.getUserStats().data).toModel()
        }
    }

    override suspend fun getWelcomePopup(): String {
        return withContext(ioDispatcher) {
            // Only the message text of the welcome popup payload is returned.
            checkNotNull(webservice.getWelcomePopup().data).message
        }
    }

    // Records one more login for the user on the given date
    override suspend fun updateDailyLogin(userId: String, date: LocalDate): Unit {
        // Read, change and write happen on the caller's context without ioDispatcher. Example: a
        // record at date D with count 3 becomes count 4 for D, but resets to the new date with
        // count 1 when daysSinceLogin reports at least one day.
        val dailyLogins = loadDailyLogins().toMutableList()
        val index = dailyLogins.indexOfFirst { it.userId == userId }
        if (index >= 0) {
            val dailyLogin = dailyLogins[index]
            // A value of zero or below, which covers the same day, counts as continuing. The date
            // is still overwritten with the given one.
            if (dailyLogin.dailyLogin.daysSinceLogin(date) > 0) {
                dailyLogins[index] = dailyLogin.copy(dailyLogin = dailyLogin.dailyLogin.copy(date.toString(), 1))
            } else {
                dailyLogins[index] = dailyLogin.copy(dailyLogin = dailyLogin.dailyLogin.copy(date.toString(), dailyLogin.dailyLogin.dailyLoginCount + 1))
            }
        } else {
            // First login recorded for this user starts at count 1.
            dailyLogins.add(UserDailyLoginDto(userId, DailyLoginDto(date.toString(), 1)))
        }
        // "dailyLogin" is the same key held in dailyLoginPush, which loadDailyLogins reads.
        val pref = sharedPreferences.edit()
        // apply() updates the in-memory sharedPreferences at once and writes to disk in the background.
        pref.putString("dailyLogin", UserDailyLoginDto.toJsonString(dailyLogins))
        pref.apply()
    }

    public override fun saveUser(entity: DatabaseUserEntity): Single<Unit> {
        // Copies the ten fields into the DAO entity one by one, so a field added to either type is
        // not carried over unless it is added here.
        val userEntity: UserEntity = UserEntity(userId = entity.userId, sessionId = entity.sessionId, nickName = entity.nickName, age = entity.age, gender = entity.gender, skinType = entity.skinType, baby = entity.baby, atopy = entity.atopy, trouble = entity.trouble, sensitive = entity.sensitive)

        // fromCallable defers the insert until subscription, which then happens on the io
        // scheduler.
        return Single.fromCallable { userDao.insert(userEntity) }.subscribeOnIo()
    }

    /** 회원탈퇴 */

    fun withdrawUser(reason: String): Single<Boolean> {
        // Rx form of postLeave. It emits true once the server accepts the request and errors
        // otherwise.
        return webservice.leaveService(LeaveRequest(reason)).subscribeOn(Schedulers.io()).map { true }
    }

    /** 계정 관련 api */

    fun registerUser(
        email: String,
        name: String?,
        password: String?,
        registerType: RegisterType,
        fcm: String?
    ): Single<SignInResult> {
        // A signature is computed only for EMAIL sign-in with a non-empty password, and is null
        // otherwise. The FCM token is encrypted before sending.
        val request = SignInRequest(
            registerType = registerType.value,
            email = email,
            signature = if (RegisterType.EMAIL == registerType && password != null && password.isNotEmpty()) encodePassword(email, password) else null,
            thirdPartyUserId = null,
            nickname = name,
            fcmToken = encrypter.encrypt(fcm))

        // The response is used to update the stored user sharedPreferences for this email and register
        // type.
        return webservice.signIn(request)
            .subscribeOn(Schedulers.io())
            .map { response -> updateUserPreference(email, name, registerType, fcm, response = response) }
    }

    /**
     * Success maps to ApiResult.Success with the server message. Every error, including the
     * null-data check, is turned into a value by convertSignUpResultEntity, so this Single never
     * errors.
     */
    override fun checkEmailExists(email: String): Single<ApiResult> {
        return webservice.checkEmail(email)
            .subscribeOnIo()
            .map { result -> requireData(result) }
            .map { result -> toResultDetail(result) }
            .onErrorResumeNext { error -> Single.just(convertSignUpResultEntity(error)) }
    }

    override fun checkNickname(nickname: String): Single<NickNameCheckResult> {
        // Calls the two-argument overload with null as the base value. Any error becomes
        // NickNameCheckResult.Error, so the Single never fails.
        return updateNickname(null, nickname)
            .subscribeOnIo()
            .map { response: NicknameCheck ->  extractFetchResult(response)}
            .onErrorResumeNext { error: Throwable -> Single.just(NickNameCheckResult.Error(error)) }
    }

    /** Block User api */

    fun fetchItems(offset: Int): Single<List<BlockUser>> {
        // storeUserList replaces the local table synchronously inside map, on the io thread,
        // before the list is emitted.
        return webservice.blockedUsers(offset)
            .subscribeOn(Schedulers.io())
            .map { response -> response.storeUserList() }
    }

    /**
     * Returns the DAO's Single without setting a scheduler.
     */
    fun getAllItems(): Single<List<BlockUser>> = blockUserDao.getAll()

    fun getItemById(id: Int): Single<BlockUser>? {
        // Forwards the DAO's result, including a null one, directly.
        return blockUserDao.findByBlockedUserId(id)
    }

    /**
     * Empties the local block-user table on the io scheduler, fire-and-forget.
     */
    fun clearCache() {
        Single.just(Unit)
            .subscribeOnIo()
            .subscribe({ blockUserDao.deleteAll() }, Functions.emptyConsumer())
    }

    // ---- from UserRepositoryImpl.9.kt


    override fun changePassword(currentEncryptedPassword: String, newEncryptedPassword: String): Flow<ChangePasswordResult> = flow<ChangePasswordResult> {
        // A null payload fails checkNotNull, and catch hands that or any request error to
        // ChangePasswordErrorHandler. Success is emitted only when the server returns data.
        checkNotNull(webservice.updatePassword(ChangePasswordRequest(newEncryptedPassword = newEncryptedPassword, currentEncryptedPassword = currentEncryptedPassword)).data)
        // Emitted only after the server returned data. Every failure becomes a value through the
        // handler.
        this.emit(ChangePasswordResult.Success)
    }.catch { ChangePasswordErrorHandler()(this, it) }.flowOn(ioDispatcher)

    /**
     * Defaults to false, so getUserStats shows the coupon badge until markCouponBoxChecked stores
     * true.
     */
    val isCouponBoxChecked: Boolean
        get() = sharedPreferences.getBoolean("couponBoxCheck", false)

    fun updateUser(oldUserForm: OldUserForm, skinToneCode: String?): Single<Pair<Boolean, UserEntity>> {
        // The skin type code comes first, followed by the concern codes. Example: skin code 3 and
        // concerns [10, 12] give [3, 10, 12].
        val concerns = mutableListOf<Int>().apply {
            add(oldUserForm.getSkinTypeCode())
            addAll(oldUserForm.getConcerns())
        }
        val nickname = oldUserForm.nickname
        // Only ANSWER_YES counts as having a baby; any other answer sends false.
        val isBaby = oldUserForm.baby == SurveyAnswer.ANSWER_YES
        val birthYear = oldUserForm.birthYear
        // The second argument is sent as null. The emitted pair holds the success flag and a
        // profile built locally from the form, whatever the server answered.
        return webservice.updateMyInfo(PatchRequestMyInfo(nickname, null, hasBaby = isBaby, birthYear = birthYear, profileOptionIds = concerns))
            .subscribeOn(Schedulers.io())
            .map { response: BaseResponse<*> -> isSuccess(response) == true }
            .map { isSuccess -> isSuccess to oldUserForm.toUserProfile(skinToneCode) }
    }

    fun saveFavoriteProducts(products: List<BlockUser>) {
        // Inserts the whole list into the block-user table on the io scheduler, fire-and-forget.
        Single.just(Unit)
                .subscribeOnIo()
                .subscribe({ blockUserDao.insertAll(products) }, Functions.emptyConsumer())
    }

    override fun getImage(imageKey: String): Single<UserPhotoEntity> {
        // Sends the image key as the new profile photo and emits the resulting photo entity. Null
        // data fails with IllegalStateException.
        return webservice.updateMyInfoPhotos(UpdateUserPhotoBody(imageKey)).subscribeOnIo()
                .map { 
                    checkNotNull(it.data).toDomain()
                }
    }

    override fun postAuthLoginLog(uuid: String, sessionId: String, action: String?, appVersion: String): Flow<Boolean> = flow<Boolean> {
        // Any failure, including null data, is caught and emitted as false, so the flow never
        // errors.
        checkNotNull(webservice.postLoginLog(AuthLoginLog(uuid, sessionId, action, appVersion)).data)
        this.emit(true)
    }.catch { emit(false) }.flowOn(ioDispatcher)

    override suspend fun getFavoriteIngredientFolders(needsCount: Boolean, needsIngredients: Boolean): List<FavoriteIngredientFolderEntity> = withContext(ioDispatcher) {
        // await suspends on the Rx Single. requireNotNull raises IllegalArgumentException on a
        // null payload.
        requireNotNull(webservice.getFavoriteIngredientFolders(needsCount, needsIngredients).await().data)
            .map(FavoriteIngredientFolderDto::toFavoriteIngredientFolder)
    }

    fun saveUser(user: UserEntity) {
        // Updates the existing row on the io scheduler, fire-and-forget.
        Single.just(Unit).subscribeOnIo()
            .subscribe({ userDao.update(user) }, Functions.emptyConsumer())
    }

    override fun deleteFavoriteProductFolder(folderId: Int): Flow<SimpleResult> = flow<SimpleResult> {
        // The response is not inspected; Success is emitted whenever the call does not throw. A
        // throwable without a message becomes an Error with an empty string.
        webservice.deleteFavoriteProductFolder(folderId)
        this.emit(SimpleResult.Success)
    }.catch { emit(SimpleResult.Error(it.message ?: "")) }.flowOn(ioDispatcher)

    // ---- from UserRepositoryImpl.10.kt


    fun patchFavoriteProductFolderName(folderId: Int, name: String): Flow<OperationResult> =
        flow<OperationResult> {
            // Has no flowOn, so the request runs in the collector's context. Null data and request
            // errors are passed to PatchFolderNameErrorHandler.
            emit(
                checkNotNull(
                    webservice
                        .updateFavoriteProductFolder(
                            requestFavoriteProductFolders = RequestFavoriteProductFolders(folderName = name),
                            folderId = folderId
                        ).data
                ).toEntity()
            )
        }.catch { throwable ->
            PatchFolderNameErrorHandler()(this, throwable)
        }

    fun blockUser(uniqIdx: Int, blockRequest: BlockRequest): Single<BlockUser> {
        // Saving to the local table is queued asynchronously. If the payload is null, map returns
        // null, which RxJava reports as a NullPointerException.
        return webservice.blockUser(
            uniqIdx,
            blockRequest
        ).subscribeOn(Schedulers.io()).map { response ->
            extractAndSaveProfile(this, response)
        }
    }

    fun getFolderList(isPublic: Boolean): Single<List<FavoriteIngredientFolderEntity>> {
        // This one-argument overload is a different endpoint signature from the two-flag one used
        // by getFavoriteIngredientFolders. Null data raises IllegalArgumentException.
        return webservice.getFavoriteIngredientFolders(
            isPublic
        ).subscribeOn(Schedulers.io()).map { response ->
            unwrapListResponse(response)
        }
    }

    override suspend fun getUserOptionalPolice(optionalPolicyCode: String): OptionalPolicyEntity {
        // Only the request runs on ioDispatcher. The null check and the conversion below run back
        // on the caller's dispatcher.
        val response = withContext(ioDispatcher) {
            webservice
                .getOptionalPolicy(optionalPolicyCode)
        }
        // Runs after leaving the ioDispatcher; null data throws IllegalStateException to the caller.
        return checkNotNull(response.data).toEntity()
    }

    override fun updateUser(request: RequestMyInfoEntity): Single<MyInfoEntity> {
        // Converts the domain request to the API body, sends it on io, then unwraps and maps the
        // updated info.
        val requestMyInfo = RequestMyInfo.fromEntity(request)
        return webservice
            .patchMyInfo(requestMyInfo)
            .subscribeOnIo()
            .map {
                unwrapUserResponse(it)
            }.map {
                extractSingleFromUser(it)
            }
    }

    fun updateNickname(
        baseNickname: String?,
        nickname: String
    ): Single<NicknameCheck> {
        // The first argument is sent as the userIndex field. checkNickname passes null there,
        // while the one-argument overload sends the cached user's id.
        val request =
            NicknameCheckRequest(
                nickName = nickname,
                userIndex = baseNickname
            )
        return webservice.checkNickname(request).subscribeOn(Schedulers.io())
    }

    override suspend fun setSkipMarketingInfoAgreement(isSkip: Boolean) {
        withContext(ioDispatcher) {
            // Persists the flag that isSkipMarketingInfoAgreement returns.
            optionalPoliciesDataStore.saveSkipMarketingInfoAgreement(isSkip)
        }
    }

    fun getFavoriteFolders(): Single<List<FavoriteProductFolderEntity>> {
        // extractItemNames throws IllegalStateException("data null error") when the payload is
        // missing.
        return webservice.getFavoriteFolders()
            .subscribeOn(Schedulers.io()).map { response ->
                extractItemNames(response)
            }
    }

    override fun postFollowUser(followId: Int): Flow<Boolean> {
        return flow {
            // Emits true only for a non-null payload; otherwise the flow ends with an error.
            checkNotNull(webservice.followUser(RequestBodyFollowUser(followId)).data)
            emit(true)
        }.flowOn(ioDispatcher)
    }

    override fun getUserInfo(): Single<MyInfoEntity> {
        // Same unwrapping and mapping as the update overload, but reads from the older my-info
        // endpoint.
        return webservice
            .getMyInfoDeprecated()
            .subscribeOnIo()
            .map {
                unwrapUserResponse(it)
            }.map {
                extractSingleFromUser(it)
            }
    }

    override fun getUserEntity(): RegisterState =
        try {
            val registerType = getLastSignInRegisterType()
            if (registerType != null) {
                RegisterState.Success(registerType.toEntity())
            } else {
                RegisterState.Idle
            }
        } catch (e: Exception) {
            RegisterState.Idle
        }

    override fun getNickname(): String? {
        // Returns null both when no user row exists and when its nickName is null.
        val user = getCachedUser() ?: return null

        return user.nickName
    }

    /**
     * Defaults to 0, which getUserStats treats as never clicked.
     */
    fun getLastEventWinningClickedMillis(): Long =
        sharedPreferences.getLong("lastEventWinningClickedMillis", 0)

    // ---- Helpers the members above call (missing from the pieces; written from their call sites)

    private fun requirePostQuestionData(question: QuestionRequest, response: BaseResponse<Any>): Any = checkNotNull(response.data)

    private fun unwrapProfileInfoResponse(response: BaseResponse<List<ProfileInfoDto>>): List<ProfileInfoDto> = checkNotNull(response.data)

    private fun mapProfileInfoList(profileInfos: List<ProfileInfoDto>): List<ProfileInfoEntity> = profileInfos.map { it.toProfileInfo() }

    /** Compares the installed version code with the latest one the server reports. */
    private fun checkAppUpdate(versionCode: Int, emitter: SingleEmitter<UpdateAvailability>) {
        // Example: server 120 and installed 118 give Available(120); installed 120 gives
        // NotAvailable(UPDATE_NOT_AVAILABLE, 120).
        try {
            // blockingGet waits on the thread that subscribed to Single.create, which
            // subscribeOnIo makes an io thread.
            val latest = checkNotNull(webservice.getAppVersion().blockingGet().data)
            emitter.onSuccess(
                if (latest.versionCode > versionCode) UpdateAvailability.Available(latest.versionCode)
                else UpdateAvailability.NotAvailable(UPDATE_NOT_AVAILABLE, versionCode)
            )
        } catch (e: Exception) {
            // tryOnError does not pass the error to RxJavaPlugins when the subscriber has already
            // disposed.
            emitter.tryOnError(e)
        }
    }

    private fun BaseResponse<OptionalPolicyDto>.unwrapPolicyResponse(): OptionalPolicyDto = checkNotNull(data)

    private fun OptionalPolicyDto.getIsFlag(): Boolean = isAgreed

    private fun Nickname.toSummary(): NickNameEntity = NickNameEntity(nickname, description)

    /**
     * A null receiver, meaning no cached user, throws IllegalStateException before any request is
     * made.
     */
    private fun UserEntity?.sendUserUpdate(
        eventIndex: String,
        deviceId: String,
        applicationId: String,
        repository: UserRepositoryImpl,
    ): Single<PointResult> = repository.webservice.participateEvent(eventIndex, checkNotNull(this).userId, deviceId, applicationId)

    /**
     * With no cached user, userIndex is sent as null.
     */
    private fun updateUserProperty(nickname: String, user: UserEntity?): Single<NicknameCheck> =
        webservice.checkNickname(NicknameCheckRequest(nickName = nickname, userIndex = user?.userId))

    private fun fetchUserProperty(userId: String, extra: String?, response: BaseResponse<*>): UserProperty =
        checkNotNull(response.data) as UserProperty

    private fun unwrapUserDetail(response: BaseResponse<PasswordResetResult>): PasswordResetResult = checkNotNull(response.data)

    private fun unwrapWsData(response: BaseResponse<SignUpResult>): SignUpResult = checkNotNull(response.data)

    private fun toObservableWith(request: SignUpRequestEntity, result: SignUpResult): SignUpResultEntity = result.withRequest(request)

    /**
     * Re-raises the same throwable, so the onErrorResumeNext in signUp leaves errors as they were.
     */
    private fun mapErrorToSingle(throwable: Throwable): Single<SignUpResultEntity> = Single.error(throwable)

    /**
     * Emits true once the server call succeeds. A null user throws before the request.
     */
    private fun filterUserByFlag(impl: UserRepositoryImpl, type: String, enable: Boolean, user: UserEntity?): Single<Boolean> =
        impl.webservice.updatePushSubscription(checkNotNull(user).userId, PushSubscriptionRequest(type, enable)).map { true }

    /** The unblocked user leaves the local block list too. */
    private fun mapBlockUserResponse(impl: UserRepositoryImpl, size: Int, response: BaseResponse<BlockUser>): BlockUser =
        checkNotNull(response.data).also { impl.deleteFavoriteFromLocal(it) }

    /** Keeps the sign-in's request and register type beside the result, as the sign-in screens read them. */
    private fun updateUserPreference(
        email: String,
        name: String?,
        registerType: RegisterType,
        fcm: String?,
        response: SignInResult,
    ): SignInResult {
        // Only email and register type are kept in the attached request; the other two slots are
        // null.
        response.request = SignInResult.Request(email, null, registerType, null)
        // Written here so that getUserEntity and getLastSignInRegisterType can report the last
        // sign-in method.
        saveRegisterType(registerType)
        return response
    }

    /** Replaces the local block list with the server's. */
    private fun BaseResponse<List<BlockUser>>.storeUserList(): List<BlockUser> =
        checkNotNull(data).also { blockUserDao.updateAll(it) }

    private fun unwrapUserResponse(response: BaseResponse<MyInfoDto>): MyInfoDto = checkNotNull(response.data)

    private fun extractSingleFromUser(myInfo: MyInfoDto): MyInfoEntity = myInfo.toEntity()

}

// ---- from UserRepositoryImpl.2.kt
private fun invokeAsList(function: (Any?) -> Any?, argument: Any?): List<*> {
    // Calls the function and casts its result. A result of another type throws, and since List<*>
    // is non-null, a null result throws as well.
    return function(argument) as List<*>
}

private fun invokeAsBoolean(function: (Any?) -> Any?, argument: Any?): Boolean? {
    // The nullable target type lets null pass, while a non-Boolean result throws
    // ClassCastException.
    return function(argument) as Boolean?
}

private fun invokeAsStatus(function: (Any?) -> Any?, argument: Any?): NicknameCheck {
    return function(argument) as NicknameCheck
}

/**
 * Null data throws IllegalStateException, and a payload of another type throws ClassCastException.
 */
private fun requireData(it: ErrorResponse<*, *>): EmailCheckResultDto {
    return checkNotNull(it.data) as EmailCheckResultDto
}

/**
 * Can return null. updateUser compares the result with true, so null counts as failure.
 */
private fun isSuccess(it: BaseResponse<*>): Boolean? {
    return it.meta.isSuccess()
}

private fun invokeAsUserDetail(function: (Any?) -> Any?, argument: Any?): EmailCheckResultDto {
    return function(argument) as EmailCheckResultDto
}

private fun invokeAsSuccess(function: (Any?) -> Any?, argument: Any?): Boolean? {
    return function(argument) as Boolean?
}

private fun invokeAsCompletable(function: (Any?) -> Any?, argument: Any?): SingleSource<*> {
    return function(argument) as SingleSource<*>
}

/**
 * Keeps only the message of the check result.
 */
private fun toResultDetail(it: EmailCheckResultDto): ApiResult {
    return ApiResult.Success(message = it.message)
}

/**
 * Pairs the flag with a profile built from the form and the given value, as updateUser does
 * inline.
 */
private fun pairWithResult(form: OldUserForm, value: String, success: Boolean): Pair<Boolean, Any?> {
    return success to form.toUserProfile(value)
}

private fun invokeAsResult(function: (Any?) -> Any?, argument: Any?): ApiResult {
    return function(argument) as ApiResult
}

private fun invokeAsPair(function: (Any?) -> Any?, argument: Any?): Pair<*, *> {
    return function(argument) as Pair<*, *>
}

/**
 * Null data gives null instead of throwing; a non-null payload of another type throws
 * ClassCastException.
 */
private fun extractUserInfo(response: BaseResponse<*>): UserPhotoEntity? {
    val data = response.data as UpdateUserPhotoResponse?
    return data?.toDomain()
}

/**
 * Wraps the converted ApiResult in a successful Single, so the error becomes a value.
 */
private fun errorToCompletable(
    impl: UserRepositoryImpl,
    it: Throwable,
): SingleSource<*> {
    return Single.just(impl.convertSignUpResultEntity(it))
}

private fun invokeAsUserInfo(function: (Any?) -> Any?, argument: Any?): UserPhotoEntity? {
    return function(argument) as UserPhotoEntity?
}

private fun invokeAsSingleResult(function: (Any?) -> Any?, argument: Any?): SingleSource<*> {
    return function(argument) as SingleSource<*>
}

/**
 * The local save is queued asynchronously. Null data returns null without saving anything.
 */
private fun extractAndSaveProfile(impl: UserRepositoryImpl, it: BaseResponse<*>): BlockUser? {
    val responseData = it.data as BlockUser?
    return responseData?.also { impl.saveLocalItem(it) }
}

@Suppress("UNCHECKED_CAST")
private fun unwrapListResponse(response: BaseResponse<*>): List<FavoriteIngredientFolderEntity> {
    // The unchecked cast does not check elements, so an element of the wrong type fails only
    // during map.
    val data = requireNotNull(response.data) as Iterable<FavoriteIngredientFolderDto>
    return data.map { item ->
        item.toFavoriteIngredientFolder()
    }
}

private fun invokeAsProfile(function: (Any?) -> Any?, argument: Any?): BlockUser? {
    return function(argument) as BlockUser?
}

private fun invokeAsListResult(function: (Any?) -> Any?, argument: Any?): List<*> {
    return function(argument) as List<*>
}

/**
 * Delegates to NicknameCheck.toResult.
 */
private fun extractFetchResult(it: NicknameCheck): NickNameCheckResult {
    return it.toResult()
}

@Suppress("UNCHECKED_CAST")
private fun extractItemNames(response: BaseResponse<*>): List<FavoriteProductFolderEntity> {
    // A null or missing payload throws IllegalStateException with the message "data null error".
    return (response.data as List<FavoriteProductFolderDto>? ?: throw IllegalStateException("data null error"))
        .map { dto ->
            dto.toEntity()
        }
}

private fun invokeAsFetchResult(function: (Any?) -> Any?, argument: Any?): NickNameCheckResult {
    return function(argument) as NickNameCheckResult
}

private fun invokeAsListItems(function: (Any?) -> Any?, argument: Any?): List<*> {
    return function(argument) as List<*>
}

/**
 * Turns the throwable into a SignInResult value, so the Single succeeds instead of erroring.
 */
private fun mapErrorToResult(it: Throwable): SingleSource<*> {
    return Single.just(SignInResult.fromError(it))
}

private fun invokeAsSingleOutcome(function: (Any?) -> Any?, argument: Any?): SingleSource<*> {
    return function(argument) as SingleSource<*>
}
