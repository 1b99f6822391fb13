/*
 * Shows a white section with a title row above a swipeable banner carousel of shopping events,
 * logging impressions and clicks and opening a screen for a clicked banner. The view inflates the
 * title binding and hosts a ComposeView, stacking the two with constraints. setData stores the
 * events, replaces the Compose content and sets visibility. The composable draws the pager and
 * indicator and reports each banner's impression and click through two callbacks. Those callbacks
 * route back into the view's logging and navigation methods.
 */
package app.valtadex

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.databinding.ComponentContentsTitleBinding as ProductTitleBinding
import app.entity.PopularDealEventEntity
import app.entity.PopularDealEventEntity.PopularDealType
import app.navigation.MainTabIntentFactory
import app.navigation.ShoppingPromotionIntentFactory
import bundle.BundleUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularDealEventsViewModel
import kr.co.dralero.valrazo.presentation.view.IconDecoration
import shopping.model.PopularDealEvents
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import image.ImageSize
import app.image.coil.imageWithStateCallbacks as companyImageWithTransform
import androidx.compose.foundation.clickable
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.view.compose.pager.InfiniteHorizontalPager
import kr.co.dralero.valrazo.presentation.view.compose.pager.InfiniteHorizontalPagerIndicator as InfinitePagerIndicator
import kr.co.dralero.valrazo.presentation.view.compose.pager.rememberInfinitePagerState
import app.ui.theme.ThemeColors.background as eventBackgroundColor

@AndroidEntryPoint
class ValtaDexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ValtaDexBaseView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Builds the intent for banners of type SHOPPING_TAB; it must be injected before any such
     * banner is clicked.
     */
    @Inject
    lateinit var createMainIntent: MainTabIntentFactory

    /**
     * Builds the intent for banners of every type other than SHOPPING_TAB.
     */
    @Inject
    lateinit var dealEventIntent: ShoppingPromotionIntentFactory

    /**
     * Holds the events last passed to setData.
     */
    private var event = PopularDealEvents.empty()

    private val binding = ProductTitleBinding.inflate(LayoutInflater.from(context), this, false)
    private val composeView = ComposeView(context)

    init {
        setBackgroundColor(Color.WHITE)

        // ConstraintSet links children by id, so both children need a generated id before the
        // constraints below are built.
        binding.root.id = View.generateViewId()
        binding.decoration = IconDecoration.Medium
        binding.subTitle = resources.getString(R.string.productdetail_recommend_shopping_event)

        addView(binding.root, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))

        composeView.id = View.generateViewId()
        addView(composeView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))

        ConstraintSet().apply {
            // clone copies the current children's layout params first, so the set starts from the
            // sizes given in addView.
            clone(this@ValtaDexView)

            connect(binding.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)

            // The carousel hangs under the title and is pinned to the parent's bottom, so the
            // view's height is the title plus the carousel.
            connect(composeView.id, ConstraintSet.TOP, binding.root.id, ConstraintSet.BOTTOM, 0)
            connect(composeView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

            applyTo(this@ValtaDexView)
        }

        // Runs setData once so the ComposeView has content and the visibility is set before any
        // real data arrives.
        setData(PopularDealEvents.empty())
    }

    private fun logImpression(event: PopularDealEventEntity, index: Int) {
        // Banners of type SHOPPING_TAB log UI_IMPRESSION, and every other type logs
        // SHOPPING_EVENT_IMPRESSION, under the same ui_name.
        EventTracker.logEvent(
            context,
            if (event.type == PopularDealType.SHOPPING_TAB) LogEvent.UI_IMPRESSION else LogEvent.SHOPPING_EVENT_IMPRESSION,
            BundleUtils.toBundle(
                "ui_name" to BRAND_EVENT_BANNER,
                "item_id" to event.eventId,
                "index" to index,
            )
        )
    }

    private fun logItemClick(event: PopularDealEventEntity, pos: Int) {
        // Uses the same type split as impressions: SHOPPING_TAB gives UI_CLICK and the rest give
        // SHOPPING_EVENT_VIEW, with an extra event_name_hint.
        EventTracker.logEvent(
            context,
            if (event.type == PopularDealType.SHOPPING_TAB) LogEvent.UI_CLICK else LogEvent.SHOPPING_EVENT_VIEW,
            BundleUtils.toBundle(
                "ui_name" to BRAND_EVENT_BANNER,
                "item_id" to event.eventId,
                "index" to pos,
                "event_name_hint" to EVENT_NAME_HINT
            )
        )
    }

    private fun onItemClick(event: PopularDealEventEntity, position: Int) {
        // The click is logged before navigation starts.
        logItemClick(event, position)
        gotoItem(event)
    }

    private fun gotoItem(item: PopularDealEventEntity) {
        context ?: return
        when (item.type) {
            PopularDealType.SHOPPING_TAB -> {
                startMainShoppingTab(item)
            }
            else -> {
                startDealEventActivity(item.eventId)
            }
        }
    }

    private fun startDealEventActivity(eventId: Int) {
        val intent = dealEventIntent.createIntent(context, eventId)
        context.startActivity(intent)
    }


    private fun startMainShoppingTab(event: PopularDealEventEntity) {
        // The banner's eventId is passed as the sub-tab position within the main shopping tab.
        val intent = createMainIntent.openTabWithIds(
            context = context,
            mainTabPosition = MainTab.SHOPPING.position,
            subTabPosition = event.eventId
        )
        context.startActivity(intent)
    }

    fun setData(event: PopularDealEvents) {
        this.event = event

        // Each call replaces the whole Compose content. logImpression is wired to the composable's
        // onItemClick, which fires on impression, and onItemClick is wired to onMoreClick, which
        // fires on tap.
        composeView.setContent {
            ValtaDexView(
                event = event,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onItemClick = this::logImpression,
                onMoreClick = this::onItemClick
            )
        }

        // The section is hidden whenever PopularDealEventsViewModel.hasItems reports no items for
        // these events.
        isVisible = PopularDealEventsViewModel.hasItems(event)
    }

    companion object {
        const val BRAND_EVENT_BANNER = "brand_event_banner"
        const val EVENT_NAME_HINT = "shopping_promotion_view"
        const val TAG = "ValtaDexView"
    }
}

