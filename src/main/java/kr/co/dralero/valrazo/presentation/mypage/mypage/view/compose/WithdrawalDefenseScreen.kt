/*
 * Renders the account withdrawal defense page. It shows a top bar, a nickname title, three cards
 * with order, point and coupon totals, an agreement checkbox with cancel and withdraw buttons, and
 * also a loading spinner, an error state and a confirm dialog. WithdrawalDefenseScreen reads the
 * view state through getViewState and turns each user action into a WithdrawalDefenseIntent sent
 * through dispatchViewIntent; nothing here changes the view state itself. Local state covers only
 * whether the confirm dialog is open, the measured button height and the dialog's own status.
 * Pressing withdraw opens the dialog, and confirming it sends the confirm-click and withdrawal
 * intents.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import designsystem.button.HDSSolidButton
import designsystem.button.LineButton
import button.IconChangeChoices.ButtonDimension
import button.IconChangeChoices.ButtonPhase
import button.IconChangeChoices.ButtonTone
import button.ButtonConfig.ButtonSize
import button.ButtonConfig.ButtonState
import button.ButtonConfig.ButtonVariant

import checkbox.HDSCheckBox
import checkbox.CheckBoxTypes.CheckBoxLabelPriority
import checkbox.CheckBoxTypes.CheckBoxLabelStyle
import checkbox.CheckBoxTypes.CheckBoxState

import app.ui.theme.ThemeColors as HdsColors
import app.ui.theme.ThemeColors as HdsTextColors

import app.dialog.DialogContent
import app.dialog.DialogStatus
import app.dialog.HDSDialog

import foundation.shadow.hdsShadow as dropShadow

import emptystate.EmptyStateAlignment
import emptystate.EmptyState as HdsEmptyState

import app.extension.format as toCommaFormat

import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseIntent
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.WithdrawalDefenseViewModel.WithdrawalDefenseViewState

import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as HdsIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

import foundation.shadow.style.HdsShadowStyle as ShadowPosition

import app.designsystem.typography.HDSTitle
import designsystem.textoption.TextOptions

import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem

import app.typography.Typography as HdsTypography
import app.typography.textStyleOf as hdsTextStyle

/**
 * Only the nickname is set; every other state field keeps its constructor default, and
 * dispatchViewIntent keeps its no-op default.
 */
