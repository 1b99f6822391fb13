/*
 * Resolves brand search product links into a shelf screen Intent by reading brand_id and
 * brand_name from the query string and handing both to the injected ShelfIntentFactory.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.navigation.ShelfIntentFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class BrandSearchProductPolicy @Inject constructor(

) : DeepLinkPolicy {
    override val host: LinkHost
        get() = LinkHost.BRAND_SEARCH_PRODUCT

    @Inject
    lateinit var createBrandSearchProductIntent: ShelfIntentFactory

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: InternalLinkManager.LinkChannel): Intent {
        // A missing brand_id falls back to the default -1 and a missing brand_name to an empty
        // string, so an Intent is always returned; e.g. ?brand_id=7 opens brand 7 with an empty
        // name.
        return createBrandSearchProductIntent.openShelf(context, uri.getIntParameter("brand_id", -1), uri.getQueryParameter("brand_name") ?: "")
    }

}
