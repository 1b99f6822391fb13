/*
 * Holds a business's name, CEO, address, service-centre contact and hours, licence numbers and
 * email addresses as nine plain strings. The companion builds an instance either by copying a
 * domain entity field by field or from fixed default values. The result is what the
 * business-information view binds.
 */
package businessinformation

import kr.co.dralero.valrazo.domain.shopping.usecase.BusinessInformationEntity

data class BusinessInformation(
    val businessName: String,
    val companyCeo: String,
    val companyAddress: String,
    val companyServicecenter: String,
    val companyServicecenterTime: String,
    val companyBusinesslicense: String,
    val companyEmail: String,
    val companyShopemail: String,
    val companyMailsellinglicense: String,
) {

    companion object {

        /**
         * This is an extension declared inside the companion, so it can only be called where
         * BusinessInformation.Companion is in scope. Each field is copied under the same name with
         * no conversion.
         */
        fun BusinessInformationEntity.fromDomain(): BusinessInformation {
            return BusinessInformation(
                businessName = businessName,
                companyCeo = companyCeo,
                companyAddress = companyAddress,
                companyServicecenter = companyServicecenter,
                companyServicecenterTime = companyServicecenterTime,
                companyBusinesslicense = companyBusinesslicense,
                companyEmail = companyEmail,
                companyShopemail = companyShopemail,
                companyMailsellinglicense = companyMailsellinglicense,
            )
        }

        /**
         * 하드코딩된 기본 사업자 정보*/
        fun createDefault(): BusinessInformation {
            // A new instance is built on every call. The address string contains an embedded
            // newline, so it renders on two lines.
            return BusinessInformation(
                businessName = "(주)샘플컴퍼니",
                companyCeo = "홍길동, 김철수",
                companyAddress = "예시시 예시구 예시대로 100, 1층 \n(예시동, 예시빌딩)",
                companyServicecenter = "0000-0000",
                companyServicecenterTime = "평일 09:30~18:00(점심 12:30 ~ 13:30)",
                companyBusinesslicense = "000-00-00000",
                companyEmail = "cs@company.example",
                companyShopemail = "shop@company.example",
                companyMailsellinglicense = "제 0000-예시-0000 호",
            )
        }

    }
}
