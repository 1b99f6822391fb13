/*
 * Adapts ProductListScreen from productlist2 to LazyItemContent so a back stack entry renders it
 * using the stored modifier.
 */
package kr.co.valrazo.designsystem.simulator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import productlist2.ProductListScreen
import content.LazyItemContent

class ProductListRouteContent(
    private val modifier: Modifier
) : LazyItemContent {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Back stack arguments never reach the screen.
        ProductListScreen(modifier)
    }
}
