package shopping.point.model

/**
 * Merges the product and goods points of all entries into a single entity.
 */
fun List<ExpectedPointsEarnedEntity>.combine(): ExpectedPointsEarnedEntity {
    // Concatenates in list order and keeps duplicate ids. An empty input list gives empty lists.
    return ExpectedPointsEarnedEntity(
        flatMap {
            it.getProductPointsList()
        },
        flatMap {
            it.getGoodsPointsList()
        }
    )
}
