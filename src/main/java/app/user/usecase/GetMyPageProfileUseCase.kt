package app.user.usecase

import app.model5.ProfileInfoEntity
import app.profile.SignUpProfileEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.mypage.GetUserStateUseCase
import app.di2.RxSingle

class GetMyPageProfileUseCase @Inject constructor(
    private val getProfileInfoUseCase: GetUserStateUseCase
) {
    /**
     * Each list from getUserState is mapped once; an error from it passes through map untouched.
     */
    fun getMyPageProfile(): RxSingle<SignUpProfileEntity> = getProfileInfoUseCase.getUserState().map { it.mapToMyPageProfile() }

    /**
     * Every field is filled by its own ProfileInfoEntity finder over the same list.
     */
    private fun List<ProfileInfoEntity>.mapToMyPageProfile(): SignUpProfileEntity =
        SignUpProfileEntity(
            skinTypes = ProfileInfoEntity.findSkinType(this),
            personalColors = ProfileInfoEntity.findBelleVio(this),
            skinCare = ProfileInfoEntity.findSkinConcern(this),
            hairCare = ProfileInfoEntity.findHairConcern(this),
            healthCare = ProfileInfoEntity.findHealthConcern(this)
        )
}
