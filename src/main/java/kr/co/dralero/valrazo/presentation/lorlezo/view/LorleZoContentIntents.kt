package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.content.Context
import android.content.Intent
import app.navigation.ImageViewerIntents
import app.navigation.MainTabIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.main.model.MainTab

/**
 * Opens a LorleZo content. Its screen, LorleZoContentActivity, is out of the build (no endpoint
 * serves the content it loads), so, as with the LorleZo home, its links and rows open the home tab.
 */
class LorleZoContentIntents @Inject constructor(
    private val createMainIntent: MainTabIntentFactory
) : ImageViewerIntents {
    override fun createIntent(context: Context, position: Int, postId: Int?): Intent =
        createMainIntent.openTab(context, MainTab.HOME)
}
