/*
 * Warms the image memory cache with banner images before they are shown. A PreLoadIcon intent
 * calls fetchBanner, which loads the home main data on the IO dispatcher, converts it to banners
 * and enqueues one image request per banner image. Use case failures are only logged, and image
 * results go to a target that ignores every callback.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import app.home.model.HomeBanner
import app.home.model.toHomeBanner
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeTitleAndMainUseCase
import timber.log.Timber
import app.screen.BaseViewModel
import app.screen.launchJob

@HiltViewModel
class BannerIconPreloadViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getHomeBannerUseCase: GetHomeTitleAndMainUseCase,
    @DispatcherQualifier(DispatcherType.IO) val ioDispatcher: CoroutineDispatcher
) : BaseViewModel<HomeScreenState>() {

    override fun handleIntent(intent: HomeScreenState) {
        when (intent) {
            is HomeScreenState.PreLoadIcon -> fetchBanner()
        }
    }

    /**
     * Each call builds a new ImageLoader from the application context, so every preloadIcon call
     * that relies on the default argument gets its own loader instance.
     */
    fun createImageLoader() = ImageLoader
        .Builder(context)
        .build()

    fun fetchBanner() {
        launchJob(ioDispatcher) {
            runCatching {
                getHomeBannerUseCase.getHomeMain()
            }.onFailure {
                Timber.e(it)
            }.onSuccess {
                // A null response or a null conversion leaves homeBanner null, so nothing is
                // preloaded. A popup store banner preloads two images (main and GNB), a normal
                // banner one, and any other banner type is skipped.
                val homeBanner = it?.toHomeBanner()
                homeBanner?.forEach { banner ->
                    if (banner is HomeBanner.PopupStoreBanner) {
                        preloadIcon(imageUrl = banner.mainImageUrl)
                        preloadIcon(imageUrl = banner.homeGnbImageUrl)
                    } else if (banner is HomeBanner.NormalBanner) {
                        preloadIcon(imageUrl = banner.mainImageUrl)
                    }
                }
            }
        }
    }

    /**
     * imageUrl may be null and is handed straight to the request. Hardware bitmaps are disabled
     * and the memory cache is enabled for the request.
     */
    fun preloadIcon(loader: ImageLoader = createImageLoader(), imageUrl: String?) {
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .target(PreloadTarget())
            .build()
        loader.enqueue(request)
    }

    // No-op target: the request only warms the memory cache.
    private class PreloadTarget : Target {
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
        }

        override fun onError(error: Drawable?) {
        }
    }
}
