/*
 * Holds the home image banner's image, landing link and ad identifiers, plus whether to show it.
 */
package kr.co.dralero.valrazo.presentation.home.store

import androidx.compose.runtime.Immutable

@Immutable
data class IntegratedImageBannerBlockState(
    override val isRenderable: Boolean = false,
    val bannerImageUrl: String = "",
    val landingLink: String = "",
    val adTrackingId: String = "",
    val adPurchaseId: Int? = null
) : HomeStoreCondition