@Preview
@Composable
fun WithdrawalDefensePreview() {
    val viewState = WithdrawalDefenseViewState(nickname = "\ud14c\uc2a4\ud2b8")
    WithdrawalDefenseScreen(
        getViewState = { viewState },
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Passes show = true, so the effect inside WithdrawalConfirmDialog builds the Show status; all
 * callbacks are no-ops.
 */
@Preview
@Composable
fun WithdrawalConfirmDialogPreview() {
    WithdrawalConfirmDialog(
        show = true,
        onConfirmClick = {},
        onCancelClick = {},
        onDismiss = {},
    )
}

/**
 * 탈퇴방어 스크린
 */
@Composable
fun WithdrawalDefenseScreen(
    getViewState: () -> WithdrawalDefenseViewState,
    modifier: Modifier = Modifier,
    dispatchViewIntent: (WithdrawalDefenseIntent) -> Unit = {},
) {
    // Read once per composition and captured by the lambdas and children below, so each pass works
    // from one snapshot of the state.
    val viewState = getViewState()
    // Kept outside the view state. The withdraw button sets it to true, and the dialog's confirm,
    // cancel and dismiss paths set it to false. It is plain remember, so it resets when the screen
    // leaves composition.
    var showConfirmDialog by remember { mutableStateOf(false) }
    // Each remember without keys builds its lambda once, so these handlers keep the
    // dispatchViewIntent passed in the first composition.
    val onBackClick = remember { { dispatchViewIntent(WithdrawalDefenseIntent.OnBackPressedIntent) } }
    val onRetryClick = remember { { dispatchViewIntent(WithdrawalDefenseIntent.FetchUserShoppingDataIntent) } }
    // Opens the dialog and reports the click. It is handed down as onRetry to DefenseContent and
    // reaches the withdraw button, which is enabled only while the agreement flag is true.
    val onWithdrawClick = remember {
        {
            showConfirmDialog = true
            dispatchViewIntent(WithdrawalDefenseIntent.ClickWithdrawalButtonIntent)
        }
    }
    // Closes the dialog first, then dispatches the confirm click before the withdrawal, in that
    // order.
    val onDialogConfirmClick = remember {
        {
            showConfirmDialog = false
            dispatchViewIntent(WithdrawalDefenseIntent.ClickWithdrawalDialogConfirmIntent)
            dispatchViewIntent(WithdrawalDefenseIntent.WithdrawalIntent)
        }
    }
    // Closes the dialog the same way as confirm but sends only the cancel-click intent, so no
    // withdrawal is requested.
    val onDialogCancelClick = remember {
        {
            showConfirmDialog = false
            dispatchViewIntent(WithdrawalDefenseIntent.ClickWithdrawalDialogCancelIntent)
        }
    }

    // The background applies only to this column; the spinner, error state and dialog below are
    // emitted after it as siblings in the caller's layout.
    Column(modifier = modifier.background(HdsColors.background)) {
        HDSTopBar(
            modifier = Modifier.fillMaxWidth(),
            leftIcon = UiItem.IconButtonItem.BackButtonItem(onClick = onBackClick),
        )
        // The nickname is passed as a lambda, so PageTitle reads it itself.
        PageTitle(
            getNickname = { viewState.nickname },
            modifier = Modifier.padding(top = 16.dp),
        )
        // The cards and buttons are composed only while canWithdraw is true. The title and
        // top bar stay in every case.
        if (viewState.canWithdraw) {
            DefenseContent(
                state = viewState,
                onViewIntent = dispatchViewIntent,
                onRetry = onWithdrawClick,
            )
        }
    }

    // Passed as a lambda; Loading reads the flag and drives the spinner through its own keyed
    // effect.
    Loading(isLoading = { viewState.isLoading })

    // The error state appears whenever isError is set, independent of canWithdraw.
    if (viewState.isError) {
        // Retry sends only the shopping-data fetch, not the nickname fetch.
        HdsEmptyState(
            icon = HdsIcon.GeneralIcon.InfoLine,
            title = stringResource(R.string.empty_state_api_error),
            description = stringResource(R.string.empty_state_retry_later),
            alignment = EmptyStateAlignment.Center,
            buttonText = stringResource(R.string.retry_page_load),
            onButtonClick = onRetryClick,
        )
    }

    // onDismiss only clears the local flag; no intent is sent when the dialog calls its dismiss
    // callback.
    WithdrawalConfirmDialog(
        show = showConfirmDialog,
        onConfirmClick = onDialogConfirmClick,
        onCancelClick = onDialogCancelClick,
        onDismiss = remember { { showConfirmDialog = false } },
        dispatchViewIntent = dispatchViewIntent,
    )

    // Keyed on Unit, so it runs once per entry into composition. The nickname fetch always
    // precedes the shopping-data fetch.
    LaunchedEffect(Unit) {
        dispatchViewIntent(WithdrawalDefenseIntent.FetchUserNicknameIntent)
        dispatchViewIntent(WithdrawalDefenseIntent.FetchUserShoppingDataIntent)
    }
}

/**
 * Inserts the nickname into the title format string. While the state holds an empty nickname,
 * nothing is composed inside the column, so the title appears only once a non-empty nickname
 * arrives.
 */
@Composable
private fun PageTitle(
    getNickname: () -> String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        val nickname = getNickname()
        if (nickname.isNotEmpty()) {
            HDSTitle(
                text = stringResource(R.string.withdrawal_defense_title, nickname),
                size = TextOptions.TitleSize.L,
            )
        }
    }
}

/**
 * The effect is keyed on the loading value, so a switch from true to false cancels the effect that
 * called show and starts one that calls hide. The spinner state is remembered, so the same
 * instance survives recompositions.
 */
@Composable
private fun Loading(isLoading: () -> Boolean) {
    val loading = isLoading()
    val loadingSpinnerState = remember { HDSLoadingSpinnerState() }
    HDSLoadingSpinner(loadingSpinnerState)
    LaunchedEffect(loading) {
        if (loading) {
            // The effect's own coroutine scope is handed to the spinner, so work it launches there
            // is cancelled when loading changes or Loading leaves composition.
            loadingSpinnerState.show(this)
        } else {
            loadingSpinnerState.hide()
        }
    }
}

/**
 * Places the three cards in a vertical scroll column and overlays the buttons at the bottom of a
 * Box. The column ends with a spacer as tall as the measured buttons, so the last card can scroll
 * clear of them.
 */
@Composable
fun DefenseContent(
    state: WithdrawalDefenseViewState,
    onViewIntent: (WithdrawalDefenseIntent) -> Unit = {},
    onRetry: () -> Unit = {},
) {
    val onOrderCardClick = remember { { onViewIntent(WithdrawalDefenseIntent.GoToOrderCatalogIntent) } }
    val onPointCardClick = remember { { onViewIntent(WithdrawalDefenseIntent.GoToPointHistoryIntent) } }
    val onCouponCardClick = remember { { onViewIntent(WithdrawalDefenseIntent.GoToCouponBoxIntent) } }
    // Height of WithdrawalButtons in pixels, written by onGloballyPositioned. It starts at 0, so
    // the first frame has no bottom spacer until the measured height triggers a recomposition.
    var contentHeight by remember { mutableIntStateOf(0) }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // A null orderCount shows "0"; any other count is formatted by toCommaFormat before it
            // fills the string's placeholder.
            DefenseDataCard(
                iconRes = R.drawable.icon_delivery_rocket_a_3d,
                title = stringResource(R.string.withdrawal_defense_order_title),
                description = stringResource(
                    R.string.withdrawal_defense_order_description,
                    state.orderCount?.toCommaFormat() ?: "0",
                ),
                infoMessage = stringResource(
                    if (state.hasOrders) {
                        // hasOrders picks both this emphasized text and the highlighted border
                        // below, so the two always agree.
                        R.string.withdrawal_defense_order_info_bold_message
                    } else {
                        R.string.withdrawal_defense_order_info_message
                    },
                ),
                isHighlighted = state.hasOrders,
                onClick = onOrderCardClick,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The point card is never highlighted, whatever the point value.
            DefenseDataCard(
                iconRes = R.drawable.icon_point_a_3d,
                title = stringResource(R.string.withdrawal_defense_point_title),
                description = stringResource(
                    R.string.withdrawal_defense_point_description,
                    state.point?.toCommaFormat() ?: "0",
                ),
                infoMessage = stringResource(R.string.withdrawal_defense_point_info_message),
                isHighlighted = false,
                onClick = onPointCardClick,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // isHighlighted is left at its default of false.
            DefenseDataCard(
                iconRes = R.drawable.icon_coupon_a_3d,
                title = stringResource(R.string.withdrawal_defense_coupon_title),
                description = stringResource(
                    R.string.withdrawal_defense_coupon_description,
                    state.couponCount?.toCommaFormat() ?: "0",
                ),
                infoMessage = stringResource(R.string.withdrawal_defense_coupon_info_message),
                onClick = onCouponCardClick,
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Leaves room for the buttons drawn over the bottom of the content
            Spacer(modifier = Modifier.height(with(LocalDensity.current) { contentHeight.toDp() }))
        }
        // A white-to-transparent fade over the top edge of the scroll column. It is declared after
        // the column, so it draws above the cards scrolled under it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.White, Color.Transparent)))
                .align(Alignment.TopCenter),
        )
        // Aligned to the bottom of the Box and drawn over the column. showWithdrawalWarning is
        // passed as isAgreed, which serves as both the checkbox's checked value and the withdraw
        // button's enable flag.
        WithdrawalButtons(
            hasOrders = state.hasOrders,
            isAgreed = state.showWithdrawalWarning,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { contentHeight = it.size.height },
            onViewIntent = onViewIntent,
            onWithdrawClick = onRetry,
        )
    }
}

/**
 * Builds one tappable card: a header row with an icon circle, title, description and trailing
 * arrow, and an info row below with a caution icon and the message. Modifier order matters here.
 * The optional border sits outside the shadow and background, the click area covers the whole
 * card, and the 16dp padding comes last, so it only insets the content.
 */
@Composable
fun DefenseDataCard(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    infoMessage: String,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = (
            if (isHighlighted) {
                modifier.then(Modifier.border(1.dp, HdsColors.emphasis, RoundedCornerShape(16.dp)))
            } else {
                modifier
            }
            )
            .fillMaxWidth()
            .dropShadow(ShadowPosition.TOP, 8.dp)
            .background(HdsColors.background, RoundedCornerShape(16.dp))
            .noRippleClickable(onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(HdsColors.iconBackground, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
            }
            Column {
                Text(
                    text = title,
                    style = hdsTextStyle(HdsTypography.titleStyle, HdsTextColors.Primary.color),
                )
                Text(
                    text = description,
                    style = hdsTextStyle(HdsTypography.bodyStyle, HdsColors.emphasis),
                )
            }
            // Takes the remaining width, so the arrow sits at the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = HdsIcon.GeneralIcon.ArrowRight.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(HdsColors.infoBackground, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = HdsIcon.GeneralIcon.CautionSolid.painterResource(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = HdsColors.emphasis,
            )
            // The weight lets long messages wrap within the space left after the icon.
            Text(
                text = infoMessage,
                modifier = Modifier.weight(1f),
                style = hdsTextStyle(HdsTypography.captionStyle, HdsColors.emphasis),
            )
        }
    }
}

