package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Each lambda is created once and shared, so every caller gets the same instance.
 */
internal object HDSDialogSingletons {
    val dialogLambda1: @Composable RowScope.() -> Unit = {
        Text("Show Dialog1")
    }

    val dialogLambda2: @Composable RowScope.() -> Unit = {
        Text("Show Dialog2")
    }

    val dialogLambda3: @Composable RowScope.() -> Unit = {
        Text("Show Dialog3")
    }

    val dialogLambda4: @Composable RowScope.() -> Unit = {
        Text("Show Dialog4")
    }
}
