/*
 * Builds a settings screen in Compose: a top bar with a back button, then a scrolling list with
 * one row per menu from the view state, and a loading spinner on top. State is pulled through the
 * getViewState lambda, and every click leaves as a SettingViewModel.SettingIntent passed to
 * dispatchViewIntent. SettingScreen sends the fetch intents once, on first composition, and reads
 * the menus, version, update flag and loading flag from the state that results. Only the version
 * menu row shows a badge and, when an update exists, an update button.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.designsystem.items.UiItem
import app.designsystem.items.HDSTopBar as TopBarWithSlots
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import button.ButtonConfig
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge
import designsystem.button.HDSSolidButton
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.SettingViewModel
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner as LoadingSpinnerDialog
import mypage.profile.SettingMenu

/**
 * The hasUpdate flag picks both the badge colour and its text. For example, version "1.0.0" with
 * hasUpdate true gives a light gray badge formatted with R.string.setting_has_update_version,
 * followed by the update button. With hasUpdate false it gives a light mint badge using
 * R.string.setting_version and no button.
 */
@Composable
fun VersionInfo(
    version: String,
    hasUpdate: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {
    Row(
        modifier = modifier.padding(start = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank version shows no badge, but the update button below can still appear.
        if (version.isNotBlank()) {
            HDSBadge(
                size = BadgeEnums.BadgeSize.S,
                shape = BadgeEnums.BadgeShape.RECTANGLE,
                color = if (hasUpdate) BadgeEnums.BadgeColor.LIGHT_GRAY
                else BadgeEnums.BadgeColor.LIGHT_MINT,
                text = if (hasUpdate) stringResource(
                    R.string.setting_has_update_version, version ?: ""
                )
                else stringResource(R.string.setting_version, version ?: "")
            )
        }
        if (hasUpdate) {
            // Inside this Row, the weighted Spacer takes the free width and pushes the button to
            // the right end.
            Spacer(modifier = Modifier.weight(1f))
            HDSSolidButton(
                variant = ButtonConfig.ButtonVariant.Primary,
                size = ButtonConfig.ButtonSize.S,
                state = ButtonConfig.ButtonState.Enabled,
                text = stringResource(R.string.adsurvey_update),
                onClick = onClick,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
    }
}

@Composable
private fun Loading(isLoading: () -> Boolean) {
    // Calling the lambda here gives the current flag, which keys the effect below.
    val loading = isLoading()
    // Remembered, so show and hide act on the same spinner state in every recomposition.
    val loadingSpinnerState = remember { HDSLoadingSpinnerState() }
    LoadingSpinnerDialog(state = loadingSpinnerState)
    // Restarts each time the flag changes. True calls show with the effect's coroutine scope, and
    // false calls hide.
    LaunchedEffect(loading) {
        if (loading) {
            loadingSpinnerState.show(this)
        } else {
            loadingSpinnerState.hide()
        }
    }
}

@Composable
fun SettingItem(
    menu: SettingMenu,
    version: String,
    hasUpdate: Boolean,
    dispatchViewIntent: (SettingViewModel.SettingIntent) -> Unit = {}
) {
    // remember is keyed on menu and dispatchViewIntent, so this lambda is rebuilt when either
    // changes.
    val onClickMenu = remember(menu, dispatchViewIntent) {
        { dispatchViewIntent(SettingViewModel.SettingIntent.OnClickSettingMenu(menu)) }
    }
    // Built once, as remember has no keys; only the version row passes it on, as the update
    // button's click.
    val onClickUpdate = remember {
        { dispatchViewIntent(SettingViewModel.SettingIntent.StartAppUpdate) }
    }
    // The whole row dispatches OnClickSettingMenu. On the version row, the update button has its
    // own onClick that sends StartAppUpdate.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialColors.background())
            .noRippleClickable(onClickMenu)
            .padding(start = 20.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(menu.titleRes),
            style = Typography.bold15.toTextStyle(ThemeColors.SurfaceColors.surface())
        )
        // Only the version menu uses version and hasUpdate. Weight 1f gives it the width left
        // after the title.
        if (menu is SettingMenu.VersionInfo) {
            VersionInfo(
                version = version,
                hasUpdate = hasUpdate,
                modifier = Modifier.weight(1f),
                onClick = onClickUpdate
            )
        }
    }
}

@Composable
fun SettingScreen(
    getViewState: () -> SettingViewModel.SettingViewState,
    modifier: Modifier = Modifier,
    dispatchViewIntent: (SettingViewModel.SettingIntent) -> Unit = {},
) {
    // The state is read once per composition, and all children below use this snapshot.
    val viewState = getViewState()
    // Remembered without keys, so it keeps the dispatchViewIntent from the first composition.
    val onBackPressed = remember {
        { dispatchViewIntent(SettingViewModel.SettingIntent.OnBackPressed) }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBarWithSlots(
            modifier = Modifier.fillMaxWidth(),
            leftIcon = UiItem.IconButtonItem.BackButtonItem(
                onClick = onBackPressed
            ),
            titleType = UiItem.TitleItem.PlainTitleItem(stringResource(R.string.setting))
        )
        // The padding is applied after verticalScroll, so the 16dp top gap sits inside the
        // scrolled content.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(MaterialColors.background())
                .verticalScroll(rememberScrollState())
                .padding(top = 16.dp),
        ) {
            // Rows follow the list order. An empty settingMenu leaves only the top bar.
            viewState.settingMenu.forEach { menu ->
                SettingItem(
                    menu = menu,
                    version = viewState.version,
                    hasUpdate = viewState.hasUpdate,
                    dispatchViewIntent = dispatchViewIntent,
                )
            }
        }
    }
    // This sits outside the Column, so the spinner is not part of the scrolled list.
    Loading { viewState.isLoading }
    // Load the menu and the version info once when the screen is first shown.
    LaunchedEffect(Unit) {
        // The menu fetch is dispatched before the version fetch.
        dispatchViewIntent(SettingViewModel.SettingIntent.FetchSettingMenu)
        dispatchViewIntent(SettingViewModel.SettingIntent.FetchVersionInfo)
    }
}

@Preview
@Composable
fun SettingScreenPreview() {
    // With hasUpdate true, the preview shows the gray badge and the update button. No
    // dispatchViewIntent is passed, so the default no-op receives every intent, including the
    // fetches.
    val viewState = SettingViewModel.SettingViewState(
        settingMenu = SettingMenu.mainMenus,
        version = "1.0.0",
        hasUpdate = true
    )
    SettingScreen(
        getViewState = { viewState },
        modifier = Modifier.fillMaxHeight()
    )
}
