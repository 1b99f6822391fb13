/*
 * Receives a loaded Accuse list with its position and hands both to the activity's showItems,
 * together with the adapter that itemsAdapterOf returns at that moment.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import app.accuse.ReportActions
import community.Accuse

class ItemsLoadedListener(
    private val activityLorleZoContent: LorleZoContentActivity
) : ReportActions.ListResultCallback {

    override fun onItemsLoaded(position: Int, list: List<Accuse>) {
        activityLorleZoContent.showItems(
            activityLorleZoContent.itemsAdapterOf(),
            position,
            list
        )
    }
}
