/*
 * One optional policy agreement whose code is checked against two known constants.
 */
package account

data class OptionalPolicyEntity(
    val id: Int,
    val optionalPolicyCode: String,
    val isAgreed: Boolean
){
    /**
     * These flags compare only the code and never read isAgreed.
     */
    val isMarketingInfoAgreed = optionalPolicyCode == MARKETING_INFO_AGREED_CODE
    val isPersonalInfoAgreed = optionalPolicyCode == PERSONAL_INFO_AGREED_CODE

    companion object{
        const val MARKETING_INFO_AGREED_CODE = "is_marketing_info_agreed"
        const val PERSONAL_INFO_AGREED_CODE = "is_personal_info_agreed"
    }
}
