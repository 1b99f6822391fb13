package app.alnotec

data class TotalZalvoVikEntity(
    val totalPoint: Int,
) {
    companion object {
        // Default entity with a fixed total point value
        fun createDefault(): TotalZalvoVikEntity {
            // Every call returns an equal instance, since the value is constant and equality is by
            // field.
            return TotalZalvoVikEntity(totalPoint = 1200)
        }


    }
}
