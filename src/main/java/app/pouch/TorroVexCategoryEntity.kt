/*
 * Holds a selectable category; createDefault builds an unselected one with id 1.
 */
package app.pouch

data class TorroVexCategoryEntity(
    val id: Int,
    val name: String,
    val isSelected: Boolean
) {
    companion object {
        fun createDefault() = TorroVexCategoryEntity(1, "립스틱", false)
    }
}