@Composable
fun ValtaDexView(
    event: PopularDealEvents,
    modifier: Modifier = Modifier,
    onItemClick: ((PopularDealEventEntity, Int) -> Unit)? = null,
    onMoreClick: ((PopularDealEventEntity, Int) -> Unit)? = null,
) {
    Column(modifier = modifier.background(eventBackgroundColor)) {
        // A size of 720 by 360 gives a ratio of 720 / 360f = 2.0. A width or height of zero or
        // less skips the division.
        val imageModifier = if (event.size.width > 0 && event.size.height > 0) {
            Modifier.fillMaxWidth().aspectRatio(event.size.width / event.size.height.toFloat())
        } else {
            // Falls back to a 2:1 ratio when the event has no display size
            Modifier.fillMaxWidth().aspectRatio(2f)
        }

        // The page count comes from the banner list, so the pager holds exactly one page per
        // banner.
        val pagerState = rememberInfinitePagerState { event.banners.size }

        InfiniteHorizontalPager(
            state = pagerState,
            modifier = imageModifier,
            userScrollEnabled = true
        ) { page ->
            val banner = event.banners[page]
            // The placeholder is painted behind the image inside the modifier, so it shows through
            // until the cropped image covers it.
            companyImageWithTransform(
                model = banner.bannerImageUrl,
                null,
                imageSize = ImageSize.ORIGINAL,
                modifier = Modifier
                    .fillMaxSize()
                    .paint(
                        painter = painterResource(id = R.drawable.img_placeholder),
                        contentScale = ContentScale.Inside
                    )
                    .trackImpression(banner) { onItemClick?.invoke(banner, page) }
                    .clickable { onMoreClick?.invoke(banner, page) },
                contentScale = ContentScale.Crop
            )
        }

        // The spacer and indicator appear only when there is more than one real page, so a single
        // banner has no dots.
        if (pagerState.realPageCount > 1) {
            Spacer(
                modifier = Modifier.height(4.dp)
            )

            InfinitePagerIndicator(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 8.dp)
            )
        }
    }
}
