/*
 * Loads one random banner ad for the home placement and exposes it as banner state. load awaits
 * the Rx use case and catches any failure except cancellation. On success it copies the ad's
 * fields into the state, and on failure it marks the banner as not renderable.
 */
package kr.co.dralero.valrazo.presentation.home.store

import bannerads.AdPlacement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await
import bannerads.GetBannerAdsRandomAdUseCase

class IntegratedImageBannerBlockStore(
    private val getBannerAdsRandomAdUseCase: GetBannerAdsRandomAdUseCase
) : HomeStore<IntegratedImageBannerBlockState> {

    private val mutableState = MutableStateFlow(IntegratedImageBannerBlockState())
    override val state: StateFlow<IntegratedImageBannerBlockState> = mutableState.asStateFlow()

    override suspend fun load() {
        runSuspendCatching {
            getBannerAdsRandomAdUseCase(AdPlacement.HOME).await()
        }.onSuccess { entity ->
            val isRenderable = entity.bannerImageUrl.isNotBlank() && entity.landingLink.isNotBlank()
            // The banner is renderable only when both the image URL and the landing link are
            // non-blank, yet all fields are copied either way.
            mutableState.update {
                it.copy(
                    isRenderable = isRenderable,
                    bannerImageUrl = entity.bannerImageUrl,
                    landingLink = entity.landingLink,
                    adTrackingId = entity.adTrackingId,
                    adPurchaseId = entity.adPurchaseId
                )
            }
        }.onFailure {
            // Only the flag changes, so fields from an earlier successful load stay in the state.
            mutableState.update { it.copy(isRenderable = false) }
        }
    }
}
