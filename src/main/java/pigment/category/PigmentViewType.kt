/*
 * Flattens pigments grouped by category into a typed row list with five kinds of row: category
 * header, pigment, empty marker, upload-more prompt and footer. Each row carries its category and
 * pigment where relevant, plus a viewType code from the companion constants. buildViewTypes walks
 * the given categories in order and takes matching groups from the receiver by category code.
 */
package pigment.category

import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase

data class PigmentViewType(
    val category: PigmentCategory?,
    val pigmentImage: Pigment?,
    val viewType: Int,
) {

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy; only category
     * headers set it, from the category's selectedPosition.
     */
    var position: Int = 0

    companion object {

        const val CATEGORY_TYPE = 1
        const val PIGMENT_TYPE = 2
        const val EMPTY_TYPE = 3
        const val FOOTER_TYPE = 4
        const val UPLOAD_MORE_TYPE = 5

        /**
         * Example: categories A and B, with two pigments for A and none for B, give header A, two
         * pigment rows, header B, an empty row, then the footer, six rows. A category with no
         * matching group gets only its header, and several groups sharing one code each add their
         * rows.
         */
        fun List<PigmentByCategory>.buildViewTypes(
            categories: List<PigmentCategory>,
        ): List<PigmentViewType> {

            return ArrayList<PigmentViewType>().apply {

                categories.forEach { category ->

                    PigmentViewType(
                        category = category,
                        pigmentImage = null,
                        CATEGORY_TYPE
                    ).apply { position = category.selectedPosition }.let(::add)

                    this@buildViewTypes
                        .filter { pigmentByCategory ->
                            pigmentByCategory.category.code == category.code
                        }.map { pigmentByCategory ->
                            if (pigmentByCategory.pigmentImages.isNotEmpty()) {
                                pigmentByCategory.pigmentImages.map { pigment ->
                                    PigmentViewType(
                                        category,
                                        pigment,
                                        PIGMENT_TYPE
                                    )
                                }.also(::addAll)
                                    .also {
                                        // The upload-more item follows only the last category
                                        if (MyFirebase.getBoolean("show_pigment_upload_more_pigment")) {
                                            // Inside forEach, categories has at least one element,
                                            // so last() cannot throw; if the last category's group
                                            // is empty, no upload-more row is added.
                                            val last = categories.last()
                                            if (category.code == last.code) {
                                                PigmentViewType(
                                                    category,
                                                    null,
                                                    UPLOAD_MORE_TYPE
                                                ).let(::add)
                                            }
                                        }
                                    }
                            } else {
                                PigmentViewType(
                                    category,
                                    null,
                                    EMPTY_TYPE
                                ).also(::add)
                            }
                        }

                }

                // The footer is added once after all categories, even when categories is empty, so
                // the result always has at least one row.
                PigmentViewType(
                    null,
                    null,
                    FOOTER_TYPE
                ).let(::add)

            }
        }
    }
}
