/*
 * Splits a pigment list into one grouped entry per skin tone: an ALL entry plus four tone entries,
 * each holding its pigments grouped by category. Both builders create the same five entries in the
 * same order: ALL, spring warm, summer cool, fall warm, winter cool. Each tone entry keeps only
 * the pigments whose skin tone code equals that tone's type, then hands the grouping to the
 * extensions brought into scope from PigmentByCategory. The filtered builder differs only in its
 * ALL entry, which uses a preview grouping controlled by isMoreItemShow.
 */
package pigment.category

import app.pigment.BelleVioType
import kr.co.dralero.valrazo.presentation.pigment.model.Pigment
import kr.co.dralero.valrazo.presentation.pigment.model.PigmentCategory

/**
 * Pairs one skin tone with the pigments for it, already grouped by the given categories.
 */
data class PigmentBySkinTone(
    val skinTone: BelleVioType,
    val pigmentByCategories: List<PigmentByCategory>,
) {

    companion object {
        /**
         * Always returns five entries: ALL from the whole list, then one per tone from pigments
         * whose skin tone code equals that tone's type. A pigment matching none of the four tones
         * appears only under ALL.
         */
        fun List<Pigment>.groupBySkinTone(
            categories: List<PigmentCategory>,
        ): List<PigmentBySkinTone> {
            // Inside with, this is PigmentByCategory, so the labeled receiver is needed to reach
            // the pigment list; the ALL entry skips filtering and groups every pigment.
            val allPigmentBySkinTone = PigmentBySkinTone(
                BelleVioType.ALL,
                with(PigmentByCategory) { this@groupBySkinTone.groupByCategory(categories) }
            )
            // Each tone block has the same shape and differs only in the enum constant, so adding
            // a tone means adding a block here and adding it to the returned list.
            val springWarmPigmentBySkinTone = BelleVioType.SPRING_WARM.let { skinTone ->
                PigmentBySkinTone(
                    skinTone,
                    with(PigmentByCategory) {
                        // Only pigments whose code equals this tone's type reach groupByCategory;
                        // an empty filtered list is still grouped and still yields an entry, so
                        // the result keeps five entries.
                        this@groupBySkinTone.filter {
                            it.skinTone.code == BelleVioType.SPRING_WARM.type
                        }.groupByCategory(categories)
                    }
                )
            }
            val summerCoolPigmentBySkinTone = BelleVioType.SUMMER_COOL.let { skinTone ->
                PigmentBySkinTone(
                    skinTone,
                    with(PigmentByCategory) {
                        this@groupBySkinTone.filter {
                            it.skinTone.code == BelleVioType.SUMMER_COOL.type
                        }.groupByCategory(categories)
                    }
                )
            }
            val fallWarmPigmentBySkinTone = BelleVioType.FALL_WARM.let { skinTone ->
                PigmentBySkinTone(
                    skinTone,
                    with(PigmentByCategory) {
                        this@groupBySkinTone.filter {
                            it.skinTone.code == BelleVioType.FALL_WARM.type
                        }.groupByCategory(categories)
                    }
                )
            }
            val winterCoolPigmentBySkinTone = BelleVioType.WINTER_COOL.let { skinTone ->
                PigmentBySkinTone(
                    skinTone,
                    with(PigmentByCategory) {
                        this@groupBySkinTone.filter {
                            it.skinTone.code == BelleVioType.WINTER_COOL.type
                        }.groupByCategory(categories)
                    }
                )
            }
            // The list order sets each tone's index: ALL at 0, spring warm at 1, summer cool at 2,
            // fall warm at 3, winter cool at 4.
            return listOf(
                allPigmentBySkinTone,
                springWarmPigmentBySkinTone,
                summerCoolPigmentBySkinTone,
                fallWarmPigmentBySkinTone,
                winterCoolPigmentBySkinTone
            )
        }

        /**
         * Builds the same five entries as groupBySkinTone, but only the ALL entry uses the preview
         * grouping; isMoreItemShow, false by default, is passed only there and has no effect on
         * the four tone entries, which are grouped in full.
         */
        fun List<Pigment>.groupBySkinToneFiltered(
            categories: List<PigmentCategory>,
            isMoreItemShow: Boolean = false,
        ): List<PigmentBySkinTone> {
            val allPigmentBySkinTone = PigmentBySkinTone(
                BelleVioType.ALL,
                with(PigmentByCategory) { this@groupBySkinToneFiltered.groupByCategoryPreview(categories, isMoreItemShow) }
            )
            // From here the tone entries match groupBySkinTone exactly, using groupByCategory
            // rather than the preview call.
            val springWarmPigmentBySkinTone = BelleVioType.SPRING_WARM.let { skinTone ->
                PigmentBySkinTone(
                    skinTone,
                    with(PigmentByCategory) {
                        this@groupBySkinToneFiltered.filter {
                            it.skinTone.code == BelleVioType.SPRING_WARM.type
                        }.groupByCategory(categories)
                    }
                )
            }
            val summerCoolPigmentBySkinTone = BelleVioType.SUMMER_COOL.let { skinTone ->
                PigmentBySkinTone(
                    skinTone,
                    with(PigmentByCategory) {
                        this@groupBySkinToneFiltered.filter {
                            it.skinTone.code == BelleVioType.SUMMER_COOL.type
                        }.groupByCategory(categories)
                    }
                )
            }
            val fallWarmPigmentBySkinTone = BelleVioType.FALL_WARM.let { skinTone ->
                PigmentBySkinTone(
                    skinTone,
                    with(PigmentByCategory) {
                        this@groupBySkinToneFiltered.filter {
                            it.skinTone.code == BelleVioType.FALL_WARM.type
                        }.groupByCategory(categories)
                    }
                )
            }
            val winterCoolPigmentBySkinTone = BelleVioType.WINTER_COOL.let { skinTone ->
                PigmentBySkinTone(
                    skinTone,
                    with(PigmentByCategory) {
                        this@groupBySkinToneFiltered.filter {
                            it.skinTone.code == BelleVioType.WINTER_COOL.type
                        }.groupByCategory(categories)
                    }
                )
            }
            return listOf(
                allPigmentBySkinTone,
                springWarmPigmentBySkinTone,
                summerCoolPigmentBySkinTone,
                fallWarmPigmentBySkinTone,
                winterCoolPigmentBySkinTone
            )
        }
    }
}
