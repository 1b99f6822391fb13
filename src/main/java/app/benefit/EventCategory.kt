/*
 * Holds a category list and a selected position, caching the selected category's name at
 * construction.
 */
package app.benefit

import app.benefit2.EventCategoryEntity

data class EventCategory(
    private val categories : List<EventCategoryEntity> = emptyList(),
    private val selectedIndex : Int = 0,
) {
    /**
     * An out-of-range index or an empty list yields an empty name instead of throwing.
     */
    private val categoryName : String = categories.getOrNull(selectedIndex)?.name ?: ""

    fun getCategoryList() : List<EventCategoryEntity> {
        return categories
    }

    fun getCategoryNameText() : String {
        return categoryName
    }

    fun getSelectedIdx() : Int {
        return selectedIndex
    }
}
