/*
 * Draws a loading placeholder for the vote detail screen: a header of two skeleton bars followed
 * by three identical placeholder cards. VotesDetailSkeleton stacks them in one horizontally padded
 * column with 20.dp between children. SkeletonItem builds each card from Spacers styled by the
 * skeleton modifier, so the shapes keep their size without any content. The preview renders the
 * whole placeholder for the IDE.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.util.skeleton
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

// Placeholder card shown in place of a vote item while loading.
@Composable
fun SkeletonItem() {
    val shape = RoundedCornerShape(16.dp)
    // A bare Modifier, so each bar's modifier chain starts fresh instead of inheriting the card's
    // size, shadow, background and padding.
    val box = Modifier

    // Shadow and the white rounded background come before padding, so the 16.dp inset falls inside
    // the painted card; the fixed 168.dp height keeps every placeholder card the same size
    // whatever its children measure.
    val cardModifier = Modifier
        .fillMaxWidth()
        .height(168.dp)
        .hdsShadow(HdsShadowStyle.CARD, 16.dp)
        .background(Color.White, shape)
        .padding(16.dp)

    Column(
        modifier = cardModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = box.skeleton(
                120.dp,
                24.dp,
                8.dp
            )
        )
        RowSpacing(Spacing.SPACING_8)
        Spacer(
            modifier = box.skeleton(
                240.dp,
                12.dp,
                8.dp
            )
        )
        RowSpacing(Spacing.SPACING_8)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two weighted bars split the row's leftover width equally around the small centre
            // block, with 8.dp gaps from spacedBy.
            Spacer(modifier = Modifier.weight(1f).skeleton(80.dp, 8.dp))
            Spacer(modifier = Modifier.skeleton(16.dp, 13.dp, 4.dp))
            Spacer(modifier = Modifier.weight(1f).skeleton(80.dp, 8.dp))
        }
    }
}

@Composable
fun VotesDetailSkeleton() {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Header bars repeat the first two card bars' arguments but sit closer together, SPACING_4
        // instead of SPACING_8, after a SPACING_16 top gap.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            RowSpacing(Spacing.SPACING_16)
            Spacer(modifier = Modifier.skeleton(120.dp, 24.dp, 8.dp))
            RowSpacing(Spacing.SPACING_4)
            Spacer(modifier = Modifier.skeleton(240.dp, 12.dp, 8.dp))
        }
        // Always exactly three cards, independent of how many items later load.
        SkeletonItem()
        SkeletonItem()
        SkeletonItem()
    }
}

@Preview
@Composable
fun VotesDetailSkeletonPreview() {
    VotesDetailSkeleton()
}
