/*
 * Renders one comment in a community vote thread with Jetpack Compose. CommunityCommentItem checks
 * the deleted flag and shows either a placeholder (avatar, relative time and a fixed
 * deleted-comment message) or the full layout: a header row from UserInfo above a body from
 * CommentContent. Both branches draw the 36dp circular avatar through Profile. The file keeps no
 * state; every tap goes back to the caller through the lambdas it passes in.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge as DesignBadge
import designsystem.badge.BadgeEnums
import app.account.CommunityCommentContents
import app.image.coil.imageWithStateCallbacks
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as IconSet
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors.SurfaceColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Puts the optional mention and the comment body into one annotated string, so they wrap as one
 * paragraph. The text itself takes no taps; only the reply row below responds to clicks.
 */
@Composable
private fun CommentContent(
    commentText: String,
    taggedNickname: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = buildAnnotatedString {
                // With a null taggedNickname there is no prefix and no extra space. For a nickname
                // "kim" and body "hi", the text becomes "@kim hi", and only "@kim" is
                // accent-colored.
                if (taggedNickname != null) {
                    withStyle(style = SpanStyle(color = MaterialColors.accent)) {
                        append("@$taggedNickname")
                    }
                    // The separating space goes outside the accent span, so the color stops at the
                    // end of the handle.
                    append(" ")
                }
                withStyle(style = SpanStyle(color = SurfaceColors.textPrimary)) {
                    append(commentText)
                }
            },
            style = Typography.headline1.toTextStyle(),
        )
        // Only this icon-and-label row calls onClick, and it shows no ripple. The icon has a null
        // contentDescription, so the string resource label is what names the action.
        Row(
            modifier = Modifier.noRippleClickable(onClick),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_reply),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialColors.iconSecondary,
            )
            Text(
                text = stringResource(id = R.string.apply_comment),
                style = Typography.title1.toTextStyle(SurfaceColors.textSecondary),
            )
        }
    }
}

/**
 * Public entry point. The 20dp horizontal and 16dp vertical padding wraps both the deleted branch
 * and the live branch, so rows line up in a list either way.
 */
@Composable
fun CommunityCommentItem(
    comment: CommunityCommentContents,
    onClickMore: () -> Unit,
    onClickDelete: () -> Unit,
    onClickReply: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier.padding(
            horizontal = 20.dp,
            vertical = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A deleted comment drops the nickname, badge, action icon and reply row. None of the
        // three click lambdas are used in this branch, so a deleted comment has no interaction.
        if (comment.isDeleted) {
            DeletedComment(comment.userProfile, comment.relativeTime)
        } else {
            UserInfo(
                comment.userProfile,
                comment.userNickname,
                comment.relativeTime,
                comment.isVoteWriter,
                comment.isMine,
                onClickMore,
                onClickDelete
            )
            // onClickReply is attached only to the reply row inside CommentContent. It is not
            // attached to the comment text.
            CommentContent(
                comment.commentText,
                comment.taggedNickname,
                onClickReply
            )
        }
    }
}

/**
 * The sample sets isMine, isVoteWriter and taggedNickname. This makes the preview show the delete
 * icon, the writer badge and the mention prefix together in the live branch.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun CommunityCommentItemPreview() {
    val comment = CommunityCommentContents(
        id = 0,
        rootId = 1,
        userId = 0,
        isVoteWriter = true,
        isAnonymous = true,
        isMine = true,
        userProfile = CommunityCommentContents.UserProfile(
            image = R.drawable.icon_profile_a_3d,
            backgroundColor = MaterialColors.profileBackground
        ),
        userNickname = "익명의 사용자",
        taggedNickname = "홍길동",
        commentText = "저는 샘플브랜드 에센셜 스킨 누러 쿠션 페어라이트 쓰고 있어요. 지성이긴한데 가끔은 좀 건조함을 느끼기도 해서 제가 생각하기에 저는 복합성인거 같아요",
        isDeleted = false,
        createdAt = "2025-09-10T10:15:30Z",
    )
    CommunityCommentItem(
        comment = comment,
        onClickMore = {},
        onClickDelete = {},
        onClickReply = {},
    )
}

/**
 * Keeps the avatar and the relative time so the thread keeps its shape. The nickname and the body
 * are replaced by a fixed string in the disabled text color.
 */
@Composable
private fun DeletedComment(
    userProfile: CommunityCommentContents.UserProfile,
    relativeTime: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Profile(userProfile)
            Text(
                text = relativeTime,
                style = Typography.bold14.toTextStyle(color = SurfaceColors.textSecondary)
            )
        }
        Text(
            text = stringResource(id = R.string.deleted_comment),
            style = Typography.headline1.toTextStyle(color = SurfaceColors.textDisabled)
        )
    }
}

/**
 * The circular background is drawn before the clip, so it shows behind any transparent areas of
 * the image. The same bundled drawable is used as both placeholder and error image, so the default
 * avatar appears while loading and after a failed load.
 */
@Composable
private fun Profile(
    userProfile: CommunityCommentContents.UserProfile,
    modifier: Modifier = Modifier
) {
    imageWithStateCallbacks(
        model = userProfile.image,
        contentDescription = null,
        imageSize = ImageSize.S,
        modifier = modifier
            .size(36.dp)
            .background(userProfile.backgroundColor, CircleShape)
            .clip(CircleShape),
        placeholder = painterResource(R.drawable.icon_profile_a_3d),
        error = painterResource(R.drawable.icon_profile_a_3d),
    )

}

/**
 * Lays out in this order: avatar, nickname, optional writer badge, dot, time, and one action icon.
 */
@Composable
private fun UserInfo(
    userProfile: CommunityCommentContents.UserProfile,
    nickname: String?,
    relativeTime: String,
    isVoteWriter: Boolean,
    isMine: Boolean,
    onClickMore: () -> Unit,
    onClickDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Profile(userProfile)
        Spacer(modifier = Modifier.size(8.dp))
        // A null nickname removes both the name and, at the second check below, the dot separator.
        // The time then follows the avatar, or the badge, directly.
        if (nickname != null) {
            Text(
                text = nickname,
                style = Typography.title1.toTextStyle(color = SurfaceColors.contentStrong),
            )
        }
        if (isVoteWriter) {
            Spacer(modifier = Modifier.size(4.dp))
            DesignBadge(
                shape = BadgeEnums.BadgeShape.CAPSULE,
                size = BadgeEnums.BadgeSize.S,
                color = BadgeEnums.BadgeColor.DEEP_MINT,
                text = stringResource(id = R.string.vote_writer),
            )
        }

        // The dot appears only when a nickname was drawn, so it always sits between a name and the
        // time.
        if (nickname != null) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.icon_dot),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 4.dp),
                tint = SurfaceColors.contentStrong,
            )
        }
        // weight(1f) lets the time take up all leftover width. This pushes the action icon to the
        // end of the row whatever the name length.
        Text(
            text = relativeTime,
            modifier = Modifier.weight(1f),
            style = Typography.bold14.toTextStyle(color = SurfaceColors.textSecondary),
        )

        Spacer(modifier = Modifier.size(8.dp))
        // isMine picks exactly one icon. True shows delete, wired to onClickDelete; false shows
        // the more icon, wired to onClickMore.
        if (isMine) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_vote_delete),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable(onClickDelete)
                    .size(20.dp),
                tint = SurfaceColors.contentStrong,
            )
        } else {
            Icon(
                imageVector = ImageVector.vectorResource(id = IconSet.GeneralIcon.More.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable(onClickMore)
                    .size(20.dp),
                tint = SurfaceColors.contentStrong,
            )
        }
    }
}
