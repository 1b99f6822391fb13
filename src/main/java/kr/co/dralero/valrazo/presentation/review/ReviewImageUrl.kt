/*
 * Parcelable record of one review image: its thumbnail, original and type.
 */
package kr.co.dralero.valrazo.presentation.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewImageUrl(val reviewId: Int?, val thumbnail: String, val origin: String, val type: String): Parcelable
