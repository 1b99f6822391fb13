/*
 * Uploads a local image through PreSignedUrlUseCase, then registers the resulting key with
 * UserRepository.getImage, exposing the two-step chain as an RxJava Single.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import account.UserPhotoEntity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asObservable
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlType
import kr.co.dralero.valrazo.domain.pre_signed_url.PreSignedUrlUseCase
import kr.co.dralero.valrazo.domain.user.repository.UserRepository

@Singleton
class UpdateUserPhotoUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val uploadImageWithPresignedUrl: PreSignedUrlUseCase
) {

    /**
     * firstOrError takes the first photo entity, or errors if the chain completes empty; an upload
     * exception also arrives as the Single's error.
     */
    operator fun invoke(uri: String): Single<UserPhotoEntity> {
        // Upload the image first, then register the uploaded key as the profile photo
        return flow {
            // The cold flow runs the suspending upload only once the Single is subscribed,
            // emitting one key.
            emit(
                uploadImageWithPresignedUrl.uploadFile(
                    fileUri = uri,
                    resourceType = PreSignedUrlType.USER_PROFILE_PHOTO
                )
            )
        }.asObservable().switchMap { photoKey ->
            userRepository.getImage(photoKey).toObservable()
        }.firstOrError()
    }
}
