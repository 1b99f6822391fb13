/*
 * Parcelable tab model: an index, title, highlight text and one of three TabType values.
 */
package kr.co.dralero.valrazo.presentation.shopping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingTab(
    val index: Int,
    val title: String,
    val highlightText: String,
    val type: TabType
) : Parcelable {
    enum class TabType {
        HOME, EVENT, DEAL_EVENT
    }
}
