package kr.co.dralero.valrazo.data.user

import android.content.Context
import android.content.SharedPreferences
import account.FavoriteIngredientFolderEntity
import account.FavoriteProductFolderEntity
import account.MyInfoEntity
import account.OptionalPolicyEntity
import account.OperationResult
import account.RegisterState
import account.RequestMyInfoEntity
import account2.NicknameCheck
import account2.NicknameCheckRequest
import api.ApiService2
import api.ShoppingService
import app.category.model2.BlockRequest
import app.db.dao.BlockUserDao
import app.db.dao.UserDao
import app.db.entity.BlockUser
import app.dto5.RequestBodyFollowUser
import app.dto5.RequestFavoriteProductFolders
import app.dto5.RequestMyInfo
import app.rx.subscribeOnIo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.co.dralero.valrazo.data.mypage.MyPageCache
import kr.co.dralero.valrazo.data.mypage.MyPageRepository
import mn.b_2
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as k0_2

class UserRepositoryImpl(
    private val context: Context,
    private val remoteDataSource: ApiService2,
    private val localDataSource: ShoppingService,
    private val userStore: UserDao,
    private val preferences: SharedPreferences,
    private val accountSource: BlockUserDao,
    private val myPageRemoteSource: MyPageRepository,
    private val myPageLocalSource: MyPageCache,
    private val scope: CoroutineDispatcher
) : UserRepository {

    fun patchFavoriteProductFolderName(folderId: Int, name: String): Flow<OperationResult> =
        flow {
            emit(
                checkNotNull(
                    remoteDataSource
                        .updateFavoriteProductFolder(
                            requestFavoriteProductFolders = RequestFavoriteProductFolders(folderName = name),
                            folderId = folderId
                        ).data
                ).toEntity()
            )
        }.catch { throwable ->
            patchFolderNameErrorHandler()
        }

    fun blockUser(uniqIdx: Int, blockRequest: BlockRequest): k0_2<BlockUser> {
        return remoteDataSource.blockUser(
            uniqIdx,
            blockRequest
        ).subscribeOn(
            b_2.d()
        ).map { response ->
            extractAndSaveProfile(response)
        }
    }

    fun getFolderList(isPublic: Boolean): k0_2<List<FavoriteIngredientFolderEntity>> {
        return remoteDataSource.getFavoriteIngredientFolders(
            isPublic
        ).subscribeOn(
            b_2.d()
        ).map { response ->
            extractListNames(response)
        }
    }

    override suspend fun getUserOptionalPolice(optionalPolicyCode: String): OptionalPolicyEntity {
        val response = withContext(scope) {
            remoteDataSource
                .getOptionalPolicy(optionalPolicyCode)
        }
        // Runs after leaving the dispatcher; null data throws IllegalStateException to the caller.
        return checkNotNull(response.data).toEntity()
    }

    override fun updateUser(request: RequestMyInfoEntity): k0_2<MyInfoEntity> {
        val requestMyInfo = RequestMyInfo.factory.from(request)
        return remoteDataSource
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
    ): k0_2<NicknameCheck> {
        val request =
            NicknameCheckRequest(
                nickName = nickname,
                userIndex = baseNickname
            )
        return remoteDataSource.checkNickname(request).subscribeOn(b_2.d())
    }

    override suspend fun setSkipMarketingInfoAgreement(isSkip: Boolean) {
        withContext(scope) {
            myPageRemoteSource.saveSkipMarketingInfoAgreement(isSkip)
        }
    }

    fun getFavoriteFolders(): k0_2<List<FavoriteProductFolderEntity>> {
        return remoteDataSource.getFavoriteFolders()
            .subscribeOn(
                b_2.d()
            ).map { response ->
                extractItemNames(response)
            }
    }

    override fun postFollowUser(followId: Int): Flow<Boolean> {
        return flow {
            // Null response data throws IllegalStateException into the collector, as there is no
            // catch; true is emitted only after non-null data.
            checkNotNull(remoteDataSource.followUser(RequestBodyFollowUser(followId)).data)
            emit(true)
        }.flowOn(scope)
    }

    override fun getUserInfo(): k0_2<MyInfoEntity> {
        return remoteDataSource
            .getMyInfoDeprecated()
            .subscribeOnIo()
            .map {
                unwrapUserData(it)
            }.map {
                extractSingle(it)
            }
    }

    /**
     * Any exception while reading the stored register type yields Idle, the same state as having
     * no stored type at all.
     */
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
        // Null when there is no cached user.
        val user = getCachedUser() ?: return null

        return user.nickname
    }

    fun getLastEventWinningClickedMillis(): Long =
        preferences.getLong("lastEventWinningClickedMillis", 0)

    companion object {
        const val PRODUCT_REQUEST_PUSH_KEY = "productRequestPush"
        const val COMMENT_PUSH_KEY = "commentPush"
        const val GOODS_REVIEW_PUSH_KEY = "goodsReviewPush"
        const val SHOPPING_PUSH_KEY = "shoppingPush"
        const val LAST_SIGN_IN_REGISTER_TYPE_KEY = "lastSignInRegisterType"


        @Deprecated("서버에 저장함")
        fun saveOnServer() {
        }

        fun megabytesToBytes(megabytes: Int): Int {
            // Int arithmetic: 1 gives 1,048,576, but 2048 or more exceeds Int.MAX_VALUE and wraps
            // without an error.
            return megabytes * 1024 * 1024
        }
    }


}
