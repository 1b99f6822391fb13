/*
 * Holds reusable composable lambdas for the shadow simulator screen: a padded column stacking two
 * shadowForward entries, and two RowScope icon contents showing down and up arrows. lambda2 and
 * lambda3 carry a RowScope receiver, so they can only be invoked from a Row-scoped slot.
 */
package designsystem.simulator.shadow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ShadowScreenComposables {

    /**
     * Both entries share one full-width column with 16 dp padding and differ only in their label
     * and isAmbient flag, ambient first and spot second.
     */
    internal val lambda1 = @Composable {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            shadowForward(
                modifier = Modifier,
                text = "ambient 방식",
                isAmbient = true,
            )
            shadowForward(
                modifier = Modifier,
                text = "spot 방식",
                isAmbient = false,
            )
        }
    }

    /**
     * Paired with lambda3, whose up arrow uses the opposite content description, so the two icons
     * form a matching down and up control.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = "감소")
    }

    internal val lambda3: @Composable RowScope.() -> Unit = {
        Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = "증가")
    }
}
