/*
 * Holds the delivery-address form as five LiveData fields, loads a saved address into them, checks
 * them against per-field rules and sends them back as a DeliveryAddress. loadAddress fills the
 * fields before publishing its result. submitAddress sends whatever the fields hold at call time,
 * so validateInputs has to run on those same values before submitting. Each network call returns
 * its own new LiveData, which receives the success or failure from RetrofitCallbacks.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SuccessResponse
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase as GetUserIdUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.util.StringProvider
import kr.co.dralero.valrazo.presentation.util.Validator
import app.screen.MviBaseViewModel
import javax.inject.Inject
import app.deal4.DeliveryAddress
import app.result.Result

@HiltViewModel
class DeliveryAddressViewModel @Inject constructor(
        private val shoppingRepository: ShoppingRepositoryImpl,
        private val resourceProvider: StringProvider,
        private val getUserIdUseCase: GetUserIdUseCase
) : MviBaseViewModel() {

    val userName = MutableLiveData<String>()

    val addressDetail = MutableLiveData<String>()

    val postalCode = MutableLiveData<String>()

    val address = MutableLiveData<String>()

    /**
     * The phone number is kept as separate parts, joined with "-" both for validation and for the
     * request, so ["010", "1234", "5678"] becomes "010-1234-5678".
     */
    val cellphone = MutableLiveData<List<String>>()

    fun isAddressEmpty(): Boolean {
        // True only when every field is null or empty, so any one filled field makes the form
        // count as non-empty.
        return userName.value.isNullOrEmpty()
                && cellphone.value.isNullOrEmpty()
                && postalCode.value.isNullOrEmpty()
                && address.value.isNullOrEmpty()
                && addressDetail.value.isNullOrEmpty()
    }

    fun submitAddress(): LiveData<Result<SuccessResponse>> {
        // Builds the request from the current field values without validating them; an unset
        // cellphone list stays null rather than becoming an empty string.
        val deliveryAddress = DeliveryAddress(
                recipientUserName = userName.value,
                recipientCellphone = cellphone.value?.let { TextUtils.join("-", it) },
                recipientZipcode = postalCode.value,
                recipientAddress = address.value,
                recipientAddressDetail = addressDetail.value
        )
        // A new LiveData per call, so each caller observes only the outcome of its own submission.
        val result = MutableLiveData<Result<SuccessResponse>>()
        RetrofitCallbacks.subscribe(
                service = shoppingRepository.requestDeliveryAddress(getUserIdUseCase.invoke(), deliveryAddress),
                success = { result.value = Result.success(it) },
                error = { result.value = Result.failure(it) }
        )
        return result
    }

    fun setZipcodeAndAddress(recipientZipcode: String, recipientAddress: String) {
        // Only the two fields that come from an address lookup change; the recipient, phone and
        // detail fields keep their values.
        address.value = recipientAddress
        postalCode.value = recipientZipcode
    }

    /**
     * Checks the fields in a fixed order (name, phone, postal code, address, detail) and returns
     * the first Failure, so only one error message surfaces at a time; Success means all five
     * passed.
     */
    fun validateInputs(): Validator.Result {
        val requiredMessageTemplate = resourceProvider.getString(R.string.required_error_msg_format)
        // Both templates are format strings filled with a field label, and the max-length one also
        // with its limit, e.g. the name label and 20.
        val maxLengthMessageTemplate = resourceProvider.getString(R.string.max_length_error_msg_format)

        Validator.validate(
                userName.value,
                listOf(
                        Validator.NotBlankRule(String.format(requiredMessageTemplate, "받는분")),
                        Validator.MaxLengthRule(20, String.format(maxLengthMessageTemplate, "받는분", 20))
                )
        ).apply {
            // Because apply is inline, this return leaves validateInputs itself, not just the
            // lambda.
            if (this is Validator.Result.Failure) return this
        }
        // An unset phone list passes null to the validator. Joined parts are checked against a
        // pattern of a 01x prefix, then three or four digits, then four digits.
        Validator.validate(
                cellphone.value?.let { TextUtils.join("-", it) },
                listOf(
                        Validator.NotBlankRule(String.format(requiredMessageTemplate, "휴대폰")),
                        Validator.RegexRule("(01\\d)-(\\d{3,4})-(\\d{4})", resourceProvider.getString(R.string.cellphone_error_msg))
                )
        ).apply {
            if (this is Validator.Result.Failure) return this
        }
        Validator.validate(
                postalCode.value,
                listOf(
                        Validator.NotBlankRule(String.format(requiredMessageTemplate, "배송지")),
                        Validator.MaxLengthRule(7, String.format(maxLengthMessageTemplate, "배송지", 7))
                )
        ).apply {
            if (this is Validator.Result.Failure) return this
        }
        Validator.validate(
                address.value,
                listOf(
                        Validator.NotBlankRule(String.format(requiredMessageTemplate, "배송지")),
                        Validator.MaxLengthRule(255, String.format(maxLengthMessageTemplate, "배송지", 255))
                )
        ).apply {
            if (this is Validator.Result.Failure) return this
        }
        Validator.validate(
                addressDetail.value,
                listOf(
                        Validator.NotBlankRule(String.format(requiredMessageTemplate, "나머지주소")),
                        Validator.MaxLengthRule(255, String.format(maxLengthMessageTemplate, "나머지주소", 255))
                )
        ).apply {
            if (this is Validator.Result.Failure) return this
        }
        return Validator.Result.Success
    }

    fun loadAddress(): LiveData<Result<DeliveryAddress>> {
        val result = MutableLiveData<Result<DeliveryAddress>>()
        // On success the fields are filled before the result is posted, so an observer of the
        // result already sees the form populated.
        RetrofitCallbacks.subscribe(
                service = shoppingRepository.observeDeliveryAddress(getUserIdUseCase.invoke()),
                success = {
                    setAddressFields(it)
                    result.value = Result.success(it)
                },
                error = { result.value = Result.failure(it) }
        )
        return result
    }

    private fun setAddressFields(deliveryAddress: DeliveryAddress?) {
        // A null address clears every text field to null, while the phone falls back as noted
        // below.
        userName.value = deliveryAddress?.recipientUserName
        addressDetail.value = deliveryAddress?.recipientAddressDetail
        postalCode.value = deliveryAddress?.recipientZipcode
        address.value = deliveryAddress?.recipientAddress
        // Falls back to three empty phone-number parts when none are stored
        cellphone.value = deliveryAddress?.splitCellphone().takeUnless { it.isNullOrEmpty() }?.toMutableList()
                ?: mutableListOf("", "", "")
    }
}
