/*
 * Checks UserProfile, which holds editable my-info state and decides through checkNickname what
 * may be sent. The order matters: a changed nickname fails until a verify result is set. It then
 * reports missing info until both rule selections are made, and only then yields the request
 * entity. The second test covers how saved options match profile infos and which nicknames
 * validateNickname rejects.
 */
package mypage.profile

import account.MyInfoEntity
import account.ProfileOptionEntity
import account.RequestMyInfoEntity
import app.model5.ProfileInfoEntity
import app.profile.gender.Gender
import kr.co.dralero.valrazo.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserProfileTest {

    /**
     * Five infos with ids 1 to 5, each with one option whose id is ten times the info id: 10, 20,
     * 30, 40, 50.
     */
    private val infos = listOf("skin_type", "skin_concern", "personal_color", "hair_concern", "health_concern")
        .mapIndexed { i, key ->
            val id = i + 1
            ProfileInfoEntity(id, key, key, false, listOf(ProfileInfoEntity.ProfileOptionEntity(id * 10, "o$id", "o$id", false)))
        }

    private fun myInfo(options: List<ProfileOptionEntity>) =
        MyInfoEntity(1, "a@b.c", "Email", "name", "nick", null, emptyList(), "여성", null, 1990, options, false)

    @Test
    fun `a changed nickname needs a check, then skin type and concern, before the request is made`() {
        val profile = UserProfile(myInfo(emptyList()), infos)
        // The stored gender string "여성" maps to Gender.FEMALE.
        assertEquals(Gender.FEMALE, profile.selectedCategory.value)
        assertTrue(profile.isEmailLogin)

        profile.setNickname(" newnick ")
        // A nickname different from the stored one fails until a duplicate-check result is set.
        assertEquals(UserProfile.NicknameResult.Fail(R.string.check_nickname_duplicated), profile.checkNickname())

        // The request below carries "newnick", so the surrounding spaces are trimmed before it is
        // built.
        profile.setVerifyResult(profile.validateNickname(profile.nickname.value))
        assertTrue(profile.checkNickname() is UserProfile.NicknameResult.MissingTargetServiceInfo)

        // Options 10 and 20 belong to the first two infos, skin_type and skin_concern, and both
        // are needed.
        profile.updateFirstRule(10)
        profile.updateSecondRule(20)
        // Success carries the trimmed nickname, the gender, null, the birth year and the two
        // chosen option ids.
        assertEquals(
            UserProfile.NicknameResult.Success(RequestMyInfoEntity("newnick", "여성", null, 1990, listOf(10, 20))),
            profile.checkNickname(),
        )
    }

    @Test
    fun `nickname rules and saved options`() {
        // Saved option 99 matches no info and is dropped, while option 10 lands in firstRule.
        val profile = UserProfile(myInfo(listOf(ProfileOptionEntity(10, "o1", "o1"), ProfileOptionEntity(99, "x", "x"))), infos)
        assertEquals(setOf(10), profile.firstRule.value.selectedList)
        // One character is too short, empty asks for input, symbols fail, and a Korean nickname
        // comes back as Idle.
        assertEquals(R.string.nickname_validation_length, (profile.validateNickname("a") as UserProfile.VerifyResult.Fail).description)
        assertEquals(R.string.nickname_validation_please_input_text, (profile.validateNickname("") as UserProfile.VerifyResult.Fail).description)
        assertTrue(profile.validateNickname("!!") is UserProfile.VerifyResult.Fail)
        assertEquals(UserProfile.VerifyResult.Idle, profile.validateNickname("닉네임"))
    }
}
