/*
 * Gson-bound home license response that pairs company details, parsed as CompanyDto, with two link
 * strings.
 */
package app.dto4

import app.deal4.CompanyDto
import com.google.gson.annotations.SerializedName

data class HomeLicenseResponse(
    @SerializedName("companyInfo")
    val companyInfo: CompanyDto,
    @SerializedName("companyInfoLink")
    val companyInfoLink: String,
    @SerializedName("allianceLink")
    val allianceLink: String,
)
