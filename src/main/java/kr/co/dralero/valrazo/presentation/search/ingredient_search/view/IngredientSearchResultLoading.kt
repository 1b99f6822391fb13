/*
 * Draws a placeholder skeleton of the ingredient search results while they load, as a
 * non-scrolling list. The list holds a header bar, a pill-shaped bar and eight product-row
 * skeletons. Every block is a Spacer filled with the theme's secondary surface color and clipped
 * to a rounded shape. Two private Skeleton overloads take the corner either as a percentage or as
 * a fixed Dp radius.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors.surfaceSecondary as SkeletonBackground
import androidx.compose.ui.tooling.preview.Preview as ComponentPreview

@Composable
fun IngredientSearchResultLoading(modifier: Modifier = Modifier) {
    // User scrolling is turned off because the list only fills the loading area and holds no
    // content to scroll to.
    LazyColumn(
        modifier = modifier,
        userScrollEnabled = false,
    ) {
        item {
            Skeleton(
                r = 4.dp,
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .width(120.dp)
                    .height(20.dp),
            )
        }
        item {
            // shapeType 50 is a percentage of the shorter side, so the 32dp-tall bar gets a 16dp
            // radius and fully rounded ends.
            Skeleton(
                shapeType = 50,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .width(80.dp)
                    .height(32.dp),
            )
        }
        // The row count is fixed, so the placeholder looks the same no matter how many results
        // later arrive.
        items(8) {
            IngredientSearchResultProductSkeleton()
        }
    }
}

@Composable
fun IngredientSearchResultProductSkeleton() {
    // Each row has a 96dp square thumbnail, then a column of three stacked bars in the remaining
    // width.
    Row(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Skeleton(
            r = 8.dp,
            modifier = Modifier
                .size(96.dp)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Skeleton(
                r = 8.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
            )
            Skeleton(
                r = 4.dp,
                modifier = Modifier
                    .width(100.dp)
                    .height(20.dp)
            )
            Skeleton(
                r = 8.dp,
                modifier = Modifier
                    .width(140.dp)
                    .height(28.dp)
            )
        }
    }
}

@Composable
@ComponentPreview
fun LoadingPreview() {
    IngredientSearchResultLoading()
}

@Composable
private fun Skeleton(shapeType: Int, modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier.background(
            color = SkeletonBackground,
            shape = RoundedCornerShape(shapeType),
        ),
    )
}

@Composable
private fun Skeleton(r: Dp, modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier.background(
            color = SkeletonBackground,
            shape = RoundedCornerShape(r),
        ),
    )
}
