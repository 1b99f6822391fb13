/*
 * Shows a titled three-option select popup for editing the profile photo and forwards the chosen
 * index to a Listener, then dismisses.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.app.Activity

import app.popup.SelectPopup

import java.util.ArrayList

class ProfilePhotoEditPopup(activity: Activity, private var listener: Listener? = null) :
    SelectPopup(activity) {

    private val optionListener = object: SelectPopup.SelectListener {
        override fun onSelect(popup: SelectPopup, n: Int) {
            // With no listener the popup stays open after a selection.
            if (listener == null) {
                return
            }

            // These indices follow the order of the items added in init: album, camera, delete.
            when (n) {
                0 -> listener?.onPickFromAlbum()
                1 -> listener?.onTakePhoto()
                2 -> listener?.onDeletePhoto()
            }
            dismiss()
        }
    }

    init {
        setTitle("프로필 사진 수정")
        setItems(ArrayList<String>().also {
            it.add("사진 앨범에서 선택")
            it.add("직접 촬영")
            it.add("프로필 사진 삭제")
        })
        selectListener = optionListener
    }

    interface Listener {
        fun onTakePhoto()

        fun onPickFromAlbum()

        fun onDeletePhoto()
    }
}
