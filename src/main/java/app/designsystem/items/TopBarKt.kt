/*
 * Builds the app's fixed-height top bars in Compose from UiItem descriptions of titles, icon
 * buttons, badge actions and text buttons. Of the five public HDSTopBar overloads, one lays out a
 * start-aligned title with badge actions in a Row, one draws a search field with a single
 * notification action, and two delegate to the fifth, slot-based one, which overlays a left row, a
 * title and a right row inside one Box. The item-based overloads turn each UiItem into slot
 * content through IconType, which picks SingleIcon for icon buttons or BadgeIconBox for badge
 * actions. Title picks the title renderer by TitleItem subtype. The isDark flag travels down to
 * both, clearing the bar background and switching some text colours and icon tints to light ones.
 */
package app.designsystem.items

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon.GeneralIcon
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.ThemeColors as ColorTokens
import app.ui.theme.MaterialColors
import app.shape.RoundedCornerShapes
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Bar height in dp. Every HDSTopBar overload sizes its bar to this through barHeight, either
 * directly or by delegating to the slot overload.
 */
private const val TOP_BAR_HEIGHT = 56

/**
 * Public Dp form of TOP_BAR_HEIGHT, so code outside this file can match the bar's exact height.
 */
val barHeight = TOP_BAR_HEIGHT.dp

// 타이틀
@Composable
private fun NormalTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Single line with ellipsis, so a long title is cut at the width the parent allows instead of
    // wrapping past the 56 dp bar. In the centred slot layout that width is the bar width minus 2
    // × 64 dp. The colour is always black, so this title ignores isDark.
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Typography.title1.toTextStyle(color = Color.Black),
    )
}

/**
 * Stacks title and subtitle in a column that fills the space the title row gives it. The 7 dp
 * padding on each side plus the fixed 24 dp and 18 dp text heights adds up to 7 + 24 + 18 + 7 = 56
 * dp, exactly barHeight. Changing any of these values means the stack no longer fits the bar
 * exactly.
 */
@Composable
private fun TitleWithSubTitle(
    modifier: Modifier = Modifier,
    item: UiItem.TitleItem.SubtitledTitleItem,
    isDark: Boolean,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(7.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // White on dark bars and black otherwise; unlike NormalTitle, this title follows isDark.
        Text(
            text = item.title,
            modifier = Modifier.height(24.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.title1.toTextStyle(color = if (isDark) Color.White else Color.Black),
        )
        // Only the title line ellipsizes. The subtitle has no maxLines, so a long subtitle wraps
        // inside a box only 18 dp tall.
        Text(
            text = item.subTitle,
            modifier = Modifier.height(18.dp),
            textAlign = TextAlign.Center,
            style = Typography.regular14.toTextStyle(
                color = if (isDark) ColorTokens.Text.subtitleOnDark else MaterialColors.secondary
            ),
        )
    }
}

/**
 * Title text followed by a 4 dp gap and an 18 dp icon; Title uses it for ArrowDownTitleItem with
 * the painter already resolved from iconRes.
 */
@Composable
private fun WithIconTitle(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    onClick: () -> Unit = { }
) {
    // The clickable wraps the whole row, so taps on the text, the gap or the icon all run onClick
    // with the default ripple.
    Row(
        modifier = modifier.clickable(
            onClick = { onClick() }
        ),
        verticalAlignment = Alignment.CenterVertically,

        ) {
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.title1.toTextStyle(
                color = Color.Black
            )
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = icon,
            contentDescription = "",
            modifier = Modifier.size(18.dp),
        )
    }
}

/**
 * Text-only action whose ripple is unbounded with a 24 dp radius, so the press feedback spreads
 * around the short text instead of being clipped to its bounds. Its one caller shifts it 10 dp to
 * the left.
 */
@Composable
private fun RightTextButton(
    modifier: Modifier = Modifier,
    text: String, onClick: () -> Unit,

    ) {
    // Remembered so the same interaction source survives recomposition and an ongoing press keeps
    // its ripple state.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = text,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 24.dp),
                onClick = { onClick() }
            ),
        textAlign = TextAlign.Center,
        style = Typography.button.toTextStyle(color = MaterialColors.surfaceDark)
    )
}