/**
 * Stacks a fade, the agreement checkbox and the cancel and withdraw buttons. The checkbox is
 * enabled only when hasOrders is false, and the withdraw button only when isAgreed is true. For
 * example, with hasOrders true and isAgreed false, the checkbox cannot be changed here and the
 * withdraw button stays disabled.
 */
@Composable
fun WithdrawalButtons(
    hasOrders: Boolean,
    isAgreed: Boolean,
    modifier: Modifier = Modifier,
    onViewIntent: (WithdrawalDefenseIntent) -> Unit = {},
    onWithdrawClick: () -> Unit = {},
) {
    val onCancelClick = remember { { onViewIntent(WithdrawalDefenseIntent.GoToMyPageIntent) } }
    // Sends the new checked value. The checkbox shows isAgreed from the state, so the tick changes
    // only after the view model updates that field.
    val onAgreementCheckedChange = remember {
        { checked: Boolean -> onViewIntent(WithdrawalDefenseIntent.ToggleAgreementIntent(checked)) }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // A transparent-to-white fade above the opaque button area, so cards scrolling under it
        // blend into the background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White))),
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(HdsColors.background),
        ) {
            HDSCheckBox(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                state = if (!hasOrders) CheckBoxState.ENABLED else CheckBoxState.DISABLED,
                checked = isAgreed,
                showLabel = true,
                labelText = stringResource(R.string.withdrawal_defense_checkbox_text),
                labelStyle = CheckBoxLabelStyle.S,
                labelPriority = CheckBoxLabelPriority.NORMAL,
                onSelectedChange = onAgreementCheckedChange,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(HdsColors.background)
                .padding(start = 20.dp, end = 20.dp, top = 12.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LineButton(
                tone = ButtonTone.Primary,
                dimension = ButtonDimension.XL,
                phase = ButtonPhase.Enabled,
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.withdrawal_button_cancel),
                onClick = onCancelClick,
            )
            // Calls the onWithdrawClick it was given, which on this screen opens the confirm
            // dialog.
            HDSSolidButton(
                variant = ButtonVariant.Primary,
                size = ButtonSize.XL,
                state = if (isAgreed) ButtonState.Enabled else ButtonState.Disabled,
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.withdrawal_defense_solid_button),
                onClick = onWithdrawClick,
            )
        }
    }
}

