/*
 * Resolves TEAM_PURCHASE links into the intent from the injected CreateTeamPurchaseIntent,
 * carrying the team id read from the URI.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameterOrNull
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.CreateTeamPurchaseIntent
import dagger.hilt.android.qualifiers.ApplicationContext

class TeamPurchasePolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createTeamPurchaseIntent: CreateTeamPurchaseIntent

    override val host: LinkHost
        get() = LinkHost.TEAM_PURCHASE

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: LinkChannel): Intent {

        return with(uri) {
            // teamId is Int? and is passed on without a check, so a link that lacks "team_id"
            // reaches createIntent with null rather than being rejected here.
            val teamId = getIntParameterOrNull("team_id")

            createTeamPurchaseIntent.createIntent(context, teamId)
        }
    }
}