// 투명한 배경의 아이콘 버튼
@Composable
fun SingleIcon(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    tint: Color = Color.Black,
    contentDescription: String = "",
    onClick: () -> Unit = { }
) {
    // Public icon button: a 44 dp touch box with the 24 dp icon centred in it, leaving 10 dp of
    // hit area on each side. Clickable comes before size in the chain, so the whole 44 dp box is
    // the click area. The unbounded 24 dp ripple reaches 2 dp past the box edges, since 24 − 44 /
    // 2 = 2.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 24.dp),
                onClick = { onClick() }
            )
            .size(44.dp)
    ) {
        // ColorFilter.tint repaints the drawable in the single tint colour whatever colours it
        // ships with; IconType passes white for dark bars and black otherwise.
        Image(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}

// 버튼 + 뱃지 아이콘
@Composable
private fun BadgeIcon(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    badgeText: String?, // null이면 안 보임
    contentDescription: String?

) {
    // Emits the icon and the badge box as two separate children of the caller's layout rather than
    // wrapping them. It relies on being called inside BadgeIconBox's 44 dp Box, whose scope
    // supplies the align(Center) and size(24.dp) already in modifier.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = contentDescription,
        modifier = modifier
    )

    // Fills the 44 dp parent box and insets it by 2 dp at the end and 8 dp at the bottom. The
    // badge's bottom-end corner therefore sits at (42, 36) inside the touch box, just past the
    // lower-right corner of the icon, which spans 10 to 34 dp.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(end = 2.dp, bottom = 8.dp)
    ) {
        // A null badgeText skips the badge while the empty box still takes part in layout; any
        // non-null text is handed to HDSBadge as given.
        badgeText?.let {
            HDSBadge(
                shape = BadgeEnums.BadgeShape.CIRCLE,
                size = BadgeEnums.BadgeSize.S,
                color = BadgeEnums.BadgeColor.DEEP_RED,
                modifier = Modifier.align(Alignment.BottomEnd),
                text = it
            )
        }
    }
}

// 레이아웃

// 일반 타이틀 타입
@Composable
fun HDSTopBar(
    modifier: Modifier = Modifier,
    titleType: UiItem.TitleItem.TitleTextItem, // 타이틀을 표시할 유형
    leftIcon: UiItem.ActionItem? = null,
    rightIcon: UiItem.ActionItem? = null
) {
    // Plain Row layout, unlike the Box-based slot overload. It has a 20 dp start gap, the title,
    // then a weighted spacer that takes all spare width and pushes both actions to the end.
    // Despite its name, leftIcon is drawn at the end too, just before rightIcon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(barHeight)
            .background(MaterialColors.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(20.dp))

        // 타이틀
        NormalTitle(text = titleType.title)

        // Weight 1 makes this spacer absorb whatever width the other children leave. For example,
        // a 360 dp bar with a 100 dp title, two 44 dp actions and the 10 dp tail gives it 360 − 20
        // − 100 − 88 − 10 = 142 dp.
        Spacer(modifier = Modifier.weight(1f))

        // 왼쪽 아이콘
        leftIcon?.let {
            // A null leftIcon emits nothing here, so no gap is kept for it.
            BadgeIconBox(item = it)
        }

        // 오른쪽 아이콘
        rightIcon?.let {
            BadgeIconBox(item = it)
            // The 10 dp end gap comes only with rightIcon, so a bar with just leftIcon puts that
            // icon flush against the end edge.
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
}

// 검색바 + 부가기능 한개만 쓸 경우
@Composable
fun HDSTopBar(
    modifier: Modifier = Modifier,
    titleType: UiItem.TitleItem.SearchTitleItem,
    rightIcon: UiItem.ActionItem.NotificationActionItem
) {
    // Search-field bar: a fixed 20 dp start gap, a rounded field taking all remaining width, then
    // one badge action framed by 10 dp gaps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(barHeight)
            .background(MaterialColors.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(20.dp))

        // The field's click passes indication = null, so tapping it shows no ripple; it still gets
        // its own remembered interaction source to track presses.
        val interactionSource = remember { MutableInteractionSource() }
        // Modifier order sets the geometry. Clickable comes first, so the full 56 dp tall strip is
        // tappable. The 8 dp vertical padding then leaves a 40 dp tall area for the rounded
        // background. The start padding after the background keeps the hint 16 dp inside the field
        // rather than moving the field itself.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = titleType.onSearchClick
                )
                .weight(1f)
                .fillMaxHeight()
                .padding(vertical = 8.dp)
                .background(MaterialColors.surfaceVariant, RoundedCornerShapes.cornerFallback)
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 검색바 텍스트
            Text(
                text = titleType.hintText,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.body1.toTextStyle(color = ColorTokens.Text.hint)
            )

            // 검색 아이콘
            val searchIconInteractionSource = remember { MutableInteractionSource() }
            // The icon's paddings shrink the 40 dp field height to 24 dp before clickable, so only
            // the 24 × 24 dp icon runs onSearchIconClick. As the inner clickable it consumes that
            // tap, and taps anywhere else in the field go to onSearchClick.
            Image(
                painter = painterResource(R.drawable.search),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxHeight()
                    .padding(start = 8.dp, end = 12.dp)
                    .clickable(
                        interactionSource = searchIconInteractionSource,
                        indication = ripple(bounded = false, radius = 24.dp),
                        onClick = titleType.onSearchIconClick
                    )
                    .size(24.dp),
                colorFilter = ColorFilter.tint(MaterialColors.secondary)
            )
        }

        // Equal 10 dp gaps keep the action 10 dp from the field and 10 dp from the end edge.
        Spacer(modifier = Modifier.width(10.dp))

        // 오른쪽 아이콘(알림 등)
        BadgeIconBox(item = rightIcon)

        Spacer(modifier = Modifier.width(10.dp))
    }
}

