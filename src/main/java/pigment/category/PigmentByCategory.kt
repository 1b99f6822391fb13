package pigment.category

import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory

/**
 * Data class representing a pigment category with its associated images.
 *
 * @param category The pigment category
 * @param pigmentImages List of pigment images belonging to this category
 */
data class PigmentByCategory(
    val category: PigmentCategory,
    val pigmentImages: List<Pigment>
) {
    /**
     * PREVIEW_LIMIT caps each category's list in groupByCategoryPreview.
     */
    companion object {
        const val PREVIEW_LIMIT = 6

        /**
         * Groups pigments by their category and creates PigmentCategory-PigmentList pairs.
         * This function filters pigments by category and attaches each group to its corresponding category.
         *
         * @receiver List of all pigments to group
         * @param categories List of available pigment categories
         * @return List of PigmentCategory-PigmentList pairs including categories with empty lists
         */
        fun List<Pigment>.groupByCategory(
            categories: List<PigmentCategory>
        ): List<PigmentByCategory> {
            // The result follows the order of categories and has one entry per category, even when
            // nothing matches. Pigments whose code matches no category are dropped, and a pigment
            // appears under every category sharing its code.
            return categories.map { category ->
                val categoryPigments = this.filter { pigment ->
                    pigment.category.code == category.code
                }
                PigmentByCategory(
                    category = category,
                    pigmentImages = categoryPigments
                )
            }
        }

        /**
         * Groups pigments by their category, keeping only default-view pigments.
         * When a category holds more than PREVIEW_LIMIT pigments, only the first
         * PREVIEW_LIMIT default-view pigments are kept.
         *
         * @receiver List of all pigments to group
         * @param categories List of available pigment categories
         * @param isPreview Whether the result is for preview mode
         * @return List of PigmentCategory-PigmentList pairs
         */
        fun List<Pigment>.groupByCategoryPreview(
            categories: List<PigmentCategory>,
            isPreview: Boolean = false
        ): List<PigmentByCategory> {
            // Either branch keeps only default-view pigments for each category, in input order.
            return if (isPreview) {
                categories.map { category ->
                    val categoryPigments = this.filter { pigment ->
                        pigment.category.code == category.code
                    }

                    // The size test counts every pigment in the category, but the cap applies
                    // after the default-view filter. For example, 8 matches with 6 of them
                    // default-view keeps those 6 in input order.
                    val limitedPigments = if (categoryPigments.size > PREVIEW_LIMIT){
                        this.filter { pigment ->
                            pigment.category.code == category.code
                        }.filter {
                            it.isDefaultView
                        }.take(PREVIEW_LIMIT)
                    }else{
                        // With at most PREVIEW_LIMIT matches, all default-view ones are kept, so 4
                        // matches with 1 default-view gives 1.
                        this.filter { pigment ->
                            pigment.category.code == category.code
                        }.filter {
                            it.isDefaultView
                        }
                    }

                    PigmentByCategory(
                        category = category,
                        pigmentImages = limitedPigments
                    )
                }
            } else {
                categories.map { category ->
                    val categoryPigments = this.filter { pigment ->
                        pigment.category.code == category.code
                    }

                    val limitedPigments = if (categoryPigments.size > PREVIEW_LIMIT){
                        this.filter { pigment ->
                            pigment.category.code == category.code
                        }.filter {
                            it.isDefaultView
                        }.toList().take(PREVIEW_LIMIT)
                    }else{
                        this.filter { pigment ->
                            pigment.category.code == category.code
                        }.filter {
                            it.isDefaultView
                        }.toList()
                    }

                    PigmentByCategory(
                        category = category,
                        pigmentImages = limitedPigments
                    )
                }
            }

        }
    }
}
