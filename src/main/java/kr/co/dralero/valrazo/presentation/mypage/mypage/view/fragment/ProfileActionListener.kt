/*
 * Routes the profile-photo popup's three choices to the fragment. Album and camera picks go
 * through the fragment's bitmap manager. Deletion goes through the my-page view model with two
 * callbacks: the first shows a toast, and the second shows a confirm dialog with the
 * receive-failure message.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.mypage.mypage.ProfilePhotoEditPopup
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.showConfirmDialogText

class ProfileActionListener(
    private val fragment: BottomMyPageFragment
) : ProfilePhotoEditPopup.Listener {

    override fun onPickFromAlbum() {
        fragment.bitmapManager.getSingleBitmapFromGalleryFragment(fragment)
    }

    override fun onDeletePhoto() {
        fragment.myPageViewModel.deleteProfileImage(
            {
                // If the fragment has no context when this callback runs, no toast is shown.
                fragment.context?.let { context ->
                    ToastUtils.show(context, R.string.delete_profile)
                }
            },
            {
                fragment.context?.showConfirmDialogText(fragment.getString(R.string.data_receive_fail))
            }
        )
    }

    override fun onTakePhoto() {
        // The camera writes to the app's fixed temporary photo file.
        fragment.bitmapManager.getBitmapFromCameraFragment(fragment, fragment.applicationUtil.appId)
    }
}