@Composable
fun HDSTopBar(
    modifier: Modifier = Modifier,
    leftIconType: UiItem.SimpleItem,
    titleType: UiItem.TitleItem,                 // 필수
    rightText: UiItem.TextButtonItem,            // 필수
    isDark: Boolean = false
) {
    // Delegates to the slot overload with the text button in the third right slot, so that
    // overload's 10 dp trailing spacer applies. The offset of −10 dp then draws the text another
    // 10 dp further left without changing its measured width, giving about 20 dp of visual margin.
    // The left slot lambda is always non-null here, so the 10 dp leading spacer is always added.
    HDSTopBar(
        modifier = modifier,
        leftContent = { IconType(leftIconType, isDark) },
        title = titleType,
        rightThirdContent = {
            RightTextButton(
                modifier = Modifier.offset(x = (-10).dp),
                text = rightText.text,
                onClick = rightText.onClickRightButton
            )
        },
        isDark = isDark
    )
}


@Composable
fun HDSTopBar(
    modifier: Modifier = Modifier,
    leftIcon: UiItem.SimpleItem? = null,
    leftIconSecond: UiItem.SimpleItem? = null,
    titleType: UiItem.TitleItem = UiItem.TitleItem.EmptyTitleItem(),
    rightIcon: UiItem.SimpleItem? = null,
    rightIconSecond: UiItem.SimpleItem? = null,
    rightIconThird: UiItem.SimpleItem? = null,
    isDark: Boolean = false
) {
    // The caller's modifier lands only on this outer Row. The slot overload inside repeats the
    // same full width, height and background on its own Box.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(barHeight)
            .background(if (isDark) Color.Transparent else MaterialColors.surface),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every slot gets a non-null lambda even when its item is null, so the slot overload
        // always adds its 10 dp leading and trailing spacers. A null item just makes IconType emit
        // nothing and the remaining icons close up. For example, setting only rightIconSecond and
        // rightIconThird gives two adjacent icons before the trailing spacer.
        HDSTopBar(
            leftContent = { IconType(leftIcon, isDark) },
            leftSecondContent = { IconType(leftIconSecond, isDark) },
            title = titleType,
            rightContent = { IconType(rightIcon, isDark) },
            rightSecondContent = { IconType(rightIconSecond, isDark) },
            rightThirdContent = { IconType(rightIconThird, isDark) },
            isDark = isDark
        )
    }
}

