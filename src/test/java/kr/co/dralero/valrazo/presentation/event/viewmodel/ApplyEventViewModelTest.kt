/*
 * Checks the validation order of the event application form. isInputValid reports only the first
 * failing field, through validationResultReadOnly and errorField. A proxy StringProvider maps four
 * resource ids to format strings so the messages can be compared. The other dependencies are
 * allocated without running constructors, since validation does not use them.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import app.deal4.DeliveryAddress
import app.event.repository.EventRepository
import event.EventOption
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.IsLoggedInUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.StringProvider
import kr.co.dralero.valrazo.presentation.util.Validator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class ApplyEventViewModelTest {

    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    /**
     * allocateInstance creates the object without running a constructor, so every field keeps its
     * default value.
     */
    private fun <T> unused(type: Class<T>): T = type.cast(unsafe.allocateInstance(type))

    /**
     * Only getString is answered, and only its first argument is read; the view model fills the
     * returned format itself, as "%s over %d" becomes "받는분 over 20".
     */
    private val strings = Proxy.newProxyInstance(StringProvider::class.java.classLoader, arrayOf(StringProvider::class.java)) { _, method, args ->
        if (method.name != "getString") throw UnsupportedOperationException(method.name)
        when (args[0] as Int) {
            R.string.required_error_msg_format -> "required %s"
            R.string.max_length_error_msg_format -> "%s over %d"
            R.string.cellphone_error_msg -> "bad cellphone"
            R.string.agreement_user -> "terms"
            else -> "other"
        }
    } as StringProvider

    private val viewModel = ApplyEventViewModel(
        unused(EventRepository::class.java), unused(ShoppingRepositoryImpl::class.java), strings,
        unused(GetUserNameUseCase::class.java), unused(IsLoggedInUseCase::class.java),
    )

    /**
     * The cast fails the test if the result is not a Failure.
     */
    private fun failure() = (viewModel.validationResultReadOnly.value as Validator.Result.Failure).message

    @Test
    fun requiredFieldsAreCheckedInOrderAndOnlyTheFirstFailureIsReported() {
        // The name has 21 characters, one over the limit of 20 in the message.
        viewModel.applyRecipient(DeliveryAddress("가".repeat(21), "010-1234-5678", "12345", "서울", "101호"))
        assertFalse(viewModel.isInputValid())
        assertEquals("받는분 over 20", failure())
        assertEquals(DeliveryAddress.AddressField.RECIPIENT_NAME, viewModel.errorField)

        // With a valid name, the null cellphone is now the first failure.
        viewModel.applyRecipient(DeliveryAddress("홍길동", null, "12345", "서울", "101호"))
        assertFalse(viewModel.isInputValid())
        assertEquals("bad cellphone", failure())
        assertEquals(DeliveryAddress.AddressField.CELLPHONE, viewModel.errorField)

        // A detail address of only a space counts as missing.
        viewModel.applyRecipient(DeliveryAddress("홍길동", "010-1234-5678", "12345", "서울", " "))
        assertFalse(viewModel.isInputValid())
        assertEquals("required 나머지주소", failure())
        assertEquals(DeliveryAddress.AddressField.ADDRESS_DETAIL, viewModel.errorField)

        // addressDetail is set directly. The next check to fail formats its message with an empty
        // label, and it is the one setSelectedOption satisfies below.
        viewModel.addressDetail.value = "101호"
        assertFalse(viewModel.isInputValid())
        assertEquals("required ", failure())

        // With an option chosen, the missing terms agreement fails, labelled by the agreement_user
        // string.
        viewModel.setSelectedOption(EventOption(1, "옵션"))
        assertFalse(viewModel.isInputValid())
        assertEquals("required terms", failure())

        // A single toggle turns the agreement on; every check passes and errorField is cleared to
        // null.
        viewModel.toggleTermsAgreement()
        assertTrue(viewModel.isInputValid())
        assertEquals(null, viewModel.errorField)
    }
}
