/*
 * Holds fixed button labels, one per dialog, each a composable lambda over RowScope that renders
 * plain text, the shape Material buttons take for content.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object HDSDialogButtonLabels {
    /**
     * Label text is a literal, not a string resource.
     */
    val showDialog1Label: @Composable RowScope.() -> Unit = {
        Text("Show Dialog1")
    }

    val showDialog2Label: @Composable RowScope.() -> Unit = {
        Text("Show Dialog2")
    }

    val showDialog3Label: @Composable RowScope.() -> Unit = {
        Text("Show Dialog3")
    }

    val showDialog4Label: @Composable RowScope.() -> Unit = {
        Text("Show Dialog4")
    }
}
