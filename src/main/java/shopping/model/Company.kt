/*
 * Holds a company's contact and licensing details for display and builds them from a CompanyEntity
 * through the companion extension; only shopEmail may be null.
 */
package shopping.model

import app.entity.CompanyEntity

data class Company(
    val businessName: String,
    val ceo: String,
    val address: String,
    val phoneNumber: String,
    val helpHour: String,
    val businessLicense: String,
    val email: String,
    val shopEmail: String?,
    val mailSellingLicense: String,
) {
    /**
     * Joins the phone number and help hour with a newline, so "A" and "B" give "A\nB".
     */
    val phoneAndHelpHour: String get() = "$phoneNumber\n$helpHour"

    companion object {
        fun CompanyEntity.toCompany(): Company = Company(
            businessName = businessName,
            ceo = ceo,
            address = address,
            phoneNumber = phoneNumber,
            helpHour = helpHour,
            businessLicense = businessLicense,
            email = email,
            shopEmail = shopEmail,
            mailSellingLicense = mailSellingLicense,
        )
    }
}
