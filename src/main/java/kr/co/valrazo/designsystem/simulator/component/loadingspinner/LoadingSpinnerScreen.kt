/*
 * Renders a demo screen for trying out loading spinners, each control showing a spinner and hiding
 * it after a fixed delay. One remembered HDSLoadingSpinnerState is shared by three buttons and the
 * HDSLoadingSpinner composable, so any button's show or hide acts on that single state. A separate
 * text control shows a LoadingProgressDialog built from the host Activity and dismisses it after
 * one second. Each delayed hide runs in a coroutine from rememberCoroutineScope, which is
 * cancelled when its composable leaves the composition.
 */
package kr.co.valrazo.designsystem.simulator.component.loadingspinner

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle
import app.enums.ViewEnums
import divider.Divider
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinner as HDSLoadingSpinnerDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun LoadingSpinnerScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialColors.background)
            .padding(24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Remembering the state keeps the same instance across recompositions, so all three
        // buttons and the spinner composable below read and change one object.
        val loadingSpinnerState = remember { HDSLoadingSpinnerState() }

        // The argument is the delay in seconds before hide is called, and it also becomes the
        // button label.
        LoadingSpinnerButton(1, loadingSpinnerState)
        LoadingSpinnerButton(3, loadingSpinnerState, Modifier.padding(top = 16.dp))
        LoadingSpinnerButton(5, loadingSpinnerState, Modifier.padding(top = 16.dp))

        // The spinner composable is given the same state the buttons change, which is how their
        // show and hide calls reach it.
        HDSLoadingSpinnerDialog(state = loadingSpinnerState)

        Divider(
            thickness = ViewEnums.Thickness.THIN,
            orientation = ViewEnums.Orientation.HORIZONTAL,
            modifier = Modifier.padding(vertical = 16.dp)
        )

        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        val activity = context as? Activity
        // The legacy dialog can only be created from an Activity context
        var legacyDialog: LoadingProgressDialog? = null
        // When the context is not an Activity, legacyDialog stays null and the safe calls in the
        // click handler do nothing.
        if (activity != null) {
            legacyDialog = LoadingProgressDialog.create(activity)
        }

        Text(
            text = "Legacy - 1초 후 사라짐",
            modifier = Modifier
                .clickable {
                    legacyDialog?.show()

                    // The dismiss runs after a 1000 ms delay without blocking the click handler.
                    coroutineScope.launch {
                        delay(1000L)

                        legacyDialog?.dismiss()
                    }
                }
                .background(
                    color = MaterialColors.surface,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(8.dp),
            style = Typography.regular14.toTextStyle(MaterialColors.onSurface)
        )
    }

}

@Composable
fun LoadingSpinnerButton(
    delaySeconds: Int,
    loadingSpinnerState: HDSLoadingSpinnerState,
    modifier: Modifier = Modifier
) {
    // This scope belongs to this button, so its pending hide is cancelled if the button leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()

    Text(
        text = "${delaySeconds}초 후 사라짐",
        modifier = modifier
            .clickable {
                loadingSpinnerState.show(coroutineScope)

                coroutineScope.launch {
                    // Multiplying the Int by a Long literal gives a Long in milliseconds, for
                    // example 5 becomes 5000.
                    delay(delaySeconds * 1000L)

                    loadingSpinnerState.hide()
                }
            }
            .background(
                color = MaterialColors.surface,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(8.dp),
        style = Typography.regular14.toTextStyle(MaterialColors.onSurface)
    )
}
