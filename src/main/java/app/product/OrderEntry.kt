/*
 * Immutable record whose equality and copy cover its id, text fields and default flag.
 */
package app.product

data class OrderEntry(
    val id: String,
    val name: String,
    val tooltip: String,
    val isDefault: Boolean
)
