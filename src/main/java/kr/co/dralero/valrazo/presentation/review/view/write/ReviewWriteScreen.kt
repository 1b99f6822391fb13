/*
 * Builds the review write and modify screen in Compose: a top bar, a scrolling form and a guide
 * bottom sheet. ReviewWriteScreen collects the access mode from ReviewWriteViewModel and passes it
 * to TopBar and ReviewContent, together with the view model's dispatchIntent. ReviewContent
 * collects the review state, the three text values, photos, guide items and an event flow. It
 * passes each one down as a lambda and sends every user action back as a ViewIntent. Events from
 * the view model drive scrolling, and focus is dropped when the soft keyboard closes or the user
 * taps outside a field.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import divider.Divider as SectionDivider
import app.enums.ViewEnums as DividerStyle
import kotlinx.coroutines.android.awaitFrame
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.clearFocusOnTap
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel
import kr.co.dralero.valrazo.presentation.view.compose.detectImeAsState as rememberImeShowingState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import app.bridge.ViewIntent
import palette.badTextColor
import palette.goodTextColor
import palette.honeyTipColor
import app.ui.theme.ThemeColors.background as screenBackgroundColor
import androidx.compose.ui.tooling.preview.Preview as DefaultPreview
import app.review.model.AccessMode
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.TopFadingEdge
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem as TopBarSpec

@Composable
fun ReviewWriteScreen(
    modifier: Modifier = Modifier,
    viewModel: ReviewWriteViewModel = hiltViewModel()
) {
    val focusManager = LocalFocusManager.current
    val imeShowing by rememberImeShowingState()
    // Remembered once, so the same lambda instance goes to the effect below and to clearFocusOnTap
    // on every recomposition.
    val onClearFocus: () -> Unit = remember { { focusManager.clearFocus() } }

    // Restarts whenever keyboard visibility changes. When the keyboard goes from shown to hidden,
    // focus is cleared so no field keeps a cursor without a keyboard; when it is shown, focus is
    // left alone.
    LaunchedEffect(imeShowing) {
        // Let the IME state settle for a frame before dropping focus
        awaitFrame()
        if (!imeShowing) {
            onClearFocus()
        }
    }

    Column(
        modifier
            .fillMaxSize()
            .background(screenBackgroundColor)
            .clearFocusOnTap(onClearFocus)
    ) {
        // Passed down as a lambda, so the mode is read where TopBar and ReviewWriteCta invoke it
        // rather than while this Column composes.
        val mode by viewModel.accessMode.collectAsStateWithLifecycle()

        TopBar(
            mode = { mode },
            onIntent = viewModel::dispatchIntent
        )

        ReviewContent(
            mode = { mode },
            viewModel = viewModel,
            onIntent = viewModel::dispatchIntent
        )
    }
}

@DefaultPreview
@Composable
fun ReviewWriteScreenPreview() {
    ReviewWriteScreen()
}

@Composable
fun ReviewContent(
    mode: () -> AccessMode,
    viewModel: ReviewWriteViewModel,
    onIntent: (ViewIntent) -> Unit
) {
    val scrollState = rememberScrollState()
    // These collections use the default minimum lifecycle state of collectAsStateWithLifecycle,
    // which is STARTED.
    val reviewState by viewModel.reviewStateFlow.collectAsStateWithLifecycle()

    val recommendedItems by viewModel.guideItemsFlow.collectAsStateWithLifecycle()
    val goodText by viewModel.goodTextFlow.collectAsStateWithLifecycle()
    val badText by viewModel.badTextFlow.collectAsStateWithLifecycle()
    val honeyTipTextText by viewModel.honeyTipTextFlow.collectAsStateWithLifecycle()
    val imageItems by viewModel.photoList.collectAsStateWithLifecycle()

    // This collection stays active down to CREATED, so events emitted while the screen is stopped
    // are still picked up. Before the first event the value is null, which falls to the else
    // branch of the effect below.
    val scrollEvent by viewModel.eventFlow.collectAsStateWithLifecycle(
        initialValue = null,
        minActiveState = Lifecycle.State.CREATED
    )

    // When only the selection moved on unchanged text, the composition is cleared
    val onGoodTextChange: (TextFieldValue) -> Unit = remember {
        { newText ->
            val oldText = goodText.inputText
            // Example: the old value is "abc" with the cursor at 3 and the new value is "abc" with
            // the cursor at 1, a pure cursor move, so composition becomes null; a new value of
            // "abcd" keeps the IME's composition. The lambda is remembered without keys, but
            // goodText is a delegated state, so each call reads the current value.
            val value = newText.copy(
                composition = if (oldText.text == newText.text && oldText.selection != newText.selection) {
                    null
                } else {
                    newText.composition
                }
            )
            onIntent(ReviewWriteViewModel.ReviewWriteIntent.ChangeGoodText(value))
        }
    }
    val onBadTextChange: (TextFieldValue) -> Unit = remember {
        { newText ->
            val oldText = badText.inputText
            // Same rule as the good text handler, sent as ChangeBadText.
            val value = newText.copy(
                composition = if (oldText.text == newText.text && oldText.selection != newText.selection) {
                    null
                } else {
                    newText.composition
                }
            )
            onIntent(ReviewWriteViewModel.ReviewWriteIntent.ChangeBadText(value))
        }
    }
    val onHoneyTipTextChange: (TextFieldValue) -> Unit = remember {
        { newText ->
            val oldText = honeyTipTextText.inputText
            // Same rule again for the honey tip field, sent as ChangeHoneyTipText.
            val value = newText.copy(
                composition = if (oldText.text == newText.text && oldText.selection != newText.selection) {
                    null
                } else {
                    newText.composition
                }
            )
            onIntent(ReviewWriteViewModel.ReviewWriteIntent.ChangeHoneyTipText(value))
        }
    }

    // Requesters for auto-scrolling
    val productRequester = remember { BringIntoViewRequester() }
    // Each requester is tied to one section below; the honey tip input gets none, so no event
    // scrolls to it.
    val ratingRequester = remember { BringIntoViewRequester() }
    val recommendedRequester = remember { BringIntoViewRequester() }
    val goodTextRequester = remember { BringIntoViewRequester() }
    val badTextRequester = remember { BringIntoViewRequester() }

    // Scroll to the section named by the latest event
    androidx.compose.runtime.LaunchedEffect(scrollEvent) {
        // bringIntoView suspends until the enclosing scroll has moved the section into view.
        // ScrollToTop uses scrollTo, which jumps to offset 0 without animation, and every other
        // value does nothing.
        when (scrollEvent) {
            is ReviewWriteViewModel.ReviewWriteEvent.ScrollToProduct -> productRequester.bringIntoView()
            is ReviewWriteViewModel.ReviewWriteEvent.ScrollToRating -> ratingRequester.bringIntoView()
            is ReviewWriteViewModel.ReviewWriteEvent.ScrollToRecommended -> recommendedRequester.bringIntoView()
            is ReviewWriteViewModel.ReviewWriteEvent.ScrollToGoodText -> goodTextRequester.bringIntoView()
            is ReviewWriteViewModel.ReviewWriteEvent.ScrollToBadText -> badTextRequester.bringIntoView()
            is ReviewWriteViewModel.ReviewWriteEvent.ScrollToTop -> scrollState.scrollTo(0)
            else -> {}
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // derivedStateOf turns the scroll offset into a boolean, so this value only changes when
        // the form leaves or returns to the very top, not on every scrolled pixel.
        val showTopShadow by remember { derivedStateOf { scrollState.canScrollBackward } }

        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {
            // Sections get lambdas instead of values, so each reviewState read happens inside the
            // section that invokes it.
            BlindReason({ reviewState.modifiable }, { reviewState.getBlindReasonTexts() })

            TopBanner({ reviewState.isGgom })

            // 1. Product Section
            ReviewWriteProduct(
                productRequester,
                onIntent,
                { reviewState.isGgom },
                { reviewState.product }
            )

            // 2. Rating
            RatingBar(
                ratingRequester,
                { reviewState.rating },
                { reviewState.previous },
                onIntent
            )

            // 3. Recommend
            Recommend(
                recommendedRequester,
                { reviewState.isRecommended },
                onIntent
            )

            // Thick horizontal divider between the rating and recommend block and the photo
            // section.
            SectionDivider(DividerStyle.Thickness.THICK, DividerStyle.Orientation.HORIZONTAL)

            // recommendedItems comes from guideItemsFlow and imageItems from photoList; both are
            // passed as lambdas.
            ReviewWritePhotoSection({ recommendedItems }, { imageItems }, onIntent)

            // 4. Inputs with Requesters
            ReviewWriteInput(
                modifier = Modifier.bringIntoViewRequester(goodTextRequester),
                icon = { HDSIcon.GeneralIcon.SmileFill },
                iconTint = goodTextColor,
                title = stringResource(R.string.review_write_input_title_good_text),
                placeholder = stringResource(R.string.review_write_input_placeholder_good_text),
                inputText = { goodText },
                onValueChange = onGoodTextChange,
                dispatchIntent = onIntent
            )

            ReviewWriteInput(
                modifier = Modifier.bringIntoViewRequester(badTextRequester),
                icon = { HDSIcon.GeneralIcon.FrowingFill },
                iconTint = badTextColor,
                title = stringResource(R.string.review_write_input_title_bad_text),
                placeholder = stringResource(R.string.review_write_input_placeholder_bad_text),
                inputText = { badText },
                onValueChange = onBadTextChange,
                dispatchIntent = onIntent
            )

            // No modifier is given, so this input uses the default and has no requester.
            ReviewWriteInput(
                icon = { HDSIcon.GeneralIcon.PinnedFill },
                iconTint = honeyTipColor,
                title = stringResource(R.string.review_write_input_title_honey_tip),
                placeholder = stringResource(R.string.review_write_input_placeholder_honey_tip),
                inputText = { honeyTipTextText },
                onValueChange = onHoneyTipTextChange,
                dispatchIntent = onIntent
            )

            // 5. Info
            PointInfoGuide(reviewState.pointInfoText)

            // The call to action is last in the scroll column, after the point info, and receives
            // the same mode lambda as the top bar.
            ReviewWriteCta(mode, onIntent)
        }

        // Drawn inside the Box over the scrolling column, and only while the content is scrolled
        // away from the top.
        if (showTopShadow) {
            TopFadingEdge()
        }
    }
}

@Composable
fun TopBar(
    mode: () -> AccessMode,
    onIntent: (ViewIntent) -> Unit
) {
    // This sheet state is shared by the menu action and ReviewWriteGuideBottomSheet, which is
    // composed after the top bar.
    val bottomSheetState = rememberHDSBottomSheetState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered without keys, so the back and menu items are built once. Their click lambdas keep
    // the onIntent, keyboardController and bottomSheetState from the first composition.
    val navigationIcon = remember {
        TopBarSpec.IconButtonItem.BackButtonItem(onClick = {
            onIntent(ReviewWriteViewModel.ReviewWriteIntent.ClickBack)
        })
    }
    val actionIcon = remember {
        // Hides the keyboard first when a controller exists; with a null controller the hide is
        // skipped and the sheet still opens.
        TopBarSpec.IconButtonItem.MenuButtonItem(onClick = {
            keyboardController?.hide()
            bottomSheetState.show()
        })
    }
    // Only MODIFY shows the modify title; every other mode shows the write title.
    val title = if (mode() == AccessMode.MODIFY) {
        stringResource(R.string.modify_review)
    } else {
        stringResource(R.string.write_review)
    }
    HDSTopBar(
        leftIcon = navigationIcon,
        titleType = TopBarSpec.TitleItem.PlainTitleItem(title),
        rightIcon = actionIcon
    )
    ReviewWriteGuideBottomSheet(sheetState = bottomSheetState)
}
