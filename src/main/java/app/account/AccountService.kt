/*
 * Gives every UserRepository member a body that throws NotImplementedError, so a concrete subclass
 * compiles while overriding only some operations and fails at run time on any other. The members
 * hold no state and need no call order. Three call styles appear: Rx Single returns, Flow returns
 * and suspend functions. In each, the throw happens inside the method call itself, before any
 * Single, Flow or value exists. Because NotImplementedError extends Error, handlers that catch
 * only Exception let it pass.
 */
package app.account

import account.AccountState
import account.BenefitPointEntity
import account.ChangePasswordResult
import account.DailyLoginEntity
import account.DatabaseUserEntity
import account.FavoriteIngredientEntity
import account.FavoriteIngredientFolderEntity
import account.FollowingEntity
import account.MyInfoEntity
import account.OptionalPolicyEntity
import account.PermissionSet
import account.PointPresetResultEntity
import account.RegisterState
import account.RequestMyInfoEntity
import account.RequestPatchMyInfoEntity
import account.SessionEvent
import account.SessionInfo
import account.StatusInfo
import account.UserEntity
import account.UserPhotoEntity
import androidx.paging.PagingData
import app.benefit2.BenefitCouponPointEntity
import app.model4.UpdateAvailability
import app.model5.ApiResult as FolderResult
import app.model5.ProfileInfoEntity
import app.model5.SimpleResult
import app.model5.TypedItem
import app.product2.PagingResultEntity
import app.profile.ApiResult
import app.profile.NickNameCheckResult
import app.profile.NickNameEntity
import app.profile.SignUpRequestEntity
import app.profile.SignUpResultEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as RxSingle

/**
 * Base implementation in which every member is unimplemented; subclasses override what they support.
 */
abstract class AccountService : UserRepository {

    /**
     * This is a plain function, not a flow builder, so it throws as soon as it is called and no
     * collector ever starts; a catch operator chained onto the returned Flow cannot intercept it.
     */
    override fun getUserPushSubscription(): Flow<AccountState> {
        throw NotImplementedError()
    }

    /**
     * The error leaves this method synchronously rather than through the Single's onError path, so
     * error handlers passed to subscribe never see it; only a try block around the call itself
     * does.
     */
    override fun updateUser(user: UserEntity): RxSingle<Unit> {
        throw NotImplementedError()
    }

    override fun getUserTags(): RxSingle<List<ProfileInfoEntity>> {
        throw NotImplementedError()
    }

    override fun getUserMessages(pThreeIdsPlus: Int): RxSingle<UpdateAvailability> {
        throw NotImplementedError()
    }

    override fun getFollowingUsers(): Flow<List<FollowingEntity>> {
        throw NotImplementedError()
    }

    /**
     * In a suspend function the throw reaches the calling coroutine as an exception from the
     * suspend call, in the same way a failing request would.
     */
    override suspend fun isSkipTargetService(): Boolean {
        throw NotImplementedError()
    }

    /**
     * This suspends and then returns a Flow, so an override has two points where it can fail; this
     * body fails at the suspend call, before any Flow is handed back.
     */
    override suspend fun getUserMyInfo(): Flow<MyInfoEntity> {
        throw NotImplementedError()
    }

    override suspend fun isSkipMarketingInfoAgreement(): Boolean {
        throw NotImplementedError()
    }

    override fun getUserStream(): RxSingle<NickNameEntity> {
        throw NotImplementedError()
    }

    override fun createFavoriteFolder(folderName: String): Flow<FolderResult> {
        throw NotImplementedError()
    }

    override fun observeNoticeState(): RxSingle<Boolean> {
        throw NotImplementedError()
    }

    /**
     * An override hands back the paged stream together with a StateFlow describing the paging
     * result, and both come from one call; here neither is produced, so a caller cannot observe
     * the StateFlow's value either.
     */
    override fun getPagedItems(
        pidleTimeoutSeconds: Int,
        pageSize: Int
    ): Pair<Flow<PagingData<BenefitPointEntity>>, StateFlow<PagingResultEntity>> {
        throw NotImplementedError()
    }

    override suspend fun clearAll() {
        throw NotImplementedError()
    }

    override fun setEventBenefitPushSubscription(): Flow<Unit> {
        throw NotImplementedError()
    }

    override suspend fun setSkipTargetService(pEnrollmentBenefit: Boolean) {
        throw NotImplementedError()
    }

    override suspend fun putUserOptionalPolice(pSkuCode: String, pIsCleanWindCats: Boolean): Boolean {
        throw NotImplementedError()
    }

    override suspend fun getBenefitCouponPoint(): BenefitCouponPointEntity {
        throw NotImplementedError()
    }

    override fun deleteFollowUser(pclientId: Int): Flow<Boolean> {
        throw NotImplementedError()
    }

    override fun getUserPoint(): Flow<StatusInfo> {
        throw NotImplementedError()
    }

    override fun savePointPreset(pdateEntryId: Int): RxSingle<PointPresetResultEntity> {
        throw NotImplementedError()
    }

    override suspend fun findDailyLogin(pRedeemType: String): DailyLoginEntity {
        throw NotImplementedError()
    }

