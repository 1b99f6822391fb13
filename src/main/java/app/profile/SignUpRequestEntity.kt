package app.profile

/**
 * Only email and encryptedPassword are reassignable. userIdentityVerificationRequest is nullable
 * but has no default, so it must be passed.
 */
data class SignUpRequestEntity(
    //아이디(이메일)
    var email:String,
    //회원 고유번호(고객 고유번호)
    val thirdPartyUserId:String? = null,
    //로그인 방식
    val registerType:RegisterType,
    //비밀번호
    var encryptedPassword:String? = null,
    //사용자 전화번호
    val encryptedPhoneNumber:String? = null,
    //회원마케팅정보동의
    val isMarketingInfoAgreed:Boolean = false,
    //이벤트/혜택 정보 동의
    val isEventBenefitAgreed:Boolean = false,
    //사용자 신원 확인 요청
    val userIdentityVerificationRequest:Int?)
