/*
 * Checks comment posting in the board detail view model. An empty comment is refused with a
 * COMMENT_EMPTY snack bar and never reaches the repository. A reply is sent as the post id plus a
 * write request carrying the reply root, the mentioned user and the text, and the repository's
 * InvalidComment answer then becomes an INVALID_COMMENT snack bar. A dynamic proxy stands in for
 * the repository and records its arguments, and the view model's constructor is filled by
 * reflection.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import android.os.Looper
import app.community.CommunityCommentWriteRequest
import app.community.CommunityResult
import community2.UpdateCommunityUseCase
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.CommunityBoardDetailIntent
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityBoardDetailViewModel.SnackBarState.SnackBarType
import nu.CommunityRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class CommunityBoardDetailViewModelTest {

    @Test
    fun anEmptyCommentIsNotSentAndAReplyGoesOutWithItsTargetAndTheServersVerdictShows() {
        // Holds the first two arguments of every postCommunityComment call, so staying empty
        // proves nothing was sent.
        val posted = mutableListOf<Any?>()
        // Any method other than postCommunityComment throws, which fails the test if posting
        // touches anything else; every post is answered with InvalidComment.
        val community = Proxy.newProxyInstance(CommunityRepository::class.java.classLoader, arrayOf(CommunityRepository::class.java)) { _, method, args ->
            if (method.name != "postCommunityComment") throw UnsupportedOperationException(method.name)
            posted.addAll(args.take(2))
            CommunityResult.InvalidComment("Too short")
        } as CommunityRepository
        // Posting uses only its own use case; the others are empty shells.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val constructor = CommunityBoardDetailViewModel::class.java.constructors.single()
        // Each parameter is filled by its type: UpdateCommunityUseCase wraps the proxy repository,
        // and every other type is allocated with default fields. single() fails the test unless
        // the class has exactly one public constructor.
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map {
            if (it == UpdateCommunityUseCase::class.java) UpdateCommunityUseCase(community) else unsafe.allocateInstance(it)
        }.toTypedArray()) as CommunityBoardDetailViewModel

        viewModel.dispatchIntent(CommunityBoardDetailIntent.PostComment(3))
        // Idling the main looper runs the work posted to it, so the snack bar state is settled
        // before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SnackBarType.COMMENT_EMPTY, viewModel.snackBarState.value.type)
        assertEquals(emptyList<Any?>(), posted)

        // ClickReply stores rootId 5 and mentionUserId 9 in the view model, and the later
        // PostComment builds its request from them together with the text "Thanks".
        viewModel.dispatchIntent(CommunityBoardDetailIntent.ClickReply(rootId = 5, mentionUserId = 9, nickname = "mina"))
        viewModel.dispatchIntent(CommunityBoardDetailIntent.WriteComment("Thanks"))
        viewModel.dispatchIntent(CommunityBoardDetailIntent.PostComment(3))
        shadowOf(Looper.getMainLooper()).idle()

        // The post id 3 comes first, then the request holding the reply root, the mentioned user
        // and the text.
        assertEquals(listOf<Any?>(3, CommunityCommentWriteRequest(5, 9, "Thanks")), posted)
        assertEquals(SnackBarType.INVALID_COMMENT, viewModel.snackBarState.value.type)
    }
}
