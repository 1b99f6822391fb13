/*
 * Chooses which collection the LorleZo screen shows from the link's editor and theme query
 * parameters, then builds the screen intent from that collection.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.extension.getIntParameter
import app.navigation.CreateLorleZoIntent
import javax.inject.Inject
import kr.co.dralero.valrazo.data.lorlezo.model.AllCollection
import kr.co.dralero.valrazo.data.lorlezo.model.EditorCollection
import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection
import kr.co.dralero.valrazo.data.lorlezo.model.ThemeCollection
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost

class LorleZoDeepLinkPolicy @Inject constructor() : DeepLinkPolicy {

    @Inject
    lateinit var createLorleZoIntent: CreateLorleZoIntent

    override val host = LinkHost.LORLEZO

    override fun resolveIntent(
        context: Context,
        uri: Uri,
        channel: InternalLinkManager.LinkChannel,
    ): Intent {
        // Both ids use 0 as their default, and the branches below treat 0 the same as an absent
        // parameter.
        val editorBrandId = uri.getIntParameter("editor", 0)
        val themeId = uri.getIntParameter("theme", 0)
        // editor takes precedence over theme. editor=3&theme=5 gives EditorCollection(3),
        // editor=0&theme=5 gives ThemeCollection(5), and neither parameter gives AllCollection.
        val collection: LorleZoCollection = if (editorBrandId != 0) {
            EditorCollection(editorBrandId)
        } else if (themeId != 0) {
            ThemeCollection(themeId)
        } else {
            AllCollection()
        }
        return createLorleZoIntent.createIntent(context, collection)
    }
}
