/*
 * Renders a page with a back-button top bar, a two-tab group, an area that hosts two Android
 * fragments, and a fixed button at the bottom. The selected tab index is read from the view
 * model's state, and selecting a tab dispatches an intent whose result flows back as the new
 * index. That index drives FragmentItem, which adds both fragments once and then shows only the
 * matching one on each update. Back navigation, tab selection and the bottom button are all sent
 * to the view model as MyEventIntent values.
 */
package mypage.event

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventApplyListFragment
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.EventWinnerListFragment
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyEventViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.MyEventViewModel.MyEventIntent
import kr.co.valrazo.designsystem.component.tab.HDSTabGroup
import app.ui.theme.MaterialColors
import button.IconChangeChoices
import choice.Tab.TabDivider
import choice.Tab.TabMode
import choice.Tab.TabSize
import choice.Tab.TabStyle
import choice.TabItemOptions
import designsystem.button.LineButton
import hds.tab.HDSTabItem
import app.designsystem.items.UiItem.IconButtonItem
import app.designsystem.items.UiItem.TitleItem
import app.designsystem.items.HDSTopBar as topBarWithSlots

/**
 * Tags passed to the transaction when each fragment is added; they must stay distinct so the two
 * fragments can be told apart in the FragmentManager.
 */
const val winnerListFragmentTag = "event_winner_list_fragment"
const val applyListFragmentTag = "event_apply_list_fragment"

// Hosts both event list fragments in one container and shows only the selected one.
@Composable
fun FragmentItem(
    fragmentManager: FragmentManager,
    currentIndex: Int,
    modifier: Modifier = Modifier,
) {
    // The id is remembered so the FrameLayout keeps the same id across recompositions, and the
    // transactions below keep targeting the same container.
    val fragmentContainerId = remember { View.generateViewId() }
    // The list order sets the tab mapping: index 0 is the apply list and index 1 is the winner
    // list, which matches the order of titleResList. Remembering the instances keeps the same
    // fragments across recompositions, so the isAdded check can skip adding them again.
    val fragmentInfoList = remember {
        listOf(
            applyListFragmentTag to EventApplyListFragment(),
            winnerListFragmentTag to EventWinnerListFragment(),
        )
    }
    // Each update runs one transaction and commits it with commitNow, so the add, show and hide
    // steps take effect before the update returns.
    AndroidView(
        factory = {
            FrameLayout(it).apply {
                id = fragmentContainerId
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        },
        modifier = modifier.fillMaxSize(),
        update = {
            val transaction = fragmentManager.beginTransaction()
            fragmentInfoList.forEach { (tag, fragment) ->
                if (fragment.isAdded.not()) {
                    // A fragment that is added for the first time starts hidden and is capped at
                    // STARTED; the loop below then decides which fragment becomes visible.
                    transaction.add(it.id, fragment, tag)
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    transaction.hide(fragment)
                }
            }
            fragmentInfoList.forEachIndexed { index, (_, fragment) ->
                if (index == currentIndex) {
                    // Worked case: with currentIndex 1, the winner fragment is shown and allowed
                    // to reach RESUMED, while the apply fragment is hidden and capped at STARTED.
                    transaction.show(fragment)
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                } else {
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    transaction.hide(fragment)
                }
            }
            transaction.commitNow()
        }
    )
}

/**
 * Takes its view model as a required parameter, and reports tab changes to the caller through
 * onTabChanged as well as to the view model.
 */
@Composable
fun MyEventScreen(
    modifier: Modifier = Modifier,
    viewModel: MyEventViewModel,
    onTabChanged: (Int) -> Unit
) {

    val selectedTab = viewModel.selectedTab.collectAsStateWithLifecycle()
    val titleResList = listOf(
        R.string.applied_event,
        R.string.wined_event,
    )
    // The cast yields null when the context is not a FragmentActivity, and in that case the
    // fragment area is left empty.
    val fragmentManager = (LocalContext.current as? FragmentActivity)?.supportFragmentManager

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        topBarWithSlots(
            modifier = Modifier.fillMaxWidth(),
            leftIcon = IconButtonItem.BackButtonItem { viewModel.dispatchIntent(MyEventIntent.Back) },
            titleType = TitleItem.PlainTitleItem(
                title = stringResource(R.string.rewards_button_my_event)
            ),
        )

        // Indices passed to onTabLongClick follow the order of titleResList.
        HDSTabGroup(
            tabs = titleResList.map {
                HDSTabItem(
                    text = stringResource(it),
                    TabItemOptions.Answer.No,
                    TabItemOptions.Label.No,
                    TabItemOptions.Icon.No,
                )
            },
            index = selectedTab.value,
            type = TabMode.FIXED,
            size = TabSize.M,
            priority = TabStyle.SECONDARY,
            bottomLine = TabDivider.Visible,
            onTabLongClick = {
                if (it != selectedTab.value) {
                    // The callback acts only when the chosen index differs from the current one,
                    // so choosing the tab that is already selected does nothing.
                    onTabChanged(it)
                    viewModel.dispatchIntent(MyEventIntent.SelectTab(it))
                }
            },
        )

        // The Box takes all height left between the tabs and the button. Its BottomCenter
        // alignment places the gradient strip over the bottom edge of the fragment content.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.BottomCenter,
        ) {
            if (fragmentManager != null) {
                FragmentItem(
                    fragmentManager = fragmentManager,
                    currentIndex = selectedTab.value,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // A 24dp strip at the bottom of the fragment area that fades from transparent to the
            // screen background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                MaterialColors.background,
                            )
                        )
                    )
            )
        }

        // Sits below the weighted Box, so it keeps its place at the bottom whatever the fragment
        // content is.
        LineButton(
            tone = IconChangeChoices.ButtonTone.Secondary,
            dimension = IconChangeChoices.ButtonDimension.XL,
            phase = IconChangeChoices.ButtonPhase.Enabled,
            modifier = Modifier
                .background(MaterialColors.background)
                .padding(start = 20.dp, end = 20.dp, top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.fix_delivery),
            onClick = { viewModel.dispatchIntent(MyEventIntent.MoveToDeliveryAddressEdit) }
        )
    }
}

@Preview
@Composable
fun MyEventScreenPreview() {
    // Gets the view model through hiltViewModel.
    MyEventScreen(viewModel = hiltViewModel(), onTabChanged = {})
}
