/*
 * Holds display data for a banner: image, title, landing link, three color strings, and a subtitle
 * whose text comes with a list of key, value and color variables.
 */
package app.entity

/**
 * 포인트 교환소 배너 Entity
 */
data class PointExchangeBannerEntity(
    val imageUrl: String,
    val title: String,
    val subTitle: SubTitleEntity,
    val landingLink: String,
    val backgroundColor: String,
    val borderColor: String,
    val buttonColor: String
) {
    /**
     * 부제 정보
     */
    data class SubTitleEntity(
        val text: String,
        val variables: List<VariableEntity>
    )

    /**
     * 변수 정보
     */
    data class VariableEntity(
        val key: String,
        val value: String,
        val color: String
    )

    companion object {
        /**
         * 기본값
         */
        fun getDefault(): PointExchangeBannerEntity {
            // Each call builds a new instance whose text fields are empty strings, whose variable
            // list is empty and whose three colors are fixed hex values.
            return PointExchangeBannerEntity(
                imageUrl = "",
                title = "",
                subTitle = SubTitleEntity(
                    text = "",
                    variables = emptyList()
                ),
                landingLink = "",
                backgroundColor = "#FFFFFF",
                borderColor = "#E8E8E8",
                buttonColor = "#666666"
            )
        }
    }
}
