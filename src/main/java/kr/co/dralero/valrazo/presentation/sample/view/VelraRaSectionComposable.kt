/*
 * Renders a home sample section as composables, each driven by a LiveData stream on the section
 * view model and redrawn when that stream emits. VelraRaSection gates everything on sectionState
 * and, only on Success, stacks the title, topic row, brand navigator and contents inside one white
 * column. Each child observes its own stream (selectedContent, contentsState, selectedPreview,
 * previewState), so the parts load and fail separately. All user actions go back through
 * viewModel.dispatchEvent. The topic and contents parts also report their layout coordinates to
 * BottomHomeInterceptorViewModel under a string key, and release that interceptor when their show
 * callback receives false.
 */
package kr.co.dralero.valrazo.presentation.sample.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import app.velrara.VelraRaSectionTopicEntity
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.BrandNavigator
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.BrandNavigatorEmpty
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.BrandNavigatorShimmer
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.Contents
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.ContentsEmpty
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.ContentsShimmer
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.GoodsList
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.GoodsListShimmer
import kr.co.dralero.valrazo.presentation.sample.view.homesamplesection.topicSection
import kr.co.dralero.valrazo.presentation.sample.viewmodel.VelraRaViewModel as VelraRaSectionViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import androidx.compose.ui.tooling.preview.Preview
import designsystem.textoption.TextOptions
import app.ui.theme.MaterialColors
import app.designsystem.typography.HDSTitle

@Composable
fun VelraRaSectionContents(
    viewModel: VelraRaSectionViewModel,
    onPositioned: (LayoutCoordinates) -> Unit,
    onShowChanged: (Boolean) -> Unit
) {
    // observeAsState is called without an initial value, so state is null until previewState first
    // emits, and the else branch then draws nothing.
    val state by viewModel.previewState.observeAsState()

    when (val current = state) {
        is VelraRaSectionViewModel.PreviewState.Success -> {
            val contents = current.data
            // progressTimer is passed to Contents as lastPlayTime.
            val timer = viewModel.progressTimer
            // The media cache is only handed over when enabled by remote config
            val cache = if (MyFirebase.getBoolean("home_sample_cache_enable")) {
                viewModel.homeSimpleCache
            } else {
                null
            }
            Contents(
                contents = contents,
                cache = cache,
                modifier = Modifier.fillMaxWidth().wrapContentHeight().onGloballyPositioned(onPositioned),
                onClick = { viewModel.dispatchEvent(it) },
                onScrollInProgressChanged = onShowChanged,
                lastPlayTime = timer
            )

            // GoodsList gets the goods from the same Success payload as Contents, and maxCount is
            // set to 3.
            GoodsList(
                goodsList = contents.goodsList,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                maxCount = 3,
                onClick = { viewModel.dispatchEvent(it) }
            )
        }

        is VelraRaSectionViewModel.PreviewState.Error -> {
            // An Error gives a fixed 240dp empty placeholder rather than collapsing to zero
            // height, so the section keeps its height.
            ContentsEmpty(Modifier.fillMaxWidth().height(240.dp))
        }

        is VelraRaSectionViewModel.PreviewState.Loading -> {
            // While loading, the two shimmers are stacked in the same order as the Success layout:
            // contents first, then goods.
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            ) {
                ContentsShimmer(Modifier.fillMaxWidth().wrapContentHeight())
                GoodsListShimmer(Modifier.fillMaxWidth().wrapContentHeight())
            }
        }

        else -> {}
    }
}

/**
 * The title row has no state of its own. It is always drawn with 16dp above and 8dp below, and
 * clicking it dispatches VelraRaTitleEvent.Click.
 */
@Composable
fun VelraRaSectionTitle(
    viewModel: VelraRaSectionViewModel
) {
    Spacer(Modifier.size(16.dp))

    HDSTitle(
        text = "써봐야 아니까, 샘플 체험",
        size = TextOptions.TitleSize.M,
        modifier = Modifier.background(MaterialColors.backgroundColor),
        iconOption = TextOptions.IconOption.IconYes(HDSIcon.GeneralIcon.ArrowRight),
        onTitleClick = { viewModel.dispatchEvent(VelraRaTitleEvent.Click) },
    )

    Spacer(Modifier.size(8.dp))
}

