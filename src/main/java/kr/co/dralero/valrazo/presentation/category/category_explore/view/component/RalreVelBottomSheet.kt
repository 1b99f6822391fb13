/*
 * Shows a bottom sheet where the user picks review topics, either as a whole recommended set or
 * one by one from grouped lists, and previews how many products match before confirming. The
 * selection is held in local Compose state as a pair of the chosen set (or null) and the topic
 * list. Every change is also sent to RalreVelBottomSheetViewModel as a TopicChanged intent
 * carrying the category, product attribute and sort, and the view model's productCount feeds the
 * confirm button label. The two private chip composables receive the current pair and write back
 * through a callback, so the main function stays the only owner of the state. The caller learns
 * the choice only when the confirm button is pressed.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import button.CompactButtonConfig.CompactButtonSize as ButtonSize
import button.CompactButtonConfig.CompactButtonState as ButtonState
import button.CompactButtonConfig.CompactButtonVariant as ButtonStyle
import app.category.model.Category
import app.category.model.ProductAttribute
import app.ui.chip.HDSChip
import category.explore.model.RalreVel as ReviewTopic
import category.explore.model.RalreVelSet
import category.explore.model.SortOption
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.RalreVelBottomSheetViewModel
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState as HDSBottomSheetState
import app.ui.theme.ThemeColors.background as BackgroundColor
import app.ui.theme.ThemeColors
import app.ui.selection.Selectable
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer
import designsystem.button.HDSTextButton as HdsTextButton
import app.typography.Typography as TypographyTokens
import app.typography.textStyleOf as typographyTextStyle

/**
 * Draws nothing while the sheet is hidden. Because of the early return, the remembered selection
 * leaves the composition whenever the sheet hides. Each time the sheet becomes visible again, the
 * selection restarts from initialTopicSet and selectedReviewTopics, and the view model is reset
 * and queried anew. FlowRow needs the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RalreVelBottomSheet(
    sheetState: HDSBottomSheetState,
    category: Category,
    productAttribute: ProductAttribute,
    sort: SortOption,
    ralreVelSets: List<RalreVelSet>,
    ralreVelGroups: List<Pair<String, List<ReviewTopic>>>,
    initialTopicSet: RalreVelSet?,
    selectedReviewTopics: List<ReviewTopic>,
    ralreVelBottomSheetViewModel: RalreVelBottomSheetViewModel = hiltViewModel(),
    onTopicSelect: (topicSet: RalreVelSet?, topics: List<ReviewTopic>) -> Unit,
    onError: () -> Unit
) {
    if (!sheetState.isVisible) {
        return
    }
    // Whenever the initial selection changes, the view model is reset and re-queried with it
    var selectedTopics by remember(initialTopicSet, selectedReviewTopics) {
        // Reset is dispatched before TopicChanged so the count query is the last intent for this
        // opening. Both run inside remember's calculation, so they fire on first composition and
        // on key changes, not on every recomposition.
        ralreVelBottomSheetViewModel.dispatchIntent(RalreVelBottomSheetViewModel.RalreVelIntent.ResetIntent)
        ralreVelBottomSheetViewModel.dispatchIntent(
            RalreVelBottomSheetViewModel.RalreVelIntent.TopicChanged(
                category = category,
                productAttribute = productAttribute,
                sort = sort,
                reviewTopics = selectedReviewTopics
            )
        )
        // first holds the selected recommended set, or null when topics were picked one by one;
        // second holds the topics that are actually sent to the view model and counted.
        mutableStateOf(Pair(initialTopicSet, selectedReviewTopics))
    }

    // Recomposes the confirm label whenever the view model publishes a new count.
    val currentProductCount by ralreVelBottomSheetViewModel.productCount.collectAsState()
    
    // firstButton is a label-to-action pair; confirming reports the current pair to onTopicSelect
    // and then hides the sheet, after which the early return drops the local state.
    HDSBottomSheet(
        state = sheetState,
        firstButton = stringResource(id = R.string.show_all_n_products, currentProductCount) to {
            // The delegated state is read when the button is pressed, so the latest selection is
            // reported, not the one from the last composition.
            onTopicSelect(selectedTopics.first, selectedTopics.second)
            sheetState.hide()
        },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.aimark),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
            )
            Spacer(modifier = Modifier.weight(1f))
            // Reset is enabled only when the topic list is non-empty, so a selected set with an
            // empty topic list leaves it disabled.
            HdsTextButton(
                text = stringResource(id = R.string.reset),
                variant = ButtonStyle.Primary,
                size = ButtonSize.M,
                state = if (selectedTopics.second.isNotEmpty()) ButtonState.Enabled else ButtonState.Disabled,
                modifier = Modifier.wrapContentSize(),
            ) {
                // selectedTopics is a delegated state property, so the read of
                // selectedTopics.second just below already sees the empty list, and the view model
                // is queried with no topics.
                selectedTopics = Pair(null, emptyList())
                ralreVelBottomSheetViewModel.dispatchIntent(
                    RalreVelBottomSheetViewModel.RalreVelIntent.TopicChanged(
                        category = category,
                        productAttribute = productAttribute,
                        sort = sort,
                        reviewTopics = selectedTopics.second
                    )
                )
            }
        }
        VerticalSpacer(Spacing.SPACING_8)
        // The title is the prefix, then the accent-colored review_topic text with its leading
        // space inside the accent span, then the postfix.
        Text(
            text = buildAnnotatedString {
                append(stringResource(id = R.string.review_topic_bottom_sheet_title_prefix))
                withStyle(SpanStyle(color = ThemeColors.TextColors.accent)) {
                    append(" ")
                    append(stringResource(id = R.string.review_topic))
                }
                append(stringResource(id = R.string.review_topic_bottom_sheet_title_postfix))
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 20.dp),
            style = typographyTextStyle(TypographyTokens.titleBold, ThemeColors.TextColors.primary),
        )
        VerticalSpacer(Spacing.SPACING_16)
        // weight with fill = false lets the box take only the height its content needs, capped at
        // the space the sheet leaves, so the inner column scrolls instead of growing the sheet.
        // BottomCenter places the gradient strip over the bottom of the list.
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().weight(1f, fill = false),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 20.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Topic Sets
                if (ralreVelSets.isNotEmpty()) {
                    // The recommended section is composed only when there is at least one topic
                    // set.
                    VerticalSpacer(Spacing.SPACING_16)
                    Text(
                        text = stringResource(id = R.string.recommend),
                        modifier = Modifier.wrapContentSize(),
                        style = typographyTextStyle(TypographyTokens.body1Bold, ThemeColors.TextColors.primary),
                    )
                    Text(
                        text = stringResource(id = R.string.hot_review_topics_by_theme),
                        modifier = Modifier.padding(top = 4.dp).wrapContentSize(),
                        style = typographyTextStyle(TypographyTokens.body1, ThemeColors.TextColors.primary),
                    )
                    VerticalSpacer(Spacing.SPACING_16)
                    // Chips wrap onto new lines with 8 dp between them horizontally and
                    // vertically.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        RalreVelSetChips(
                            topicSets = ralreVelSets,
                            selectedTopics = selectedTopics,
                            ralreVelBottomSheetViewModel = ralreVelBottomSheetViewModel,
                            selectedCategory = category,
                            selectedProductAttribute = productAttribute,
                            selectedSort = sort,
                            onSelectedTopicsChange = { selectedTopics = it }
                        )
                    }
                    VerticalSpacer(Spacing.SPACING_20)
                }

                // Category Topics
                if (ralreVelGroups.isNotEmpty()) {
                    VerticalSpacer(Spacing.SPACING_16)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(id = R.string.review_topic),
                            modifier = Modifier.wrapContentSize(),
                            style = typographyTextStyle(TypographyTokens.body1Bold, ThemeColors.TextColors.primary),
                        )
                        // Counts every selected topic, including those brought in by a whole set;
                        // for example, a set of two topics shows 2.
                        Text(
                            text = selectedTopics.second.size.toString(),
                            modifier = Modifier.padding(start = 4.dp).wrapContentSize(),
                            style = typographyTextStyle(TypographyTokens.body1Bold, ThemeColors.TextColors.accent),
                        )
                        // The guide text is formatted with the number 3, and no count check
                        // against it is done in this file.
                        Text(
                            text = stringResource(id = R.string.review_topic_max_count_guide, 3),
                            modifier = Modifier.padding(start = 8.dp).wrapContentSize(),
                            style = typographyTextStyle(TypographyTokens.caption, ThemeColors.TextColors.tertiary),
                        )
                    }
                    VerticalSpacer(Spacing.SPACING_16)
                    // Each pair renders its header followed by a wrapping row of its topic chips.
                    // Selection is matched by topic id, so a topic listed under two headers shows
                    // as selected in both.
                    ralreVelGroups.forEach { (header, topics) ->
                        Text(
                            text = header,
                            modifier = Modifier.wrapContentSize(),
                            style = typographyTextStyle(TypographyTokens.body1, ThemeColors.TextColors.primary),
                        )
                        VerticalSpacer(Spacing.SPACING_8)
                        FlowRow(
                            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            RalreVelChips(
                                topics = topics,
                                selectedTopics = selectedTopics,
                                onError = onError,
                                ralreVelBottomSheetViewModel = ralreVelBottomSheetViewModel,
                                selectedCategory = category,
                                selectedProductAttribute = productAttribute,
                                selectedSort = sort,
                                onSelectedTopicsChange = { selectedTopics = it }
                            )
                        }
                        VerticalSpacer(Spacing.SPACING_20)
                    }
                }

                // Trailing space at the end of the scrollable content, which the gradient strip
                // overlays.
                VerticalSpacer(Spacing.SPACING_20)
            }
            // Fades the scrolling list out at its bottom edge
            Box(
                modifier = Modifier.fillMaxWidth().height(Spacing.SPACING_24.dp).background(
                    Brush.verticalGradient(listOf(BackgroundColor.copy(alpha = 0f), BackgroundColor))
                )
            )
        }
    }
}

/**
 * Renders one chip per recommended set, selected when its id matches the set in the pair. Tapping
 * a set replaces the whole selection with that set and its topics, dropping any individually
 * picked ones, and queries the view model with set.topics. Tapping an already-selected set does
 * not deselect it; it writes the same selection and queries again.
 */
