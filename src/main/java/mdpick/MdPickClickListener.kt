package mdpick

import android.view.View
import app.shopping.model.MDPick

/** Told when an MD pick item at a position of its list is clicked (bound as listener). */
interface MdPickClickListener {
    fun onClick(view: View, position: Int, mdPick: MDPick)
}
