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
import androidx.paging.z1_2
import app.benefit2.BenefitCouponPointEntity
import app.model4.UpdateAvailability
import app.model5.FolderInfo
import app.model5.ProfileInfoEntity
import app.model5.SimpleResult
import app.model5.TypedItem
import app.product2.PagingResultEntity
import app.profile.EmailCheckResult
import app.profile.NickNameCheckResult
import app.profile.NickNameEntity
import app.profile.SignUpRequestEntity
import app.profile.SignUpResultEntity
import common.NotImplementedStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.t0_2
import kotlinx.datetime.o_2
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import app.di2.RxSingle

/**
 * Base implementation in which every member is unimplemented; subclasses override what they support.
 */
abstract class AccountService : UserRepository {

    /**
     * Throws as soon as it is called, before any Flow exists, so a catch operator on the returned
     * flow never sees this; the caller must guard the call itself.
     */
    override fun observeAccountState(): Flow<AccountState> {
        throw NotImplementedStub()
    }

    /**
     * Throws on the calling thread instead of returning a failing RxSingle, so error handlers
     * chained on the single are never reached.
     */
    override fun updateUser(user: UserEntity): RxSingle<Unit> {
        throw NotImplementedStub()
    }

    override fun getFriends(): RxSingle<List<ProfileInfoEntity>> {
        throw NotImplementedStub()
    }

    override fun getConversation(pThreeIdsPlus: Int): RxSingle<UpdateAvailability> {
        throw NotImplementedStub()
    }

    override fun observeFolders(): Flow<List<FollowingEntity>> {
        throw NotImplementedStub()
    }

    /**
     * Suspend members throw inside the calling coroutine, which cancels its scope unless the
     * caller catches it.
     */
    override suspend fun hasPassword(): Boolean {
        throw NotImplementedStub()
    }

    /**
     * This is both suspend and Flow-returning: the throw happens when the function is called, and
     * no flow is produced to collect.
     */
    override suspend fun observeContacts(): Flow<MyInfoEntity> {
        throw NotImplementedStub()
    }

    override suspend fun hasSession(): Boolean {
        throw NotImplementedStub()
    }

    override fun fetchSettingsResult(): RxSingle<NickNameEntity> {
        throw NotImplementedStub()
    }

    override fun observeFolder(folderName: String): Flow<FolderInfo> {
        throw NotImplementedStub()
    }

    override fun getSyncStatus(): RxSingle<Boolean> {
        throw NotImplementedStub()
    }

    /**
     * Neither element of the pair is built; the throw happens before either the paging flow or the
     * result flow exists.
     */
    override fun pageArticles(
        pidleTimeoutSeconds: Int,
        pageSize: Int
    ): Pair<Flow<z1_2<BenefitPointEntity>>, t0_2<PagingResultEntity>> {
        throw NotImplementedStub()
    }

    override suspend fun clearCache() {
        throw NotImplementedStub()
    }

    override fun observeUnread(): Flow<Unit> {
        throw NotImplementedStub()
    }

    override suspend fun setAutoSync(pEnrollmentBenefit: Boolean) {
        throw NotImplementedStub()
    }

    override suspend fun setPinned(pSkuCode: String, pIsCleanWindCats: Boolean): Boolean {
        throw NotImplementedStub()
    }

    override suspend fun getDeviceId(): BenefitCouponPointEntity {
        throw NotImplementedStub()
    }

    override fun observeBadge(pclientId: Int): Flow<Boolean> {
        throw NotImplementedStub()
    }

    override fun observeStatus2(): Flow<StatusInfo> {
        throw NotImplementedStub()
    }

    override fun getReport(pdateEntryId: Int): RxSingle<PointPresetResultEntity> {
        throw NotImplementedStub()
    }

    override suspend fun fetchFriend(pRedeemType: String): DailyLoginEntity {
        throw NotImplementedStub()
    }

    override fun observeCount(): Flow<Int> {
        throw NotImplementedStub()
    }

    override suspend fun resetCache() {
        throw NotImplementedStub()
    }

    /**
     * The return type allows null, but this base never returns null, so callers cannot read a
     * missing locale from it; only an override can give null.
     */
    override fun getLocale_Concrete(): String? {
        throw NotImplementedStub()
    }

