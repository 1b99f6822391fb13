package kr.co.dralero.valrazo.data.user

import android.content.Context
import android.content.SharedPreferences
import account.AccountState
import account.FollowingEntity
import account.UserEntity
import account.UserPhotoEntity
import api.ApiService2
import api.ShoppingService
import app.db.dao.BlockUserDao
import app.db.dao.UserDao
import app.domain.EmailCheckResultDto
import app.domain.RegisterType
import api.dto.MarketingPushAgreement
import api.dto.QuestionRequest
import api.dto.UpdateUserPhotoResponse
import app.db.entity.BlockUser
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import kr.co.dralero.valrazo.data.mypage.MyPageCache
import kr.co.dralero.valrazo.data.mypage.MyPageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.profile.ApiResult
import app.profile.NickNameCheckResult
import app.model5.ProfileInfoEntity
import app.dto5.FavoriteIngredientFolderDto
import app.dto5.FavoriteProductFolderDto
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import app.api.response.BaseResponse
import app.api.response.ErrorResponse
import app.rx.subscribeOnIo
import account2.NicknameCheck
import account2.OldUserForm
import account2.SignInResult
import app.model4.UpdateAvailability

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
    private val scope: CoroutineDispatcher,
) : UserRepository {
    companion object {

        @Deprecated("서버에 저장함")
        const val dailyLoginPush = "dailyLogin"

        const val PRODUCT_REQUEST_PUSH_KEY: String = "productRequestPush"

        const val COMMENT_PUSH_KEY: String = "commentPush"

        const val lorleZoPushKey = "lorleZoPush"

        const val reviewPush = "reviewPush"

        const val productRankPushKey: String = "productRankPush"

        const val goodsQnaResponsePushKey: String = "goodsQnaResponsePush"

        const val GOODS_REVIEW_PUSH_KEY: String = "goodsReviewPush"

        /**
         * 1 MB gives 1,048,576 bytes; 2048 or more overflows Int, so only inputs up to 2047 give
         * correct results.
         */
        fun megabytesToBytes(mb: Int): Int {
            return mb * 1024 * 1024
        }
    }

    override fun getUserPushSubscription(): Flow<AccountState> = flow {
        // checkNotNull throws IllegalStateException when the response carries no data, so the flow
        // fails instead of emitting.
        val optionalPolicies = checkNotNull(remoteDataSource.getOptionalPolicies().data)
        // A missing "is_event_benefit_agreed" entry, or one whose isAgreed is not true, both count
        // as not agreed.
        val isAgreed = optionalPolicies.find { dto ->
            dto.optionalPolicyCode == "is_event_benefit_agreed"
        }?.isAgreed == true

        emit(AccountState(isAgreed))
    }.flowOn(scope)

    /**
     * Matches the stored string against RegisterType.value, not the enum name; an absent key or an
     * unknown value gives null.
     */
    @e80.l_2
    fun getLastSignInRegisterType(): RegisterType? =
        preferences.getString("lastSignInRegisterType", null)?.let { name ->
            RegisterType.values().associateBy(RegisterType::value)[name]
        }

    fun postQuestion(question: QuestionRequest): Completable {
        return remoteDataSource.postQuestion(question)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // If requirePostQuestionData throws, the Completable ends in error even though the
                // request succeeded.
                requirePostQuestionData(question, it)
            }
            .toCompletable()
    }

    override fun updateUser(user: UserEntity): Single<Unit> =
        userStore.observeUserFlow()
            .subscribeOnIo()
            .flatMap { it ->
                // The first two fields keep the stored values; the profile attributes come from the given user.
                val updated = it.copy(
                    type = user.skinType,
                    typeCopy = user.skinTypeCopy,
                    gender = user.genderCopy,
                    oldNickname = user.nickNameCopy,
                    age = user.ageCopy,
                    attoy = user.atopyCopy,
                    trouble = user.troubleCopy,
                    sensitive = user.sensitiveCopy
                )
                // The update runs synchronously inside flatMap on the IO scheduler, so Unit is
                // emitted only after the write returns.
                userStore.update(updated)
                Single.just(Unit)
            }

    fun getUser(userId: String): Single<MarketingPushAgreement> =
        this.remoteDataSource.getMarketingPushStatus(userId)
            .subscribeOn(Schedulers.io())


    override fun getUserTags(): Single<List<ProfileInfoEntity>> {
        return remoteDataSource.getProfileInfoList()
            .subscribeOnIo()
            .map(::unwrapProfileInfoResponse)
            .map(::mapProfileInfoList)
    }


    override fun getUserMessages(i: Int): Single<UpdateAvailability> {
        // The result reaches subscribers only through the emitter handed to checkAppUpdate.
        return Single.create<UpdateAvailability> { emitter ->
            checkAppUpdate(i, emitter)
        }
            .subscribeOnIo()
    }

    override fun getFollowingUsers(): Flow<List<FollowingEntity>> = flow {
        val followingDtoList = remoteDataSource.getFollowingUsers()
        // Throws IllegalStateException when data is null, ending the flow with an error rather
        // than an empty list.
        emit(checkNotNull(followingDtoList.data).map { it.toModel() })
    }.flowOn(scope)
}