/**
 * Mirrors show into a local DialogStatus from a LaunchedEffect, so the dialog appears after
 * composition rather than in the same pass that sets show to true. The dialog content is built
 * inside the effect and captures the strings and callbacks current at that moment. Confirm and
 * cancel do not hide the dialog themselves. It closes when the caller sets show to false, which
 * reruns the effect and stores Hide.
 */
@Composable
fun WithdrawalConfirmDialog(
    show: Boolean,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit,
    dispatchViewIntent: (WithdrawalDefenseIntent) -> Unit = {},
) {
    var dialogState by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }
    // Hides the dialog locally at once and then calls the caller's onDismiss, which on this screen
    // clears showConfirmDialog.
    val internalDismiss = remember {
        {
            dialogState = DialogStatus.Hide
            onDismiss()
        }
    }
    val title = stringResource(R.string.withdrawconfirm_title)
    val content = stringResource(R.string.withdrawconfirm_description)
    val confirmText = stringResource(R.string.withdrawconfirm_positive)
    val cancelText = stringResource(R.string.withdrawconfirm_negative)

    // A delegated var cannot be smart-cast, hence the explicit cast to Show.
    if (dialogState is DialogStatus.Show) {
        HDSDialog(type = (dialogState as DialogStatus.Show).type)
    }

    LaunchedEffect(show) {
        dialogState = if (show) {
            DialogStatus.Show(
                DialogContent.TitleContentTwoButton(
                    title,
                    content,
                    confirmText,
                    onConfirmClick,
                    cancelText,
                    onCancelClick,
                    internalDismiss,
                ),
            )
        } else {
            DialogStatus.Hide
        }
        // The impression intent is sent each time show turns true, including when the dialog is
        // reopened after being closed.
        if (show) {
            dispatchViewIntent(WithdrawalDefenseIntent.ImpressionWithdrawalDialogIntent)
        }
    }
}
