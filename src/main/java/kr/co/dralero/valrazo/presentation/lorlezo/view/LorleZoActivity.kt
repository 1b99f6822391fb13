package kr.co.dralero.valrazo.presentation.lorlezo.view

import lorlezo.LorleZo

/**
 * The LorleZo home screen is in no file; only the item click listener that its lists take is
 * written here.
 */
class LorleZoActivity {
    interface ItemClickListener {
        fun onItemClick(item: LorleZo, position: Int)
    }
}
