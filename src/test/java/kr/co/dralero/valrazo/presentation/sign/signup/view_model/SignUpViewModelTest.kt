/*
 * Checks that SignUpViewModel sends only one sign-up request while another is pending. The
 * repository is a proxy that counts signUp calls, answers them with a Single that never emits, and
 * throws for any other method. The session use case is made with Unsafe.allocateInstance, which
 * skips its constructor. Calling signUp twice with the same data must leave the count at 1.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import app.profile.SignUpResultEntity
import app.user.usecase.UpdateUserUseCase
import io.reactivex.Single
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.RemoveUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signup.model.SignUpData
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class SignUpViewModelTest {

    @Test
    fun aSecondTapWhileTheSignUpIsInFlightSendsNoSecondRequest() {
        var requests = 0
        val repository = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name == "signUp") { requests++; Single.never<SignUpResultEntity>() } else throw UnsupportedOperationException(method.name)
        } as UserRepository
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val viewModel = SignUpViewModel(UpdateUserUseCase(repository), RemoveUserUseCase(repository),
            unsafe.allocateInstance(GetUserSessionUseCase::class.java) as GetUserSessionUseCase)
        val request = SignUpData(email = "mina@example.com", encryptedPassword = "secret", userIdentityVerificationRequest = 1)

        viewModel.signUp(request)
        // The first Single never emits, so this second call always arrives while the first request
        // is still in flight.
        viewModel.signUp(request)

        assertEquals(1, requests)
    }
}
