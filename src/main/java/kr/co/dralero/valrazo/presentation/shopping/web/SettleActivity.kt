/*
 * Shows the order-settlement web page and connects it to outside payment apps. The page loads from
 * SETTLE_PATH plus the query extra on creation and again in onNewIntent. shouldInterceptUrl sends
 * non-web schemes to other apps and starts the bank-transfer component for a result.
 * parseCallbackUrl stores userKey and callBackUrl, and onActivityResult later posts the outcome to
 * them through postBankpayResult. A zip-code popup in the page swaps the toolbar back button for a
 * close button, and onBackPressed closes the popup, steps back through web history or asks before
 * leaving. A path containing order/complete hands off to CompleteActivity.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import dialog.DelegatingDialog
import dialog.HdsDialog
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder
import java.net.URLEncoder
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import app.navigation.KeywordIntentFactory
import androidx.core.os.bundleOf
import timber.log.Timber

@dagger.hilt.android.AndroidEntryPoint
class SettleActivity : Hilt_SettleActivity() {

    /**
     * REORDER_TO_FRONT brings an existing instance forward, and that instance receives the new
     * keyword in onNewIntent.
     */
    class IntentBuilder @javax.inject.Inject constructor() : KeywordIntentFactory {
        override fun createIntent(context: Context, keyword: String?): Intent {
            return Intent(context, SettleActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra(EXTRA_QUERY, keyword)
            }
        }
    }

    companion object {
        /**
         * Timber tag for the bank-transfer failure messages.
         */
        const val LOG_TAG_PAYMENT = "iamport"
        const val SETTLE_PATH = "/order/settle"
        const val EXTRA_QUERY = "query"
    }

    override var screenName: String? = "order"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null data or a missing extra gives -1, which never passes isAuthSuccess, so handling
        // continues to the bank-transfer branch.
        val authRequestCode = data?.getIntExtra("VALRAZO_REQUEST_AUTHENTICATION_CODE", -1) ?: -1
        if (isAuthSuccess(authRequestCode, resultCode)) {
            return
        }

        // && binds tighter than ||, so this branch runs for an OK result with extras, or whenever
        // isBankpayPending is set, whatever the result code. The flag is cleared so only one
        // result uses it.
        if (resultCode == RESULT_OK && data?.extras != null || isBankpayPending) {
            isBankpayPending = false
            val bankpayCode = data?.getStringExtra("bankpay_code")
            // Without a bankpay_code extra nothing more happens.
            if (data != null && bankpayCode != null) {
                var message: String? = null
                // "000" posts bankpay_value back to the callback. Each other listed code sets a
                // fixed message, and unlisted codes do nothing.
                when (bankpayCode) {
                    "000" -> {
                        postBankpayResult(bankpayCode, data.getStringExtra("bankpay_value"))
                    }

                    "030" -> {
                        message = "인증모듈 초기화 오류"
                    }

                    "040" -> {
                        message = "OTP/보안카드 처리 실패"
                    }

                    "050" -> {
                        message = "전자서명 실패"
                    }

                    "060" -> {
                        message = "타임아웃"
                    }

                    "091" -> {
                        message = "계좌이체 결제를 취소하였습니다."
                    }

                    else -> {
                    }
                }

                message?.let { m ->
                    Timber.tag(LOG_TAG_PAYMENT).d(m)
                    ToastUtils.showToast(this@SettleActivity, m)
                }
            }
        } else {
            // Reached for a non-OK result or missing extras while no bank-transfer install was
            // pending.
            Timber.e("resultCode : $resultCode")
            Timber.e(Exception("bankpay fail"))
            HdsDialog(this).setTitle(getString(R.string.bankpay_fail)).show()
        }
    }

    override fun onBackPressed() {
        // A visible close button means showCloseButton opened the zip-code popup. Back then closes
        // the popup through page script and restores the toolbar instead of navigating.
        val closeButton = getCloseButton(toolbarWrapper)
        if (closeButton != null && closeButton.visibility == View.VISIBLE) {
            evaluateJavascript("javascript:closeDaumPostcode()", null)
            restoreBackButton(toolbarWrapper)
            EventTracker.logEvent(this, EventLogger.LogEvent.SCREEN_BACK, bundleOf("ui_name" to "back_btn"))
        } else {
            // Off the settle page, back steps through web history. For example, a URL containing
            // "order/settle" falls through to the dialog, and any other URL calls goBack. If the
            // web view isn't ready, the dialog shows directly.
            if (isWebReady()) {
                val currentUrl = getWebView().url
                if (!(currentUrl ?: "").contains("order/settle")) {
                    EventTracker.logEvent(this, EventLogger.LogEvent.SCREEN_BACK, bundleOf("ui_name" to "back_btn"))
                    getWebView().goBack()
                    return
                }
            }
            // The negative button runs the default back handling and leaves. The positive button
            // only dismisses the dialog.
            DelegatingDialog(this)
                .setTitle("주문을 중단하시겠어요?")
                .setMessage(null)
                .setNegativeButton("확인") { _, _, _ ->
                    super.onBackPressed()
                }
                .setPositiveButton("취소") { dialog, _, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun getCloseButton(toolbarWrapper: CustomToolbarWrapper): View? {
        return toolbarWrapper.getButtonView(CustomToolbarWrapper.ToolbarButton.CLOSE)
    }

    /**
     * Set when the bank-transfer install dialog is shown, so the next onActivityResult enters the
     * bank-transfer branch even without an OK result.
     */
    private var isBankpayPending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarWrapper.setBackButton()
        toolbarWrapper.addActionButton(CustomToolbarWrapper.ToolbarButton.CLOSE) {
            evaluateJavascript("javascript:closeDaumPostcode()", null)
            restoreBackButton(toolbarWrapper)
            EventTracker.logEvent(this, EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "close_btn"))
        }
        val closeBtn = getCloseButton(toolbarWrapper)
        // The close button starts hidden; the page's popup URL reveals it.
        closeBtn?.visibility = View.GONE

        loadSettlePageFromIntent(intent)

        registerUrlLoadingListener(object : ValraZoWebView.OverrideUrlLoadingListener {
            override fun onUrlIntercepted(urlString: String) {
                // The page signals its zip-code popup opening and closing through intercepted URLs
                // containing these markers.
                if (urlString.contains("displayZipCodePopup")) {
                    showCloseButton(toolbarWrapper)
                } else if (urlString.contains("dismissZipCodePopup")) {
                    restoreBackButton(toolbarWrapper)
                }
            }

            override fun shouldInterceptUrl(urlString: String): Boolean {
                var intent: Intent? = null
                try {
                    if (urlString.startsWith("kftc-bankpay")) {
                        try {
                            // parseUri runs first so a malformed URL throws URISyntaxException
                            // before any launch. It also leaves intent set for the
                            // ActivityNotFoundException handler below.
                            intent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME)

                            // 계좌이체 호출
                            val bankpayIntent = Intent(Intent.ACTION_MAIN)
                            bankpayIntent.setComponent(ComponentName("com.kftc.bankpay.android",
                                    "com.kftc.bankpay.android.activity.MainActivity"))
                            // parseCallbackUrl also stores userKey and callBackUrl, which
                            // postBankpayResult needs when the result comes back.
                            bankpayIntent.putExtra("requestInfo", parseCallbackUrl(urlString))
                            // If this component isn't installed, the ActivityNotFoundException
                            // reaches the outer catch. There the parsed intent's scheme leads
                            // handleSchemeUrl to show the install dialog.
                            startActivityForResult(bankpayIntent, BANKPAY_REQUEST_CODE)
                            return true
                        } catch (e: URISyntaxException) {
                            Timber.e(e)
                        } catch (e: UnsupportedEncodingException) {
                            Timber.e(e)
                        }
                        return false
                    }

                    // 특정 scheme 일괄 처리
                    intent = Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent.dataString)))
                    return true
                } catch (e: URISyntaxException) {
                    Timber.e(e)
                    return false
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                    // Known schemes get an install dialog. Otherwise, if the parsed intent named a
                    // package, its market page is opened. Failing both, the method returns false.
                    intent?.let {
                        if (!handleSchemeUrl(it.scheme)) {
                            // 처리되지 않는 scheme 은 package 이름을 가져와서 market 으로 이동한다
                            val packageName = it.`package`
                            if (packageName != null) {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                                return true
                            }
                        } else {
                            return true
                        }
                    }
                }
                return false
            }

            override fun shouldInterceptPath(urlPath: String): Boolean {
                // The URL query is forwarded to CompleteActivity. For "/order/complete?a=1" that
                // is "a=1". finish() keeps back navigation from returning to settlement.
                if (urlPath.contains("order/complete")) {
                    val intent = Intent(this@SettleActivity, CompleteActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra(EXTRA_QUERY, Uri.parse(urlPath).query)
                    startActivity(intent)
                    finish()
                    return true
                }
                return false
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A relaunch through REORDER_TO_FRONT reloads the settle page with the new query.
        loadSettlePageFromIntent(intent)
    }

    private fun loadSettlePageFromIntent(intent: Intent?) {
        intent?.let {
            loadUrl(SETTLE_PATH, it.getStringExtra(EXTRA_QUERY))
        }
    }

    /**
     * restoreBackButton and showCloseButton switch the toolbar between its two states. INVISIBLE
     * keeps the back button's layout space while it is hidden.
     */
    private fun restoreBackButton(toolbarWrapper: CustomToolbarWrapper) {
        toolbarWrapper.setBackButtonVisibility(View.VISIBLE)
        getCloseButton(toolbarWrapper)?.visibility = View.GONE
    }

    private fun showCloseButton(toolbarWrapper: CustomToolbarWrapper) {
        toolbarWrapper.setBackButtonVisibility(View.INVISIBLE)
        getCloseButton(toolbarWrapper)?.visibility = View.VISIBLE
    }

    /**
     * Lazy, so each dialog is built on first use and the same instance is reused.
     */
    private val ispDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("알림")
                .setMessage("모바일 ISP어플리케이션이 설치되어있지 않습니다.\n설치를 눌러 진행해주십시요.\n취소를 누르면 결제가 취소됩니다.")
                .setPositiveButton("설치") { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kvp.jjy.MispAndroid320")))
                }
                .setNegativeButton("취소") { _, _ ->
                    ToastUtils.showToast(this@SettleActivity, "결제가 취소되었습니다.")
                }
                .create()
    }

    private val bankpayDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("알림")
                .setMessage("계좌이체 결제를 하기 위해서는 BANKPAY 앱이 필요합니다.\n설치 페이지로  진행하시겠습니까?")
                .setPositiveButton("설치") { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.kftc.bankpay.android")))
                }
                .setNegativeButton("취소") { _, _ ->
                    ToastUtils.showToast(this@SettleActivity, "결제가 취소되었습니다.")
                }
                .create()
    }

    /**
     * parseCallbackUrl overwrites these defaults. A missing callbackparam1 makes callBackUrl null,
     * and postBankpayResult then posts nothing.
     */
    private var userKey: String? = ""
    private var callBackUrl: String? = "https://web.nicepay.co.kr/smart/bank/payTrans.jsp"

    /**
     * Scheme matching ignores case. A true return tells shouldInterceptUrl the URL was consumed by
     * showing a dialog.
     */
    private fun handleSchemeUrl(scheme: String?): Boolean {
        var handled = true
        when {
            "ispmobile".equals(scheme, ignoreCase = true) -> {
                ispDialog.show()
            }

            "kftc-bankpay".equals(scheme, ignoreCase = true) -> {
                isBankpayPending = true
                bankpayDialog.show()
            }

            else -> {
                handled = false
            }
        }
        return handled
    }

    private val BANKPAY_REQUEST_CODE = 1
    private fun isAuthSuccess(requestCode: Int, resultCode: Int): Boolean {
        // True only for an extra code of 1000 combined with a result code of 100, 101 or 102.
        return requestCode == 1000 && resultCode in listOf(100, 101, 102)
    }

    fun postBankpayResult(bankpayCode: String, bankpayValue: String?) {
        try {
            // 결과 반환
            val buffer = "callbackparam2=$userKey&bankpay_code=${URLEncoder.encode(bankpayCode, "euc-kr")}&bankpay_value=${URLEncoder.encode(bankpayValue, "euc-kr")}"
            val url = callBackUrl
            if (url != null) {
                // The body is sent as a POST from the web view, so the callback's response loads
                // in the page.
                getWebView().postUrl(url, buffer.toByteArray())
            }
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e)
        }
    }

    /**
     * url 파라미터 파싱
     */
    @Throws(URISyntaxException::class, UnsupportedEncodingException::class)
    private fun parseCallbackUrl(strURL: String): String {
        val uri = Uri.parse(strURL)
        userKey = uri.getQueryParameter("user_key")
        callBackUrl = uri.getQueryParameter("callbackparam1")
        // Drops the first 22 characters and URL-decodes the rest as UTF-8. The result is passed to
        // the bank-transfer app as requestInfo.
        val parseStr = strURL.substring(22)
        return URLDecoder.decode(parseStr, "utf-8")
    }
}
