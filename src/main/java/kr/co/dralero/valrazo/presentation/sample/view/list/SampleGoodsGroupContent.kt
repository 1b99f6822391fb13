/*
 * Draws a vertical list of groups from the view model's paging data, each with two title lines
 * above a horizontal row of goods cards. Nothing is drawn until uiState is a PagingState.Result.
 * Its pagingData is then collected into lazy paging items that feed the list and drive loading.
 */
package kr.co.dralero.valrazo.presentation.sample.view.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.image.coil.imageWithStateCallbacks as NetworkImage
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestListViewModel
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestListViewModel.Intent
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestListViewModel.PagingState

/**
 * The grouped sample list: each group's titles, then its goods in a row. A click and a first showing
 * go to the view model as ClickSampleGoods and ImpressionSampleGoods with the goods' place in its group.
 */
@Composable
fun SampleGoodsGroupContent(viewModel: SampleGoodsRequestListViewModel) {
    val uiState by viewModel.uiState.observeAsState(PagingState.Initial)
    // Until uiState holds a PagingState.Result, this return leaves the screen empty.
    val result = uiState as? PagingState.Result ?: return
    val groups = result.pagingData.collectAsLazyPagingItems()
    LazyColumn(contentPadding = PaddingValues(vertical = 16.dp)) {
        // groups[index] returns the group and also reports the access to paging, which lets later
        // pages load as the list scrolls. A null slot that is not yet loaded renders nothing.
        items(groups.itemCount) { index ->
            val group = groups[index] ?: return@items
            Column(modifier = Modifier.padding(bottom = 24.dp)) {
                // Both title texts use the same 20 dp side inset as the row's content padding, so
                // the titles line up with the first card.
                Text(
                    text = group.highlightTitle,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = Typography.regular12.toTextStyle(ThemeColors.primary),
                )
                Text(
                    text = group.title,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = Typography.title2.toTextStyle(ThemeColors.Text.primary),
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // position counts from 0 inside this group's goodsList, not across groups;
                    // e.g. the second card of any group sends 1.
                    itemsIndexed(group.goodsList) { position, goods ->
                        LaunchedEffect(goods.id) {
                            // Keyed on goods.id, this runs when the card enters composition. A
                            // LazyRow disposes cards scrolled out of view, so a card that comes
                            // back runs it again and resends the impression.
                            viewModel.dispatchIntent(Intent.ImpressionSampleGoods(position, goods))
                        }
                        // The whole 120 dp column, image and both texts, is one tap target for
                        // ClickSampleGoods.
                        Column(
                            modifier = Modifier
                                .width(120.dp)
                                .clickable { viewModel.dispatchIntent(Intent.ClickSampleGoods(position, goods)) }
                        ) {
                            // NetworkImage is an import alias for imageWithStateCallbacks; here it
                            // gets only the image URL and a 120 dp square.
                            NetworkImage(model = goods.imageUrl, modifier = Modifier.size(120.dp))
                            Text(
                                text = goods.brandName,
                                style = Typography.regular12.toTextStyle(ThemeColors.Text.primary),
                            )
                            Text(
                                text = goods.name,
                                style = Typography.regular15.toTextStyle(ThemeColors.Text.primary),
                            )
                        }
                    }
                }
            }
        }
    }
}
