/*
 * Holds a badge name and a highlight flag that defaults to false.
 */
package app.category.list

data class RalreVelBadge(val isHighlight: Boolean = false, val name: String)
