/*
 * Draws a vertical strip of tinted icon buttons that control a log overlay, and previews that
 * strip in four flag combinations. Sidebar keeps no state of its own. The caller passes in the
 * current paused, scroll-to-bottom and dark-mode flags, and each toggle button picks its icon,
 * tint or background from its flag. On a click, a toggle reports the inverted flag through its
 * callback, so the caller must store it and recompose before the button changes. The clear and
 * size buttons report a plain click. Every color, size and padding is read from the
 * OverlayLogDefaults instance passed in.
 */
package kr.co.dralero.valrazo.presentation.dev.log.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R

/**
 * 로그 사이드바
 * 오버레이용으로 필요한 기능 조절 버튼들을 포함
 */
@Composable
fun Sidebar(
    isPaused: Boolean,
    isScrollBottom: Boolean,
    isDarkMode: Boolean,
    overlayLogDefaults: OverlayLogDefaults,
    modifier: Modifier = Modifier,
    onClearClick: () -> Unit,
    onPauseClick: (isPaused: Boolean) -> Unit,
    onScrollBottomClick: (Boolean) -> Unit,
    onSizeClick: () -> Unit,
    onDarkModeClick: (Boolean) -> Unit,
) {
    // The inner column takes weight(1f), so it fills the height left after the size button and
    // scrolls on its own, which keeps the size button pinned at the bottom. Each button chains
    // padding(margin), size, padding(padding) and then clickable. The first padding sits outside
    // the sized box, and the second shrinks the icon inside it. Because clickable comes last, it
    // covers only the inner area. For example, with a size of 24 dp and a padding of 4 dp, the
    // touch area is 16 by 16 dp. Callbacks receive the negated flag, so a tap with isPaused false
    // calls onPauseClick(true). The scroll-bottom button draws its background between size and the
    // inner padding, so the highlight fills the whole sized box with 2 dp corners.
    Column(
        modifier = modifier
            .background(overlayLogDefaults.sidebarBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 스크롤 가능한 버튼 영역
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(vertical = overlayLogDefaults.sidebarVerticalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 로그 clear 버튼
            Image(
                painter = painterResource(R.drawable.dev_tool_btn_bin),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(overlayLogDefaults.sideButtonMargin)
                    .size(overlayLogDefaults.sideButtonSize)
                    .padding(overlayLogDefaults.sideButtonPadding)
                    .clickable { onClearClick() },
                colorFilter = ColorFilter.tint(overlayLogDefaults.sideButtonTint),
            )

            // 로그 스트리밍 토글 버튼
            Image(
                painter = painterResource(
                    if (isPaused) R.drawable.dev_tool_btn_restart else R.drawable.dev_tool_btn_pause
                ),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(overlayLogDefaults.sideButtonMargin)
                    .size(overlayLogDefaults.sideButtonSize)
                    .padding(overlayLogDefaults.sideButtonPadding)
                    .clickable { onPauseClick(!isPaused) },
                colorFilter = ColorFilter.tint(overlayLogDefaults.pickRestartOrSideTint(isPaused)),
            )

            // 로그 스크롤 최하단 토글 버튼
            Image(
                painter = painterResource(R.drawable.dev_tool_btn_bottom),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(overlayLogDefaults.sideButtonMargin)
                    .size(overlayLogDefaults.sideButtonSize)
                    .background(
                        color = overlayLogDefaults.pickSideButtonActiveBackground(isScrollBottom),
                        shape = RoundedCornerShape(2.dp),
                    )
                    .padding(overlayLogDefaults.sideButtonPadding)
                    .clickable { onScrollBottomClick(!isScrollBottom) },
                colorFilter = ColorFilter.tint(overlayLogDefaults.sideButtonTint),
            )

            // 로그 다크모드 토글 버튼
            Image(
                painter = painterResource(
                    if (isDarkMode) R.drawable.dev_tool_btn_light else R.drawable.dev_tool_btn_dark
                ),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(overlayLogDefaults.sideButtonMargin)
                    .size(overlayLogDefaults.sideButtonSize)
                    .padding(overlayLogDefaults.sideButtonPadding)
                    .clickable { onDarkModeClick(!isDarkMode) },
                colorFilter = ColorFilter.tint(overlayLogDefaults.sideButtonTint),
            )
        }

        // 오버레이 로그 화면 사이즈 조절 버튼
        Image(
            painter = painterResource(R.drawable.dev_tool_btn_size),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(overlayLogDefaults.sideButtonMargin)
                .size(overlayLogDefaults.sideButtonSize)
                .padding(overlayLogDefaults.sideButtonPadding)
                .clickable { onSizeClick() },
            colorFilter = ColorFilter.tint(overlayLogDefaults.sideButtonTint),
        )
    }
}

/**
 * The fixed 300 dp height gives each sidebar a bounded height, so the weighted, scrollable area
 * has room to share with the pinned size button.
 */
@Preview(
    heightDp = 300,
)
/**
 * Every callback is an empty lambda, so taps in the preview change nothing, and each variant shows
 * only its fixed flags.
 */
@Composable
fun PreviewSidebar() {
    // Places the four variants side by side, 4 dp apart, so icons, tints and highlights can be
    // compared at a glance.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // This is the streaming case. It shows the pause icon, a dark-mode flag that selects the
        // light icon, and the scroll-bottom button without its active background.
        Sidebar(
            isPaused = false,
            isScrollBottom = false,
            isDarkMode = true,
            overlayLogDefaults = OverlayLogDefaults(),
            onClearClick = {},
            onPauseClick = {},
            onScrollBottomClick = {},
            onSizeClick = {},
            onDarkModeClick = {},
        )

        // Paused: shows the restart icon with the tint from pickRestartOrSideTint(true).
        Sidebar(
            isPaused = true,
            isScrollBottom = false,
            isDarkMode = true,
            overlayLogDefaults = OverlayLogDefaults(),
            onClearClick = {},
            onPauseClick = {},
            onScrollBottomClick = {},
            onSizeClick = {},
            onDarkModeClick = {},
        )

        // With isScrollBottom true, the bottom button gets its background from
        // pickSideButtonActiveBackground(true). A false isDarkMode selects the dark icon.
        Sidebar(
            isPaused = false,
            isScrollBottom = true,
            isDarkMode = false,
            overlayLogDefaults = OverlayLogDefaults(),
            onClearClick = {},
            onPauseClick = {},
            onScrollBottomClick = {},
            onSizeClick = {},
            onDarkModeClick = {},
        )

        // Both the paused and scroll-bottom toggles are on in light mode. This shows the restart
        // icon tint and the active background together.
        Sidebar(
            isPaused = true,
            isScrollBottom = true,
            isDarkMode = false,
            overlayLogDefaults = OverlayLogDefaults(),
            onClearClick = {},
            onPauseClick = {},
            onScrollBottomClick = {},
            onSizeClick = {},
            onDarkModeClick = {},
        )
    }
}
