/*
 * Builds the my-page profile from the user state. It calls GetUserStateUseCase.getUserState, which
 * yields a list of ProfileInfoEntity, and maps that list into a SignUpProfileEntity. Each profile
 * field comes from one of the companion finder functions imported from ProfileInfoEntity. Nothing
 * is fetched until the returned Single is subscribed.
 */
package app.user.usecase

import app.model5.ProfileInfoEntity
import app.model5.ProfileInfoEntity.Companion.findBelleVio
import app.model5.ProfileInfoEntity.Companion.findHairConcern
import app.model5.ProfileInfoEntity.Companion.findHealthConcern
import app.model5.ProfileInfoEntity.Companion.findSkinConcern
import app.model5.ProfileInfoEntity.Companion.findSkinType
import app.profile.SignUpProfileEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.mypage.GetUserStateUseCase
import io.reactivex.Single as RxSingle

class GetMyPageProfileUseCase @Inject constructor(
    private val getProfileInfoUseCase: GetUserStateUseCase
) {
    fun getMyPageProfile(): RxSingle<SignUpProfileEntity> = getProfileInfoUseCase.getUserState().map { it.mapToMyPageProfile() }

    /**
     * The mapping runs inside map, so it runs once for each emitted list, and any exception thrown
     * by a finder becomes an error of the Single.
     */
    private fun List<ProfileInfoEntity>.mapToMyPageProfile(): SignUpProfileEntity =
        SignUpProfileEntity(
            skinType = findSkinType(),
            belleVio = findBelleVio(),
            skinConcerned = findSkinConcern(),
            scalpConcerned = findHairConcern(),
            healthConcerned = findHealthConcern()
        )
}
