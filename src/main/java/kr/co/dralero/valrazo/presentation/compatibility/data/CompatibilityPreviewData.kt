/*
 * Builds two singleton repositories for UI previews, one for product compatibility and one for the
 * user account. The compatibility repository waits briefly, then makes up a random score or
 * analysis on each call. It logs through Timber, and `productId` appears only in those logs. The
 * user repository answers every member with a fixed value, a flow, a `Single.G0()` call, or a
 * thrown `NotImplementedError`. Neither object keeps mutable state, so calls can happen in any
 * order, and the same `productId` can give different results.
 */
package kr.co.dralero.valrazo.presentation.compatibility.data

import account.AccountState
import account.AgreementItemEntity
import account.ChangePasswordResult
import account.DailyLoginEntity
import account.DatabaseUserEntity
import account.FollowingEntity
import account.MyInfoEntity
import account.OptionalPolicyEntity
import account.PermissionSet
import account.PointHistoryEntity
import account.PointPresetResultEntity
import account.RegisterState
import account.RequestMyInfoEntity
import account.RequestPatchMyInfoEntity
import account.SessionEvent
import account.SessionInfo
import account.StatusInfo
import account.UserBadgeEntity
import account.UserIdentityEntity
import account.UserPhotoEntity
import account.UserSettingEntity
import androidx.paging.PagingData
import app.benefit2.BenefitCouponPointEntity
import compatibility.CompatibilityRepository
import compatibility3.CompatibilityAnalysisEntity
import compatibility3.CompatibilityScoreEntity
import account.FavoriteIngredientEntity
import account.FavoriteIngredientFolderEntity
import ingredient.FolderCreateResultEntity
import ingredient.IngredientFolderEntity
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate
import timber.log.Timber
import app.product2.PagingResultEntity
import profile.EmailCheckResult
import app.profile.NickNameCheckResult
import app.profile.NickNameEntity
import app.profile.SignUpRequestEntity
import app.profile.SignUpResultEntity
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import userprofile.UserProfileEntity
import io.reactivex.Single

/**
 * Preview 전용 Mock Repository 모음.
 */
object CompatibilityPreviewData {

    /**
     * [CompatibilityRepository] Mock 구현.
     *
     * 동작:
     * - [getMatchScore]: 고정된 점수 목록(null 포함)에서 랜덤 점수 반환
     * - [getCompatibilityAnalysis]: 긍/부정 요인 랜덤 조합 반환
     * - [isCompatibilityEnabled]: 항상 true (기능 ON)
     * - [setCompatibilityEnabled]: no-op
     */
    object MockCompatibilityRepository : CompatibilityRepository {

        /**
         * The result is never null despite the nullable return type. A null pick from the list is
         * wrapped inside a non-null entity, so callers get an entity whose score may be missing.
         */
        override suspend fun getMatchScore(productId: Int): CompatibilityScoreEntity? {
            // Suspends for 100 ms without blocking the thread, so callers go through a real
            // loading step. If the caller's scope is cancelled during this wait, a
            // CancellationException is thrown and no entity is built.
            delay(100L)
            // Ten candidates from 0 to 97 plus null, each picked with a chance of 1 in 10. This
            // covers the low end, the high end and a missing score.
            val testScores = listOf(0, 10, 36, 47, 59, 63, 78, 89, 97, null)
            val score = testScores.random()
            Timber.d("Compatibility :: getMatchScore :: productId=$productId, score=$score")
            // The second constructor argument is always an empty string here.
            return CompatibilityScoreEntity(
                score,
                "",
            )
        }

