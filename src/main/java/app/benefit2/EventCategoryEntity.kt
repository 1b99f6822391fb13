/*
 * Pairs a category id with its display name.
 */
package app.benefit2

data class EventCategoryEntity(val id: Int, val name: String)
