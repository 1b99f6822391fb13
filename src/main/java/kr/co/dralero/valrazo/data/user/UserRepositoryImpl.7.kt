package kr.co.dralero.valrazo.data.user

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.keystore.KeystoreCipher
import app.db.dao.BlockUserDao
import app.db.dao.UserDao
import app.rx.observeOnMain
import app.rx.subscribeOnIo
import app.db.entity.BlockUser
import app.db.entity.UserEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.mypage.MyPageCache
import kr.co.dralero.valrazo.data.mypage.MyPageRepository
import app.profile.SignUpRequestEntity
import app.profile.SignUpResultEntity
import account.FavoriteIngredientEntity
import account.PermissionSet as UserReviewPoint
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as k0_2
import app.domain.RegisterType
import app.domain.SignUpRequest
import app.model5.TypedItem as MyNews
import api.ApiService2
import api.ShoppingService

@javax.inject.Singleton
class UserRepositoryImpl(
    private val context: Context,
    private val webService: ApiService2,
    private val shoppingService: ShoppingService,
    private val userDao: UserDao,
    private val preferences: SharedPreferences,
    private val blockUserDao: BlockUserDao,
    private val userDataManager: UserDataManager,
    private val myPageRepository: MyPageRepository,
    private val myPageCache: MyPageCache,
    private val keystoreCipher: KeystoreCipher,
    private val dispatcher: CoroutineDispatcher,
) : UserRepository {

    companion object {
        @Deprecated(message = "\uc11c\ubc84\uc5d0 \uc800\uc7a5\ud568")
        const val PRODUCT_REQUEST_PUSH = "productRequestPush"
        const val COMMENT_PUSH = "commentPush"
        const val VALRAZO_PLUS_PUSH = "lorleZoPush"
        const val GOODS_REVIEW_PUSH = "goodsReviewPush"

        fun megabytesToBytes(megabytes: Int): Int {
            // 1048576 is 1024 × 1024, so 5 gives 5242880. The result fits in an Int only up to
            // 2047 megabytes.
            return megabytes * 1048576
        }
    }

    override fun signUp(request: SignUpRequestEntity): k0_2<SignUpResultEntity> {
        return webService.signUp(SignUpRequest.from(request, keystoreCipher)).subscribeOnIo()
            .s0 { unwrapWsData(it) }
            .s0 { result -> toObservableWith(request, result) }
            .I0 { mapErrorToSingle(it) }
    }

    override fun getFavoriteIngredients(folderId: Int): Flow<List<FavoriteIngredientEntity>> = flow {
        // A null `data` makes `checkNotNull` throw IllegalStateException, so the flow fails and
        // emits nothing.
        val favoriteIngredientEntities = checkNotNull(webService.getFavoriteIngredientFolderItems(folderId).data).map {
            it.toDomain()
        }
        emit(favoriteIngredientEntities)
    }.flowOn(dispatcher)

    override suspend fun getUserReviewPoints(): UserReviewPoint = withContext(dispatcher) {
        // A null `data` makes `requireNotNull` throw IllegalArgumentException from this suspend
        // call.
        val userReviewPoints = requireNotNull(webService.getUserReviewPoints().data).toEntity()
        userReviewPoints
    }

    override fun getMyNews(offset: Int): Flow<List<MyNews>> = flow {
        // Each collection makes one request for `offset` and emits one list, or fails with
        // IllegalStateException on null `data`.
        val myNews = checkNotNull(webService.getMyNews(offset).data).map { it.toDomain() }
        emit(myNews)
    }.flowOn(dispatcher)

    fun markCouponBoxChecked() {
        // `edit {}` applies asynchronously by default, so a read straight after may still see the
        // old value.
        preferences.edit { putBoolean("couponBoxCheck", true) }
    }

    fun saveRegisterType(registerType: RegisterType) {
        preferences.edit { putString("lastSignInRegisterType", registerType.value) }
    }

    fun saveLocalItem(blockUser: BlockUser) {
        k0_2.q0(Unit)
            .subscribeOnIo()
            .a1({
                blockUserDao.insert(blockUser)
            }, fn.a_2.h())
    }

    fun deleteFavoriteFromLocal(blockUser: BlockUser) {
        k0_2.q0(Unit)
            .subscribeOnIo()
            .a1({
                blockUserDao.delete(blockUser)
            }, fn.a_2.h())
    }

    fun clearUserCache() {
        k0_2.q0(Unit)
            .subscribeOnIo()
            .a1({
                userDao.deleteAll()
            }, fn.a_2.h())
    }

    fun withCurrentUsers(block: (List<UserEntity>) -> Unit) {
        k0_2.q0(Unit)
            .subscribeOnIo()
            .a1({
                // The read runs on the IO scheduler; the nested chain then hands the list it read
                // to `block` on the main thread, so `block` never touches the DAO itself.
                val cachedUser = userDao.getAll()
                k0_2.q0(Unit)
                    .observeOnMain()
                    .a1({
                        block(cachedUser)
                    }, fn.a_2.h())
            }, fn.a_2.h())
    }

    override fun getUserId(): String? {
        // Null when no user is cached.
        return getCachedUser()?.userIdValue
    }

    fun setAllPushEnabled(enable: Boolean): k0_2<Boolean> {
        // "all" goes through the same path as a single push type.
        return setPushEnabled("all", enable)
    }

    override fun setPushEnabled(type: String, enable: Boolean): k0_2<Boolean> {
        return userDao.getUser().c1(mn.b_2.d())
            .a0 { user ->
                filterUserByFlag(this, type, enable, user)
            }
    }

    fun loadBlockUsers(page: Int, size: Int): k0_2<BlockUser> {
        return webService.getBlockUsers(page, size).c1(mn.b_2.d())
            .s0 { response -> mapBlockUserResponse(this, size, response) }
    }

}