        /**
         * 분석 요인 랜덤 반환.
         *
         * - 긍정 요인 0~2개, 부정 요인 0~2개를 랜덤으로 고른다.
         */
        override suspend fun getCompatibilityAnalysis(productId: Int): CompatibilityAnalysisEntity? {
            delay(100L)

            // Fourteen summary lines, and each wraps its key term in `<b>` tags. Whatever renders
            // `summaryPhrase` receives this HTML-style markup as plain text.
            val summaryPhrases = listOf(
                "자극 걱정 없는 건성 피부용 <b>고보습</b> 토너",
                "고보습 중심의 <b>건성 맞춤</b> 크림 미스트",
                "자극 적은 건성용 <b>고보습</b> 앰플",
                "건성 피부에 적합한 <b>고보습</b> 립 케어",
                "건성 피부에 적합한 <b>고보습</b> 데일리 로션",
                "자극 적은 <b>고보습</b> 데일리 크림",
                "저자극 <b>고보습</b> 클렌저",
                "건성 피부에 적합한 <b>고보습</b> 오일",
                "자극 적은 <b>보습 강화</b>형 선크림",
                "자극 걱정 없는 <b>고보습</b> 바디로션",
                "건성에 적합한 <b>고보습</b> 헤어케어 제품",
                "자극 적고 <b>영양 성분 풍부</b>한 중간 보습 샴푸",
                "자극 적고 <b>보습력 높은</b> 데일리 패드",
                "가벼운 사용감 중심의 <b>저자극</b> 립글로스",
            )
            // Eight positive phrases; picks are drawn from here with replacement.
            val positivePool = listOf(
                "자극 성분 피하는 건성에 적합해요",
                "건성 피부에 무겁지 않게 수분감 제공해요",
                "향에 민감하다면 부담 없이 사용 가능해요",
                "산뜻하게 마무리되어 부담이 없어요",
                "빠르게 흡수돼 건성 피부에 적합해요",
                "사용 후 깔끔한 마무리감이 있어요",
                "자극도 낮아 민감한 피부에도 적합해요",
                "보습력이 뛰어나 건성 피부에 잘 맞아요",
            )
            // Three negative phrases; picks are drawn from here with replacement.
            val negativePool = listOf(
                "유분을 싫어하는 경우 다른 제품을 고려해보세요",
                "향에 민감하면 사용이 부담스러울 수 있어요",
                "빠른 흡수를 선호하면 답답할 수 있어요",
            )

            // Picks one phrase uniformly. The list is a non-empty literal, so `random()` cannot
            // throw for lack of elements.
            val summaryPhrase = summaryPhrases.random()
            val positiveFactors = mutableListOf<String>()
            // `Random.nextInt(0, 3)` excludes the upper bound, so this adds 0, 1 or 2 entries.
            // Because each pick is independent, the same phrase can appear twice, for example when
            // the count is 2 and both draws hit the first pool entry.
            repeat(Random.nextInt(0, 3)) {
                positiveFactors.add(positivePool.random())
            }
            val negativeFactors = mutableListOf<String>()
            // Also adds 0 to 2 picks. The fixed line added below can push the negative list to 3
            // entries, for example when this count is 2 and `nextBoolean()` returns true.
            repeat(Random.nextInt(0, 3)) {
                negativeFactors.add(negativePool.random())
            }
            // 0.5 확률로 피할 성분 안내 문구를 부정 요인에 추가한다
            if (Random.nextBoolean()) {
                // The same literal is appended every time the coin flip succeeds, so it never
                // changes between calls.
                negativeFactors.add("내 피할 성분 트라이에탄올아민, 부틸메톡시디벤조일메탄 외 4개 포함")
            }

            // Arguments are positional, so their order must match the
            // `CompatibilityAnalysisEntity` constructor. The fourth argument is a new one-element
            // list on each call.
            val entity = CompatibilityAnalysisEntity(
                summaryPhrase,
                positiveFactors,
                negativeFactors,
                listOf("유분기가 신경 쓰이는 날엔 흔들지 않고 수분층만 가볍게 뿌려 피지 분비량을 조절해 보세요!"),
            )
            // Logs the finished entity together with the `productId` that had no effect on it.
            Timber.d("Compatibility :: getCompatibilityAnalysis :: productId=$productId, entity=$entity")
            return entity
        }

        /**
         * Returns true even after `setCompatibilityEnabled(false)`, because the setter below
         * stores nothing.
         */
        override suspend fun isCompatibilityEnabled(): Boolean = true

        /**
         * Nothing is recorded, so a toggle in a preview has no effect on later reads.
         */
        override suspend fun setCompatibilityEnabled(enabled: Boolean) {
            // no-op
        }
    }

    /**
     * [UserRepository] Mock 구현.
     *
     * 빈 값, 값을 내보내지 않는 스트림을 반환하거나 NotImplementedError 를 던진다.
     */
    object MockUserRepository : UserRepository {

        /**
         * `emptyFlow()` completes at once without emitting. Callers using `first()` would get a
         * NoSuchElementException, and `collect` blocks simply finish without running.
         */
        override fun getAccountStateFlow(): Flow<AccountState> = emptyFlow()

        override fun saveUser(user: DatabaseUserEntity): Single<Unit> = Single.G0()

        override fun getIngredientFolders(): Single<List<IngredientFolderEntity>> = Single.G0()

        override fun getUserProfile(userId: Int): Single<UserProfileEntity> = Single.G0()

        override fun getFollowingsFlow(): Flow<List<FollowingEntity>> = emptyFlow()

        /**
         * Reports that no password was ever set, whatever the account.
         */
        override suspend fun hasEverSetPassword(): Boolean = false

        /**
         * `flowOf` emits this one fixed profile and then completes. `observeMyInfo()` below
         * returns an empty flow, so the two profile sources disagree: only this one ever yields a
         * value.
         */
        override suspend fun getMyInfoFlow(): Flow<MyInfoEntity> = flowOf(
            MyInfoEntity(
                1,
                "preview@preview.example",
                "email",
                "프리뷰 사용자",
                "프리뷰",
                null,
                emptyList(),
                "여성",
                false,
                1995,
                emptyList(),
                false,
            ),
        )

        override suspend fun isAdultVerified(): Boolean = false

        override fun getNickName(): Single<NickNameEntity> = Single.G0()

        override fun createFavoriteIngredientFolder(folderName: String): Flow<FolderCreateResultEntity> =
            emptyFlow()

