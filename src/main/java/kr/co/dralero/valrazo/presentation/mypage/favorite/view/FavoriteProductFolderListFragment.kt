package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentFolderLeafListBinding
import kr.co.dralero.valrazo.presentation.common.fragment.EditControlFragment
import kr.co.dralero.valrazo.presentation.common.fragment.FolderLeafListFragment

/**
 * Base of a favorite folder's product list: it inflates fragment_folder_leaf_list and holds the
 * screen that is told when the list leaves edit mode by itself.
 */
abstract class FavoriteProductFolderListFragment : FolderLeafListFragment() {

    private var binding: FragmentFolderLeafListBinding? = null

    private var listener: EditControlFragment.Callback? = null

    val editListener: EditControlFragment.Callback?
        get() = listener

    open var sourceName: String? = null

    /** Valid between onCreateView and the end of the view's life. */
    fun binding(): FragmentFolderLeafListBinding = binding!!

    fun setEditListener(listener: EditControlFragment.Callback?) {
        this.listener = listener
    }

    abstract fun isEditing(): Boolean

    override fun isEditMode(): Boolean = isEditing()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentFolderLeafListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
