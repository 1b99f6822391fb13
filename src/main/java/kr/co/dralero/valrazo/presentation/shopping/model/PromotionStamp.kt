/*
 * Parcelable pair of an Int id and an image URL string.
 */
package kr.co.dralero.valrazo.presentation.shopping.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionStamp(
    val id: Int,
    val imageUrl: String
) : Parcelable
