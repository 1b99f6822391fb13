/*
 * Holds a member's details and turns them into a Channel Talk plugin Profile. Name, email and
 * mobile number use the Profile's own setters. The other text fields are attached as custom
 * properties under fixed keys. A sample instance with fixed values is also provided.
 */
package mypage.profile

import com.zoyi.channel.plugin.android.open.model.Profile

data class ChannelTalkInfo(
    val name: String,
    val email: String,
    val mobileNumber: String,
    val nickName: String,
    val registerType: String,
    val birthday: String, // yyyy.mm.dd
    val gender: String,
    val birthYear: String, // yyyy
    val memberId: String
) {
    val profile: Profile
        get() {
            // A new Profile is built on every read, so it always carries the current field values,
            // and the property keys must match the ones the plugin side expects.
            return Profile.create()
                .setName(name)
                .setEmail(email)
                .setMobileNumber(mobileNumber)
                .setProperty("nickName", nickName)
                .setProperty("registerType", registerType)
                .setProperty("birthday", birthday)
                .setProperty("gender", gender)
                .setProperty("birthYear", birthYear)
        }

    companion object {
        /**
         * Returns fixed values: birthday keeps the yyyy.mm.dd form, birthYear matches its year,
         * and nickName is empty.
         */
        fun sample(): ChannelTalkInfo {
            return ChannelTalkInfo(
                name = "홍길동",
                email = "cs@shop.example",
                mobileNumber = "010-1234-1234",
                nickName = "",
                registerType = "naver",
                birthday = "1999.05.23",
                gender = "man",
                birthYear = "1999",
                memberId = "userid"
            )
        }
    }
}
