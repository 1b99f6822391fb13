package app.deal4

import app.entity.CompanyEntity
import com.google.gson.annotations.SerializedName
import timber.log.Timber

data class CompanyDto(
    @SerializedName("businessName")
    val businessName: String,
    @SerializedName("ceo")
    val ceo: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("helpHour")
    val helpHour: String,
    @SerializedName("businessLicense")
    val businessLicense: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("shopEmail")
    val shopEmail: String?,
    @SerializedName("mailSellingLicense")
    val mailSellingLicense: String,
) {
    /**
     * Gson fills fields by reflection, so a missing key can leave a non-nullable property null.
     * Passing it to CompanyEntity then throws. shopEmail is the only field declared nullable.
     */
    fun toDomain(): CompanyEntity {
        return try {
            CompanyEntity(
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
        } catch (e: Exception) {
            // The failure is logged and never rethrown, so callers always get an entity back.
            Timber.e(e)
            return CompanyEntity.createDefault()
        }
    }
}
