/*
 * Converts an upload-validation DTO into a model holding skin tone, blacklist state, remaining
 * uploads and reward-point details.
 */
package app.pigment2

import app.dto2.UploadUserValidateResponseDto
import app.dto3.SkinToneDto
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity

data class UploadUserValidateResponse(
    val skinTone: SkinToneEntity?,
    val isBlackListed: Boolean,
    val remainingUploadCount: Int,
    val pointPerImage: Int,
    val rewardPointText: String,
){
    companion object {
        /**
         * This is a companion extension, so outside the class it must be imported or used within
         * the companion's scope. A null skinTone stays null without calling the converter, and a
         * null rewardPointText becomes "".
         */
        fun UploadUserValidateResponseDto.fromResponse(): UploadUserValidateResponse = UploadUserValidateResponse(
            skinTone = this.skinTone?.let { SkinToneDto.toSkinToneEntity(it) },
            isBlackListed = this.isBlackListed,
            remainingUploadCount = this.remainingUploadCount,
            pointPerImage = this.pointPerImage,
            rewardPointText = this.rewardPointText ?: "",
        )
    }
}
