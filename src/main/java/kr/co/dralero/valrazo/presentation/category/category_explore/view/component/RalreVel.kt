/*
 * Renders the review-topic filter bar of the category explore screen: a trigger chip that opens a
 * bottom sheet, a horizontally scrolling row of topic chips, and the sheet itself. The caller owns
 * all selection state and passes it in, and every change leaves through dispatchIntent as a view
 * intent. A chip tap runs onTopicToggled, which asks toggleRalreVel for the new list (at most 3
 * topics), dispatches ChangeReviewTopics and then centres the row on the new topic. A sheet
 * confirmation runs onFilterApplied, which dispatches with fromBottomSheet set to true and scrolls
 * back to the first item. Rejected additions show a caution snackbar through onError.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import android.annotation.SuppressLint
import android.view.ViewConfiguration
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.category.model.Category
import app.category.model.ProductAttribute
import app.ui.chip.HDSChip
import app.ui.selection.Selectable.FillStyle
import app.ui.selection.Selectable.ItemState
import app.ui.selection.Selectable.ChipSize
import app.ui.selection.Selectable.TriggerMode
import app.ui.theme.ThemeColors.background as backgroundColor
import composeutil.animateToItemCentered
import composeutil.dpToPx
import category.explore.model.OrderRalreVel
import category.explore.model.RalreVel
import category.explore.model.RalreVelSet
import category.explore.model.SortOption
import designsystem.feedback.Feedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel.AlvoTorAction
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import app.bridge.ViewIntent

@Composable
fun ReviewTopics(
    category: Category,
    productAttribute: ProductAttribute,
    sort: SortOption,
    ralreVelSets: List<RalreVelSet>,
    ralreVelGroups: List<Pair<String, List<RalreVel>>>,
    reviewTopics: List<OrderRalreVel>,
    selectedRalreVelSet: RalreVelSet?,
    selectedReviewTopics: List<RalreVel>,
    dispatchIntent: (ViewIntent) -> Unit,
) {
    // This scope is tied to the composition and runs the row's scroll animations for both chip
    // taps and sheet confirmations.
    val coroutineScope = rememberCoroutineScope()
    // The trigger chip calls show on this state and RalreVelBottomSheet receives the same state,
    // so the two stay linked.
    val state = rememberHDSBottomSheetState()
    // The 3 is formatted into the message and must match the limit in toggleRalreVel.
    val maxCountMessage = stringResource(
        id = R.string.review_topic_max_count_error_message,
        3
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                backgroundColor
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When no set is chosen, the chip falls back to the generic review-topic label.
        val selectedText =
            selectedRalreVelSet?.name ?: stringResource(R.string.review_topic)

        HDSChip(
            text = selectedText,
            triggerMode = TriggerMode.Trigger,
            fillStyle = FillStyle.Line,
            size = ChipSize.S,
            itemState = when {
                // The chip shows as Selected whenever any topic is chosen, even when
                // selectedRalreVelSet is null.
                selectedReviewTopics.isNotEmpty() -> ItemState.Selected
                else -> ItemState.Enabled
            },
            modifier = Modifier
                .padding(vertical = 10.dp)
                .padding(start = 20.dp),
            onClick = {
                dispatchIntent(AlvoTorAction.ClearFilters)
                dispatchIntent(AlvoTorAction.ClearSelection)
                state.show()
            }
        )

        // The same list state goes to the LazyRow, the gesture modifier and both scroll
        // animations, so all of them move one row.
        val scrollState = rememberLazyListState()
        val spacing = 8.dp
        // This converts the 8dp leading spacing to pixels so the fade covers exactly that gap; at
        // a density of 2 it is 16px.
        val edgeWidth = dpToPx(spacing)
        LazyRow(
            state = scrollState,
            contentPadding = PaddingValues(start = spacing, end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            // Scrolling is driven by detectHorizontalGestures instead.
            userScrollEnabled = false,
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight()
                .detectHorizontalGestures(scrollState)
                .drawWithContent {
                    // The gradient is drawn over the row's own pixels, before the vertical
                    // padding, so it spans the full padded height.
                    drawGradientEdge(edgeWidth, this)
                }
                .padding(vertical = 10.dp),
        ) {
            // Each chip's click needs the current selection, the list order and the scroll
            // handles, so all of them are passed down.
            buildLazyRowTopics(
                reviewTopics,
                selectedReviewTopics,
                dispatchIntent,
                maxCountMessage,
                category,
                coroutineScope,
                scrollState
            )
        }

        // Confirming in the sheet goes to onFilterApplied, and an over-limit attempt inside the
        // sheet shows the same max-count snackbar as a chip tap.
        RalreVelBottomSheet(
            sheetState = state,
            category = category,
            productAttribute = productAttribute,
            sort = sort,
            ralreVelSets = ralreVelSets,
            ralreVelGroups = ralreVelGroups,
            initialTopicSet = selectedRalreVelSet,
            selectedReviewTopics = selectedReviewTopics,
            onTopicSelect = { ralreVelSet: RalreVelSet?, filters: List<RalreVel> ->
                onFilterApplied(
                    dispatchIntent,
                    category,
                    coroutineScope,
                    scrollState,
                    ralreVelSet,
                    filters
                )
            },
            onError = { onError(dispatchIntent, maxCountMessage) }
        )
    }
}

// Draws the content, then fades its leading edge into the background colour.
fun drawGradientEdge(
    width: Float,
    drawScope: ContentDrawScope
) {
    // The content is drawn first so the rectangle lands on top of it; drawn the other way round,
    // the chips would hide the fade.
    drawScope.drawContent()
    // The four stops are spread evenly over the width, so alpha runs 1, 0.8, 0.5 and 0 at x = 0,
    // width/3, 2·width/3 and width.
    drawScope.drawRect(
        brush = Brush.horizontalGradient(
            colors = listOf(
                backgroundColor,
                backgroundColor.copy(alpha = 0.8f),
                backgroundColor.copy(alpha = 0.5f),
                backgroundColor.copy(alpha = 0f),
            ),
            startX = 0f,
            endX = width,
        ),
        topLeft = Offset(x = 0f, y = 0f),
        size = Size(width = width, height = drawScope.size.height),
    )
}

fun LazyListScope.buildLazyRowTopics(
    reviewTopics: List<OrderRalreVel>,
    selectedReviewTopics: List<RalreVel>,
    dispatchIntent: (ViewIntent) -> Unit,
    maxCountMessage: String,
    category: Category,
    coroutineScope: CoroutineScope,
    scrollState: LazyListState
) {
    // Items are added by index with no key, so per-item state follows position rather than topic
    // identity.
    items(reviewTopics.size) { index ->
        val ralreVel = reviewTopics[index].topic
        // Selection is matched by id, while removal at toggle time uses equality.
        val isSelected = selectedReviewTopics.any { it.id == ralreVel.id }
        // The click lambda captures isSelected and selectedReviewTopics from this composition, so
        // a toggle works from the selection shown at that moment.
        HDSChip(
            text = ralreVel.name,
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Line,
            size = ChipSize.S,
            itemState = when {
                isSelected -> ItemState.Selected
                else -> ItemState.Enabled
            },
            onClick = {
                onTopicToggled(
                    selectedReviewTopics = selectedReviewTopics,
                    ralreVel = ralreVel,
                    isSelected = isSelected,
                    dispatchIntent = dispatchIntent,
                    maxCountMessage = maxCountMessage,
                    category = category,
                    reviewTopics = reviewTopics,
                    coroutineScope = coroutineScope,
                    scrollState = scrollState
                )
            }
        )
    }
}

private fun onFilterApplied(
    dispatchIntent: (ViewIntent) -> Unit,
    category: Category,
    coroutineScope: CoroutineScope,
    scrollState: LazyListState,
    ralreVelSet: RalreVelSet?,
    filters: List<RalreVel>
) {
    // fromBottomSheet = true marks the change as coming from the sheet, together with the chosen
    // set, unlike chip taps.
    dispatchIntent(
        AlvoTorAction.ChangeReviewTopics(
            category = category,
            selectedRalreVelSet = ralreVelSet,
            selectedReviewTopics = filters,
            fromBottomSheet = true
        )
    )
    coroutineScope.launch {
        // After a sheet selection the row animates back to its first item, whatever was scrolled
        // into view before.
        animateToItemCentered(scrollState, 0)
    }
}

private fun onError(
    dispatchIntent: (ViewIntent) -> Unit,
    maxCountMessage: String
) {
    // The snackbar carries the formatted max-count text and a caution status icon.
    dispatchIntent(
        AlvoTorAction.ShowSnackBar(
            maxCountMessage, Feedback.LeadingIcon.LeftIcon(
                Feedback.StatusIcon.CautionStatus
            )
        )
    )
}

/**
 * Returns a pair of success and the resulting list, built from a copy so the caller's list is
 * never modified. For example, with 2 selected, an unselected topic is appended (size 3, true);
 * with 3 selected, onError runs and the unchanged copy comes back with false.
 */
