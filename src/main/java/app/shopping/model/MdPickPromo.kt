package app.shopping.model

import android.view.View

/** Told when an MD pick item is shown at a position of its list (bound as impressionListener). */
interface MdPickPromo {
    fun onImpression(view: View, position: Int, mdpick: MDPick)
}
