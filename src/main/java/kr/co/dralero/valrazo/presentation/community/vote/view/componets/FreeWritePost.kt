/*
 * Draws one free-write post as a shadowed, rounded card in the vote community screen.
 * FreeWritePost builds the header: the profile image in a colored ring, the nickname and a
 * relative time. Next to it is a delete icon or a more icon, picked by state.isMine. It then hands
 * the body fields of the same VoteState.FreeWriteUiState to FreeWriteContent, which draws an
 * optional category badge, the title, a two-line excerpt with an optional thumbnail, and the hit
 * and reply count buttons. Data only flows down from the state object. The only way back is the
 * two icon taps, which send a VotesDetailEvent carrying the whole state through uiEvent.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks as imageWithTransform
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.vote.VoteState
import designsystem.badge.BadgeEnums
import button.CompactButtonConfig
import designsystem.badge.HDSBadge
import designsystem.button.HDSTextButton as textButton
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import foundation.shadow.hdsShadow
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import foundation.shadow.style.HdsShadowStyle

/**
 * Puts a single small, rectangular, light-mint badge in a Row with 4.dp spacing between children.
 */
@Composable
private fun Badges(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        HDSBadge(
            shape = BadgeEnums.BadgeShape.RECTANGLE,
            size = BadgeEnums.BadgeSize.S,
            color = BadgeEnums.BadgeColor.LIGHT_MINT,
            text = text,
        )
    }
}

/**
 * Shows the post body. The counts arrive as ready-made strings and are shown as given. imageUrl is
 * passed straight to the image loader as its model, and null leaves out both the thumbnail and the
 * gap before it.
 */
@Composable
private fun FreeWriteContent(
    badgeText: String?,
    title: String,
    content: String,
    replyCount: String,
    hitCount: String,
    imageUrl: Any? = null,
    showReplyCount: Boolean,
    showHitCount: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Any non-null category text, even a blank one, draws the gray badge and its 4.dp gap.
        // Only null hides both, so the title then starts at the top.
        if (badgeText != null) {
            HDSBadge(
                shape = BadgeEnums.BadgeShape.RECTANGLE,
                size = BadgeEnums.BadgeSize.S,
                color = BadgeEnums.BadgeColor.LIGHT_GRAY,
                text = badgeText,
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        Text(
            text = title,
            style = Typography.title3.toTextStyle(ThemeColors.SurfaceColors.textColor),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the excerpt all width left after the optional 8.dp gap and 64.dp
            // thumbnail. This keeps the image pinned to the right, and the text fills the row when
            // there is no image. Longer text is cut with an ellipsis after the second line.
            Text(
                text = content,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textColor),
            )
            // The gap sits inside let so it only exists next to a real thumbnail. Otherwise the
            // excerpt would end 8.dp short of the edge.
            imageUrl?.let {
                Spacer(modifier = Modifier.width(8.dp))
                imageWithTransform(
                    model = it,
                    contentDescription = null,
                    imageSize = ImageSize.S,
                    modifier = Modifier
                        .size(64.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A count of "0" is shown as an empty label
            if (showHitCount) {
                // The check is an exact string comparison. For example, "12" shows "12" beside the
                // eye icon and "0" shows the icon alone, but any other spelling of zero is shown
                // as text.
                textButton(
                    text = if (hitCount != "0") hitCount else "",
                    variant = CompactButtonConfig.CompactButtonVariant.Secondary,
                    size = CompactButtonConfig.CompactButtonSize.S,
                    state = CompactButtonConfig.CompactButtonState.Enabled,
                    iconSide = CompactButtonConfig.CompactIconSide.CompactLeftIcon(
                        icon = HDSIcon.GeneralIcon.EyeLined
                    ),
                )
                // This gap lives inside the hit branch. When hits are hidden, the reply button
                // starts flush left with no leading space.
                Spacer(modifier = Modifier.width(8.dp))
            }
            if (showReplyCount) {
                textButton(
                    text = if (replyCount != "0") replyCount else "",
                    variant = CompactButtonConfig.CompactButtonVariant.Secondary,
                    size = CompactButtonConfig.CompactButtonSize.S,
                    state = CompactButtonConfig.CompactButtonState.Enabled,
                    iconSide = CompactButtonConfig.CompactIconSide.CompactLeftIcon(
                        icon = HDSIcon.GeneralIcon.Comment
                    ),
                )
            }
        }
    }
}

/**
 * Entry point for one post card. It reads every visible value from state and reports user actions
 * only through uiEvent, so the caller decides what a delete or report tap does.
 */
@Composable
internal fun FreeWritePost(
    state: VoteState.FreeWriteUiState,
    modifier: Modifier = Modifier,
    uiEvent: (VotesDetailEvent) -> Unit
) {
    // Modifier order matters here. The shadow is drawn first, with the same 16.dp radius as the
    // background shape so their corners match. The background comes before the padding, so the
    // 20.dp padding is inside the colored area and not outside it.
    Column(
        modifier = modifier.hdsShadow(
            property = HdsShadowStyle.CARD,
            cornerRadius = 16.dp
        )
            .background(
                color = MaterialColors.surface(),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 44.dp circle behind a 40.dp circular image leaves a 2.dp ring on each side
                // in backgroundColorResId. When that is null, the ring falls back to the surface
                // color and blends into the card.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .background(
                            state.backgroundColorResId ?: MaterialColors.surface(),
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    imageWithTransform(
                        state.profileImage,
                        contentDescription = null,
                        imageSize = ImageSize.S,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = state.nickName,
                        style = Typography.bold12.toTextStyle().copy(color = ThemeColors.SurfaceColors.secondaryTextColor),
                    )
                    // The relative label is computed from state.time on each recomposition. It
                    // only refreshes when this composable recomposes, not on a timer.
                    Text(
                        text = VoteState.formatTimeAgo(state.time),
                        style = Typography.regular12.toTextStyle().copy(color = ThemeColors.SurfaceColors.secondaryTextColor),
                    )
                }
            }
            //delete는 내 글에서만 나오도록
            if (state.isMine) {
                // The weighted spacer takes the remaining width of the header row, which pushes
                // the icon to the card's trailing edge. Without it, the icon would sit right after
                // the nickname column.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(R.drawable.ic_vote_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .noRippleClickable {
                            // The whole state is sent, so the handler knows which post to delete
                            // without a separate id.
                            uiEvent(VotesDetailEvent.OnDeleteClick(state))
                        },
                    tint = MaterialColors.iconTint()
                )
            } else {
                // The same spacer trick is used here. This icon is 24.dp, not 20.dp, so the header
                // row is slightly taller for other users' posts.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = HDSIcon.GeneralIcon.More.painterResource(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable {
                            // For posts that are not the viewer's, the more icon sends a report
                            // event carrying the post state.
                            uiEvent(VotesDetailEvent.OnReportClick(state))
                        },
                    tint = MaterialColors.iconTint()
                )
            }
        }

        RowSpacing(Spacing.SPACING_16)

        // categoryName feeds the badge, so a post without a category gets no badge row.
        FreeWriteContent(
            badgeText = state.categoryName,
            title = state.title,
            content = state.content,
            replyCount = state.replyCount,
            hitCount = state.hitCount,
            imageUrl = state.imageUrl,
            showReplyCount = state.showReplyCount,
            showHitCount = state.showHitCount
        )
    }
}

