/*
 * Holds an editable copy of a user's profile, seeded from a MyInfoEntity and a list of profile
 * option groups, and exposes each value as a read-only StateFlow over a private MutableStateFlow.
 * Setters and the update*Rule toggles replace those values, and nickname edits clear a private
 * verified flag that only setVerifyResult or showDescription set again. checkNickname is the gate
 * before saving: it demands verification for a changed nickname, then checks the first two option
 * groups, and packs the current state into a RequestMyInfoEntity.
 */
package mypage.profile

import account.MyInfoEntity
import account.RequestMyInfoEntity
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import app.profile.gender.Gender
import kr.co.dralero.valrazo.presentation.R
import app.model5.ProfileInfoEntity
import app.model5.ProfileInfoEntity.Companion.findBelleVio
import app.model5.ProfileInfoEntity.Companion.findHairConcern
import app.model5.ProfileInfoEntity.Companion.findHealthConcern
import app.model5.ProfileInfoEntity.Companion.findSkinConcern
import app.model5.ProfileInfoEntity.Companion.findSkinType
import app.ui.theme.MaterialColors
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

data class UserProfile(
    val myInfo: MyInfoEntity,
    val profileInfo: List<ProfileInfoEntity>,
) {
    /**
     * Both Success and MissingTargetServiceInfo carry the request built from current state, so a
     * caller can still submit it when the first two groups are empty.
     */
    sealed class NicknameResult {
        data class Success(val request: RequestMyInfoEntity) : NicknameResult()

        data class Fail(@StringRes val description: Int) : NicknameResult()

        data class MissingTargetServiceInfo(
            val request: RequestMyInfoEntity,
        ) : NicknameResult()
    }

    /**
     * Idle doubles as the passed state, because setVerifyResult treats it as verified.
     */
    sealed class VerifyResult {
        object Idle : VerifyResult()

        data class Description(val description: String, val color: Color) : VerifyResult()

        data class Fail(
            @StringRes val description: Int,
            @ColorRes val color: Int,
        ) : VerifyResult()
    }

    private val _nickname = MutableStateFlow(myInfo.nickName)
    private val _verifyState = MutableStateFlow<VerifyResult>(VerifyResult.Idle)

    // True once the current nickname has passed verification.
    private var verified = false

    /**
     * Null when no Gender entry has a korean value equal to the stored gender string.
     */
    private val _selectedCategory = MutableStateFlow(Gender.entries.find { it.korean == myInfo.gender })
    private val _birthYear = MutableStateFlow(myInfo.birthYear)
    private val _agreed = MutableStateFlow(myInfo.hasBaby)
    /**
     * Each rule flow holds one option group from profileInfo; hasRequiredRules checks only the
     * first two, while toRequest sends all five.
     */
    private val _firstRule = MutableStateFlow(
        ProfileProperty.from(
            profileInfo.findSkinType(),
            myInfo,
        ),
    )

    private val _secondRule =
        MutableStateFlow(
            ProfileProperty.from(
                profileInfo.findSkinConcern(),
                myInfo,
            ),
        )

    private val _thirdRule =
        MutableStateFlow(
            ProfileProperty.from(
                profileInfo.findBelleVio(),
                myInfo,
            ),
        )

    private val _fourthRule =
        MutableStateFlow(
            ProfileProperty.from(
                profileInfo.findHairConcern(),
                myInfo,
            ),
        )

    private val _fifthRule =
        MutableStateFlow(
            ProfileProperty.from(
                profileInfo.findHealthConcern(),
                myInfo,
            ),
        )

    val nickname get() = _nickname.asStateFlow()
    val verifyState get() = _verifyState.asStateFlow()

    val selectedCategory get() = _selectedCategory.asStateFlow()
    val birthYear get() = _birthYear.asStateFlow()
    val agreed get() = _agreed.asStateFlow()

    val firstRule get() = _firstRule.asStateFlow()
    val secondRule get() = _secondRule.asStateFlow()
    val thirdRule get() = _thirdRule.asStateFlow()
    val fourthRule get() = _fourthRule.asStateFlow()
    val fifthRule get() = _fifthRule.asStateFlow()

    val userName: String
        get() = myInfo.email

    /**
     * Compares the trimmed, truncated value, so typing back the original nickname makes this false
     * and lets checkNickname skip verification.
     */
    val isNicknameChanged: Boolean
        get() = _nickname.value != myInfo.nickName

    val isEmailLogin: Boolean
        get() = myInfo.registerType == "Email"

    fun setBirthYear(birthYear: Int?) {
        _birthYear.value = birthYear
    }

    fun setSelectedCategory(gender: Gender?) {
        _selectedCategory.value = gender
    }

    /**
     * toggle returns a replacement value; assigning it makes the StateFlow emit, and an equal
     * result emits nothing.
     */
    fun updateFirstRule(index: Int) {
        _firstRule.value = _firstRule.value.toggle(index)
    }

    fun updateSecondRule(index: Int) {
        _secondRule.value = _secondRule.value.toggle(index)
    }

    fun updateThirdRule(index: Int) {
        _thirdRule.value = _thirdRule.value.toggle(index)
    }

    fun updateFourthRule(index: Int) {
        _fourthRule.value = _fourthRule.value.toggle(index)
    }

    fun updateFifthRule(index: Int) {
        _fifthRule.value = _fifthRule.value.toggle(index)
    }

    /**
     * Trims, then keeps at most 12 characters, e.g. "  abcdefghijklmnop " becomes "abcdefghijkl";
     * any edit drops verification.
     */
    fun setNickname(
        nickName: String,
        isCorrectOnlineStr: Boolean = false,
    ) {
        _nickname.value = nickName.trim().take(12)
        verified = false
    }

    fun setAgreed(agreed: Boolean?) {
        _agreed.value = agreed
    }

    /**
     * Passing validateNickname's result straight in marks a well-formed nickname verified and any
     * Fail or Description not verified.
     */
    fun setVerifyResult(verifyResult: VerifyResult) {
        _verifyState.value = verifyResult
        verified = verifyResult is VerifyResult.Idle
    }

    /**
     * Here the caller decides verification, and the flag also picks the success or error color.
     */
    fun showDescription(
        isVerified: Boolean,
        description: String,
    ) {
        _verifyState.value =
            VerifyResult.Description(
                description,
                if (isVerified) MaterialColors.successColor() else MaterialColors.errorColor(),
            )
        verified = isVerified
    }

    /**
     * The first matching check wins: one character gets the length message, empty text the input
     * prompt, and text like "!!" the required-text message. State is not changed here.
     */
    fun validateNickname(nickName: String): VerifyResult {
        val messageStringRes =
            when {
                nickName.length == 1 -> R.string.nickname_validation_length
                nickName.isEmpty() -> R.string.nickname_validation_please_input_text
                !hasValidCharacters(nickName) -> R.string.nickname_validation_has_required_text
                else -> null
            }

        return if (messageStringRes == null) {
            VerifyResult.Idle
        } else {
            VerifyResult.Fail(
                messageStringRes,
                R.color.rank_up,
            )
        }
    }

    /**
     * An unchanged nickname needs no verification; missing selections only change the result type.
     */
    fun checkNickname(): NicknameResult {
        if (!verified && isNicknameChanged) {
            return NicknameResult.Fail(R.string.check_nickname_duplicated)
        }

        if (!hasRequiredRules()) {
            return NicknameResult.MissingTargetServiceInfo(toRequest())
        }

        return NicknameResult.Success(toRequest())
    }

    /**
     * Compares calendar years only, so a birth year 19 below the current year counts as adult
     * regardless of birthday; null is never adult.
     */
    fun isAdult(year: Int?): Boolean = year?.let { calculateAge(it) >= 19 } ?: false

    // Line breaks are stripped first because '.' does not match them.
    private fun hasValidCharacters(text: String): Boolean {
        val regex = "(\n|\n\r|\r\n)".toRegex()
        val replaceText = regex.replace(text, "")
        // Needs at least one digit, Latin letter or character in the given range anywhere, e.g.
        // "--a--" passes, "---" fails.
        val pattern = Pattern.compile(".*[0-9a-zA-Z\u3131-\ud7a3]+.*")
        return pattern.matcher(replaceText).matches()
    }

    private fun calculateAge(year: Int): Int = Calendar.getInstance().get(Calendar.YEAR) - year

    private fun hasRequiredRules(): Boolean = _firstRule.value.selectedList.isNotEmpty() && _secondRule.value.selectedList.isNotEmpty()

    private fun toRequest(): RequestMyInfoEntity {
        // hasBaby is sent only for adults and is null otherwise, whatever the agreed flow holds.
        return RequestMyInfoEntity(
            nickName = _nickname.value,
            gender = _selectedCategory.value?.korean,
            hasBaby = if (isAdult(_birthYear.value)) _agreed.value else null,
            birthYear = _birthYear.value,
            profileOptionIds =
                (_firstRule.value.selectedList +
                    _secondRule.value.selectedList +
                    _thirdRule.value.selectedList +
                    _fourthRule.value.selectedList +
                    _fifthRule.value.selectedList)
                    .toList(),
        )
    }
}
