/*
 * Checks that each answer of one password change reaches the screen as its own
 * PasswordChangeResult, in order. The UserRepository proxy records changePassword's arguments and
 * returns a flow of three results: invalid current password, then an error, then success. The view
 * model's single constructor gets a real ChangePasswordUseCase, Dispatchers.Unconfined for a
 * dispatcher, and Unsafe-made empty objects otherwise. A main-thread scope collects
 * passwordChangeResults before the change starts.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import account.ChangePasswordResult
import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.ChangePasswordUseCase
import kr.co.dralero.valrazo.presentation.mypage.mypage.ModifyUserInformationViewModel.PasswordChangeResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class ModifyUserInformationViewModelTest {

    @Test
    fun eachPasswordChangeAnswerReachesTheScreenAsItsOwnResult() {
        val sent = mutableListOf<Any?>()
        val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, args ->
            if (method.name != "changePassword") throw UnsupportedOperationException(method.name)
            sent.addAll(args)
            flowOf(ChangePasswordResult.InvalidCurrentPasswordError, ChangePasswordResult.Error(IllegalStateException()), ChangePasswordResult.Success)
        } as UserRepository
        // Changing the password uses only its own use case; the others are empty shells.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val constructor = ModifyUserInformationViewModel::class.java.constructors.single()
        val viewModel = constructor.newInstance(*constructor.parameterTypes.map {
            when (it) {
                ChangePasswordUseCase::class.java -> ChangePasswordUseCase(users)
                // Unconfined runs the work on the calling thread, so the whole flow completes
                // within the test's own steps.
                CoroutineDispatcher::class.java -> Dispatchers.Unconfined
                else -> unsafe.allocateInstance(it)
            }
        }.toTypedArray()) as ModifyUserInformationViewModel
        val results = mutableListOf<PasswordChangeResult>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // Collection starts before changePassword is called, so no emission is missed.
        // Main.immediate runs on Robolectric's main looper.
        scope.launch { viewModel.passwordChangeResults.collect { results += it } }

        viewModel.changePassword("old", "new")
        // Idling runs the collector for all three emissions. The scope is then cancelled so the
        // collection ends with the test.
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(listOf<Any?>("old", "new"), sent)
        // The repository's Error carries an exception, but the screen-side Error is compared as a
        // bare value. The order follows the flow's emissions.
        assertEquals(
            listOf(PasswordChangeResult.InvalidCurrentPasswordError, PasswordChangeResult.Error, PasswordChangeResult.Success),
            results,
        )
    }
}
