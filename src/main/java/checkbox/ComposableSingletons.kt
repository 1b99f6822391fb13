/*
 * Holds one prebuilt composable lambda that draws a fixed label Text, indented 8dp from the start
 * and styled as title1 typography in gray900.
 */
package checkbox

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.typography.Typography
import app.typography.toTextStyle

import app.ui.theme.MaterialColors

object `ComposableSingletons$HDSCheckBoxKt` {
    /**
     * As a val of an object, the lambda is created once and every reader gets that same instance.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = "라벨을 커스텀하게 쓸 수도 있음, 기본은 text 만 넘겨서 selection label 이 자연스럽게 호출되게 한다.",
            modifier = Modifier.padding(start = 8.dp),
            style = Typography.title1.toTextStyle(
                MaterialColors.gray900
            )
        )
    }
}
