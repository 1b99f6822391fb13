/*
 * Builds a developer-tools screen in Jetpack Compose: a fixed top bar and divider, then a
 * scrolling column of toggle rows, text-entry rows and a haptic section. Toggle states come from
 * LiveData on DevToolViewModel, observed as Compose state, with null shown as off. The
 * product-detail toggle writes back through the view model, while the other two toggles hand their
 * changes to caller callbacks. Each input row keeps its own text and passes it, on the Go key or
 * the arrow button, to a lambda that parses it and navigates only when parsing succeeds.
 */
package kr.co.dralero.valrazo.presentation.dev

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.background as backgroundColor

import divider.Divider

import app.dev.component.VibratorVibration

import kr.co.dralero.valrazo.presentation.R

import app.enums.ViewEnums.Orientation
import app.enums.ViewEnums.Thickness

import app.designsystem.items.UiItem.TitleItem.PlainTitleItem
import app.designsystem.items.HDSTopBar as TopBarWithSlots

import app.typography.Typography
import app.typography.toTextStyle

/**
 * Stateless row: the switch only shows isChecked and reports taps through onCheckedChange, so the
 * caller must feed the new value back in or the switch stays where it was.
 */
@Composable
private fun DevToolSwitch(
    title: String,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width left after the switch, so long titles wrap instead
        // of pushing the switch off the row.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            style = Typography.subtitle1.toTextStyle(ThemeColors.Text.primary)
        )
        Switch(
            checked = isChecked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * The checked state is fixed and the callback does nothing, so toggling in the preview has no
 * visible effect.
 */
@Preview
@Composable
private fun DevToolSwitchPreview() {
    DevToolSwitch(
        title = "메뉴 이름",
        isChecked = true,
        onCheckedChange = {}
    )
}

/**
 * Both the IME Go action and the trailing arrow submit the current text exactly as typed,
 * untrimmed; any validation is left to the onClick the caller passes.
 */
@Composable
private fun DevToolInputAndMove(
    hint: String,
    inputType: KeyboardType,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text starts empty and survives recomposition through remember, but it resets if this
        // row leaves the composition.
        var input by remember { mutableStateOf("") }
        // The lambda reads the delegated input when it runs, so it sends whatever text is in the
        // field at submit time.
        val moveToDetail = { onClick(input) }

        // keyboardType only asks the keyboard for a layout and does not filter characters, so a
        // Number field can still receive non-digits, for example by pasting.
        TextField(
            value = input,
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = inputType,
                imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(
                onGo = { moveToDetail() },
            ),
            singleLine = true,
            onValueChange = { input = it },
            placeholder = {
                Text(
                    text = hint,
                    style = Typography.regular14.toTextStyle(ThemeColors.Text.hint)
                )
            },
            trailingIcon = {
                IconButton(
                    onClick = { moveToDetail() },
                    modifier = Modifier.size(32.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.ArrowForward,
                        contentDescription = "move to detail"
                    )
                }
            },
            textStyle = Typography.regular15.toTextStyle(ThemeColors.Text.primary),

            )
    }
}

/**
 * Preview with a text keyboard and a no-op submit, so pressing Go or the arrow does nothing.
 */
@Preview
@Composable
private fun DevToolInputAndMovePreview() {
    DevToolInputAndMove(
        hint = "hint 입력",
        inputType = KeyboardType.Text,
        onClick = {}
    )
}

/**
 * Navigation and the activity-name and overlay-log toggles are delegated to the caller's lambdas;
 * only the product-detail toggle is handled by the view model.
 */
