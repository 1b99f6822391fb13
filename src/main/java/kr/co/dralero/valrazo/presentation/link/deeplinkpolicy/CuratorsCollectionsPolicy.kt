/*
 * Turns a curators-collections deep link into an intent from the injected ShareIntentFactory. It
 * reads curator_id and collection_id from the link and formats them into the injected URL
 * template. It passes the result, a fixed path segment, an icon name and the collection id to the
 * factory.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import kr.co.dralero.valrazo.domain.di.CuratorsCollectionsUrl
import app.extension.getIntParameter
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.ShareIntentFactory

class CuratorsCollectionsPolicy @Inject constructor() : DeepLinkPolicy {
  override val host: LinkHost = LinkHost.CURATORS_COLLECTIONS

  @Inject lateinit var createCuratorIntent: ShareIntentFactory
  @Inject @CuratorsCollectionsUrl lateinit var curatorsCollectionsUrl: String

  override fun resolveIntent(
    context: Context,
    uri: Uri,
    channel: InternalLinkManager.LinkChannel,
  ): Intent {
    // 0 is the default passed to getIntParameter for both ids.
    val curatorId = uri.getIntParameter("curator_id", 0)
    val collectionId = uri.getIntParameter("collection_id", 0)
    return createCuratorIntent.createIntent(
      context,
      buildUrl(curatorsCollectionsUrl, curatorId, collectionId),
      COLLECTIONS_PATH,
      SHARE_ICON_NAME,
      collectionId,
    )
  }

  /**
   * Fills the template's format specifiers in order, curatorId first. For example,
   * "…/%d/collections/%d" with 3 and 7 gives "…/3/collections/7".
   */
  fun buildUrl(url: String, curatorId: Int, collectionId: Int): String =
    String.format(url, curatorId, collectionId)

  companion object {
    const val COLLECTIONS_PATH = "collections"
    const val SHARE_ICON_NAME = "collections_share_icon"
  }
}
