package dravovo.model

import com.google.gson.annotations.SerializedName

// 키값과 데이터 키값의 값 유형을 정해주는 것. -> 브랜드.
data class Brand(
    @SerializedName("id") private val id: Int,
    @SerializedName("name") private val name: String,
    @SerializedName("image_url") private val imageUrl: String
){
    /**
     * Fields are private, so these getters are the only read access from outside the class.
     */
    fun getBrandId() = id
    fun getBrandName() = name
    fun getBrandImageUrl() = imageUrl
}
