/*
 * Turns a product-search deep link into one of two screens: with type=text it opens text search
 * results for the query, otherwise the search entrance screen. The text branch also logs a
 * search-result-view event unless the link turns logging off. Both intent factories are
 * field-injected and must be set before resolveIntent runs.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import bundle.BundleUtils
import app.category.model2.CategoryUtil
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.log.EventData
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.FilterIntentFactory
import app.navigation.SearchKeywordIntentFactory
import dagger.hilt.android.qualifiers.ApplicationContext

class ProductSearchDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createSearchEntranceIntent: SearchKeywordIntentFactory

    @Inject
    lateinit var createTextSearchResultIntent: FilterIntentFactory

    override val host: LinkHost = LinkHost.PRODUCT_SEARCH

    override fun resolveIntent(
        @ApplicationContext context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        // Only the exact value "text" selects the results screen; a missing or different type
        // falls through to the entrance branch.
        return if (uri.getQueryParameter("type") == TYPE_TEXT) {
            // '#'을 인코딩해 쿼리 값이 fragment로 잘리지 않게 함
            val parsedUri = Uri.parse(
                uri.toString()
                    .replace("#", "%23"),
            )
            // A text link without a query throws here, before any logging or navigation happens.
            val query = parsedUri.getQueryParameter("query")
                ?: throw IllegalArgumentException("Required value was null.")
            val uiName = parsedUri.getQueryParameter("ui_name")
            val category = uri.getQueryParameter("category")
                ?.takeIf { it.isNotBlank() && !CategoryUtil.isGeneral(it) }
            val orderOption = uri.getQueryParameter("order")
            val productType = uri.getQueryParameter("tab").orEmpty()
            // Logging stays on unless need_log is present and reads as false. Android treats
            // "false" or "0" as false and any other present value as true.
            if (uri.getBooleanQueryParameter(NEED_LOG_PARAM, true)) {
                EventTracker.logEvent(
                    context,
                    EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW,
                    BundleUtils.toBundle(
                        EventData.UI_NAME to uiName?.ifEmpty { "deeplink" },
                        EventData.METHOD to "search_term",
                        EventData.SEARCH_CONTENTS_OPTION to productType.ifEmpty { "uni" },
                        EventData.SEARCH_TERM to query,
                    ),
                )
            }
            createTextSearchResultIntent.openFilter(context, query, category, orderOption, productType)
        } else {
            // The keyboard opens only when the link asks for it; an absent keyboard parameter
            // means false.
            val isShowKeyboard = uri.getBooleanQueryParameter("keyboard", false)
            val popularKeywordGroupName = uri.getQueryParameter("popular_keyword_group_name")
            createSearchEntranceIntent.createIntent(context, isShowKeyboard, popularKeywordGroupName)
        }
    }

    companion object {
        const val TYPE_TEXT = "text"
        const val NEED_LOG_PARAM = "need_log"
    }
}
