/*
 * Opens the user-information edit screen from a deep link and decides whether a MY-tab main intent
 * comes with it. resolveIntent stores the is_preserve_stack flag in instance state, and
 * buildIntents reads it. buildIntents therefore reflects whichever link this instance resolved
 * last; before any resolve, the flag is false and the MY tab intent is returned.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import app.navigation.AddressIntentFactory
import app.navigation.MainTabIntentFactory

class MyInfoEditPolicy @Inject constructor() : DeepLinkPolicy {
  override val host: LinkHost = LinkHost.MY_INFO_EDIT

  @Inject lateinit var createModifyUserInformationActivityIntent: AddressIntentFactory
  @Inject lateinit var mainIntent: MainTabIntentFactory

  // Set by the last resolved link; when true no main tab is put under the edit screen.
  private var preserveStack = false

  override fun buildIntents(context: Context): List<Intent> {
    return if (preserveStack) {
      emptyList()
    } else {
      listOf(mainIntent.openTab(context, MainTab.MY))
    }
  }

  override fun resolveIntent(
    @ApplicationContext context: Context,
    uri: Uri,
    channel: InternalLinkManager.LinkChannel,
  ): Intent {
    // An absent parameter reads as false, so the MY tab is included by default. Android treats
    // "false" and "0" as false and any other present value as true.
    preserveStack = uri.getBooleanQueryParameter("is_preserve_stack", false)
    return createModifyUserInformationActivityIntent.createIntent(context)
  }
}
