/*
 * Builds the vote usage rules screen: a top bar with a close button and a title, then a scrollable
 * column of rule sections. The screen collects the view model's rule list as lifecycle-aware state
 * and sends a fetch intent once when it first enters composition. The close button only sends an
 * intent, so the view model decides what closing does. The list reaches UseRulesContent as a
 * lambda, and RuleItem places spacers only between the parts of a section that are present.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.VoteSampleData
import app.designsystem.items.UiItem
import app.designsystem.items.HDSTopBar as topBarWithSlots
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.vote.VoteUseRulesState
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.vote.viewmodel.VoteUseRulesViewModel

@Composable
fun VoteUseRulesScreen(
    modifier: Modifier = Modifier,
    viewModel: VoteUseRulesViewModel = hiltViewModel(),
) {
    // The rules are recollected on each emission, and only while the lifecycle is at least
    // STARTED.
    val rulesState = viewModel.useRules.collectAsStateWithLifecycle()

    // The close button does not navigate by itself. It only dispatches OnClosePressedIntent
    // through onNavigationBack.
    val closeItem = UiItem.IconButtonItem.CloseButtonItem(
        onClick = { onNavigationBack(viewModel) }
    )

    Column(
        modifier = modifier.background(MaterialColors.screenBackground()),
    ) {
        val titleItem = UiItem.TitleItem.PlainTitleItem(
            title = stringResource(R.string.vote_use_rules_title),
        )

        topBarWithSlots(
            leftIcon = closeItem,
            titleType = titleItem,
        )

        // Passing a lambda defers reading rulesState.value until UseRulesContent calls it, so the
        // state is read inside that composable rather than here.
        UseRulesContent { currentRules(rulesState) }
    }

    // With the Unit key, the fetch runs once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.dispatchIntent(VoteUseRulesViewModel.VoteUseRulesIntent.FetchUseRules)
    }
}

private fun onNavigationBack(viewModel: VoteUseRulesViewModel) {
    viewModel.dispatchIntent(
        VoteUseRulesViewModel.VoteUseRulesIntent.OnClosePressedIntent
    )
}

/**
 * Forwards to rulesValue, which returns state.value. The read happens wherever the caller invokes
 * this.
 */
private fun currentRules(
    state: State<List<VoteUseRulesState>>
) = rulesValue(state)

private fun rulesValue(
    state: State<List<VoteUseRulesState>>
) = state.value

@Suppress("MagicNumber")
@Composable
fun UseRulesContent(speaker: () -> List<VoteUseRulesState>) {
    // An empty list renders only the padded, empty scroll column.
    val list = speaker()

    Column(
        modifier = Modifier
            .padding(24.dp, 16.dp, 24.dp, 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(40.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEach { item ->
            RuleItem(
                title = item.title,
                subTitle = item.subTitle,
                descriptions = item.descriptions
            )
        }
    }
}

@Suppress("MagicNumber")
@Composable
fun RuleItem(title: String?, subTitle: String?, descriptions: List<String>) {
    // For example, with a null title, subtitle "A" and descriptions ["x", "y"], the order is A,
    // 8dp, x, 8dp, y. With a title too, a 10dp gap goes between the title and A.
    Column {
        // 타이틀
        title?.let {
            Text(
                text = it,
                style = Typography.subtitle1.toTextStyle(ThemeColors.SurfaceColors.textPrimary())
            )
        }

        // 서브타이틀: 타이틀이 있다면 10dp
        subTitle?.let {
            if (title != null) RowSpacing(Spacing.SPACING_10)
            Text(
                text = it,
                style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textPrimary())
            )
        }

        // 리스트 아이템
        descriptions.forEachIndexed { index, item ->
            if (index == 0 && (title != null || subTitle != null)) {
                // The first bullet gets a gap only when a title or subtitle sits above it, so a
                // section with only descriptions starts flush.
                RowSpacing(Spacing.SPACING_8)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "·",
                    style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textPrimary())
                )
                Text(
                    text = item,
                    style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textPrimary())
                )
            }

            // No spacer follows the last bullet. Spacing between sections comes from the parent's
            // spacedBy.
            if (index < descriptions.lastIndex) {
                RowSpacing(Spacing.SPACING_8)
            }
        }
    }
}

@Preview
@Composable
fun VoteUseRulesScreenPreview() {
    // The preview passes a sample view model instead of hiltViewModel. The LaunchedEffect still
    // dispatches FetchUseRules to it.
    VoteUseRulesScreen(
        viewModel = VoteSampleData.createViewModel()
    )
}
