package app.navigation

import android.content.Context
import android.content.Intent
import kr.co.dralero.valrazo.data.lorlezo.model.AllCollection
import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection

/** Opens the LorleZo content list on a collection (all collections unless one is given). */
interface CreateLorleZoIntent {
    fun createIntent(context: Context, collection: LorleZoCollection = AllCollection()): Intent
}
