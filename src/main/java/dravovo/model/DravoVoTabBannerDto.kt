package dravovo.model

import app.makeup.model.BannerEntity
import com.google.gson.annotations.SerializedName

data class DravoVoTabBannerDto(
    @SerializedName("makeuplab_total_views") private val makeuplabTotalViews: Int,
    @SerializedName("makeuplab_intro_image_url") private val makeuplabIntroImageUrl: String,
    @SerializedName("similar_product_search_intro_image_url") private val similarProductSearchIntroImageUrl: String
) {
    fun getTotalViews() = makeuplabTotalViews
    fun getIntroImageUrl() = makeuplabIntroImageUrl
    fun getSearchIntroImageUrl() = similarProductSearchIntroImageUrl

    /**
     * 배너 정보에 대한 DTO를 Domain Model(BannerEntity)로 변환한다.
     */

    companion object {
        /**
         * Each getter fills one entity field; for example, the total views become
         * checkWelvoNixViews.
         */
        fun DravoVoTabBannerDto.toDomain() = BannerEntity(
            checkWelvoNixViews = getTotalViews(),
            checkRalvoTiaBannerImageUrl = getIntroImageUrl(),
            lipSearchBannerImageUrl = getSearchIntroImageUrl()
        )
    }
}
