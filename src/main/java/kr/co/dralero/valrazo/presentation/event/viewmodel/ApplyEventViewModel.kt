/*
 * Backs an event application form. Recipient, phone, address, consent flags and the chosen option
 * live in LiveData fields that the screen writes and reads. loadEventContent stores the event,
 * which drives canApply, isOpen and the Instagram check. loadRecipientInfo or loadShoppingInfo
 * prefill the delivery fields through applyRecipient. applyEvent runs isInputValid, builds a
 * DeliveryAddress and posts the server's reply to priceInfo. Every request brackets itself with
 * beginLoading/endLoading, reports failures through emitError and adds its subscription to
 * disposables.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.benefit.EventApplied
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deal4.DeliveryAddress
import io.reactivex.rxkotlin.addTo
import event.EventContent
import event.EventOption
import event.EventStatus
import event.EventType
import event.SnsInfo
import javax.inject.Inject
import kr.co.dralero.valrazo.data.shopping.repo.ShoppingRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.IsLoggedInUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.retrofit.subscribeCompletable
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import kr.co.dralero.valrazo.presentation.util.StringProvider
import kr.co.dralero.valrazo.presentation.util.Validator
import app.event.repository.EventRepository
import app.rx.observeOnMain
import io.reactivex.schedulers.Schedulers
import app.screen.MviBaseViewModel
import app.screen.Resource

@HiltViewModel
class ApplyEventViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val shoppingRepository: ShoppingRepositoryImpl,
    private val resourceProvider: StringProvider,
    private val userIdUseCase: GetUserNameUseCase,
    private val getUserAuthentication: IsLoggedInUseCase,
) : MviBaseViewModel() {
    /**
     * Sent with every repository call in this class, so it must be set before any load or submit;
     * the default 0 is passed through unchanged.
     */
    var eventId: Int = 0
    var creativeId: Int? = null

    // 0 is treated as "no quantity selected"
    var quantity: Int? = null
        get() = if (field == 0) null else field

    /**
     * Filled by applyRecipient or by the form, checked by validateInputs, and packed into the
     * DeliveryAddress that applyEvent sends.
     */
    val recipientName = MutableLiveData<String?>()
    val addressDetail = MutableLiveData<String?>()
    val zipCode = MutableLiveData<String?>()
    val address = MutableLiveData<String?>()

    // 휴대폰번호 3부분
    val cellphoneParts = MutableLiveData<List<String>?>()

    /**
     * isInputValid blocks only when this is exactly false; it starts false, so the user must
     * toggle it once.
     */
    val agreedToTerms = MutableLiveData(false)
    val agreedToMarketing = MutableLiveData(false)

    /**
     * When true, isInputValid also requires agreedToMarketing; it starts false.
     */
    val canSkipAgreement = MutableLiveData(false)

    // The form's terms line names a third party when set; nothing the event sends sets it.
    val needsThirdPartyTerms: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Required by isInputValid, and its index is what applyEvent submits as the chosen option.
     */
    private val selectedOption = MutableLiveData<EventOption?>()
    val selectedOptionReadOnly: LiveData<EventOption?> = selectedOption

    /**
     * True only when the loaded event's status is OPEN; a null event yields false.
     */
    private val isOpen = MutableLiveData<Boolean>()
    val isOpenReadOnly: LiveData<Boolean> = isOpen

    /**
     * Only checked and sent when the event type is INSTAGRAM; applyEvent trims it before sending.
     */
    val instagramId = MutableLiveData<String?>()

    /**
     * Written only by loadEventContent; its type and status steer validation, canApply and isOpen.
     */
    private val content = MutableLiveData<EventContent>()
    val contentReadOnly: LiveData<EventContent> = content

    /**
     * True unless the event is CLOSED.
     */
    val canApply = contentReadOnly.map { content ->
        content.status != EventStatus.CLOSED
    } //참여가능?

    /**
     * Holds the success flag and message that submitDelivery returned for the last applyEvent
     * call.
     */
    private val priceInfo = MutableLiveData<EventApplied>()
    val priceInfoReadOnly: LiveData<EventApplied> = priceInfo

    /**
     * Separate from beginLoading/endLoading: only loadEventDetails writes it, true when
     * registration completes and false when it fails.
     */
    private val isLoading = MutableLiveData<Boolean>()
    val isLoadingReadOnly: LiveData<Boolean> = isLoading

    /**
     * Carries the login check result from submitApplication, or false if that check errors.
     */
    private val resultEvent = MutableLiveData<Resource<Boolean>>()
    val resultEventReadOnly: LiveData<Resource<Boolean>> = resultEvent

    /**
     * Receives the first failure found by isInputValid, so the screen shows one message at a time.
     */
    private val validationResult = MutableLiveData<Validator.Result>()
    val validationResultReadOnly: LiveData<Validator.Result> = validationResult

    /**
     * Used as the field label in the required message when no option is chosen; empty until
     * content has loaded.
     */
    val receiverName: String
        get() = content.value?.optionTitle ?: ""

    /**
     * Names the address field that failed last; it is cleared at the start of isInputValid and
     * stays null when a non-address check fails.
     */
    var errorField: DeliveryAddress.AddressField? = null

    /**
     * Joins the three parts with dashes, e.g. ["010","1234","5678"] becomes "010-1234-5678", the
     * shape the phone regex expects; null when no parts are set.
     */
    fun joinCellphone(): String? {
        return cellphoneParts.value?.joinToString("-")
    }

    fun setSelectedOption(option: EventOption?) {
        this.selectedOption.value = option
    }

    /**
     * Sets both values together so the zip code and base address come from the same address
     * lookup.
     */
    fun updateZipAndAddress(recipientZipcode: String, recipientAddress: String) {
        this.address.value = recipientAddress
        this.zipCode.value = recipientZipcode
    }

    /**
     * Because of ?.not(), a null value stays null rather than becoming true.
     */
    fun toggleMarketingAgreement() {
        this.agreedToMarketing.value = this.agreedToMarketing.value?.not()
    }

    fun toggleTermsAgreement() {
        this.agreedToTerms.value = this.agreedToTerms.value?.not()
    }

    /**
     * A null recipient clears every field to null. A missing or empty phone becomes three empty
     * parts so the form always has three slots; these join to "--", which fails validation.
     */
    fun applyRecipient(recipientInfo: DeliveryAddress?) {
        recipientName.value = recipientInfo?.recipientUserName
        addressDetail.value = recipientInfo?.recipientAddressDetail
        zipCode.value = recipientInfo?.recipientZipcode
        address.value = recipientInfo?.recipientAddress
        val cellphone = recipientInfo?.splitCellphone()
        cellphoneParts.value = if (cellphone.isNullOrEmpty()) arrayListOf("", "", "") else cellphone.toMutableList()
    }

    /**
     * Validates first, then runs only the login check and reports it through resultEvent; nothing
     * is submitted here. doOnEvent ends loading on both success and error.
     */
    fun submitApplication() {
        if (!isInputValid()) {
            return
        }
        getUserAuthentication().observeOnMain()
            .doOnSubscribe { beginLoading() }
            .doOnEvent { _, _ -> endLoading() }
            .subscribeSingle(
                {
                    resultEvent.value = Resource(it)
                },
                {
                    resultEvent.value = Resource(false)
                }).addTo(disposables)
    }

    /**
     * Restores a previous application for this user and event, prefilling the option, Instagram id
     * and delivery fields. On error the option and id are cleared so stale values are not
     * resubmitted.
     */
    fun loadRecipientInfo() {
        eventRepository.fetchEventInfo(userIdUseCase(), eventId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeSingle({
                selectedOption.value = it.option
                instagramId.value = it.snsInfo?.id
                applyRecipient(it.deliveryAddress)
            }, {
                selectedOption.value = null
                instagramId.value = null
                emitError(MviBaseViewModel.GenericError())
            }).addTo(disposables)
    }

    /**
     * Prefills the delivery fields from the user's shopping delivery address and leaves option and
     * Instagram id untouched.
     */
    fun loadShoppingInfo() {
        shoppingRepository.observeDeliveryAddress(userIdUseCase())
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeSingle({
                applyRecipient(it)
            }, {
                emitError(MviBaseViewModel.GenericError())
            }).addTo(disposables)
    }

    /**
     * A failure emits CloseEvent rather than GenericError, so the screen can treat an unloadable
     * event differently.
     */
    fun loadEventContent() {
        eventRepository.fetchEventPage(eventId, userIdUseCase())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { beginLoading() }
            .doOnEvent { _, _ -> endLoading() }
            .subscribeSingle({ event ->
                isOpen.value = event?.status == EventStatus.OPEN
                content.value = event
            }, {
                emitError(CloseEvent())
            }).addTo(disposables)
    }

    /**
     * Calls registerForEvent; its outcome is reported only through isLoading, not through
     * emitError.
     */
    fun loadEventDetails() {
        eventRepository.registerForEvent(userIdUseCase(), eventId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribeCompletable({
                isLoading.value = true
            }, {
                isLoading.value = false
            }).addTo(disposables)
    }

    /**
     * isGift is forwarded as given. Marketing consent is sent as true only when agreedToMarketing
     * is exactly true, so null counts as no.
     */
    fun applyEvent(isGift: Boolean = false) {
        if (!isInputValid()) {
            return
        }
        // SnsInfo is attached only for Instagram events; isInputValid has already rejected a blank
        // id for that type.
        val instaInfo = if (content.value?.type == EventType.INSTAGRAM) {
            val instaId = instagramId.value?.trim() ?: ""
            SnsInfo(instaId)
        } else {
            null
        }

        val deliveryAddress = DeliveryAddress(
            recipientName.value,
            joinCellphone(),
            zipCode.value,
            address.value,
            addressDetail.value
        )
        // If no option is set nothing is sent, but isInputValid already fails in that case, so a
        // valid form always reaches the request.
        selectedOptionReadOnly.value?.let { eventOption ->
            eventRepository.submitDelivery(
                userIdUseCase(),
                eventId,
                eventOption.index,
                deliveryAddress,
                instaInfo,
                isGift,
                agreedToMarketing.value == true
            )
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { beginLoading() }
                .doOnEvent { _, _ -> endLoading() }
                .subscribeSingle({
                    priceInfo.value = EventApplied(it.success, it.message)
                }, {
                    emitError(MviBaseViewModel.GenericError())
                }).addTo(disposables)
        }
    }

    /**
     * Checks run in a fixed order: address fields, option, Instagram id, terms, then marketing.
     * The first failure is posted to validationResult and the method returns false.
     */
    fun isInputValid(): Boolean {
        errorField = null
        val msgFormat = resourceProvider.getString(R.string.required_error_msg_format)

        val result = validateInputs()
        if (result is Validator.Result.Failure) {
            validationResult.value = result
            return false
        }

        if (selectedOption.value == null) {
            validationResult.value = Validator.Result.Failure(String.format(msgFormat, receiverName))
            return false
        }

        if (content.value?.type == EventType.INSTAGRAM && instagramId.value.isNullOrBlank()) {
            val instaTitle = resourceProvider.getString(R.string.instagraminfo_idfieldtitle)
            validationResult.value = Validator.Result.Failure(String.format(msgFormat, instaTitle))
            return false
        }

        if (agreedToTerms.value == false) {
            val agreeTitle = resourceProvider.getString(R.string.agreement_user)
            validationResult.value = Validator.Result.Failure(String.format(msgFormat, agreeTitle))
            return false
        }
        // This failure reuses the agreement_user title, so its message matches the one for the
        // terms check.
        if (canSkipAgreement.value == true && agreedToMarketing.value == false) {
            val agreementMarketingTitle = resourceProvider.getString(R.string.agreement_user)
            validationResult.value = Validator.Result.Failure(String.format(msgFormat, agreementMarketingTitle))
            return false
        }
        return true
    }

    /**
     * Each field runs its rules in list order: not blank first, then length or pattern. The first
     * failing field sets errorField and returns at once.
     */
    private fun validateInputs(): Validator.Result {
        val msgFormat = resourceProvider.getString(R.string.required_error_msg_format)
        val lengthFormat = resourceProvider.getString(R.string.max_length_error_msg_format)
        val recipientNameTitle = "받는분"
        recipientName.value.let {
            val rules = listOf(
                Validator.NotBlankRule(String.format(msgFormat, recipientNameTitle)),
                Validator.MaxLengthRule(20, String.format(lengthFormat, recipientNameTitle, 20))
            )
            val validResult = Validator.validate(it, rules)
            if (validResult is Validator.Result.Failure) {
                errorField = DeliveryAddress.AddressField.RECIPIENT_NAME
                return validResult
            }
        }

        // The pattern needs an 01x prefix, a three- or four-digit middle and four final digits,
        // e.g. "010-123-4567" or "010-1234-5678".
        joinCellphone().let {
            val cellphoneTitle = "휴대폰"
            val rules = listOf(
                Validator.NotBlankRule(String.format(msgFormat, cellphoneTitle)),
                Validator.RegexRule("(01\\d)-(\\d{3,4})-(\\d{4})", resourceProvider.getString(R.string.cellphone_error_msg))
            )
            val validResult = Validator.validate(it, rules)
            if (validResult is Validator.Result.Failure) {
                errorField = DeliveryAddress.AddressField.CELLPHONE
                return validResult
            }
        }

        // A zip code longer than 7 characters fails with the length message, which uses the same
        // "배송지" title as the address.
        zipCode.value.let {
            val addrTitle = "배송지"
            val rules = listOf(
                Validator.NotBlankRule(String.format(msgFormat, addrTitle)),
                Validator.MaxLengthRule(7, String.format(lengthFormat, addrTitle, 7))
            )
            val validResult = Validator.validate(it, rules)
            if (validResult is Validator.Result.Failure) {
                errorField = DeliveryAddress.AddressField.ZIP_CODE
                return validResult
            }
        }

        address.value.let {
            val addrTitle = "배송지"
            val rules = listOf(
                Validator.NotBlankRule(String.format(msgFormat, addrTitle)),
                Validator.MaxLengthRule(255, String.format(lengthFormat, addrTitle, 255))
            )
            val validResult = Validator.validate(it, rules)
            if (validResult is Validator.Result.Failure) {
                errorField = DeliveryAddress.AddressField.ADDRESS
                return validResult
            }
        }

        addressDetail.value.let {
            val addrDetailTitle = "나머지주소"
            val rules = listOf(
                Validator.NotBlankRule(String.format(msgFormat, addrDetailTitle)),
                Validator.MaxLengthRule(255, String.format(lengthFormat, addrDetailTitle, 255))
            )
            val validResult = Validator.validate(it, rules)
            if (validResult is Validator.Result.Failure) {
                errorField = DeliveryAddress.AddressField.ADDRESS_DETAIL
                return validResult
            }
        }

        errorField = null
        return Validator.Result.Success
    }

    companion object {
        /**
         * Status codes and quota limit of the event content's status info; EventContent carries an EventStatus instead.
         */
        const val STATUS_CLOSED = 2
        const val STATUS_OPEN = 3
        const val STATUS_FULL = 22
        const val MAX_QUANTITY_LIMIT = 50
    }

    /**
     * Emitted by loadEventContent when the event page cannot be loaded.
     */
    class CloseEvent : MviBaseViewModel.ViewError()
}
