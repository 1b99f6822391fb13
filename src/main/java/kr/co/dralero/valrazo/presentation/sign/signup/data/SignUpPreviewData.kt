/*
 * Builds preview view models from fixed in-memory data instead of a live backend. An anonymous
 * AccountService subclass answers each overridden call with constants. Each factory function
 * passes that one shared stub to every use case it builds, so both view models read the same user
 * and the same five profile categories. Nothing here holds mutable state; each factory call builds
 * a new view model and new use cases around the same stub object.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.data

import account.MyInfoEntity
import account.OptionalPolicyEntity
import account.RequestPatchMyInfoEntity
import account.UserIdentityEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.domain.mypage.GetUserStateUseCase
import kr.co.dralero.valrazo.domain.user.usecase.DeleteUserUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserByRequestUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserFlowUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserListUseCase
import kr.co.dralero.valrazo.domain.user.usecase.PutEventBenefitAgreedUseCase
import kr.co.dralero.valrazo.domain.user.usecase.SetUserFlagUseCase
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.AfterCompleteSignUpViewModel
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.OptionSelectViewModel
import app.model5.ProfileInfoEntity
import app.model5.ProfileInfoEntity.ProfileOptionEntity
import app.account.AccountService
import app.user.usecase.GetMyPageProfileUseCase
import io.reactivex.Single

object SignUpPreviewData {

    /**
     * Each category below has the same shape: an id, a key, a display name, single-select, and
     * option ids in that category's tens range (skinType 10–13, skinConcern 20–23, up to 50–54).
     * This keeps option ids unique across all five lists.
     */
    private val skinType = ProfileInfoEntity(
        id = 1,
        profileInfoKey = "skin_type",
        profileInfoName = "피부타입",
        isMultipleSelect = false,
        options = listOf(
            ProfileOptionEntity(10,"건성","건성",false),
            ProfileOptionEntity(11,"지성","지성",false),
            ProfileOptionEntity(12,"수부지","수부지",false),
            ProfileOptionEntity(13,"건성건성","건성건성",false),
        )
    )
    private val skinConcern = ProfileInfoEntity(
        id = 2,
        profileInfoKey = "skin_concern",
        profileInfoName = "피부고민",
        isMultipleSelect = false,
        options = listOf(
            ProfileOptionEntity(20,"고민1","고민1",false),
            ProfileOptionEntity(21,"고민2","고민2",false),
            ProfileOptionEntity(22,"고민3","고민3",false),
            ProfileOptionEntity(23,"고민4","고민4",false),
        )
    )
    /**
     * Unlike skinType and skinConcern, this list and the two after it end with an option whose
     * fourth argument is true, and that is the only option in each list with that value.
     */
    private val belleVio = ProfileInfoEntity(
        id = 3,
        profileInfoKey = "personal_color",
        profileInfoName = "퍼스널컬러",
        isMultipleSelect = false,
        options = listOf(
            ProfileOptionEntity(30,"컬러1","컬러1",false),
            ProfileOptionEntity(31,"컬러2","컬러2",false),
            ProfileOptionEntity(32,"컬러3","컬러3",false),
            ProfileOptionEntity(33,"컬러4","컬러4",false),
            ProfileOptionEntity(34,"모름","모름",true),
        )
    )
    private val hairConcern = ProfileInfoEntity(
        id = 4,
        profileInfoKey = "hair_concern",
        profileInfoName = "두피고민",
        isMultipleSelect = false,
        options = listOf(
            ProfileOptionEntity(40,"고민1","고민1",false),
            ProfileOptionEntity(41,"고민2","고민2",false),
            ProfileOptionEntity(42,"고민3","고민3",false),
            ProfileOptionEntity(43,"고민4","고민4",false),
            ProfileOptionEntity(44,"없음","없음",true),
        )
    )
    private val healthConcern = ProfileInfoEntity(
        id = 5,
        profileInfoKey = "health_concern",
        profileInfoName = "건강고민",
        isMultipleSelect = false,
        options = listOf(
            ProfileOptionEntity(50,"고민1","고민1",false),
            ProfileOptionEntity(51,"고민2","고민2",false),
            ProfileOptionEntity(52,"고민3","고민3",false),
            ProfileOptionEntity(53,"고민4","고민4",false),
            ProfileOptionEntity(54,"없음","없음",true),
        )
    )

    // Repository stub returning fixed data for previews
    private val stubUserRepository = object : AccountService() {
        // Emits exactly one fixed MyInfoEntity and then completes, so a collector sees a single
        // value with an empty tag list and no profile options.
        override suspend fun getUserMyInfo(): Flow<MyInfoEntity> = flow {
            emit(MyInfoEntity(
                id = 1,
                email = "test@test.com",
                registerType = "email",
                name = "화해",
                nickName = "test",
                profileUrl = null,
                tagList = listOf(),
                gender = null,
                hasBaby = null,
                birthYear = 1999,
                profileOptions = emptyList(),
                forceLogout = false,
            ))
        }

        // Not stubbed: the request goes to the AccountService implementation unchanged.
        override suspend fun patchMyInfo(request: RequestPatchMyInfoEntity): MyInfoEntity {
            return super.patchMyInfo(request)
        }

        // Returns whatever UserIdentityEntity.empty() yields rather than building an identity.
        override suspend fun getUserIdentity(): UserIdentityEntity {
            return UserIdentityEntity.empty()
        }

        // Returns all five categories in this fixed order, wrapped by Single.just.
        override fun getUserTags(): Single<List<ProfileInfoEntity>> =
            Single.just(
                listOf(
                    skinType,
                    skinConcern,
                    belleVio,
                    hairConcern,
                    healthConcern
                )
            )

        override suspend fun getWelcomePopup(): String {
            return "테스트"
        }

        // Two fixed policy entries, the first true and the second false, so a preview shows one
        // agreed and one not agreed.
        override suspend fun getUserAllPushSubscription(): List<OptionalPolicyEntity> {
            return listOf(
                OptionalPolicyEntity(1, "is_personal_info_agreed",true),
                OptionalPolicyEntity(1, "is_marketing_info_agreed",false)
            )
        }

        // Reports success for any key and value without storing anything, so a later
        // getUserAllPushSubscription still returns the same two entries.
        override suspend fun putUserOptionalPolice(key: String, pinned: Boolean): Boolean {
            return true
        }

    }

    /**
     * Wires AfterCompleteSignUpViewModel with use cases that all share stubUserRepository; the
     * event-benefit use case reaches it only through SetUserFlagUseCase.
     */
    fun createSignUpViewModel(): AfterCompleteSignUpViewModel {
        return AfterCompleteSignUpViewModel(
            PutEventBenefitAgreedUseCase(
                SetUserFlagUseCase(stubUserRepository)
            ),
            GetUserListUseCase(stubUserRepository),
            GetUserFlowUseCase(stubUserRepository),
            DeleteUserUseCase(stubUserRepository),
            GetUserIdUseCase(stubUserRepository)
        )
    }

    /**
     * Same wiring for OptionSelectViewModel; the profile use case reaches the stub only through
     * GetUserStateUseCase, so all three parts use the one stub.
     */
    fun createMyPageViewModel(): OptionSelectViewModel {
        return OptionSelectViewModel(
            GetMyPageProfileUseCase(GetUserStateUseCase(stubUserRepository)),
            GetUserByRequestUseCase(stubUserRepository),
            DeleteUserUseCase(stubUserRepository)
        )
    }

}
