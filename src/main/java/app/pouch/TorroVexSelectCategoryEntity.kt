package app.pouch

data class TorroVexSelectCategoryEntity(
    val id: Int,
    val name: String
) {
    companion object {
        /**
         * Has the same id and name as TorroVexCategoryEntity.createDefault, without the selection
         * flag.
         */
        fun createDefault() =
            TorroVexSelectCategoryEntity(1, "립스틱")
    }
}
