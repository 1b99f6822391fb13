/*
 * Declares the user account contract in mixed styles: RxJava Single, Flow, a StateFlow, suspend
 * calls and plain synchronous getters. The same data is sometimes offered twice, such as
 * getUserMyInfo and getMyInfoFlow, and the use cases in this package wrap single methods of it.
 */
package kr.co.dralero.valrazo.domain.user.repository

import account.AccountState
import app.profile.ApiResult
import app.model5.ApiResult as FolderResult
import app.benefit2.BenefitCouponPointEntity
import account.BenefitPointEntity
import account.ChangePasswordResult
import account.DailyLoginEntity
import account.DatabaseUserEntity
import account.FavoriteIngredientEntity
import account.FavoriteIngredientFolderEntity
import kotlinx.coroutines.flow.Flow
import account.FollowingEntity
import account.MyInfoEntity
import app.model5.TypedItem
import app.profile.NickNameCheckResult
import app.profile.NickNameEntity
import account.OptionalPolicyEntity
import androidx.paging.PagingData
import app.product2.PagingResultEntity
import account.PointPresetResultEntity
import app.model5.ProfileInfoEntity
import account.RegisterState
import account.RequestMyInfoEntity
import account.RequestPatchMyInfoEntity
import account.SessionEvent
import account.SessionInfo
import app.profile.SignUpRequestEntity
import app.profile.SignUpResultEntity
import app.model5.SimpleResult
import io.reactivex.Single
import account.StatusInfo
import app.model4.UpdateAvailability
import app.db.entity.UserEntity
import account.UserEntity as AccountUserEntity
import account.UserIdentityEntity
import account.UserPhotoEntity
import account.PermissionSet
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate

/** The user's account, settings and lists; [kr.co.dralero.valrazo.data.user.UserRepositoryImpl] implements it. */
interface UserRepository {
    /**
     * getUserOptionalPolice reads one optional policy by code, and putUserOptionalPolice writes
     * its agreement for that code, returning a Boolean.
     */
    suspend fun getUserOptionalPolice(optionalPolicyCode: String): OptionalPolicyEntity

    /**
     * There are two updateUser overloads, chosen by argument type. A RequestMyInfoEntity yields
     * the updated MyInfoEntity, while account.UserEntity, imported as AccountUserEntity, yields
     * Unit.
     */
    fun updateUser(request: RequestMyInfoEntity): Single<MyInfoEntity>

    /**
     * Writes the flag that isSkipMarketingInfoAgreement reads; setSkipTargetService and
     * isSkipTargetService form the same pair.
     */
    suspend fun setSkipMarketingInfoAgreement(isSkip: Boolean)

    /**
     * Following and deleteFollowUser both take the same followId and report as a Flow of Boolean.
     */
    fun postFollowUser(followId: Int): Flow<Boolean>

    fun getUserInfo(): Single<MyInfoEntity>

    /**
     * getUserEntity, getNickname, getCachedUserId and getUserId return directly without
     * suspending. GetUserNicknameUseCase turns a null nickname into an empty string.
     */
    fun getUserEntity(): RegisterState

    fun getNickname(): String?

    fun getUserPushSubscription(): Flow<AccountState>

    fun updateUser(user: AccountUserEntity): Single<Unit>

    fun getUserTags(): Single<List<ProfileInfoEntity>>

    fun getUserMessages(i: Int): Single<UpdateAvailability>

    fun getFollowingUsers(): Flow<List<FollowingEntity>>

    suspend fun isSkipTargetService(): Boolean

    /**
     * This is suspend and also returns a Flow, so it must be called from a coroutine before the
     * flow is collected. getMyInfoFlow returns the same type without suspending.
     */
    suspend fun getUserMyInfo(): Flow<MyInfoEntity>

    suspend fun isSkipMarketingInfoAgreement(): Boolean

    fun getUserStream(): Single<NickNameEntity>