// 왼쪽 슬롯 2개 + 타이틀 + 오른쪽 슬롯 3개
@Composable
fun HDSTopBar(
    modifier: Modifier = Modifier,
    leftContent: (@Composable () -> Unit)? = null,
    leftSecondContent: (@Composable () -> Unit)? = null,
    title: UiItem.TitleItem = UiItem.TitleItem.EmptyTitleItem(),
    rightContent: (@Composable () -> Unit)? = null,
    rightSecondContent: (@Composable () -> Unit)? = null,
    rightThirdContent: (@Composable () -> Unit)? = null,
    isDark: Boolean = false
) {
    // The three regions are siblings in a Box, so they overlap instead of sharing width. The left
    // row hugs the start, the right row hugs the end, and the title is placed independently of
    // both. A centred title therefore stays centred on the bar however many icons each side holds.
    // Its only separation from the icons is the 64 dp inset below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(barHeight)
            .background(if (isDark) Color.Transparent else MaterialColors.surface)
    ) {
        // 왼쪽 슬롯
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 10 dp lead-in depends only on leftContent, so leftSecondContent alone starts
            // flush at the start edge.
            if (leftContent != null) {
                Spacer(modifier = Modifier.width(10.dp))
            }
            leftContent?.invoke()
            leftSecondContent?.invoke()
        }

        // TitleTextItem은 왼쪽 정렬, 나머지는 가운데 정렬
        Row(
            modifier = if (title is UiItem.TitleItem.TitleTextItem) {
                // TitleTextItem sits at the start with no inset from this Row; its 20 dp start
                // padding comes from Title.
                Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterStart)
            } else {
                // An inset of 64 dp per side limits a centred title to the bar width minus 128 dp,
                // e.g. 232 dp on a 360 dp bar. That clears the 10 dp lead-in plus one 44 dp icon
                // (54 dp), while two left icons reach 98 dp.
                Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 64.dp)
                    .align(Alignment.Center)
            }
        ) {
            // Title is emitted after the left row, so where the two overlap the title draws on
            // top.
            Title(title, isDark)
        }

        // 오른쪽 슬롯
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            rightContent?.invoke()
            rightSecondContent?.invoke()
            rightThirdContent?.invoke()
            // Mirrors the left spacer but keys on the third slot only, so rightContent alone ends
            // flush against the end edge.
            if (rightThirdContent != null) {
                Spacer(modifier = Modifier.width(10.dp))
            }
        }
    }
}

/**
 * Maps each TitleItem subtype to its renderer. EmptyTitleItem still emits a one-line Text with
 * empty text, so it keeps a text line's height. Any subtype not listed, such as SearchTitleItem,
 * renders nothing here; only the search overload draws that one.
 */
@Composable
private fun Title(titleType: UiItem.TitleItem, isDark: Boolean) {
    // Only SubtitledTitleItem receives isDark. Plain, empty, arrow-down and TitleTextItem titles
    // are always black.
    when (titleType) {
        is UiItem.TitleItem.EmptyTitleItem -> NormalTitle(
            text = ""
        )

        is UiItem.TitleItem.PlainTitleItem -> NormalTitle(
            text = titleType.title
        )

        is UiItem.TitleItem.ArrowDownTitleItem -> WithIconTitle(
            text = titleType.title,
            icon = painterResource(titleType.iconRes),
            onClick = titleType.onTitleClick
        )

        is UiItem.TitleItem.SubtitledTitleItem -> TitleWithSubTitle(
            item = titleType,
            isDark = isDark,
        )

        is UiItem.TitleItem.TitleTextItem -> Text(
            text = titleType.title,
            modifier = Modifier.padding(start = 20.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.title1.toTextStyle(color = Color.Black)
        )

        else -> Unit
    }
}

/**
 * Turns a SimpleItem into slot content. Icon buttons become SingleIcon, tinted white on dark bars
 * and black otherwise. Badge actions become BadgeIconBox and keep their drawable's own colours.
 * Null or any other subtype emits nothing.
 */
@Composable
private fun IconType(item: UiItem.SimpleItem?, isDark: Boolean) {
    // Returning early leaves the slot empty, so the when below only handles non-null items.
    if (item == null) return
    when (item) {
        is UiItem.IconButtonItem -> SingleIcon(
            iconRes = item.icon.iconRes,
            tint = if (isDark) Color.White else Color.Black,
            contentDescription = item.description,
            onClick = item.onClick
        )

        is UiItem.ActionItem -> BadgeIconBox(item = item)
        else -> Unit
    }
}

/**
 * Badge action button with the same 44 dp touch box, unbounded 24 dp ripple and centred 24 dp icon
 * as SingleIcon, but with no tint. It passes item.title as the badge text, so a null title shows
 * the bare icon.
 */
@Composable
private fun BadgeIconBox(
    modifier: Modifier = Modifier,
    item: UiItem.ActionItem
) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 24.dp),
                onClick = item.onClick
            )
            .size(44.dp)
    ) {
        // Size and Center alignment are built in this Box's scope and handed down, because
        // BadgeIcon has no BoxScope of its own to align in.
        BadgeIcon(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            iconRes = item.iconRes,
            badgeText = item.title,
            contentDescription = item.description
        )
    }
}