@Preview
@Composable
private fun FreeWriteContentPreview() {
    // One sample state feeds two identical content blocks with a null badge. This shows how the
    // excerpt, thumbnail and count buttons lay out without the badge.
    val state = VoteState.FreeWriteUiState.createSample()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FreeWriteContent(
            badgeText = null,
            title = state.title,
            content = state.content,
            replyCount = state.replyCount,
            hitCount = state.hitCount,
            imageUrl = state.imageUrl,
            showReplyCount = state.showReplyCount,
            showHitCount = state.showHitCount
        )
        Spacer(modifier = Modifier.height(16.dp))
        FreeWriteContent(
            badgeText = null,
            title = state.title,
            content = state.content,
            replyCount = state.replyCount,
            hitCount = state.hitCount,
            imageUrl = state.imageUrl,
            showReplyCount = state.showReplyCount,
            showHitCount = state.showHitCount
        )
    }
}

@Preview
@Composable
private fun FreeWritePostPreview() {
    // An empty uiEvent lambda lets the icons render in the preview, but taps do nothing.
    FreeWritePost(VoteState.FreeWriteUiState.createSample(), uiEvent = {})
}



@Preview
@Composable
private fun FreeWritePostPreview_VisibleReport() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The two copies differ only in isMine. Stacking them shows the delete-icon header and the
        // more-icon header side by side for comparison.
        FreeWritePost(VoteState.FreeWriteUiState.createSample().copy(isMine = true), uiEvent = {})
        Spacer(modifier = Modifier.height(16.dp))
        FreeWritePost(VoteState.FreeWriteUiState.createSample().copy(isMine = false), uiEvent = {})
    }
}
