/*
 * Checks ReviewViewModel's follow and unfollow calls against a UserRepository built as a dynamic
 * proxy. The proxy records the user id it receives and answers with a one-item flow of true. Each
 * test builds the view model through its one public constructor by reflection. It passes a real
 * use case for the parameter under test and a constructor-less instance for every other parameter.
 * It then drains the Robolectric main looper so the asynchronous result is set before it reads the
 * value the call returned.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.CheckUserFlagUseCase
import kr.co.dralero.valrazo.domain.user.usecase.IsUserPreferenceEnabledUseCase
import kr.co.dralero.valrazo.presentation.util.IdentityCallbackRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class ReviewViewModelTest {

    @Test
    fun followingAUserReportsSuccessAndTellsTheOtherOpenScreens() {
        val followed = mutableListOf<Any?>()
        // Any repository method other than postFollowUser throws, so the test fails if following
        // reaches another call; args[0] is the id exactly as the view model passed it down.
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, args ->
            if (method.name != "postFollowUser") throw UnsupportedOperationException(method.name)
            followed += args[0]
            flowOf(true)
        } as UserRepository
        // Following uses only its own use case; the others are empty shells.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // single() throws if the view model gains a second public constructor; arguments are
        // matched by parameter type, so reordering the constructor needs no change here.
        val constructor = ReviewViewModel::class.java.constructors.single()
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map {
            // allocateInstance creates each other dependency without running any constructor,
            // leaving all its fields at their default values.
            if (it == CheckUserFlagUseCase::class.java) CheckUserFlagUseCase(users) else unsafe.allocateInstance(it)
        }.toTypedArray()) as ReviewViewModel
        // A registry standing for another open screen; its callback collects every list of ids it
        // is handed.
        val otherScreen = IdentityCallbackRegistry("other screen")
        val told = mutableListOf<List<String>>()
        otherScreen.register { told += it }

        // The id goes in as the string "42" and the repository sees the Int 42, so the view model
        // converts it before calling postFollowUser.
        val result = viewModel.postFollowUsers(IdentityCallbackRegistry(this), "42")
        // Runs the main-looper work queued by the follow call so the result and the notice to
        // other screens exist before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Delivers to the registered callback what the follow published; the assertion below
        // expects exactly one delivery, holding the id as a string.
        otherScreen.notifyOwner()
        otherScreen.unregister()

        assertEquals(listOf<Any?>(42), followed)
        assertEquals(true, result.value?.orNull)
        assertEquals(listOf(listOf("42")), told)
    }

    @Test
    fun unfollowingAUserReportsThatTheUserIsNoLongerFollowed() {
        val unfollowed = mutableListOf<Any?>()
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, args ->
            if (method.name != "deleteFollowUser") throw UnsupportedOperationException(method.name)
            unfollowed += args[0]
            flowOf(true)
        } as UserRepository
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val constructor = ReviewViewModel::class.java.constructors.single()
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map {
            // Only IsUserPreferenceEnabledUseCase is real here, and its repository accepts only
            // deleteFollowUser.
            if (it == IsUserPreferenceEnabledUseCase::class.java) IsUserPreferenceEnabledUseCase(users) else unsafe.allocateInstance(it)
        }.toTypedArray()) as ReviewViewModel

        val result = viewModel.deleteFollowUsers(IdentityCallbackRegistry(this), "42")
        shadowOf(Looper.getMainLooper()).idle()

        // The screens take the result as the new follow state (its toast and button).
        assertEquals(listOf<Any?>(42), unfollowed)
        // The proxy answers true for the delete and the asserted value is false, so the view model
        // maps the repository's true to false.
        assertEquals(false, result.value?.orNull)
    }
}
