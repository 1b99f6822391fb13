/*
 * Resolves VALRAZO_AWARD links to the home tab opened on its AWARD sub-tab. Five query parameters
 * are read from the URI and packed into an AwardArgument, which the injected MainTabIntentFactory
 * attaches to the tab intent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameterOrNull
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager.LinkChannel
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.main.model.HomeSubTab
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.viewmodel.AwardArgument
import app.navigation.MainTabIntentFactory
import dagger.hilt.android.qualifiers.ApplicationContext

class ValrazoAwardPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var mainIntent: MainTabIntentFactory

    override val host: LinkHost
        get() = LinkHost.VALRAZO_AWARD

    override fun resolveIntent(@ApplicationContext context: Context, uri: Uri, channel: LinkChannel): Intent {

        return with(uri) {
            // Four values are Int?, and category_full_name is a String? from getQueryParameter, so
            // any of them may be null. For example, with ?award_id=5&id=12 the argument has id=12
            // and awardId=5, while year, leafAwardId and categoryName are null.
            val year = getIntParameterOrNull("year")
            val awardId = getIntParameterOrNull("award_id")
            val leafAwardId = getIntParameterOrNull("leaf_award_id")
            val fullName = getQueryParameter("category_full_name")
            // The key "id" fills AwardArgument.id, not awardId; awardId comes from "award_id".
            val productId = getIntParameterOrNull("id")

            mainIntent.openTab(
                context,
                MainTab.HOME,
                HomeSubTab.AWARD,
                AwardArgument(
                    id = productId,
                    year = year,
                    awardId = awardId,
                    leafAwardId = leafAwardId,
                    categoryName = fullName,
                )
            )
        }
    }
}
