package cloud.shoplive.sdk

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShopLivePlayerBrand(
    @SerializedName("brandName")
    val name:String?, // 라이브 브랜드명
    @SerializedName("brandIdentifier")
    val identifier: String?,// 라이브 브랜드 식별자
    @SerializedName("brandImageUrl")
    val imageUrl:String? // 라이브 브랜드 이미지 url
)
