/*
 * Immutable user profile in which only mobileNumber and birthday may be null and every other field
 * is a required string.
 */
package account

data class ChannelTalkUserEntity(
    val name: String,
    val email: String,
    val mobileNumber: String?,
    val nickName: String,
    val registerType: String,
    val birthday: String?,
    val gender: String,
    val birthYear: String,
    val memberId: String
) {
    companion object {
        /**
         * Builds a new instance with fixed placeholder values on each call, leaving nickName
         * empty; birthday uses a dotted year.month.day form and birthYear repeats that year.
         */
        fun getSampleUser(): ChannelTalkUserEntity {
            return ChannelTalkUserEntity(
                name = "홍길동",
                email = "cs@shop.example",
                mobileNumber = "010-0000-0000",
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
