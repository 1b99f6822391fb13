/*
 * Preview screen that lists title component samples: an annotated summary title followed by four
 * click variants inside a LazyColumn. TitleScreen owns the snackbar state, a coroutine scope and a
 * string state, and hands clickSamples a single callback. Each sample reports a fixed message
 * through that callback, and updateTitleAndShow writes the message into the shared string state
 * before asking the snackbar to show. The snackbar takes its text from that same state.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.typography.HDSTitle
import app.designsystem.typography.HDSTitleAnnotated
import app.designsystem.typography.appendStyledText as appendHighlight
import app.ui.theme.MaterialColors
import designsystem.textoption.TextOptions
import kotlinx.coroutines.CoroutineScope
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar as hdsSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberSnackBarState
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBarState as SnackBarState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Preview
@Composable
private fun PreviewTitleScreen() {
    TitleScreen()
}

@Composable
private fun TitleScreen(modifier: Modifier = Modifier) {
    // Both are remembered so they persist across recompositions; the scope is what show uses to
    // run the snackbar.
    val snackBarState = rememberSnackBarState()
    val scope = rememberCoroutineScope()

    // Starts empty and holds the last reported message. Reading value here makes TitleScreen
    // recompose whenever a click writes it, which refreshes the snackbar text.
    val titleState = remember { mutableStateOf("") }
    val title = titleState.value

    // The snackbar is composed once and driven by state, not created per click.
    hdsSnackBar(
        text = title,
        state = snackBarState,
    )
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialColors.screenBackground()),
    ) {
        item { TitleSummary() }
        // Every sample funnels into this one lambda, so all clicks share one snackbar and one
        // title state.
        clickSamples { text ->
            updateTitleAndShow(snackBarState, scope, titleState, text)
        }
        item { }
        item { }
        item { }
        item { }
    }
}

/**
 * Written as a LazyListScope extension so the samples become separate items in the caller's list.
 */
private fun LazyListScope.clickSamples(
    onClick: (String) -> Unit,
) {
    item { }
    // Passes only onClick and keeps the default IconNo, giving a title with no icon.
    item {
        TitleClick(
            title = "타이틀 전체 영역에 대한 클릭이 있습니다",
            modifier = Modifier.padding(top = 4.dp),
            onClick = { onClick("타이틀 전체 영역에 대한 클릭이 있습니다") },
        )
    }
    // Passes only onIconClick, so onClick stays null for this sample.
    item {
        TitleClick(
            title = "아이콘 영역만 클릭 가능합니다",
            modifier = Modifier.padding(top = 4.dp),
            icon = TextOptions.IconOption.IconYes(HDSIcon.GeneralIcon.ArrowRight),
            onIconClick = { onClick("아이콘 영역만 클릭 가능합니다") },
        )
    }
    item {
        TitleClick(
            title = "아이콘이 있고 타이틀 전체 영역에 클릭이 가능합니다",
            modifier = Modifier.padding(top = 4.dp),
            icon = TextOptions.IconOption.IconYes(HDSIcon.GeneralIcon.ArrowRight),
            onClick = { onClick("아이콘이 있고 타이틀 전체 영역에 클릭이 가능합니다") },
        )
    }
    // Each callback sends a different message, so the snackbar shows which of the two targets was
    // tapped.
    item {
        TitleClick(
            title = "아이콘이 있고 타이틀 영역, 아이콘 영역 각각 클릭 가능합니다",
            modifier = Modifier.padding(top = 4.dp),
            icon = TextOptions.IconOption.IconYes(HDSIcon.GeneralIcon.ArrowRight),
            onClick = { onClick("타이틀 전체 클릭 O") },
            onIconClick = { onClick("오른쪽 아이콘 클릭 O") },
        )
    }
}

/**
 * Fixes size M, background, padding and subtext, so the samples differ only in title, icon and
 * callbacks. Null callbacks are passed to HDSTitle unchanged.
 */
@Composable
private fun TitleClick(
    title: String,
    modifier: Modifier = Modifier,
    icon: TextOptions.IconOption = TextOptions.IconOption.IconNo,
    onClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null,
) {
    HDSTitle(
        text = title,
        size = TextOptions.TitleSize.M,
        modifier = modifier
            .background(MaterialColors.titleBackground())
            .padding(vertical = 8.dp),
        textOption = TextOptions.TextOption.TextYes("타이틀 클릭에 대한 샘플"),
        iconOption = icon,
        onTitleClick = onClick,
        onIconClick = onIconClick,
    )
}

/**
 * The state is set before show so the new text is already in place when the snackbar is shown.
 */
private fun updateTitleAndShow(
    snackBarState: SnackBarState,
    scope: CoroutineScope,
    titleState: MutableState<String>,
    text: String,
) {
    setTitle(titleState, text)
    snackBarState.show(scope)
}

private fun setTitle(
    titleState: MutableState<String>,
    value: String,
) {
    titleState.value = value
}

@Composable
private fun TitleSummary() {
    // Only the second segment goes through appendHighlight; the other segments are plain appends.
    val annotatedString: AnnotatedString = buildAnnotatedString {
        append("타이틀 ")
        appendHighlight("하이라이팅!")
        append(" 이렇게 씁니다 ⏰")
        append(" 이모지🛍도 들어갈 수 있어요")
    }

    // No click handlers are passed, so this summary title only displays.
    HDSTitleAnnotated(
        title = annotatedString,
        titleSize = TextOptions.TitleSize.M,
        modifier = Modifier
            .background(MaterialColors.titleBackground())
            .padding(vertical = 8.dp),
        textOption = TextOptions.TextOption.TextYes("서브텍스트는 한 줄 권장"),
        iconOption = TextOptions.IconOption.IconYes(HDSIcon.GeneralIcon.QuestionMarkLine),
    )
}