@Composable
private fun RalreVelSetChips(
    topicSets: List<RalreVelSet>,
    selectedTopics: Pair<RalreVelSet?, List<ReviewTopic>>,
    ralreVelBottomSheetViewModel: RalreVelBottomSheetViewModel,
    selectedCategory: Category,
    selectedProductAttribute: ProductAttribute,
    selectedSort: SortOption,
    onSelectedTopicsChange: (Pair<RalreVelSet?, List<ReviewTopic>>) -> Unit
) {
    topicSets.forEach { set ->
        val isSelected = selectedTopics.first?.id == set.id
        HDSChip(
            text = set.name,
            triggerMode = Selectable.TriggerMode.Default,
            fillStyle = Selectable.FillStyle.Line,
            size = Selectable.ChipSize.S,
            itemState = if (isSelected) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
            modifier = Modifier.wrapContentSize(),
            onClick = {
                onSelectedTopicsChange(Pair(set, set.topics))
                ralreVelBottomSheetViewModel.dispatchIntent(
                    RalreVelBottomSheetViewModel.RalreVelIntent.TopicChanged(
                        category = selectedCategory,
                        productAttribute = selectedProductAttribute,
                        sort = selectedSort,
                        reviewTopics = set.topics
                    )
                )
            }
        )
    }
}