    override fun getUserReviewCount(): Flow<Int> {
        throw NotImplementedError()
    }

    override suspend fun dismissMyPageReviewRequest() {
        throw NotImplementedError()
    }

    /**
     * The nullable return lets an override report an absent id as null, but this body throws
     * instead, so a null check in the caller gives no protection against it.
     */
    override fun getCachedUserId(): String? {
        throw NotImplementedError()
    }

    override suspend fun patchMyInfo(paEmail: RequestPatchMyInfoEntity): MyInfoEntity {
        throw NotImplementedError()
    }

    override suspend fun postLeave(paemailAddress: String): Boolean {
        throw NotImplementedError()
    }

    override suspend fun getUserAllPushSubscription(): List<OptionalPolicyEntity> {
        throw NotImplementedError()
    }

    override fun getMyInfoFlow(): Flow<MyInfoEntity> {
        throw NotImplementedError()
    }

    override suspend fun getUserStats(): Flow<SessionEvent> {
        throw NotImplementedError()
    }

    override fun getFavoriteIngredients(pdeviceId: Int): Flow<List<FavoriteIngredientEntity>> {
        throw NotImplementedError()
    }

    /**
     * The same applies as for getCachedUserId: the null-returning contract is never reached
     * because the call throws first.
     */
    override fun getUserId(): String? {
        throw NotImplementedError()
    }

    override fun setPushEnabled(type: String, penabled: Boolean): RxSingle<Boolean> {
        throw NotImplementedError()
    }

    override suspend fun getUserReviewPoints(): PermissionSet {
        throw NotImplementedError()
    }

    override fun getMyNews(pdeviceId: Int): Flow<List<TypedItem>> {
        throw NotImplementedError()
    }

    override fun signUp(request: SignUpRequestEntity): RxSingle<SignUpResultEntity> {
        throw NotImplementedError()
    }

    override suspend fun updateMyPageReviewDisplayedMillis() {
        throw NotImplementedError()
    }

    override fun checkNickname(nickname: String): RxSingle<NickNameCheckResult> {
        throw NotImplementedError()
    }

    override suspend fun updateLastEventWinning() {
        throw NotImplementedError()
    }

    override suspend fun getCommerceUserStats(): SessionInfo {
        throw NotImplementedError()
    }

    override fun checkEmailExists(email: String): RxSingle<ApiResult> {
        throw NotImplementedError()
    }

    override suspend fun getWelcomePopup(): String {
        throw NotImplementedError()
    }

    override fun saveUser(entity: DatabaseUserEntity): RxSingle<Unit> {
        throw NotImplementedError()
    }

    /**
     * LocalDate here is the kotlinx.datetime type, not java.time, so an override must accept that
     * class.
     */
    override suspend fun updateDailyLogin(pDevLogin: String, pDStodeInCity: LocalDate) {
        throw NotImplementedError()
    }

    /**
     * Building this Flow and collecting it later does not delay the failure; the error surfaces at
     * the point where the Flow is requested.
     */
    override fun changePassword(
        currentEncryptedPassword: String,
        newEncryptedPassword: String
    ): Flow<ChangePasswordResult> {
        throw NotImplementedError()
    }

    override fun getImage(imageKey: String): RxSingle<UserPhotoEntity> {
        throw NotImplementedError()
    }

    override fun postAuthLoginLog(
        uuid: String,
        sessionId: String,
        pdeviceId: String?,
        appVersion: String
    ): Flow<Boolean> {
        throw NotImplementedError()
    }

    override suspend fun getFavoriteIngredientFolders(
        pincludeLoginHistory: Boolean,
        pincludeWithdrawnClients: Boolean
    ): List<FavoriteIngredientFolderEntity> {
        throw NotImplementedError()
    }

    override fun deleteFavoriteProductFolder(pdeviceId: Int): Flow<SimpleResult> {
        throw NotImplementedError()
    }

    override suspend fun getUserOptionalPolice(pIsFollowingText: String): OptionalPolicyEntity {
        throw NotImplementedError()
    }

    /**
     * This overloads the other updateUser by parameter type. A UserEntity argument selects the
     * RxSingle<Unit> version and a RequestMyInfoEntity argument selects this
     * RxSingle<MyInfoEntity> one; both throw.
     */
    override fun updateUser(request: RequestMyInfoEntity): RxSingle<MyInfoEntity> {
        throw NotImplementedError()
    }

    override suspend fun setSkipMarketingInfoAgreement(pConcurrencyLimits: Boolean) {
        throw NotImplementedError()
    }

    override fun postFollowUser(penableSafeLoop: Int): Flow<Boolean> {
        throw NotImplementedError()
    }

    override fun getUserInfo(): RxSingle<MyInfoEntity> {
        throw NotImplementedError()
    }

    /**
     * This function is neither suspend nor wrapped in a Single or Flow, so the error is thrown on
     * whichever thread calls it, including the main thread.
     */
    override fun getUserEntity(): RegisterState {
        throw NotImplementedError()
    }

    override fun getNickname(): String? {
        throw NotImplementedError()
    }
}
