/*
 * Holds a company's business identity and customer-contact details, with a companion factory that
 * returns one fixed default set of these values.
 */
package app.entity

/**
 * Only shopEmail may be null; every other field must be given as non-null text.
 */
data class CompanyEntity(
    /* 상호 */
    val businessName: String,
    /* 대표자 */
    val ceo: String,
    /* 사업장소재지 */
    val address: String,
    /* 전화번호 */
    val phoneNumber: String,
    /* 고객센터 운영시간 */
    val helpHour: String,
    /* 사업자등록번호 */
    val businessLicense: String,
    /* 고객문의 이메일 */
    val email: String,
    /* 샵 이메일 */
    val shopEmail: String?,
    /* 통신판매업 신고번호 */
    val mailSellingLicense: String
){
    companion object {
        /**
         * Builds an instance from fixed literals with no inputs; the address contains an embedded
         * newline, so displays must handle line breaks.
         */
        fun createDefault() = CompanyEntity(
            businessName = "(주)샘플상사",
            ceo = "홍길동, 김철수",
            address = "서울시 예시구 예시대로 100, 1층 \n(예시동, 예시빌딩)",
            phoneNumber = "1234-5678",
            helpHour = "평일 09:30~18:00(점심 12:30 ~ 13:30)",
            businessLicense = "123-45-67890",
            email = "cs@sample.example",
            shopEmail = "shop@sample.example",
            mailSellingLicense = "제 2000-예시-0000 호"
        )
    }
}
