/*
 * Shows a titled horizontal carousel of review picks on the home screen and forwards card clicks,
 * card impressions, layout coordinates and scroll activity to the caller. ReviewPickSection reads
 * the state, draws the title and owns the scroll state. It then passes that state to
 * ReviewPickCarousel, which lays out one ReviewPickCard per item. The carousel appends the item's
 * list position to every card callback before it reaches the caller. Because the section and the
 * carousel share one scroll state, the section can report when scrolling starts and stops while
 * the carousel does the actual scrolling.
 */
package kr.co.dralero.valrazo.presentation.home.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.category.category_explore.view.component.withScrollState
import kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPickViewModel
import app.designsystem.typography.HDSTitle
import typography.HDSTypo
import app.home.model.ReviewPick
import kotlinx.coroutines.flow.g0

/**
 * All callbacks are passed through unchanged to the carousel, except onScrollInProgressChanged,
 * which the section drives itself from the carousel's scroll state.
 */
@Composable
fun ReviewPickSection(
    reviewPickState: ReviewPickViewModel.ReviewPickState,
    onUserReviewClick: (Int, Int) -> Unit,
    onProductClick: (Int, Int, Int) -> Unit,
    onUserReviewImpression: (Int, Int) -> Unit,
    onProductImpression: (Int, Int, Int) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no picks nothing is composed at all: no title, no padding and no scroll observer, so
    // onScrollInProgressChanged and onGloballyPositioned are never called.
    if (reviewPickState.reviewPicks.isEmpty()) return

    Column(
        modifier = modifier.padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        HDSTitle(
            text = reviewPickState.title,
            typo = HDSTypo.Style.Title2M,
            textAlign = HDSTypo.Align.Left
        )

        // The state is created here rather than inside the carousel so that the effect below and
        // the carousel share the same instance.
        val horizontalScrollState = rememberScrollState()

        // Report scroll-in-progress changes of the carousel
        LaunchedEffect(horizontalScrollState) {
            // snapshotFlow emits again whenever isScrollInProgress changes. The effect is keyed on
            // the state object, so it restarts only if that instance changes, and collection is
            // cancelled when the section leaves composition.
            snapshotFlow { horizontalScrollState.isScrollInProgress }
                .g0()
                .collect { isScrolling ->
                    onScrollInProgressChanged(isScrolling)
                }
        }

        // 리뷰 카드 캐러셀
        ReviewPickCarousel(
            list = reviewPickState.reviewPicks,
            scrollState = horizontalScrollState,
            onUserReviewClick = onUserReviewClick,
            onProductClick = onProductClick,
            onUserReviewImpression = onUserReviewImpression,
            onProductImpression = onProductImpression,
            onGloballyPositioned = onGloballyPositioned
        )
    }
}

/**
 * Lays the cards out in a single Row that scrolls horizontally with the scroll state it is given.
 * onGloballyPositioned receives the Row's coordinates after each layout pass.
 */
@Composable
fun ReviewPickCarousel(
    list: List<ReviewPick>,
    scrollState: ScrollState,
    onUserReviewClick: (Int, Int) -> Unit,
    onProductClick: (Int, Int, Int) -> Unit,
    onUserReviewImpression: (Int, Int) -> Unit,
    onProductImpression: (Int, Int, Int) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .withScrollState(scrollState)
            .onGloballyPositioned(onGloballyPositioned),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading space
        Spacer(modifier = Modifier.width(4.dp))
        
        // Each card's callbacks are wrapped so that the item's index is added as the last
        // argument. For example, tapping the review on the third item with reviewId 3 calls
        // onUserReviewClick(3, 2), and a product tap there calls onProductClick(productId,
        // encryptedId, 2).
        list.forEachIndexed { index, item ->
            ReviewPickCard(
                item = item,
                onReviewSelected = { reviewId -> onUserReviewClick(reviewId, index) },
                onProductSelected = { productId, encryptedId -> onProductClick(productId, encryptedId, index) },
                onReviewImpression = { reviewId -> onUserReviewImpression(reviewId, index) },
                onProductImpression = { productId, encryptedId -> onProductImpression(productId, encryptedId, index) }
            )
        }
        
        // Trailing space
        Spacer(modifier = Modifier.width(4.dp))
    }
}

/**
 * Preview-only entry point that renders the section with fixed sample data and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun ReviewPickSectionPreview() {
    // Three items are enough to make the row wider than a typical preview, so horizontal scrolling
    // and the 16 dp spacing between cards can be seen.
    val sampleReviewPicks = listOf(
        ReviewPick(
            title = "피부 진정에 최고예요!",
            reviewContents = "민감한 피부인데 자극 없이 순하게 사용할 수 있어요. 진정 효과도 좋고 수분감도 오래 유지됩니다.",
            reviewImage = "https://images.example/review/sample1.jpg",
            reviewId = 1,
            reviewRate = 5,
            reviewUserNickName = "뷰티러버",
            reviewUserImg = "https://images.example/user/sample1.jpg",
            productVolumeImg = "https://images.example/product/sample1.jpg",
            productName = "라운드랩 1025 독도 토너",
            productBrandName = "라운드랩",
            productSeq = 1001,
            encProductSeq = "enc_1001"
        ),
        ReviewPick(
            title = "촉촉함이 오래 가요",
            reviewContents = "건성 피부에 딱 맞는 제품이에요. 바르고 나면 하루종일 촉촉해요.",
            reviewImage = "https://images.example/review/sample2.jpg",
            reviewId = 2,
            reviewRate = 4,
            reviewUserNickName = "스킨케어맘",
            reviewUserImg = "https://images.example/user/sample2.jpg",
            productVolumeImg = "https://images.example/product/sample2.jpg",
            productName = "아이소이 불가리안 로즈 세럼",
            productBrandName = "아이소이",
            productSeq = 1002,
            encProductSeq = "enc_1002"
        ),
        ReviewPick(
            title = "가성비 좋은 선크림",
            reviewContents = "백탁도 없고 촉촉하게 발려요. 재구매 의사 있습니다!",
            reviewImage = "https://images.example/review/sample3.jpg",
            reviewId = 3,
            reviewRate = 5,
            reviewUserNickName = "선크림마니아",
            reviewUserImg = "https://images.example/user/sample3.jpg",
            productVolumeImg = "https://images.example/product/sample3.jpg",
            productName = "라운드랩 자작나무 수분 선크림",
            productBrandName = "라운드랩",
            productSeq = 1003,
            encProductSeq = "enc_1003"
        )
    )
    
    // The title and list go straight into the state that ReviewPickSection reads. A non-empty list
    // is needed here, because an empty one makes the section compose nothing.
    val sampleReviewPickState = ReviewPickViewModel.ReviewPickState(
        title = "리뷰 Pick",
        reviewPicks = sampleReviewPicks
    )
    
    // Every callback is a no-op, so clicks, impressions and scroll changes in the preview have no
    // effect beyond the UI itself.
    ReviewPickSection(
        reviewPickState = sampleReviewPickState,
        onUserReviewClick = { _, _ -> },
        onProductClick = { _, _, _ -> },
        onUserReviewImpression = { _, _ -> },
        onProductImpression = { _, _, _ -> },
        onGloballyPositioned = { },
        onScrollInProgressChanged = { }
    )
}