@Composable
fun VelraRaSectionTopics(
    viewModel: VelraRaSectionViewModel,
    sectionState: State<VelraRaSectionViewModel.SectionState?>,
    onPositioned: (LayoutCoordinates) -> Unit,
    onShowChanged: (Boolean) -> Unit
) {

    // The safe cast turns a null, Loading or any other non-Success state into null, so this
    // function draws nothing unless the section data is present.
    val section = (sectionState.value as? VelraRaSectionViewModel.SectionState.Success)?.data

    // Only the TOPIC topic type shows the topic row. For any other type the row is skipped and the
    // brand navigator comes directly under the title.
    if (section != null && section.topicType == VelraRaSectionTopicEntity.TopicType.TOPIC) {
        // selected is the id of the topic the view model currently holds as chosen, and it is
        // handed to topicSection as selectedRenewId to mark that topic.
        val selected by viewModel.selectedContent.observeAsState()
        topicSection(
            list = section.topics,
            modifier = Modifier.fillMaxWidth().wrapContentHeight().onGloballyPositioned(onPositioned),
            onClick = { viewModel.dispatchEvent(it) },
            selectedRenewId = selected,
            onShowChanged = onShowChanged
        )
    }
}

@Composable
fun VelraRaSectionBrandNavigator(
    viewModel: VelraRaSectionViewModel
) {
    // As in the contents part, a null value before the first emission falls through to the else
    // branch and draws nothing.
    val topicSummaryState by viewModel.contentsState.observeAsState()
    when (val current = topicSummaryState) {
        is VelraRaSectionViewModel.ContentsState.Success -> {
            val selected by viewModel.selectedPreview.observeAsState()
            // summarySize is set to 5, and selectedPreview tells the navigator which brand is
            // currently selected.
            BrandNavigator(
                summaries = current.data,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                selectedBrand = selected,
                onEventListener = { viewModel.dispatchEvent(it) },
                summarySize = 5
            )
        }

        is VelraRaSectionViewModel.ContentsState.Empty -> {
            // An Empty state gets the same fixed 240dp placeholder height as the contents Error
            // state.
            BrandNavigatorEmpty(Modifier.fillMaxWidth().height(240.dp))
        }

        is VelraRaSectionViewModel.ContentsState.Loading -> {
            // This loading placeholder also draws the contents and goods shimmers, so while both
            // streams load, those two shimmers can appear twice: once here and once from
            // VelraRaSectionContents.
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            ) {
                BrandNavigatorShimmer()
                ContentsShimmer(Modifier.fillMaxWidth().wrapContentHeight())
                GoodsListShimmer(Modifier.fillMaxWidth().wrapContentHeight())
            }
        }

        else -> {}
    }
}

@Composable
fun VelraRaSection(
    viewModel: VelraRaSectionViewModel,
    bottomHomeInterceptorViewModel: BottomHomeInterceptorViewModel
) {
    // Kept as a State rather than a delegated value so it can be passed to
    // VelraRaSectionTopics, which reads its value itself.
    val sectionState = viewModel.sectionState.observeAsState()
    when (val current = sectionState.value) {
        is VelraRaSectionViewModel.SectionState.Success -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White)
                    .trackImpression(current.data) { viewModel.dispatchEvent(VelraRaSectionClick) }
            ) {
                VelraRaSectionTitle(viewModel)

                // The key "home_sample_topic" separates this part's interceptor region from the
                // contents part. Only a false from onShowChanged releases the interceptor, and a
                // true is ignored.
                VelraRaSectionTopics(
                    viewModel = viewModel,
                    sectionState = sectionState,
                    onPositioned = {
                        bottomHomeInterceptorViewModel.dispatchIntent(
                            BottomHomeInterceptorViewModel.Intent.Interceptor("home_sample_topic", it)
                        )
                    },
                    onShowChanged = {
                        if (!it) {
                            bottomHomeInterceptorViewModel.dispatchIntent(BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor)
                        }
                    }
                )

                VelraRaSectionBrandNavigator(viewModel)

                // The contents part registers its coordinates under "home_sample_content". Its
                // onShowChanged is wired to Contents' scroll-in-progress callback, so the
                // interceptor is released when that callback reports false.
                VelraRaSectionContents(
                    viewModel = viewModel,
                    onPositioned = {
                        bottomHomeInterceptorViewModel.dispatchIntent(
                            BottomHomeInterceptorViewModel.Intent.Interceptor("home_sample_content", it)
                        )
                    },
                    onShowChanged = {
                        if (!it) {
                            bottomHomeInterceptorViewModel.dispatchIntent(BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor)
                        }
                    },
                )

                // This 32dp spacer is the bottom padding of the section inside the white
                // background.
                Spacer(Modifier.size(32.dp))
            }
        }

        else -> {}
    }
}

/**
 * Both view models come from hiltViewModel, so the preview runs the same path as the real screen
 * and stays blank until sectionState reaches Success.
 */
@Composable
@Preview
fun VelraRaSectionPreview() {
    val viewModel = hiltViewModel<VelraRaSectionViewModel>()
    val bottomHomeInterceptorViewModel = hiltViewModel<BottomHomeInterceptorViewModel>()
    VelraRaSection(viewModel, bottomHomeInterceptorViewModel)
}
