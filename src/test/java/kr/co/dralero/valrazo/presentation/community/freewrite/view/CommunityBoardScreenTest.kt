/*
 * Renders CommunityBoardScreen in a ComposeView under a Robolectric activity with a fixed
 * VoteListState. The tests check what the semantics tree shows and which callbacks a click fires.
 * The find helper matches a node by exact text, and the click helper climbs to the nearest
 * ancestor with an OnClick action and invokes it. The last test drives CommunityBoardViewModel
 * directly, building it by reflection and setting its private state. It then checks how
 * onPositionChanged updates the vote at a position.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.avatar.model.VoteListState
import app.poll.UserVoteEntity
import app.vote.VoteRewardState
import app.vote.VoteState
import kotlinx.coroutines.flow.MutableStateFlow
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

/** The board as CommunityBoardListActivity draws it: the list of the selected type, or the error view with its retry. */
@RunWith(RobolectricTestRunner::class)
class CommunityBoardScreenTest {

    /**
     * Depth-first: returns this node if any of its texts equals the string, and otherwise the
     * first match among its children.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    /**
     * Fails with a NullPointerException if neither the node nor any ancestor is clickable.
     */
    private fun SemanticsNode.click() {
        var node: SemanticsNode? = this
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * One vote with two options, converted by VoteState.fromEntity; the tests look for its
     * question text.
     */
    private val vote = VoteState.fromEntity(
        UserVoteEntity(
            id = 7, question = "Which cream?", startDateTime = "2024-03-15T10:00:00Z", user = UserVoteEntity.User("nick"),
            options = listOf(UserVoteEntity.Option(1, "Cream A", null, 3), UserVoteEntity.Option(2, "Cream B", null, 5)),
            selectedOptionId = null, totalVoteCount = 8, commentCount = 2, votePoint = 10,
            kind = "user", isMyVote = false, category = null,
        )
    )

    /**
     * Returns the activity, used to resolve strings, together with the root semantics node once
     * the looper has been idled.
     */
    private fun show(
        state: VoteListState,
        filter: CommunityFilter = CommunityFilter.ALL,
        onRefresh: () -> Unit = {},
        onItemClick: (Int, VoteState) -> Unit = { _, _ -> },
    ): Pair<ComponentActivity, SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            CommunityBoardScreen(
                viewState = state,
                viewEvent = CommunityBoardViewModel.SideEffect.Idle,
                isLoading = false,
                isRefreshing = false,
                selectedFilter = filter,
                onRefresh = onRefresh,
                onItemClick = onItemClick,
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun theListShowsTheSelectedTypesItemsAndATapOpensThatItem() {
        val loaded = VoteListState.Success(votes = listOf(vote))
        // Under the free post filter, the vote is not drawn.
        assertNull(show(loaded, CommunityFilter.FREE_POST).second.find("Which cream?"))

        var opened: Pair<Int, VoteState>? = null
        // Under the default ALL filter the vote is shown, and clicking it reports index 0 with the
        // same VoteState.
        show(loaded, onItemClick = { index, item -> opened = index to item }).second.find("Which cream?")!!.click()
        assertEquals(0 to vote, opened)
    }

    @Test
    fun aFailedLoadShowsTheErrorViewWhoseButtonReloads() {
        var refreshed = 0
        val (activity, root) = show(VoteListState.Error(), onRefresh = { refreshed++ })
        // The error text and retry button are found through their string resources, so the test
        // follows their wording.
        assertNotNull(root.find(activity.getString(R.string.empty_state_api_error)))
        root.find(activity.getString(R.string.retry_page_load))!!.click()
        // One tap on retry calls onRefresh exactly once.
        assertTrue(refreshed == 1)
    }

    @Test
    fun aListPositionMarksTheRewardOfTheVoteShownThere() {
        // Reads the Unsafe singleton by reflection.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val constructor = CommunityBoardViewModel::class.java.constructors.single()
        // Calls the single constructor with each argument made by allocateInstance, which skips
        // their constructors, so no dependency is set up. allocateInstance needs every parameter
        // type to be a concrete class.
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map { unsafe.allocateInstance(it) }.toTypedArray()) as CommunityBoardViewModel
        // The private _state flow is written directly, which puts a loaded list in place without
        // running a load.
        @Suppress("UNCHECKED_CAST")
        val state = CommunityBoardViewModel::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(viewModel) as MutableStateFlow<VoteListState>
        state.value = VoteListState.Success(votes = listOf(vote))

        // Position 0 is the index of the only vote.
        viewModel.onPositionChanged(0)

        val marked = (viewModel.state.value as VoteListState.Success).votes.single() as VoteState.DetailVoteReadyUiState
        // The vote at that position is expected to become a DetailVoteReadyUiState with its reward
        // marked VoteRewardCompleted.
        assertEquals(VoteRewardState.VoteRewardCompleted, marked.voteProgressState)
    }
}
