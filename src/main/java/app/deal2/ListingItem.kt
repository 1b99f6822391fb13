/*
 * An item a listing shows, with its id, title and optional description.
 */
package app.deal2

interface ListingItem {
    val title: String

    val description: String?

    val id: Int
}
