/*
 * Response holding theme and editor collections, which toCollectionList joins into one list.
 */
package lorlezo

import com.google.gson.annotations.SerializedName

import kr.co.dralero.valrazo.data.lorlezo.model.EditorCollection
import kr.co.dralero.valrazo.data.lorlezo.model.LorleZoCollection
import kr.co.dralero.valrazo.data.lorlezo.model.ThemeCollection

/**
 * The + in toCollectionList only compiles because ThemeCollection and EditorCollection are both
 * LorleZoCollection. It returns a new list and keeps duplicates.
 */
data class LorleZoCollectionResponse(
    @SerializedName("themes") val themes: List<ThemeCollection>,
    @SerializedName("editors") val editors: List<EditorCollection>
)

/** The collections to choose from: the themes, then the editors. */
fun LorleZoCollectionResponse.toCollectionList(): List<LorleZoCollection> = themes + editors
