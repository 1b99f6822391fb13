package kr.co.dralero.valrazo.data.user

import android.content.Context
import android.content.SharedPreferences

import kotlin.Deprecated as ApiDeprecated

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

/**
 * One shared instance per application. Blocking work is meant to run on the injected IO
 * dispatcher.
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

    companion object {
        /**
         * The annotation text says this value is stored on the server.
         */
        @ApiDeprecated("서버에 저장함")
        private const val dailyLoginPush = "dailyLogin"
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
        private const val SIGN_UP_CONFLICT_CODE = 60052

        private const val NOTICE_POPUP_DO_NOT_SHOW_AGAIN_KEY =
            "NoticePopupDoNotShowAgain"

        private const val COUPON_BOX_CHECK_KEY = "couponBoxCheck"

        /**
         * These two keys are public, unlike the other constants here, so code outside this class
         * can refer to them.
         */
        const val LAST_SIGN_IN_REGISTER_TYPE_KEY = "lastSignInRegisterType"
        const val LAST_EVENT_WINNING_CLICKED_MILLIS_KEY = "lastEventWinningClickedMillis"

        /**
         * Multiplies by 1024 * 1024, so 5 gives 5,242,880. The result is an Int, so 2048 or more
         * overflows and wraps.
         */
        private fun Int.megabytesToBytes(): Int {
            return this * 1024 * 1024
        }
    }

}
