/*
 * Holds a fixed 24dp pinned icon, tinted with the theme's pinned icon color, as a stored
 * composable lambda for slots typed @Composable () -> Unit.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.MaterialColors

// Pinned icon shown by the ingredient search screen
internal object IngredientSearchPinnedIcon {
    /**
     * As an object property, this lambda is created once and reused. The null contentDescription
     * leaves the icon unlabeled for accessibility.
     */
    val content: @Composable () -> Unit = @Composable {
        Icon(
            painter = HDSIcon.GeneralIcon.Pinned.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialColors.pinnedIconColor()
        )
    }
}
