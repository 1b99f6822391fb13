package content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** What one destination of the design-system simulator's navigation graph draws. */
interface LazyItemContent {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry)
}