/**
 * Stacks the variants below in one scrolling column with 8 dp gaps so they can be compared in a
 * single preview; verticalScroll keeps bars beyond the preview height reachable.
 */
@Preview
@Composable
fun PreviewTopBar() {
    Column(
        modifier = Modifier
            .background(MaterialColors.background)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        PreviewLeft2TitleRight3()
        Spacer(modifier = Modifier.height(8.dp))
        PreviewNormalTitleTopBar()
        Spacer(modifier = Modifier.height(8.dp))
        PreviewArrowDownTitleTopBar()
        Spacer(modifier = Modifier.height(8.dp))
        PreviewBackTitleTopBar()
        Spacer(modifier = Modifier.height(8.dp))
        PreviewBackRightButtons()
        Spacer(modifier = Modifier.height(8.dp))
        PreviewBackRightInfoTopBar()
        Spacer(modifier = Modifier.height(8.dp))
        PreviewLeftTitleRight2Icon()
        Spacer(modifier = Modifier.height(8.dp))
        PreviewSearchShoppingBag()
        Spacer(modifier = Modifier.height(8.dp))
        PreviewClose()
        Spacer(modifier = Modifier.height(8.dp))
        PreviewDarkClose()
        Spacer(modifier = Modifier.height(8.dp))
        PreviewLeft2TitleRight2()
    }
}

/**
 * Uses the text-button overload: a back icon, a plain centred title and a text action in the third
 * right slot.
 */
@Preview
@Composable
fun PreviewBackTitleTopBar() {
    // 버튼 + 플레인 타이틀 + 텍스트 버튼
    HDSTopBar(
        leftIconType = UiItem.IconButtonItem.BackButtonItem(onClick = { }),
        titleType = UiItem.TitleItem.PlainTitleItem("타이틀"),
        rightText = UiItem.TextButtonItem(
            text = "Button",
            onClickRightButton = { }
        )
    )
}

@Preview
@Composable
fun PreviewArrowDownTitleTopBar() {
    // Passing only titleType selects the SimpleItem overload, so the first bar has the empty 10 dp
    // spacers but no icons.
    Column {
        HDSTopBar(
            // 왼쪽에는 아무 아이템도 없도록
            titleType = UiItem.TitleItem.ArrowDownTitleItem(
                "타이틀",
                onClick = { Log.d("TAG", "PreviewArrowDownTitleTopBar: ") }
            ),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // One icon on each side, so the arrow-down title is centred between a back button and a
        // search icon.
        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { }),
            titleType = UiItem.TitleItem.ArrowDownTitleItem(
                "타이틀",
                onClick = {
                    Log.d(
                        "TAG",
                        "PreviewArrowDownTitleTopBar: "
                    )
                }
            ),
            rightIconThird = UiItem.IconButtonItem.SearchButtonItem(onClick = { }),
        )
    }
}

@Preview
@Composable
fun PreviewNormalTitleTopBar() {
    Column {
        // Passing every slot as null explicitly renders the same as leaving the slots out: a
        // centred plain title between empty spacers.
        HDSTopBar(
            leftIcon = null,
            leftIconSecond = null,
            titleType = UiItem.TitleItem.PlainTitleItem("타이틀"),
            rightIcon = null,
            rightIconSecond = null,
            rightIconThird = null,
        )
    }
}

