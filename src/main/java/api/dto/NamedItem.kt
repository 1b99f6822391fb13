package api.dto

/** A 1:1 question category or sub-category, listed by id and name. */
interface NamedItem {
    val id: Int
    val name: String
}
