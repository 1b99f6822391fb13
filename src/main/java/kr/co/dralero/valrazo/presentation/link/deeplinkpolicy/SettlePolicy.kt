/*
 * Forwards a settle deep link's cartIndexList value to the injected KeywordIntentFactory as one
 * "cartIndexList=<value>" string.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.KeywordIntentFactory

class SettlePolicy @Inject constructor() : DeepLinkPolicy {
  override val host: LinkHost = LinkHost.SETTLE

  @Inject lateinit var settleIntent: KeywordIntentFactory

  override fun resolveIntent(
    @ApplicationContext context: Context,
    uri: Uri,
    channel: InternalLinkManager.LinkChannel,
  ): Intent {
    // getQueryParameter returns the decoded value, so cartIndexList=1%2C2 is rebuilt as
    // "cartIndexList=1,2" without re-encoding.
    val cartIndexList = uri.getQueryParameter("cartIndexList")
    // An absent value is passed as an empty "cartIndexList=".
    return settleIntent.createIntent(context, "cartIndexList=" + cartIndexList.orEmpty())
  }
}