    /**
     * Returns app.model5.ApiResult under the alias FolderResult, a different type from the
     * app.profile.ApiResult that checkEmailExists returns.
     */
    fun createFavoriteFolder(name: String): Flow<FolderResult>

    fun observeNoticeState(): Single<Boolean>

    /**
     * Returns two streams. The PagingData flow carries the items, and the StateFlow always holds a
     * current PagingResultEntity that can be read without collecting.
     */
    fun getPagedItems(initialPage: Int, pageSize: Int): Pair<Flow<PagingData<BenefitPointEntity>>, StateFlow<PagingResultEntity>>

    suspend fun clearAll()

    fun setEventBenefitPushSubscription(): Flow<Unit>

    suspend fun setSkipTargetService(isSkip: Boolean)

    suspend fun putUserOptionalPolice(optionalPolicyCode: String, isAgreed: Boolean): Boolean

    suspend fun getBenefitCouponPoint(): BenefitCouponPointEntity

    fun deleteFollowUser(followId: Int): Flow<Boolean>

    fun getUserPoint(): Flow<StatusInfo>

    fun savePointPreset(presetId: Int): Single<PointPresetResultEntity>

    /**
     * Returns null when nothing is found for the user; updateDailyLogin writes a kotlinx LocalDate
     * for the same String user id.
     */
    suspend fun findDailyLogin(userId: String): DailyLoginEntity?

    fun getUserReviewCount(): Flow<Int>

    /**
     * Like updateMyPageReviewDisplayedMillis and updateLastEventWinning, this is a suspend call
     * that returns no value.
     */
    suspend fun dismissMyPageReviewRequest()

    fun getCachedUserId(): String?

    suspend fun patchMyInfo(request: RequestPatchMyInfoEntity): MyInfoEntity

    suspend fun postLeave(reason: String): Boolean

    suspend fun getUserAllPushSubscription(): List<OptionalPolicyEntity>

    suspend fun getUserIdentity(): UserIdentityEntity

    fun getMyInfoFlow(): Flow<MyInfoEntity>

    /**
     * Like getUserMyInfo, this is suspend and returns a Flow.
     */
    suspend fun getUserStats(): Flow<SessionEvent>

    fun signUp(request: SignUpRequestEntity): Single<SignUpResultEntity>

    fun getFavoriteIngredients(folderId: Int): Flow<List<FavoriteIngredientEntity>>

    suspend fun getUserReviewPoints(): PermissionSet

    fun getMyNews(offset: Int): Flow<List<TypedItem>>

    fun getUserId(): String?

    fun setPushEnabled(type: String, enable: Boolean): Single<Boolean>

    suspend fun updateMyPageReviewDisplayedMillis(): Unit

    suspend fun updateLastEventWinning(): Unit

    suspend fun getCommerceUserStats(): SessionInfo

    suspend fun getWelcomePopup(): String

    suspend fun updateDailyLogin(userId: String, date: LocalDate): Unit

    fun saveUser(entity: DatabaseUserEntity): Single<Unit>

    /**
     * The email, nickname and image checks are RxJava Singles, one result per subscription.
     */
    fun checkEmailExists(email: String): Single<ApiResult>

    fun checkNickname(nickname: String): Single<NickNameCheckResult>

    fun changePassword(currentEncryptedPassword: String, newEncryptedPassword: String): Flow<ChangePasswordResult>

    fun getImage(imageKey: String): Single<UserPhotoEntity>

    fun postAuthLoginLog(uuid: String, sessionId: String, action: String?, appVersion: String): Flow<Boolean>

    /**
     * The two flags widen what each folder carries; folders come back as a plain list, not a flow.
     */
    suspend fun getFavoriteIngredientFolders(needsCount: Boolean, needsIngredients: Boolean): List<FavoriteIngredientFolderEntity>

    /**
     * Returns a SimpleResult flow, while createFavoriteFolder returns FolderResult.
     */
    fun deleteFavoriteProductFolder(folderId: Int): Flow<SimpleResult>

}
