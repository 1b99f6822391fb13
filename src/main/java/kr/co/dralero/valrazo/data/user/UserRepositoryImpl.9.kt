package kr.co.dralero.valrazo.data.user

import android.content.Context
import android.content.SharedPreferences
import app.api.response.BaseResponse
import app.db.dao.BlockUserDao
import app.db.dao.UserDao
import app.db.entity.BlockUser
import app.db.entity.UserEntity
import app.domain.SurveyAnswer
import app.dto5.ChangePasswordRequest
import app.dto5.FavoriteIngredientFolderDto
import app.dto5.PatchRequestMyInfo
import app.model5.SimpleResult
import app.rx.subscribeOnIo
import account.ChangePasswordResult
import account.FavoriteIngredientFolderEntity
import account.UserPhotoEntity
import account2.OldUserForm
import api.ApiService2
import api.ShoppingService
import api.dto.UpdateUserPhotoBody
import kr.co.dralero.valrazo.data.auth.AuthLoginLog
import kr.co.dralero.valrazo.data.mypage.MyPageCache
import kr.co.dralero.valrazo.data.mypage.MyPageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import sn.l_2
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as k0_2

class UserRepositoryImpl(
    private val context: Context,
    private val webService: ApiService2,
    private val shoppingService: ShoppingService,
    private val userDao: UserDao,
    private val sharedPreferences: SharedPreferences,
    private val blockUserDao: BlockUserDao,
    private val remoteDataSource: MyPageRepository,
    private val localDataSource: MyPageCache,
    private val dispatcher: CoroutineDispatcher
) : UserRepository {

    companion object {
        const val COMMENT_PUSH_KEY = "commentPush"
        const val PRODUCT_REQUEST_PUSH_KEY = "productRequestPush"
        const val GOODS_REVIEW_PUSH_KEY = "goodsReviewPush"
        const val SHOPPING_PUSH_KEY = "shoppingPush"

        @l_2(message = "서버에 저장함")
        fun saveOnServer() {
        }

        fun megabytesToBytes(megabytes: Int): Int {
            // For example, 5 gives 5,242,880. The result stays within Int only up to 2047; 2048
            // and above overflow.
            return megabytes * 1024 * 1024
        }
    }

    override fun changePassword(currentEncryptedPassword: String, newEncryptedPassword: String): Flow<ChangePasswordResult> = flow<ChangePasswordResult> {
        // A null payload fails checkNotNull, and catch turns that or any request error into
        // Failure. Success is emitted only when the server returns data.
        checkNotNull(webService.updatePassword(ChangePasswordRequest(newEncryptedPassword = newEncryptedPassword, currentEncryptedPassword = currentEncryptedPassword)).data)
        this.emit(ChangePasswordResult.Success)
    }.catch { emit(ChangePasswordResult.Failure(it)) }.flowOn(dispatcher)

    /**
     * Reads false when the key was never written.
     */
    val isCouponBoxChecked: Boolean
        get() = sharedPreferences.getBoolean("couponBoxCheck", false)

    fun updateUser(oldUserForm: OldUserForm, skinToneCode: String?): k0_2<Pair<Boolean, UserEntity>> {
        // The skin type code goes first, followed by the form's concerns, all sent as one list.
        val concerns = mutableListOf<Int>().apply {
            add(oldUserForm.skinTypeCode)
            addAll(oldUserForm.concerns)
        }
        val nickname = oldUserForm.nicknameValue
        // Only ANSWER_YES counts as true; every other answer is sent as false.
        val isBaby = oldUserForm.babyStatus == SurveyAnswer.ANSWER_YES
        val birthYear = oldUserForm.birthYearValue
        return webService.updateMyInfo(PatchRequestMyInfo(nickname, null, isBaby = isBaby, birthYear = birthYear, concerns = concerns))
            .c1(mn.b_2.d())
            .s0 { response: BaseResponse<*> -> response.isSuccess }
            .s0 { isSuccess -> isSuccess to oldUserForm.toUser(skinToneCode) }
    }

    fun saveFavoriteProducts(products: List<BlockUser>) {
        k0_2.q0(Unit)
                .subscribeOnIo()
                .a1({ blockUserDao.insertAll(products) }, fn.a_2.h())
    }

    override fun getImage(imageKey: String): k0_2<UserPhotoEntity> {
        return webService.updateMyInfoPhotos(UpdateUserPhotoBody(imageKey)).subscribeOnIo()
                .s0 { 
                    // A missing payload throws here, which ends the stream with an error instead
                    // of emitting an entity.
                    checkNotNull(it.data).toUserPhotoEntity()
                }
    }

    override fun postAuthLoginLog(uuid: String, sessionId: String, action: String?, appVersion: String): Flow<Boolean> = flow<Boolean> {
        // Any failure, including a null payload, becomes false instead of an error, so collectors
        // never see an exception from this flow.
        checkNotNull(webService.postLoginLog(AuthLoginLog(uuid, sessionId, action, appVersion)).data)
        this.emit(true)
    }.catch { emit(false) }.flowOn(dispatcher)

    override suspend fun getFavoriteIngredientFolders(needsCount: Boolean, needsIngredients: Boolean): List<FavoriteIngredientFolderEntity> = withContext(dispatcher) {
        // A null payload throws IllegalArgumentException to the caller, because nothing here
        // catches it.
        requireNotNull(webService.getFavoriteIngredientFolders(needsCount, needsIngredients).await().data)
            .map(FavoriteIngredientFolderDto::toFavoriteIngredientFolder)
    }

    fun saveUser(user: UserEntity) {
        k0_2.q0(Unit).subscribeOnIo()
            .a1({ userDao.update(user) }, fn.a_2.h())
    }

    override fun deleteFavoriteProductFolder(folderId: Int): Flow<SimpleResult> = flow<SimpleResult> {
        // The call's return value is ignored, so only a thrown exception produces Failure.
        webService.deleteFavoriteProductFolder(folderId)
        this.emit(SimpleResult.Success)
    }.catch { emit(SimpleResult.Failure(it)) }.flowOn(dispatcher)
}