/**
 * Each invokeAs helper is an unchecked cast; a result of another type throws ClassCastException,
 * and the nullable ones let null pass.
 */
private fun invokeAsList(function: (Any?) -> Any?, p1: Any?): List<*> {
    return function(p1) as List<*>
}

private fun invokeAsBoolean(function: (Any?) -> Any?, p1: Any?): Boolean? {
    return function(p1) as Boolean?
}

private fun invokeAsStatus(function: (Any?) -> Any?, p1: Any?): NicknameCheck {
    return function(p1) as NicknameCheck
}

private fun requireData(it: ErrorResponse<*>): EmailCheckResultDto {
    // Null data throws IllegalStateException before the cast is attempted.
    return checkNotNull(it.data) as EmailCheckResultDto
}

private fun isSuccess(it: BaseResponse<*>): Boolean? {
    return it.meta.isSuccess()
}

private fun invokeAsUserDetail(function: (Any?) -> Any?, p1: Any?): EmailCheckResultDto {
    return function(p1) as EmailCheckResultDto
}

private fun invokeAsSuccess(function: (Any?) -> Any?, p1: Any?): Boolean? {
    return function(p1) as Boolean?
}

private fun invokeAsCompletable(function: (Any?) -> Any?, p1: Any?): SingleSource<*> {
    return function(p1) as SingleSource<*>
}

private fun toResultDetail(it: EmailCheckResultDto): ApiResult {
    return ApiResult.Success(data = it.message)
}

/**
 * The success flag is the first element; the profile built from value is the second.
 */
private fun pairWithResult(form: OldUserForm, value: String, success: Boolean): Pair<Boolean, Any?> {
    return success to form.toUserProfile(value)
}

private fun invokeAsResult(function: (Any?) -> Any?, p1: Any?): ApiResult {
    return function(p1) as ApiResult
}

private fun invokeAsPair(function: (Any?) -> Any?, p1: Any?): Pair<*, *> {
    return function(p1) as Pair<*, *>
}

private fun extractUserInfo(response: BaseResponse<*>): UserPhotoEntity? {
    // Null data yields null; data of any other type throws ClassCastException.
    val data = response.data as UpdateUserPhotoResponse?
    return data?.toDomain()
}

private fun errorToCompletable(
    impl: UserRepositoryImpl,
    it: Throwable,
): SingleSource<*> {
    return Single.just(impl.convertSignUpResultEntity(it))
}

private fun invokeAsUserInfo(function: (Any?) -> Any?, p1: Any?): UserPhotoEntity? {
    return function(p1) as UserPhotoEntity?
}

private fun invokeAsSingleResult(function: (Any?) -> Any?, p1: Any?): SingleSource<*> {
    return function(p1) as SingleSource<*>
}

private fun extractAndSaveProfile(impl: UserRepositoryImpl, it: BaseResponse<*>): BlockUser? {
    // removeLocalItem runs only when data is non-null, and the same object is returned.
    val responseData = it.data as BlockUser?
    return responseData?.also { impl.removeLocalItem(it) }
}

@Suppress("UNCHECKED_CAST")
private fun unwrapListResponse(response: BaseResponse<*>): List<*> {
    // requireNotNull throws IllegalArgumentException here, whereas extractItemNames throws
    // IllegalStateException for the same null case.
    val data = requireNotNull(response.data) as Iterable<FavoriteIngredientFolderDto>
    return data.map { item ->
        item.toFavoriteIngredientFolder()
    }
}

private fun invokeAsProfile(function: (Any?) -> Any?, p1: Any?): BlockUser? {
    return function(p1) as BlockUser?
}

private fun invokeAsListResult(function: (Any?) -> Any?, p1: Any?): List<*> {
    return function(p1) as List<*>
}

private fun extractFetchResult(it: SignInResult): NickNameCheckResult {
    return it.request
}

@Suppress("UNCHECKED_CAST")
private fun extractItemNames(response: BaseResponse<*>): List<*> {
    // Null data fails with the message "data null error"; an empty list maps to an empty list.
    return (response.data as List<FavoriteProductFolderDto>? ?: throw IllegalStateException("data null error"))
        .map { dto ->
            dto.toEntity()
        }
}

private fun invokeAsFetchResult(function: (Any?) -> Any?, p1: Any?): NickNameCheckResult {
    return function(p1) as NickNameCheckResult
}

private fun invokeAsListItems(function: (Any?) -> Any?, p1: Any?): List<*> {
    return function(p1) as List<*>
}

private fun mapErrorToResult(it: Throwable): SingleSource<*> {
    // Errors become a successful SignInResult, so downstream never sees onError from this path.
    return Single.just(SignInResult.fromError(it))
}

private fun invokeAsSingleOutcome(function: (Any?) -> Any?, p1: Any?): SingleSource<*> {
    return function(p1) as SingleSource<*>
}