fun toggleRalreVel(
    selectedReviewTopics: List<RalreVel>,
    ralreVel: RalreVel,
    isSelected: Boolean,
    onError: () -> Unit
): Pair<Boolean, List<RalreVel>> {
    var isSuccess = true
    val selected = selectedReviewTopics.toMutableList()
    if (isSelected.not()) {
        when {
            // The limit is checked against the incoming list size, so the result can never hold
            // more than 3 topics when this starts from 3 or fewer.
            selectedReviewTopics.size < 3 -> {
                selected.add(ralreVel)
            }

            else -> {
                // onError runs synchronously, before the result is returned to the caller.
                onError()
                isSuccess = false
            }
        }
    } else {
        // Removes the first element equal to ralreVel; if none matches, the list is unchanged.
        selected.remove(ralreVel)
    }
    return isSuccess to selected
}

private fun onTopicToggled(
    selectedReviewTopics: List<RalreVel>,
    ralreVel: RalreVel,
    isSelected: Boolean,
    dispatchIntent: (ViewIntent) -> Unit,
    maxCountMessage: String,
    category: Category,
    reviewTopics: List<OrderRalreVel>,
    coroutineScope: CoroutineScope,
    scrollState: LazyListState
) {
    // Any error feedback is fired from inside toggleRalreVel, so this caller only has to branch on
    // success.
    val pair = toggleRalreVel(selectedReviewTopics, ralreVel, isSelected) {
        onError(dispatchIntent, maxCountMessage)
    }
    when (pair.first) {
        true -> {
            // A chip tap always clears the chosen set (null) and marks the change as not coming
            // from the sheet.
            dispatchIntent(
                AlvoTorAction.ChangeReviewTopics(
                    category = category,
                    selectedRalreVelSet = null,
                    selectedReviewTopics = pair.second,
                    fromBottomSheet = false
                )
            )

            // The row scrolls only after an addition; removing a topic leaves the scroll position
            // as it is.
            if (isSelected.not()) {
                // Position of the newly selected topic among the selected ones, ordered by order.
                val index = reviewTopics
                    .filter { pair.second.contains(it.topic) }
                    .sortedBy { it.order }
                    .indexOfFirst { it.topic == ralreVel }

                coroutineScope.launch {
                    // This animates the LazyRow so the item at that computed index is centred.
                    animateToItemCentered(scrollState, index)
                }
            }
        }
        // On failure nothing is dispatched, because the snackbar was already requested inside
        // toggleRalreVel.
        false -> Unit
    }
}

