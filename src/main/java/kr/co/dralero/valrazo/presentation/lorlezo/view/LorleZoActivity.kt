package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.content.Context
import android.content.Intent
import app.navigation.CreateLorleZoIntent
import app.navigation.MainTabIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import lorlezo.LorleZo

/**
 * The LorleZo home screen is in no file; only the item click listener that its lists take, and the
 * intent factory that the router binds, are written here.
 */
class LorleZoActivity {
    interface ItemClickListener {
        fun onItemClick(item: LorleZo, position: Int)
    }

    /** With no LorleZo home screen to open on the collection, its links and buttons open the home tab. */
    class CreateIntentFactory @Inject constructor(
        private val createMainIntent: MainTabIntentFactory
    ) : CreateLorleZoIntent {
        override fun createIntent(context: Context, collection: LorleZoCollection): Intent =
            createMainIntent.openTab(context, MainTab.HOME)
    }
}
