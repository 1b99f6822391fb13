/*
 * Carries a search's included and excluded ingredient ids, names and aliases across Android
 * component boundaries, and joins names plus aliases into capped query strings. Parceling is
 * written by hand: writeToParcel emits the fields in a fixed order and ParcelCreator reads them
 * back in that same order, so the two must change together.
 */
package kr.co.dralero.valrazo.presentation.search.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IngredientSearchBundle(
    val includedIngredientIds: List<Int> = listOf(),
    val includedIngredientNames: List<String> = listOf(),
    val excludedIngredientIds: List<Int> = listOf(),
    val excludedIngredientNames: List<String> = listOf(),
    val includedAliases: List<String> = listOf(),
    val excludedAliases: List<String> = listOf(),
) : Parcelable {
    /**
     * Names come before aliases, joined by ";", e.g. names ["egg"] and aliases ["yolk"] give
     * "egg;yolk"; the result is cut at MAX_SUMMARY_LENGTH characters, which may split an item.
     */
    fun buildIncludedQuery(): String {
        return (includedIngredientNames + includedAliases).joinToString(";")
            .take(MAX_SUMMARY_LENGTH)
    }

    fun buildExcludedQuery(): String {
        return (excludedIngredientNames + excludedAliases).joinToString(";")
            .take(MAX_SUMMARY_LENGTH)
    }

    companion object {
        /**
         * Applies to both query builders; take(99) returns shorter strings unchanged.
         */
        const val MAX_SUMMARY_LENGTH = 99

        @JvmField
        val CREATOR: Parcelable.Creator<IngredientSearchBundle> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each id list is written as its size followed by each int, which createFromParcel reads
        // as List(size) { readInt() }.
        dest.writeInt(includedIngredientIds.size).run {
            includedIngredientIds.forEach {
                dest.writeInt(it)
            }
        }
        dest.writeStringList(includedIngredientNames)
        dest.writeInt(excludedIngredientIds.size).run {
            excludedIngredientIds.forEach {
                dest.writeInt(it)
            }
        }
        dest.writeStringList(excludedIngredientNames)
        dest.writeStringList(includedAliases)
        dest.writeStringList(excludedAliases)
    }

    class ParcelCreator : Parcelable.Creator<IngredientSearchBundle> {
        override fun createFromParcel(parcel: Parcel): IngredientSearchBundle {

            // Reads must follow writeToParcel's order exactly: id list, names, id list, names,
            // included aliases, excluded aliases.
            val includedIngredientIds = List(parcel.readInt()) { parcel.readInt() }
            val includedIngredientNames = parcel.createStringArrayList()
            val excludedIngredientIds = List(parcel.readInt()) { parcel.readInt() }
            val excludedIngredientNames = parcel.createStringArrayList()
            val includedAliases = parcel.createStringArrayList()
            val excludedAliases = parcel.createStringArrayList()

            return IngredientSearchBundle(
                includedIngredientIds = includedIngredientIds,
                includedIngredientNames = includedIngredientNames,
                excludedIngredientIds = excludedIngredientIds,
                excludedIngredientNames = excludedIngredientNames,
                includedAliases = includedAliases,
                excludedAliases = excludedAliases,
            )
        }

        override fun newArray(size: Int): Array<IngredientSearchBundle?> = arrayOfNulls(size)
    }
}
