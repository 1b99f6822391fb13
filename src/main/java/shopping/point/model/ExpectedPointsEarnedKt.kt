package shopping.point.model

/**
 * Merges the product and goods points of all entries into a single entity.
 */
fun List<ExpectedPointsEarned>.combine(): ExpectedPointsEarned {
    // Concatenates in list order and keeps duplicate ids. An empty input list gives empty lists.
    return ExpectedPointsEarned(
        flatMap {
            it.getProductPointsList()
        },
        flatMap {
            it.getGoodsPointsList()
        }
    )
}