        override fun isLoggedIn(): Single<Boolean> = Single.G0()

        /**
         * The `throw` is the whole expression body, so the exception happens on the call itself.
         * No paging flow or state is ever built, whatever the `page` and `pageSize`.
         */
        override fun getPointHistory(
            page: Int,
            pageSize: Int,
        ): Pair<Flow<PagingData<PointHistoryEntity>>, StateFlow<PagingResultEntity>> = throw NotImplementedError()

        /**
         * Completes immediately. `observeLogoutEvent()` stays empty, so no logout event follows
         * this call.
         */
        override suspend fun logout() {}

        override fun observeLogoutEvent(): Flow<Unit> = emptyFlow()

        override suspend fun setMarketingAgreed(agreed: Boolean) {}

        /**
         * Returns false for every policy type and agreement value.
         */
        override suspend fun updateOptionalPolicy(policyType: String, agreed: Boolean): Boolean = false

        /**
         * Like the other `throw NotImplementedError()` members, this fails as soon as it is
         * called.
         */
        override suspend fun getBenefitCouponPoint(): BenefitCouponPointEntity = throw NotImplementedError()

        override fun isFollowing(userId: Int): Flow<Boolean> = emptyFlow()

        override fun getSessionEvents(): Flow<SessionEvent> = emptyFlow()

        override fun getUserIdentity(userId: Int): Single<UserIdentityEntity> = Single.G0()

        /**
         * Returns null for every date string, so callers take their no-record path.
         */
        override suspend fun getDailyLogin(date: String): DailyLoginEntity? = null

        override fun getUnreadNotificationCount(): Flow<Int> = emptyFlow()

        override suspend fun clearCache() {}

        /**
         * Access token, user id and refresh token all return null on every call.
         */
        override fun getAccessToken(): String? = null

        override suspend fun patchMyInfo(request: RequestPatchMyInfoEntity): MyInfoEntity =
            throw NotImplementedError()

        override suspend fun isPolicyAgreed(policyType: String): Boolean = false

        override suspend fun getOptionalPolicies(): List<OptionalPolicyEntity> = emptyList()

        override suspend fun getPermissions(): PermissionSet = throw NotImplementedError()

        override fun observeMyInfo(): Flow<MyInfoEntity> = emptyFlow()

        override suspend fun getStatusInfoFlow(): Flow<StatusInfo> = emptyFlow()

        override fun getUserBadges(userId: Int): Flow<List<UserBadgeEntity>> = emptyFlow()

        override fun getUserId(): String? = null

        override fun updateAgreement(type: String, agreed: Boolean): Single<Boolean> = Single.G0()

        override suspend fun getSessionInfo(): SessionInfo = throw NotImplementedError()

        override fun getFavoriteIngredients(folderId: Int): Flow<List<FavoriteIngredientEntity>> = emptyFlow()

        override fun signUp(request: SignUpRequestEntity): Single<SignUpResultEntity> = Single.G0()

        override suspend fun syncUserData() {}

        override fun checkNickName(nickname: String): Single<NickNameCheckResult> = Single.G0()

        override suspend fun deleteAccount() {}

        override suspend fun getPointPresetResult(): PointPresetResultEntity = throw NotImplementedError()

        override fun checkEmail(email: String): Single<EmailCheckResult> = Single.G0()

        override suspend fun getDeviceUuid(): String = ""

        override fun updateUserSetting(entity: UserSettingEntity): Single<Unit> = Single.G0()

        override suspend fun saveLastVisit(key: String, time: LocalDate) {}

        override fun changePassword(
            currentEncryptedPassword: String,
            newEncryptedPassword: String,
        ): Flow<ChangePasswordResult> = emptyFlow()

        override fun updateProfileImage(imageKey: String): Single<UserPhotoEntity> = Single.G0()

        override fun registerSession(
            uuid: String,
            sessionId: String,
            pushToken: String?,
            appVersion: String,
        ): Flow<Boolean> = emptyFlow()

        override suspend fun getAgreementItems(
            includeRequired: Boolean,
            includeOptional: Boolean,
        ): List<AgreementItemEntity> = emptyList()

        override fun getFavoriteIngredientFolder(folderId: Int): Flow<FavoriteIngredientFolderEntity> = emptyFlow()

        override suspend fun getOptionalPolicy(policyType: String): OptionalPolicyEntity =
            throw NotImplementedError()

        override fun updateMyInfo(request: RequestMyInfoEntity): Single<MyInfoEntity> = Single.G0()

        override suspend fun setPushEnabled(enabled: Boolean) {}

        override fun isBlocked(userId: Int): Flow<Boolean> = emptyFlow()

        @Deprecated(message = "Use getMyInfoFlow() instead")
        override fun getMyInfo(): Single<MyInfoEntity> = Single.G0()

        /**
         * Not a suspend function, so the error is thrown synchronously on the calling thread.
         */
        override fun getRegisterState(): RegisterState = throw NotImplementedError()

        override fun getRefreshToken(): String? = null
    }
}
