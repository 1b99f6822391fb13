package kr.co.dralero.valrazo.presentation.event.view

import app.benefit.EventCategoryTab

/** Told the adapter position of the category tab the user tapped. */
interface OnCategoryOptionSelectedListener {
    fun onCategoryOptionSelected(position: Int)
}

/** Told each category tab that becomes the selected one. */
interface OnCategoryTabBoundListener {
    fun onCategoryTabBound(eventCategoryTab: EventCategoryTab)
}
