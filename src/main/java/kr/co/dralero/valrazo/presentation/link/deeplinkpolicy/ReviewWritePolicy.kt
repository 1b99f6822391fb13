/*
 * Resolves a review-writing deep link into an intent from the injected SearchResultIntents. The
 * parameter name encrypted_product_id goes to DeepLinkProductIdConverter, which reads the value
 * from the URI. The result is passed on with a fixed second argument.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.SearchResultIntents

class ReviewWritePolicy @Inject constructor() : DeepLinkPolicy {
  override val host: LinkHost = LinkHost.VALRAZO_AD_EVENT_REVIEW_WRITE

  @Inject lateinit var deepLinkProductIdConverter: DeepLinkProductIdConverter
  @Inject lateinit var createGgomReviewWriteIntent: SearchResultIntents

  override fun resolveIntent(
    @ApplicationContext context: Context,
    uri: Uri,
    channel: InternalLinkManager.LinkChannel,
  ): Intent {
    val encryptedProductId = deepLinkProductIdConverter.getEncryptedProductId(uri, "encrypted_product_id")
    // The trailing 0 is constant; nothing in the link changes it.
    return createGgomReviewWriteIntent.createIntent(context, encryptedProductId, 0)
  }
}