@Composable
fun DevToolScreen(
    viewModel: DevToolViewModel,
    moveToProductDetailByGoodsId: (goodsId: Int) -> Unit,
    moveToProductDetailByProductId: (productId: Int) -> Unit,
    moveToProductDetailByEncryptedProductId: (encryptedId: String) -> Unit,
    onActivityNameCheckedChange: (Boolean) -> Unit,
    onOverlayLogCheckedChange: (Boolean) -> Unit
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .background(backgroundColor)
    ) {
        TopBarWithSlots(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            titleType = PlainTitleItem(
                stringResource(id = R.string.dev_tool_title)
            )
        )

        Divider(
            thickness = Thickness.THIN,
            orientation = Orientation.HORIZONTAL
        )

        // The whole settings list scrolls, while the top bar and first divider above it stay in
        // place.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())

        ) {

            // observeAsState yields null until the LiveData has a value, so the switch shows off
            // until then.
            val productDetailSwitch = viewModel.isUseNewVersionOfProductDetailLiveData
                .observeAsState().value ?: false

            // The switch's tap goes straight to the view model, which is expected to update the
            // same LiveData that drives isChecked.
            DevToolSwitch(
                title = stringResource(id = R.string.dev_tool_product_detail),
                isChecked = productDetailSwitch,
                onCheckedChange = viewModel::onUseNewVersionOfProductDetailCheckChange
            )

            val hintGoodsId = stringResource(id = R.string.dev_tool_product_detail_goods_hint)
            // The text is parsed with toIntOrNull: "123" navigates with 123, while "", "12a" or
            // "99999999999" (larger than Int) give null and nothing happens, with no message
            // shown.
            DevToolInputAndMove(
                modifier = Modifier.padding(start = 24.dp),
                hint = hintGoodsId,
                inputType = KeyboardType.Number,
                onClick = { input ->
                    input.toIntOrNull()?.run {
                        moveToProductDetailByGoodsId(this)
                    }
                }
            )

            val hintProductId = stringResource(id = R.string.dev_tool_product_detail_product_hint)
            // Same parsing as the goods ID row: only text that converts to an Int triggers
            // navigation.
            DevToolInputAndMove(
                modifier = Modifier.padding(start = 24.dp),
                hint = hintProductId,
                inputType = KeyboardType.Number,
                onClick = { input ->
                    input.toIntOrNull()?.run {
                        moveToProductDetailByProductId(this)
                    }
                }
            )

            val hintEncryptedProductId = stringResource(id = R.string.dev_tool_product_detail_encrypted_product_hint)
            // No numeric parsing here; blank input such as "   " is ignored, and any other text is
            // passed on as typed, including surrounding spaces.
            DevToolInputAndMove(
                modifier = Modifier.padding(start = 24.dp),
                hint = hintEncryptedProductId,
                inputType = KeyboardType.Text,
                onClick = { input ->
                    input.takeIf { it.isNotBlank() }?.let {
                        moveToProductDetailByEncryptedProductId(it)
                    }
                }
            )

            Divider(
                thickness = Thickness.THICK,
                orientation = Orientation.HORIZONTAL
            )

            // The state is read from the view model but changes go to the caller's callback, so
            // the switch moves only if that callback leads to activityNameShowLiveData changing.
            val showActivityName = viewModel.activityNameShowLiveData.observeAsState().value ?: false
            DevToolSwitch(
                title = stringResource(id = R.string.dev_tool_activity_name),
                isChecked = showActivityName,
                onCheckedChange = onActivityNameCheckedChange
            )

            // Same split as the activity-name row: overlayLogShowLiveData must change through the
            // caller's handling for this switch to update.
            val showOverlayLog = viewModel.overlayLogShowLiveData.observeAsState().value ?: false
            DevToolSwitch(
                title = stringResource(id = R.string.dev_tool_overlay_log),
                isChecked = showOverlayLog,
                onCheckedChange = onOverlayLogCheckedChange
            )

            Divider(
                thickness = Thickness.THICK,
                orientation = Orientation.HORIZONTAL
            )

            // The haptic section title uses a fixed 16.sp size rather than a style from
            // Typography.
            Text(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
                text = stringResource(id = R.string.dev_tool_haptic_title),
                fontSize = 16.sp
            )

            // Rendered last inside the scrolling column, so it is reached by scrolling past the
            // toggle sections.
            VibratorVibration()
        }
    }
}
