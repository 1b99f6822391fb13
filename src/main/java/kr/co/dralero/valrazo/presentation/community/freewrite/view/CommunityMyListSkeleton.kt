/*
 * Draws the loading placeholder for the user's community list using the project's skeleton
 * modifier on empty Boxes. The layout runs top to bottom: a short header block, a wider
 * pill-shaped block, then three SkeletonItem cards, with RowSpacing between each. Nothing here
 * holds state, so it can be shown and removed freely while data loads.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.util.skeleton
import androidx.compose.ui.tooling.preview.Preview as ScreenPreview
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

@Composable
fun CommunityMyListSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        RowSpacing(Spacing.SPACING_16)
        
        // Padding comes before skeleton in the modifier chain, so the 20.dp inset falls outside
        // the placeholder shape rather than shrinking it.
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .skeleton(
                    width = 120.dp,
                    height = 28.dp,
                    radius = 8.dp
                )
        )
        
        RowSpacing(Spacing.SPACING_20)
        
        // A radius of 18.dp is half the 36.dp height, which gives this block fully rounded ends.
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .skeleton(
                    width = 200.dp,
                    height = 36.dp,
                    radius = 18.dp
                )
        )
        
        RowSpacing(Spacing.SPACING_20)
        
        // The count is fixed at three and does not depend on how many items will load; each card
        // is followed by its own spacing, so trailing space also appears after the last card.
        repeat(3) {
            SkeletonItem()
            RowSpacing(Spacing.SPACING_20)
        }
    }
}

@ScreenPreview
@Composable
internal fun CommunityMyListSkeletonPreview() {
    CommunityMyListSkeleton()
}

/**
 * Lays out one placeholder card inside a full-width column inset by 20.dp on each side. Its four
 * blocks stack to 16 + 20 + 80 + 16 = 132.dp of shape height, plus the three RowSpacing gaps
 * between them.
 */
@Composable
fun SkeletonItem() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        Box(
            modifier = Modifier
                .skeleton(
                    width = 100.dp,
                    height = 16.dp,
                    radius = 8.dp
                )
        )
        
        RowSpacing(Spacing.SPACING_8)
        
        Box(
            modifier = Modifier
                .skeleton(
                    width = 240.dp,
                    height = 20.dp,
                    radius = 8.dp
                )
        )
        
        RowSpacing(Spacing.SPACING_12)
        
        // This is the only block without a fixed width: fillMaxWidth stretches it across the
        // padded column, and skeleton receives only a height and a radius.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .skeleton(
                    height = 80.dp,
                    radius = 8.dp
                )
        )
        
        RowSpacing(Spacing.SPACING_8)
        
        // The final 150.dp-wide line sits narrower than the 240.dp line above the body block.
        Box(
            modifier = Modifier
                .skeleton(
                    width = 150.dp,
                    height = 16.dp,
                    radius = 8.dp
                )
        )
    }
}
