/*
 * Shows a list of rolling banners as one RecyclerView row drawn with Compose, where each adapter
 * item is a whole List<RollingBanner> rather than a single banner. Lists submitted to the adapter
 * are compared by the DiffUtil callback, and each bound item goes through onBindViewHolder into
 * BannerViewHolder.bind. That call sets the ComposeView content to an infinite pager, a page
 * number indicator and per-page click and impression handling. The adapter's autoScrollEnabled
 * snapshot state is shared by every bound holder. Impression and click callbacks receive the page
 * index and its banner, and layout coordinates go upward under NESTED_SCROLL_KEY.
 */
package kr.co.dralero.valrazo.presentation.shopping.adapter

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.coil.imageWithStateCallbacks as ImageContent
import image.ImageSize
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.view.compose.pager.InfiniteHorizontalPager
import kr.co.dralero.valrazo.presentation.view.compose.pager.rememberInfinitePagerState
import app.designsystem.pagingnumberindicator.HDSPagingNumberIndicator as PagingNumber
import ui.placeholder.PlaceholderImage
import shopping.model.RollingBanner

/**
 * 롤링 배너를 위한 RecyclerView 어댑터
 *
 * ComposeView를 사용하여 Compose UI를 RecyclerView 아이템으로 표시합니다.
 *
 * 주요 기능:
 * - InfiniteHorizontalPager를 사용한 무한 스크롤 슬라이드쇼
 * - 자동 스크롤 (비활성화 가능)
 * - 배너 레이아웃 좌표를 상위로 전달
 * - 좌측 상단 페이지 번호 인디케이터
 * - 클릭 및 노출 이벤트 콜백 지원
 */
