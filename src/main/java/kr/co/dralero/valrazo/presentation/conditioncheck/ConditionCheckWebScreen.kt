/*
 * Renders a condition-check screen: a top bar with back, question and share buttons above an
 * embedded web view, with a bottom sheet on top for a notice. Button clicks and web view state
 * changes all go to ConditionCheckViewModel.dispatchIntent, so the view model receives every user
 * action. The notice moves from the view model's notice state into NoticeBottomSheet. That sheet
 * is composed only while a notice is present, and it is asked to show whenever the notice changes
 * to a non-null value. Description lines can carry a bold fragment, which buildHighlightedText
 * styles.
 */
package kr.co.dralero.valrazo.presentation.conditioncheck

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.MaterialColors
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import app.conditioncheck.ConditionCheckNotice
import app.shape.RoundedCornerShapes
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import app.designsystem.items.UiItem
import app.designsystem.items.HDSTopBar as topBarWithSlots
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun ConditionCheckWebScreen(
    modifier: Modifier = Modifier,
    viewModel: ConditionCheckViewModel = hiltViewModel(),
) {
    // Both flows are collected only while the lifecycle is at least STARTED; openWebView is null
    // until its flow first emits.
    val notice by viewModel.notice.collectAsStateWithLifecycle()
    val openWebView by viewModel.openWebView.collectAsStateWithLifecycle(initialValue = null)

    // This remembered sheet state is handed to NoticeBottomSheet, which calls show() on it.
    val bottomSheetState = rememberHDSBottomSheetState()

    // Each click handler is remembered, so the top bar gets the same lambda instance on every
    // recomposition; each handler only forwards an intent.
    val onBackClick = remember {
        {
            viewModel.dispatchIntent(ConditionCheckViewModel.Intent.Back)
        }
    }
    val onQuestionClick = remember {
        {
            // FetchNotice is dispatched before ClickInfo, so the view model gets the notice
            // request first; the sheet appears once notice becomes non-null.
            viewModel.dispatchIntent(ConditionCheckViewModel.Intent.FetchNotice)
            viewModel.dispatchIntent(ConditionCheckViewModel.Intent.ClickInfo)
        }
    }
    val onShareClick = remember {
        {
            viewModel.dispatchIntent(ConditionCheckViewModel.Intent.Share)
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            topBarWithSlots(
                modifier = Modifier.fillMaxWidth(),
                leftIcon = UiItem.IconButtonItem.BackButtonItem(
                    onClick = onBackClick
                ),
                rightIconSecond = UiItem.IconButtonItem.QuestionButtonItem(
                    onClick = onQuestionClick
                ),
                rightIconThird = UiItem.IconButtonItem.ShareButtonItem(
                    onClick = onShareClick
                )
            )

            // Web view events reach the view model through the same dispatchIntent entry point as
            // the button clicks.
            ValraZoWebFragmentInCompose(
                openWebView,
                modifier,
                false,
                stateListener = viewModel::dispatchIntent,
            )
        }

        // The sheet is declared after the Column inside the Box, so it draws above the top bar and
        // web view. The notice is passed as a lambda and is read only when NoticeBottomSheet
        // invokes it.
        NoticeBottomSheet(
            sheetState = bottomSheetState,
            noticeProvider = { notice },
        )
    }
}

@Composable
private fun NoticeBottomSheet(
    sheetState: BottomSheetState,
    noticeProvider: () -> ConditionCheckNotice?,
) {
    val noticeData = noticeProvider()

    // With no notice, no part of the sheet is composed.
    noticeData?.let {
        HDSBottomSheet(
            text = it.title,
            state = sheetState,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each description gets one row: a 3dp accent bar in the primary color, then the
                // text with its optional bold part.
                it.descriptions.forEach { description ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier
                                .width(3.dp)
                                .background(
                                    color = MaterialColors.primary(),
                                    shape = RoundedCornerShapes.small()
                                )
                        )

                        Text(
                            text = description.buildHighlightedText(),
                            style = Typography.regular16.toTextStyle(MaterialColors.textPrimary())
                        )
                    }
                }

                // Adds trailing space after the last description line inside the sheet.
                RowSpacing(Spacing.SPACING_20)
            }
        }
    }

    // The effect is keyed on noticeData, so it restarts only when the notice value changes; a
    // change to null skips show(), while a new non-null notice triggers it.
    LaunchedEffect(noticeData) {
        if (noticeData != null) {
            sheetState.show()
        }
    }
}

// Bolds the first occurrence of boldTextValue inside textValue, if present.
private fun ConditionCheckNotice.Description.buildHighlightedText(): AnnotatedString {
    return buildAnnotatedString {
        append(text)

        // Without boldText, the plain text is returned unstyled.
        boldText?.let { boldText ->
            val startIndex = text.indexOf(boldText)
            // For example, text "Rest for ten minutes" with boldText "ten" gives startIndex 9 and
            // endIndex 12, so characters 9 to 11 are bolded; endIndex is computed before the check
            // but used only when a match exists.
            val endIndex = startIndex + boldText.length

            // indexOf returns -1 when boldText is absent, and then no style is added.
            if (startIndex >= 0) {
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = startIndex,
                    end = endIndex
                )
            }
        }
    }
}
