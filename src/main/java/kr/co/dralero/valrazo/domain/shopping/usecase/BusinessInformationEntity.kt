/*
 * Holds a company's business details as flat strings, built either from the nested company info of
 * a license response or from fixed default values. fromCompanyInfo is an extension on
 * HomeLicenseResponse declared inside the companion, so callers need the companion in scope, for
 * example with(BusinessInformationEntity) { response.fromCompanyInfo() }.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.dto4.HomeLicenseResponse

data class BusinessInformationEntity(
    val businessName: String,
    val companyCeo: String,
    val companyAddress: String,
    val companyServicecenter: String,
    val companyServicecenterTime: String,
    val companyBusinesslicense: String,
    val companyEmail: String,
    val companyShopemail: String,
    val companyMailsellinglicense: String
) {

    companion object {

        /**
         * Copies each companyInfo field one-to-one, with phoneNumber filling the service center
         * field and helpHour its time. shopEmail is the only field given a fallback, so a null
         * there becomes an empty string.
         */
        fun HomeLicenseResponse.fromCompanyInfo(): BusinessInformationEntity {
            return BusinessInformationEntity(
                businessName = companyInfo.businessName,
                companyCeo = companyInfo.ceo,
                companyAddress = companyInfo.address,
                companyServicecenter = companyInfo.phoneNumber,
                companyServicecenterTime = companyInfo.helpHour,
                companyBusinesslicense = companyInfo.businessLicense,
                companyEmail = companyInfo.email,
                companyShopemail = companyInfo.shopEmail ?: "",
                companyMailsellinglicense = companyInfo.mailSellingLicense

            )
        }

        /**
         * Returns fixed placeholder values without needing any response, and each call builds a
         * new instance.
         */
        fun createDefault(): BusinessInformationEntity {
            return BusinessInformationEntity(
                businessName = "(주)예시상사",
                companyCeo = "홍길동, 김철수",
                companyAddress = "서울시 예시구 예시대로 100, 6층 \\n(예시동, 예시빌딩)",
                companyServicecenter = "0000-0000",
                companyServicecenterTime = "평일 09:30~18:00(점심 12:30 ~ 13:30)",
                companyBusinesslicense = "평일 09:30~18:00(점심 12:30 ~ 13:30)",
                companyEmail = "cs@shop.example",
                companyShopemail = "shop@shop.example",
                companyMailsellinglicense = "제 0000-예시-0000 호"
            )
        }
    }
}
