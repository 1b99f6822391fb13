/*
 * Groups categories under a name; createDefault fills it with three equal default categories, so
 * their ids repeat.
 */
package app.pouch

data class TorroVexGroupCategoryEntity(
    val name: String,
    val categories: List<TorroVexCategoryEntity>
) {
    companion object {
        fun createDefault() =
            TorroVexGroupCategoryEntity(
                "베이스", listOf(
                    TorroVexCategoryEntity.createDefault(),
                    TorroVexCategoryEntity.createDefault(),
                    TorroVexCategoryEntity.createDefault()))
    }
}