@Preview
@Composable
fun PreviewBackRightButtons() {
    // With rightIcon left null, search and grid sit side by side at the end with no gap for the
    // empty first slot.
    Column {
        // 백버튼 1개 + 부가기능 최대 3개
        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { }),
            rightIconSecond = UiItem.IconButtonItem.SearchButtonItem(onClick = { }),
            rightIconThird = UiItem.IconButtonItem.GridButtonItem(onClick = { }),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // All three right slots are filled, taking 3 × 44 = 132 dp plus the 10 dp trailing spacer,
        // in the order share, search, grid.
        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { }),
            rightIcon = UiItem.IconButtonItem.ShareButtonItem(onClick = { }),
            rightIconSecond = UiItem.IconButtonItem.SearchButtonItem(onClick = { }),
            rightIconThird = UiItem.IconButtonItem.GridButtonItem(onClick = { }),
        )
    }
}

@Preview
@Composable
fun PreviewBackRightInfoTopBar() {
    // Each bar below keeps the back button and title and swaps only the third right slot.
    Column {
        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { Log.d("TAG", "PreviewBackTopBar: ") }),
            titleType = UiItem.TitleItem.PlainTitleItem("타이틀"),
        )

        Spacer(modifier = Modifier.height(8.dp))

        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { Log.d("TAG", "PreviewBackTopBar: ") }),
            titleType = UiItem.TitleItem.PlainTitleItem("타이틀"),
            rightIconThird = UiItem.IconButtonItem.QuestionButtonItem(onClick = {
                Log.d(
                    "TAG",
                    "PreviewBackRightInfoTopBar: "
                )
            }),
        )

        Spacer(modifier = Modifier.height(8.dp))

        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { Log.d("TAG", "PreviewBackTopBar: ") }),
            titleType = UiItem.TitleItem.PlainTitleItem("타이틀"),
            rightIconThird = UiItem.IconButtonItem.ShareButtonItem(onClick = {
                Log.d(
                    "TAG",
                    "PreviewBackRightInfoTopBar: "
                )
            }),
        )

        Spacer(modifier = Modifier.height(8.dp))

        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { Log.d("TAG", "PreviewBackTopBar: ") }),
            titleType = UiItem.TitleItem.PlainTitleItem("타이틀"),
            rightIconThird = UiItem.IconButtonItem.SearchButtonItem(onClick = {
                Log.d(
                    "TAG",
                    "PreviewBackRightInfoTopBar: "
                )
            }),
        )

        Spacer(modifier = Modifier.height(8.dp))

        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { Log.d("TAG", "PreviewBackTopBar: ") }),
            titleType = UiItem.TitleItem.PlainTitleItem("타이틀"),
            rightIconThird = UiItem.IconButtonItem.GridButtonItem(onClick = {
                Log.d(
                    "TAG",
                    "PreviewBackRightInfoTopBar: "
                )
            }),
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
fun PreviewLeftTitleRight2Icon() {
    // Badge texts "N", "99+" and null show a short badge, a longer badge and no badge on the same
    // shopping-bag action.
    Column {
        HDSTopBar(
            titleType = UiItem.TitleItem.TitleTextItem("마이페이지"),
            rightIcon = UiItem.ActionItem.ShoppingBagActionItem("N", onClick = { }),
        )

        Spacer(modifier = Modifier.height(8.dp))

        HDSTopBar(
            titleType = UiItem.TitleItem.TitleTextItem("마이페이지"),
            rightIcon = UiItem.ActionItem.ShoppingBagActionItem("99+", onClick = { }),
        )

        Spacer(modifier = Modifier.height(8.dp))

        HDSTopBar(
            titleType = UiItem.TitleItem.TitleTextItem("마이페이지"),
            rightIcon = UiItem.ActionItem.ShoppingBagActionItem(null, onClick = { }),
        )

        Spacer(modifier = Modifier.height(8.dp))

        HDSTopBar(
            titleType = UiItem.TitleItem.TitleTextItem("마이페이지"),
            rightIcon = UiItem.ActionItem.ShoppingBagActionItem(null, onClick = { }),
            leftIcon = UiItem.ActionItem.NotificationActionItem("N", onClick = { }),
        )

        Spacer(modifier = Modifier.height(8.dp))

        HDSTopBar(
            titleType = UiItem.TitleItem.TitleTextItem("마이페이지"),
            rightIcon = UiItem.ActionItem.ShoppingBagActionItem("1", onClick = { }),
            leftIcon = UiItem.ActionItem.NotificationActionItem("99+", onClick = { }),
        )
    }
}