    override suspend fun addFriend(paEmail: RequestPatchMyInfoEntity): MyInfoEntity {
        throw NotImplementedStub()
    }

    override suspend fun isBlocked(paemailAddress: String): Boolean {
        throw NotImplementedStub()
    }

    override suspend fun listRequests(): List<OptionalPolicyEntity> {
        throw NotImplementedStub()
    }

    override fun observeLogin(): Flow<MyInfoEntity> {
        throw NotImplementedStub()
    }

    override suspend fun observeSessions(): Flow<SessionEvent> {
        throw NotImplementedStub()
    }

    override fun observeMessages(pdeviceId: Int): Flow<List<FavoriteIngredientEntity>> {
        throw NotImplementedStub()
    }

    /**
     * As with the locale, a null user id can only come from an override, because this base always
     * throws.
     */
    override fun getUserId_Concrete(): String? {
        throw NotImplementedStub()
    }

    override fun setPreference(type: String, penabled: Boolean): RxSingle<Boolean> {
        throw NotImplementedStub()
    }

    override suspend fun getUser(): PermissionSet {
        throw NotImplementedStub()
    }

    override fun observeThreads(pdeviceId: Int): Flow<List<TypedItem>> {
        throw NotImplementedStub()
    }

    override fun submitRequest(request: SignUpRequestEntity): RxSingle<SignUpResultEntity> {
        throw NotImplementedStub()
    }

    override suspend fun logOutAll() {
        throw NotImplementedStub()
    }

    override fun getNickname(nickname: String): RxSingle<NickNameCheckResult> {
        throw NotImplementedStub()
    }

    override suspend fun deactivate() {
        throw NotImplementedStub()
    }

    override suspend fun getPermissions(): SessionInfo {
        throw NotImplementedStub()
    }

    override fun getEmail(email: String): RxSingle<EmailCheckResult> {
        throw NotImplementedStub()
    }

    /**
     * A null here could mean "no password", but this base gives no result at all and always
     * throws.
     */
    override suspend fun getPassword(): String? {
        throw NotImplementedStub()
    }

    override fun saveEntity(entity: DatabaseUserEntity): RxSingle<Unit> {
        throw NotImplementedStub()
    }

    override suspend fun changeTimezone(pDevLogin: String, pDStodeInCity: o_2) {
        throw NotImplementedStub()
    }

    /**
     * Both arguments are taken as already encrypted; this base reads neither before it throws.
     */
    override fun changePassword(
        currentEncryptedPassword: String,
        newEncryptedPassword: String
    ): Flow<ChangePasswordResult> {
        throw NotImplementedStub()
    }

    override fun getImage(imageKey: String): RxSingle<UserPhotoEntity> {
        throw NotImplementedStub()
    }

    /**
     * Only pdeviceId may be null; the other three arguments are declared non-null.
     */
    override fun observeDevice(
        uuid: String,
        sessionId: String,
        pdeviceId: String?,
        appVersion: String
    ): Flow<Boolean> {
        throw NotImplementedStub()
    }

    override suspend fun listSessions(
        pincludeLoginHistory: Boolean,
        pincludeWithdrawnClients: Boolean
    ): List<FavoriteIngredientFolderEntity> {
        throw NotImplementedStub()
    }

    override fun observeInvites(pdeviceId: Int): Flow<SimpleResult> {
        throw NotImplementedStub()
    }

    override suspend fun findContact(pIsFollowingText: String): OptionalPolicyEntity {
        throw NotImplementedStub()
    }

    override fun createAccount(request: RequestMyInfoEntity): RxSingle<MyInfoEntity> {
        throw NotImplementedStub()
    }

    override suspend fun setSyncEnabled(pConcurrencyLimits: Boolean) {
        throw NotImplementedStub()
    }

    override fun observeLimits(penableSafeLoop: Int): Flow<Boolean> {
        throw NotImplementedStub()
    }

    override fun getTokenStatus(): RxSingle<MyInfoEntity> {
        throw NotImplementedStub()
    }

    /**
     * This is neither suspend nor reactive, so the throw reaches the caller directly on its own
     * thread.
     */
    override fun getConfig(): RegisterState {
        throw NotImplementedStub()
    }

    /**
     * As with the locale, a null region can only come from an override.
     */
    override fun getRegion(): String? {
        throw NotImplementedStub()
    }
}
