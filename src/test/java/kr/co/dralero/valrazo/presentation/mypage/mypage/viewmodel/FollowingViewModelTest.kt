/*
 * Checks the following-list view model when the repository's flow is empty and when it fails.
 * viewModel wraps the given flow in a UserRepository proxy that answers only getFollowingUsers,
 * behind the real GetFollowingUsersUseCase.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import account.FollowingEntity
import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetFollowingUsersUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FollowingViewModelTest {

    private fun viewModel(users: Flow<List<FollowingEntity>>) = FollowingViewModel(
        GetFollowingUsersUseCase(
            Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
                if (method.name == "getFollowingUsers") users else throw UnsupportedOperationException(method.name)
            } as UserRepository
        )
    )

    @Test
    fun anEmptyListShowsTheEmptyStateAndAFailureStillEndsLoading() {
        val empty = viewModel(flowOf(emptyList()))
        // This flow throws when collected, not when created.
        val failing = viewModel(flow { throw IllegalStateException("down") })

        empty.fetchFollowingUsers()
        failing.fetchFollowingUsers()
        shadowOf(Looper.getMainLooper()).idle()

        // An empty answer sets isEmpty to true and users to the empty list.
        assertEquals(true, empty.isEmpty.value)
        assertEquals(emptyList<FollowingEntity>(), empty.users.value)
        // On failure users and isEmpty are never set, but isLoading still ends as false.
        assertNull(failing.users.value)
        assertNull(failing.isEmpty.value)
        assertEquals(false, failing.isLoading.value)
    }
}
