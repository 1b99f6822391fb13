/*
 * Maps an ingredient info link to an Intent built by the injected TextIntentFactory from the
 * link's id and name query parameters; the channel is unused.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import app.navigation.TextIntentFactory

class IngredientInfoDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {
    override val host: LinkHost = LinkHost.INGREDIENT_INFO

    @Inject
    lateinit var createIngredientInfoIntent: TextIntentFactory

    override fun uriToIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        val id = uri.getIntParameter("id", 0)
        // A missing name parameter becomes an empty string through orEmpty, so the factory never
        // receives null.
        val name = uri.getQueryParameter("name").orEmpty()

        return createIngredientInfoIntent.createIntent(context, id, name)
    }
}