class ShoppingHomeBannerAdapter(
    private val autoScrollIntervalMs: Long = 3000L,
    private val scrollDurationMs: Long = 1000L,
    private val bannerLayoutPositions: (key: String, LayoutCoordinates) -> Unit,
    private val onItemImpression: ((Int, RollingBanner) -> Unit)? = null,
    private val onItemClick: ((Int, RollingBanner) -> Unit)? = null,
) : ListAdapter<List<RollingBanner>, ShoppingHomeBannerAdapter.BannerViewHolder>(
    object : DiffUtil.ItemCallback<List<RollingBanner>>() {
        /**
         * Two lists count as the same item whenever their sizes match, so three old banners and
         * three new ones are one item whose contents are then compared. A size change, such as
         * three to four, is handled as a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: List<RollingBanner>,
            newItem: List<RollingBanner>,
        ): Boolean = oldItem.size == newItem.size

        /**
         * DiffUtil calls this only after areItemsTheSame returned true, so both lists have equal
         * size and newItem[index] stays in range. Each pair is compared with equals, and a single
         * differing banner causes a rebind.
         */
        override fun areContentsTheSame(
            oldItem: List<RollingBanner>,
            newItem: List<RollingBanner>,
        ): Boolean = oldItem.mapIndexed { index, old -> old == newItem[index] }.all { it }
    },
) {
    // The key lets the parent tell this banner's coordinates apart from others it receives through
    // the same callback.
    companion object {
        /**
         * 배너 레이아웃 좌표를 상위로 전달할 때 사용하는 키
         */
        const val NESTED_SCROLL_KEY = "nested_scroll_rolling_banner"
    }

    /**
     * 자동 스크롤 기능을 전체적으로 제어하는 상태 (Compose가 관찰)
     * - true: 롤링 배너가 자동으로 페이지를 넘김
     * - false: 사용자가 직접 스와이프해야 함
     */
    private val autoScrollEnabled = mutableStateOf(true)

    /**
     * 자동 스크롤 활성화 여부 설정 (외부 API)
     */
    fun setAutoScrollEnabled(enabled: Boolean) {
        // Writing the snapshot state recomposes every bound holder that read it, so no rebind or
        // notify call is needed.
        autoScrollEnabled.value = enabled
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BannerViewHolder {
        val composeView =
            ComposeView(parent.context).apply {
                // Width fills the RecyclerView, and height is left to the Compose content, which
                // sets it through the aspect ratio.
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
            }
        return BannerViewHolder(composeView)
    }

    override fun onBindViewHolder(
        holder: BannerViewHolder,
        position: Int,
    ) {
        // The whole banner list for this row is read, not a single banner.
        val banners = getItem(position)
        // The two-argument parent callback is narrowed to one argument with the key fixed. The
        // auto-scroll flag is passed as a lambda so that it is read inside composition rather than
        // at bind time.
        holder.bind(
            banners = banners,
            onItemImpression = onItemImpression,
            onItemClick = onItemClick,
            bannerLayoutPositions = { layoutCoordinates ->
                bannerLayoutPositions(NESTED_SCROLL_KEY, layoutCoordinates)
            },
            autoScrollIntervalMs = autoScrollIntervalMs,
            scrollDurationMs = scrollDurationMs,
            autoScroll = { autoScrollEnabled.value },
        )
    }

    /**
     * ComposeView를 감싸는 ViewHolder
     * ComposeView를 사용하여 배너 UI를 렌더링합니다.
     */
    class BannerViewHolder(
        private val composeView: ComposeView,
    ) : RecyclerView.ViewHolder(composeView) {
        /**
         * With this strategy the composition survives the view being detached and reattached
         * during scrolling, and is disposed only when the view tree's lifecycle is destroyed.
         */
        init {
            // View 생명주기와 Compose 생명주기 연동
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
        }

        /**
         * 배너 데이터와 콜백을 바인딩
         */
        fun bind(
            banners: List<RollingBanner>,
            onItemImpression: ((Int, RollingBanner) -> Unit)?,
            onItemClick: ((Int, RollingBanner) -> Unit)?,
            bannerLayoutPositions: (coordinates: LayoutCoordinates) -> Unit,
            autoScrollIntervalMs: Long,
            scrollDurationMs: Long,
            autoScroll: () -> Boolean,
        ) {
            // Each bind replaces this view's composition content with a new tree built around the
            // given list and callbacks.
            composeView.setContent {
                // Height is width divided by 1.6875, so a 1080px wide row is 640px tall.
                // Coordinates are forwarded every time the box is positioned.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.6875f, false)
                            .onGloballyPositioned { coordinates ->
                                bannerLayoutPositions(coordinates)
                            },
                ) {
                    // The page count is read through a lambda, so the pager sees the size of the
                    // list captured by this bind.
                    val pagerState =
                        rememberInfinitePagerState(
                            pageCount = { banners.size },
                        )

                    val lifecycleOwner = LocalLifecycleOwner.current
                    // The flag is read from snapshot state while composing, so Compose observes
                    // that read and a later setAutoScrollEnabled call recomposes this content.
                    val enabled = autoScroll()

                    // 실제 스와이프가 가능하고 Impression 이벤트가 발생하는 페이저
                    InfiniteHorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize(),
                        autoScroll = enabled,
                        autoScrollInterval = autoScrollIntervalMs,
                        slideDuration = scrollDurationMs,
                    ) { page ->
                        val banner = banners[page]

                        // The impression callback is passed to trackImpression, and it forwards
                        // only while the owning lifecycle is RESUMED, so a paused screen reports
                        // nothing.
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .trackImpression(banner) {
                                        // 화면이 RESUMED 상태일 때만 노출 이벤트 전달
                                        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                                            onItemImpression?.invoke(page, banner)
                                        }
                                    }
                                    .clickable {
                                        // The click reports the pager's page index together with
                                        // the banner at that index.
                                        onItemClick?.invoke(page, banner)
                                    },
                        ) {
                            // The placeholder is drawn first and stretched to fill the box. The
                            // remote image is laid over it in the same box, so the placeholder
                            // shows wherever the image has not drawn.
                            Image(
                                painter = painterResource(PlaceholderImage.placeholderResId),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.FillBounds,
                            )
                            // The image is requested at original size and cropped to fill the
                            // banner box.
                            ImageContent(
                                model = banner.imageUrl,
                                contentDescription = null,
                                imageSize = ImageSize.ORIGINAL,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        }
                    }

                    // 좌측 상단 페이지 번호
                    val actualPage = (pagerState.currentPage % pagerState.realPageCount.coerceAtLeast(1)) + 1
                    // The shown number maps the pager's page onto the real list and is one-based.
                    // With realPageCount 5 and currentPage 12, it is 12 % 5 + 1 = 3. With an empty
                    // list the divisor is coerced to 1, which avoids division by zero and gives
                    // page 1.
                    PagingNumber(
                        currentPage = actualPage,
                        totalPage = pagerState.realPageCount,
                        modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                    )
                }
            }
        }
    }
}
