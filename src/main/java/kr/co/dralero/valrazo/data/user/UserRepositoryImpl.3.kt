package kr.co.dralero.valrazo.data.user

import android.content.Context
import android.content.SharedPreferences
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import account.BenefitPointEntity
import account.MyInfoEntity
import api.ApiService2
import api.ShoppingService
import api.dto.FavoriteProductFolderRequest
import api.dto.ProductRequestHistory
import app.db.dao.BlockUserDao
import app.db.dao.UserDao
import app.deal4.PointResult
import app.domain.Nickname
import app.model5.ApiResult
import app.product2.PagingResultEntity
import app.profile.NickNameEntity
import app.rx.subscribeOnIo
import community.MyPageDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.StateFlow as t0_2
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.mypage.MyPageCache
import kr.co.dralero.valrazo.data.mypage.MyPageRepository
import kr.co.dralero.valrazo.data.user.datasource.BenefitPointPagingSource
import mn.b_2
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import io.reactivex.Single as k0_2

class UserRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val webService: ApiService2,
    private val localService: ShoppingService,
    private val userDao: UserDao,
    private val sharedPreferences: SharedPreferences,
    private val blockUserDao: BlockUserDao,
    private val userDataManager: UserDataManager,
    private val myPageDataStore: MyPageRepository,
    private val myPageDataStore2: MyPageCache,
    private val ioDispatcher: CoroutineDispatcher,
) : UserRepository {

    override suspend fun isSkipTargetService(): Boolean = withContext(ioDispatcher) {
        myPageDataStore.isSkipTargetService()
    }

    /**
     * Emits a single item: the account from the server, merged with the first stored
     * review-request display and dismiss times. A null `data` throws IllegalStateException, which
     * fails the flow.
     */
    override suspend fun getUserMyInfo(): Flow<MyInfoEntity> = flow {
        emit(
            checkNotNull(webService.getMyAccount2().data).toEntity()
                .copy(
                    reviewRequestDisplayedMillis = myPageDataStore2.getReviewRequestDisplayedMillis().first(),
                    reviewRequestDismissedMillis = myPageDataStore2.getReviewRequestDismissedMillis().first()
                )
        )
    }.flowOn(ioDispatcher)


    override suspend fun isSkipMarketingInfoAgreement(): Boolean = withContext(ioDispatcher) {
        myPageDataStore.isSkipMarketingInfoAgreement()
    }

    // = 나 자신
    override fun getUserStream(): k0_2<NickNameEntity> {
        return loadSettings().subscribeOnIo().s0 { it.toSummary() }
    }


    // = 남 (접근 다름)
    fun getUserById(userId: String): k0_2<MyPageDto> {
        return webService.getUser(userId).c1(b_2.d())
    }

    override fun createFavoriteFolder(name: String): Flow<ApiResult> = flow {
        // This local name shadows the field, so from here on `webService` means the response.
        val webService = webService.createFavoriteProductFolder(FavoriteProductFolderRequest(name))
        // A null `data` throws here, and CreateFolderErrorHandler receives that exception as well
        // as request failures.
        emit(checkNotNull(webService.data).toModel())
    }.catch(CreateFolderErrorHandler()).flowOn(ioDispatcher)

    fun loadSettings(): k0_2<Nickname> {
        return webService.getNickname().c1(b_2.d())
    }

    override fun observeNoticeState(): k0_2<Boolean> {
        return webService.getIdentityStatus().subscribeOnIo()
            .s0 { it.unwrapPolicyResponse() }
            .s0 { it.getIsFlag() }
    }

    fun isNoticePopupHidden(): Boolean {
        // A missing key reads as false, so the popup shows until the flag is stored.
        return sharedPreferences.getBoolean("NoticePopupDoNotShowAgain", false)
    }

    override fun getPagedItems(
        initialPage: Int,
        pageSize: Int
    ): Pair<Flow<PagingData<BenefitPointEntity>>, t0_2<PagingResultEntity>> {
        // This one instance backs both the pager and the returned state stream, so the second
        // element reports on the same loads the pager makes.
        val dataSource = BenefitPointPagingSource(webService, initialPage)
        // The first load fetches one page (initialLoadSize equals pageSize), and the next page is
        // requested when the last shown item is within one item of the end.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 1,
                initialLoadSize = pageSize,
            ),
            pagingSourceFactory = {
                dataSource.toDataSource()
            }
        ).flow to dataSource.getStateFlow()
    }

    //조회
    fun getFolderList(): k0_2<List<ProductRequestHistory>> {
        return webService.getProductRequests()
            .c1(b_2.d())
            .s0 { it.unwrapList() }
    }

    fun sendEventLog(
        eventIndex: String,
        deviceId: String,
        applicationId: String
    ): k0_2<PointResult> {
        return userDao.observeUserFlow()
            .c1(b_2.d())
            .a0 {
                it.sendUserUpdate(
                    eventIndex,
                    deviceId,
                    applicationId,
                    this
                )
            }
    }

    override suspend fun clearAll() {
        webService.deleteMyInfoPhotos()
    }

    companion object {
        // PushSetting 관련 Key
        const val dailyLoginPush = "dailyLogin"
        const val PRODUCT_REQUEST_PUSH_KEY = "productRequestPush"
        const val COMMENT_PUSH_KEY = "commentPush"
        const val reviewPush = "reviewPush"
        const val GOODS_REVIEW_PUSH_KEY = "goodsReviewPush"
        const val SHOPPING_PUSH_KEY = "shoppingPush"

        /**
         * 5.megabytesToBytes = 5 * 1024 * 1024 = 5242880. Values of 2048 or more overflow Int.
         */
        inline val Int.megabytesToBytes
            get() = this * 1024 * 1024

        @Deprecated("서버에 저장함")
        fun saveOnServer() {

        }
    }
}