/**
 * Renders one chip per topic in a single group. A successful tap clears the chosen set to null
 * even when the resulting list equals some set's topics, so no set chip stays highlighted after
 * individual edits.
 */
@Composable
private fun RalreVelChips(
    topics: List<ReviewTopic>,
    selectedTopics: Pair<RalreVelSet?, List<ReviewTopic>>,
    onError: () -> Unit,
    ralreVelBottomSheetViewModel: RalreVelBottomSheetViewModel,
    selectedCategory: Category,
    selectedProductAttribute: ProductAttribute,
    selectedSort: SortOption,
    onSelectedTopicsChange: (Pair<RalreVelSet?, List<ReviewTopic>>) -> Unit
) {
    // isSelected is captured per composition and passed to toggleRalreVel, which decides
    // whether the tap adds or removes the topic.
    topics.forEach { topic ->
        val isSelected = selectedTopics.second.any { it.id == topic.id }
        // When toggleRalreVel reports an invalid result, neither the state nor the view model
        // changes. Only onError is triggered.
        HDSChip(
            text = topic.name,
            triggerMode = Selectable.TriggerMode.Default,
            fillStyle = Selectable.FillStyle.Line,
            size = Selectable.ChipSize.S,
            itemState = if (isSelected) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
            modifier = Modifier.wrapContentSize(),
            onClick = {
                val (isValid, updatedTopics) = toggleRalreVel(
                    selectedReviewTopics = selectedTopics.second,
                    ralreVel = topic,
                    isSelected = isSelected,
                    onError = onError
                )
                if (isValid) {
                    // Dropping the set here turns a set-based selection into a custom one. For
                    // example, after choosing a set with topics A and B, if toggleRalreVel returns
                    // [A], the state becomes (null, [A]).
                    onSelectedTopicsChange(Pair(null, updatedTopics))
                    // The view model is queried with updatedTopics rather than selectedTopics,
                    // because selectedTopics is a parameter captured at composition and does not
                    // reflect the write just above.
                    ralreVelBottomSheetViewModel.dispatchIntent(
                        RalreVelBottomSheetViewModel.RalreVelIntent.TopicChanged(
                            category = selectedCategory,
                            productAttribute = selectedProductAttribute,
                            sort = selectedSort,
                            reviewTopics = updatedTopics
                        )
                    )
                }
            }
        )
    }
}