@Preview
@Composable
fun PreviewLeft2TitleRight2() {
    // A NotificationActionItem in rightIconSecond goes through BadgeIconBox, while icon buttons go
    // through SingleIcon; both are 44 dp wide.
    HDSTopBar(
        leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { }),
        leftIconSecond = UiItem.IconButtonItem.HomeButtonItem(onClick = { }),
        titleType = UiItem.TitleItem.PlainTitleItem("타이틀"),
        rightIconSecond = UiItem.ActionItem.NotificationActionItem("N", onClick = { }),
        rightIconThird = UiItem.IconButtonItem.ShareButtonItem(onClick = { }),
    )
}

@Preview
@Composable
fun PreviewLeft2TitleRight3() {
    // The arguments are named out of order, but the slots render in parameter order: rightIcon's
    // shopping bag, then search, then share.
    HDSTopBar(
        leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = { }),
        leftIconSecond = UiItem.IconButtonItem.HomeButtonItem(onClick = { }),
        titleType = UiItem.TitleItem.EmptyTitleItem(),
        rightIconThird = UiItem.IconButtonItem.ShareButtonItem(onClick = { }),
        rightIconSecond = UiItem.IconButtonItem.SearchButtonItem(onClick = { }),
        rightIcon = UiItem.IconButtonItem(GeneralIcon.Shoppingbag, onClick = { }),
    )
}

@Preview
@Composable
fun PreviewSearchShoppingBag() {
        // Search overload with one notification action showing badge "N"; the hint area and the
        // search icon call separate callbacks.
        HDSTopBar(
            titleType = UiItem.TitleItem.SearchTitleItem(
                hintText = "광고 키워드 노출",
                onSearchClick = { },
                onSearchIconClick = { }
            ),
            rightIcon = UiItem.ActionItem.NotificationActionItem(
                "N",
                onClick = { }
            )
        )
}

@Preview
@Composable
fun PreviewClose() {
    // 닫기버튼 + 플레인 넌플레인을 고려해야함
    Column {
        // Empty title versus plain title with the same close button; the empty one still lays out
        // a blank single-line Text.
        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.CloseButtonItem(onClick = { }),
            titleType = UiItem.TitleItem.EmptyTitleItem(),
        )

        Spacer(modifier = Modifier.height(8.dp))

        HDSTopBar(
            leftIcon = UiItem.IconButtonItem.CloseButtonItem(onClick = { }),
            titleType = UiItem.TitleItem.PlainTitleItem("타이틀"),
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
fun PreviewCloseTitleShare() {
    // Close button, centred plain title and a share icon, with the third slot bringing the 10 dp
    // trailing spacer.
    HDSTopBar(
        leftIcon = UiItem.IconButtonItem.CloseButtonItem(onClick = { }),
        titleType = UiItem.TitleItem.PlainTitleItem("타이틀"),
        rightIconThird = UiItem.IconButtonItem.ShareButtonItem(onClick = { })
    )
}

@Preview
@Composable
fun PreviewDarkClose() {
    // The surfaceDark background arrives through modifier and is drawn before the bar's own
    // background, which isDark makes Transparent, so the dark colour shows through. isDark also
    // picks the white icon tint and the light title and subtitle colours.
    HDSTopBar(
        modifier = Modifier.background(MaterialColors.surfaceDark),
        leftIcon = UiItem.IconButtonItem.CloseButtonItem(onClick = { }),
        titleType = UiItem.TitleItem.SubtitledTitleItem("타이틀", "서브타이틀"),
        rightIconThird = UiItem.IconButtonItem.MenuButtonItem(onClick = { }),
        isDark = true
    )
}
