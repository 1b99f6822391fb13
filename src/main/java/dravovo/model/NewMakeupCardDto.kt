package dravovo.model

import app.makeup.model.NewMakeupCardEntity
import com.google.gson.annotations.SerializedName

data class NewMakeupCardDto(
    @SerializedName("title") private val title: String,
    @SerializedName("button_url") private val buttonUrl: String,
    @SerializedName("button_text") private val buttonText: String,
    @SerializedName("button_background_color") private val buttonColor: String,
    @SerializedName("background_image_url") private val backgroundImageUrl: String,
    @SerializedName("brand") private val brand: Brand
) {
    fun getCardTitle() = title
    fun getCardButtonUrl() = buttonUrl
    fun getCardButtonText() = buttonText
    /**
     * Returns the value read from the button_background_color key, which fills the entity's
     * buttonColor.
     */
    fun getCardButtonColor() = buttonColor
    fun getCardBackgroundImageUrl() = backgroundImageUrl
    fun getCardBrand() = brand

    companion object {
        /**
         *
         * NewMakeupCardDto 리스트를 Domain Model(NewMakeupCardEntity)로 변환한다.
         *
         */
        fun List<NewMakeupCardDto>.toDomainList() : List<NewMakeupCardEntity> {
            // An empty input list yields an empty result.
            return map { it.toDomain() }
        }

        /**
         * Flattens the nested Brand into the three fields brandId, brandName and brandImageUrl, so
         * the entity carries no Brand reference.
         */
        private fun NewMakeupCardDto.toDomain(): NewMakeupCardEntity {
            return NewMakeupCardEntity(
                title = getCardTitle(),
                buttonUrl = getCardButtonUrl(),
                buttonText = getCardButtonText(),
                buttonColor = getCardButtonColor(),
                backgroundImageUrl = getCardBackgroundImageUrl(),
                brandId = getCardBrand().getBrandId(),
                brandName = getCardBrand().getBrandName(),
                brandImageUrl = getCardBrand().getBrandImageUrl()
            )
        }
    }
}
