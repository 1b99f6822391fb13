/*
 * Builds the product search entrance as one LazyColumn. It reads a trend view model obtained here
 * and two passed-in view models, turning their StateFlow and LiveData values into Compose state.
 * Each section appears only when its data is present: the ad banner when bannerAd is non-null,
 * trends when a classification matches the selected one, best-selling goods when the list is
 * non-empty, and shopping banners when uiState holds them. Trend clicks go to the caller's
 * callbacks and back into the trend view model, while goods and shopping banners go only through
 * searchViewModel intents.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.entrance.EntranceSearchTrend
import coil.compose.AsyncImage
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.RandomBannerAdViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.Goods
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModel.SearchEntranceIntent

/**
 * The product search entrance: the search bar (it opens the suggestions screen), the ad banner, the
 * trending search terms by classification, the best-selling goods and the shopping brand event
 * banners. Clicks and impressions of goods and brand banners go through the view model to the
 * fragment's listeners; the ad banner calls the banner view model's callbacks.
 */
@Composable
fun SearchProductEntranceContent(
    searchViewModel: SearchProductEntranceViewModel,
    eventViewModel: RandomBannerAdViewModel,
    onSearchBarClick: () -> Unit,
    onSearchTrendClick: (title: String, keyword: EntranceSearchTrend.Keyword) -> Unit,
    onSearchTrendImpression: (title: String) -> Unit,
    onTrendingSearchTermTypeClick: (name: String) -> Unit,
) {
    // viewModel() ties the trend view model to the nearest ViewModelStoreOwner, so the same
    // instance is returned across recompositions instead of a new one each call.
    val trendViewModel: Goods = viewModel()
    // Keyed on Unit, the fetch starts when this content enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) { trendViewModel.fetchSearchTrends("") }
    val trendState by trendViewModel.state.collectAsState()
    // Without an initial value this is null until the LiveData holds a banner, which keeps the ad
    // item out of the list until then.
    val bannerAd by eventViewModel.bannerAd.observeAsState()
    val dateLabel by searchViewModel.dateLabel.observeAsState("")
    // These defaults keep the date label blank and the best-selling section hidden until the
    // LiveData first emits.
    val bestSelling by searchViewModel.bestSellingItems.observeAsState(emptyList())
    val shoppingBanners by searchViewModel.uiState.observeAsState()
    val trendTitle = stringResource(R.string.entrance_search_trend_title)
    val bestSellingTitle = stringResource(R.string.search_entrance_best_selling_title)
    val searchHint = stringResource(R.string.enter_search_word)

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Text(
                text = searchHint,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onSearchBarClick)
                    .padding(horizontal = 20.dp, vertical = 16.dp)
            )
        }
        // The null check happens outside item, so a missing banner adds no list item at all.
        bannerAd?.let { banner ->
            item {
                // Whenever a banner value enters composition, this effect invokes onBannerAdClose
                // if it is set. The safe calls make both banner callbacks do nothing when they are
                // null.
                LaunchedEffect(banner) { eventViewModel.onBannerAdClose?.invoke() }
                AsyncImage(
                    model = banner.bannerImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { eventViewModel.onBannerAdClick?.invoke() }
                )
            }
        }
        // The selected trend is the first whose classification equals selectedClassification. If
        // none matches, the whole trend section, title included, is skipped.
        val selected = trendState.searchTrends.firstOrNull { it.classification == trendState.selectedClassification }
        if (selected != null) {
            sectionTitle(trendTitle)
            item {
                // The impression callback fires when the tab row is composed and again each time
                // the selected classification changes.
                LaunchedEffect(selected.classification) { onSearchTrendImpression(selected.classification) }
                Row(modifier = Modifier.padding(horizontal = 12.dp)) {
                    trendState.searchTrends.forEach { trend ->
                        Text(
                            text = trend.classification,
                            fontWeight = if (trend == selected) FontWeight.Bold else FontWeight.Normal,
                            modifier = Modifier
                                .clickable {
                                    onTrendingSearchTermTypeClick(trend.classification)
                                    // The caller is told first, then the selection is updated. The
                                    // new selectedClassification comes back through trendState and
                                    // recomposes the list with that trend's keywords.
                                    trendViewModel.updateSelectedClassification(trend.classification)
                                }
                                .padding(8.dp)
                        )
                    }
                }
            }
            // Each keyword row shows its rank before the keyword text. A click passes the selected
            // classification as the title together with the keyword.
            itemsIndexed(selected.keywords) { _, keyword ->
                Text(
                    text = "${keyword.rank} ${keyword.keyword}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSearchTrendClick(selected.classification, keyword) }
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                )
            }
        }
        if (bestSelling.isNotEmpty()) {
            // The date label follows the title after a space, so while the label is blank the
            // header ends with a trailing space.
            sectionTitle("$bestSellingTitle $dateLabel")
            itemsIndexed(bestSelling) { index, item ->
                LaunchedEffect(item) {
                    // Keyed on the item, each row reports its position and item when first
                    // composed and again only if the item at that row changes.
                    searchViewModel.dispatchIntent(SearchEntranceIntent.BestSellingImpression(index, item))
                }
                val goods = item.pointGoods.goods
                Text(
                    text = "${goods.brandName} ${goods.goodsName}",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { searchViewModel.dispatchIntent(SearchEntranceIntent.BestSellingClick(index, item)) }
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                )
            }
        }
        // A null uiState, a null banners list or an empty one adds no items. This section also has
        // no header.
        shoppingBanners?.banners?.let { banners ->
            itemsIndexed(banners) { index, banner ->
                LaunchedEffect(banner) {
                    searchViewModel.dispatchIntent(SearchEntranceIntent.ShoppingTabBannerImpression(index, banner))
                }
                AsyncImage(
                    model = banner.bannerImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            searchViewModel.dispatchIntent(SearchEntranceIntent.ShoppingTabBannerClick(index, banner))
                        }
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                )
            }
        }
    }
}

/**
 * A single bold header item with no click handling. Only the trend and best-selling sections use
 * it.
 */
private fun LazyListScope.sectionTitle(title: String) {
    item {
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp)
        )
    }
}
