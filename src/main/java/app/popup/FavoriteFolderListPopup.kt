/*
 * Folder picker for favorite ingredients that loads its folder list from the user repository the
 * first time it is shown, then behaves like AddFolderDialog. Names entered in the add row go to
 * the onAddFolder callback. selectFolder closes the popup, inserts the chosen folder at the top
 * and reports it to the selection handler.
 */
package app.popup

import account.FavoriteIngredientFolderEntity
import app.activity.BaseActivity
import app.category.model2.FolderInfo
import dialog.HdsDialog
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks

class FavoriteFolderListPopup
    (
    private val baseActivity: BaseActivity,
    private val userRepository: UserRepositoryImpl,
    private val onAddFolder: (String) -> Unit
) : AddFolderDialog(baseActivity) {
    override fun show() {
        // A null adapter means the list was never loaded. In that case the request runs, setItems
        // fills the adapter, and the recursive show then takes the else branch. The other lambda
        // shows an HdsDialog with a message instead, and the popup stays hidden.
        if (this.adapter == null) {
            RetrofitCallbacks.subscribe(
                userRepository.getFolderList(false)
                    .map(::mapToFolderItems), {
                    setItems(it!!)
                    show()
                }, {
                    HdsDialog(
                        baseActivity
                    ).setMessage(
                        "데이터 수신에 실패하였습니다. 네트워크 상태를 확인하신 후 다시 시도해주세요."
                    ).show()
                })
        } else {
            super.show()
        }
    }

    fun selectFolder(folderItem: FolderInfo) {
        dismiss()
        addFolderAtTop(folderItem)
        hideInput()
        // Index 0 matches the position that addFolderAtTop just gave the item.
        onFolderSelected?.invoke(this, 0, folderItem)
    }

    override fun onNameEntered(folderName: String) {
        onAddFolder(folderName)
    }

    companion object {
        /**
         * Each entity becomes a FolderInfo with the same id, name and count, and every entry
         * shares the same folder icon.
         */
        private fun mapToFolderItems(
            data: List<FavoriteIngredientFolderEntity>
        ): List<FolderInfo> {
            val list: MutableList<FolderInfo> = ArrayList<FolderInfo>()
            for (e in data) {
                list.add(
                    FolderInfo(
                        e.id,
                        e.name,
                        e.count,
                        R.drawable.folder_icon_favorite_product_folder
                    )
                )
            }
            return list
        }
    }
}
