/*
 * Builds the account-withdrawal notice screen in Compose: a top bar with a back button, a title, a
 * scrolling area with numbered notices and a clickable guide text, and a button row laid over the
 * bottom of that area. Every user action leaves only through onIntent as one
 * WithdrawalNoticeIntent: back, modify my info, next (withdrawal defense) or cancel (my page). The
 * one piece of shared state is buttonsHeight. NoticeButtons reports its measured pixel height, and
 * the scroll column turns it into a trailing spacer so the last content can scroll clear of the
 * buttons.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalNoticeViewModel.WithdrawalNoticeIntent
import designsystem.button.HDSButtonGroup
import button.ButtonConfigs
import app.ui.theme.ThemeColors as TextColor
import app.ui.theme.ThemeColors.infoBackground as noticeBackground
import app.ui.theme.ThemeColors.background as screenBackground
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import app.typography.Typography
import app.typography.textStyleOf as textStyle

/**
 * Uses the default no-op onIntent, so clicks in the preview do nothing.
 */
@Preview
@Composable
fun WithdrawalNoticePreview() {
    WithdrawalNoticeScreen(
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
fun WithdrawalNoticeScreen(
    modifier: Modifier = Modifier,
    onIntent: (WithdrawalNoticeIntent) -> Unit = {}
) {
    // remember keeps one lambda instance across recompositions, so the top bar item gets the same
    // click handler each time.
    val onBackClick = remember { { onIntent(WithdrawalNoticeIntent.BackPressedIntent) } }
    // Pixel height of the overlaid buttons. It starts at 0, so the first frame has no bottom
    // spacer. Once layout reports the real value, writing it triggers a recomposition that adds
    // the spacer.
    var buttonsHeight by remember { mutableStateOf(0) }

    Column(
        modifier = modifier
            .background(screenBackground)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HDSTopBar(
            modifier = Modifier
                .fillMaxWidth(),
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = onBackClick),
        )
        PageTitle(modifier = Modifier.padding(top = 16.dp))
        // A Box is used so the gradient and the buttons are drawn over the scroll column rather
        // than below it. Later children draw on top.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.size(24.dp))
                Notice()
                GuideMyInfo(onIntent)
                // Keeps the end of the scrolling content clear of the overlaid buttons.
                Spacer(modifier = Modifier.height(
                    with(LocalDensity.current) {
                        // Converts layout pixels to dp for the spacer. For example, 168 px at
                        // density 2.0 gives 84.dp.
                        buttonsHeight.toDp()
                    }
                ))
            }
            // A fade from white to transparent at the top edge, so content scrolling up blends out
            // under the title. It is declared after the column so it draws above it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(Brush.verticalGradient(listOf(Color.White, Color.Transparent)))
                    .align(Alignment.TopCenter)
            )
            // After each layout, onGloballyPositioned reports the size of the whole button column,
            // including its top gradient, and stores the height in buttonsHeight. Writing an
            // unchanged value does not recompose, because mutableStateOf compares values by
            // equality.
            NoticeButtons(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onGloballyPositioned(
                        remember<(LayoutCoordinates) -> Unit> { { buttonsHeight = it.size.height } }
                    ),
                onIntent = onIntent
            )
        }
    }
}

@Composable
fun GuideMyInfo(onIntent: (WithdrawalNoticeIntent) -> Unit = {}) {
    // Clicking the guide text sends ModifyMyInfoIntent.
    val onGuideClick = remember { { onIntent.invoke(WithdrawalNoticeIntent.ModifyMyInfoIntent) } }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The string resource holds HTML markup, which fromHtml turns into styled spans. The whole
        // text is one click target.
        androidx.compose.material.Text(
            text = AnnotatedString.fromHtml(stringResource(R.string.withdrawal_notice_guide_my_info)),
            modifier = Modifier
                .noRippleClickable(onGuideClick),
            style = textStyle(
                Typography.bodyMedium,
                TextColor.Gray.regular
            )
        )
    }
}

@Composable
fun Notice() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(noticeBackground, RoundedCornerShape(16.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(R.drawable.icon_character_sad_a_3d),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        // Each array item is parsed from HTML and appended after a plain number prefix built from
        // its zero-based index. Index 0 gives "1. ", index 2 gives "3. ". An empty array shows
        // only the image.
        stringArrayResource(R.array.withdrawal_notice_list).forEachIndexed { index, item ->
            val notice = AnnotatedString.fromHtml(item)
            androidx.compose.material.Text(
                text = buildAnnotatedString {
                    append("${index + 1}. ")
                    append(notice)
                },
                style = textStyle(
                    Typography.bodySmall,
                    TextColor.Gray.regular
                )
            )
        }
    }
}

@Composable
fun NoticeButtons(
    modifier: Modifier = Modifier,
    onIntent: (WithdrawalNoticeIntent) -> Unit = {}
) {
    // The solid "next" button sends WithdrawalDefenseIntent, and the line "cancel" button sends
    // MyPageIntent.
    val onNextClick = remember { { onIntent.invoke(WithdrawalNoticeIntent.WithdrawalDefenseIntent) } }
    val onCancelClick = remember {
        {
            onIntent.invoke(
                WithdrawalNoticeIntent.MyPageIntent
            )
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // A fade from transparent to white just above the buttons, so scrolled content fades out
        // behind them. It is part of the measured height, so the spacer also covers it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
        )
        // Both buttons share one horizontal XL group. The solid button is wired to next and the
        // line button to cancel.
        HDSButtonGroup(
            orientation = ButtonConfigs.ButtonOrientation.Horizontal,
            buttonConfig = ButtonConfigs.ButtonConfig.TripleButtonConfig(
                solidButtonText = stringResource(R.string.next),
                lineButtonText = stringResource(R.string.withdrawal_button_cancel),
                onSolidButtonClick = onNextClick,
                onLineButtonClick = onCancelClick
            ),
            buttonSize = ButtonConfigs.ButtonSize.XL,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

@Composable
private fun PageTitle(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,

        ) {
        androidx.compose.material.Text(
            text = stringResource(R.string.withdrawal_notice_title),
            style = textStyle(Typography.title1),
        )
    }
}
