/*
 * Hosts a folder-tree fragment for favorite products in one frame and drives that fragment's edit
 * mode from the toolbar. The toolbar button flips the fragment's edit mode and switches its label
 * between edit and done. Back first leaves edit mode, then pops the fragment's own back stack, and
 * only then closes the activity. onPause also leaves edit mode, and the fragment reports a
 * finished edit through onEditModeFinished. Each of these goes through getFolderFragment, so it
 * does nothing when the frame holds no FolderTreeFragment.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.FaqIntentFactory
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.common.fragment.EditControlFragment
import kr.co.dralero.valrazo.presentation.common.fragment.FolderTreeFragment
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper

@AndroidEntryPoint
class FavoriteProductActivity : Hilt_FavoriteProductActivity(),
    EditControlFragment.Callback {

    /**
     * Looked up on each access, so it only works after setContentView has run.
     */
    private val toolbarWrapper: CustomToolbarWrapper
        get() = findViewById(R.id.toolbar_wrapper)

    /**
     * The mode is read back after it is set, so the label reads done exactly when the fragment is
     * now editing.
     */
    fun onEditButtonClick(v: View) {
        val folderTreeFragment = getFolderFragment()
        folderTreeFragment?.let {
            it.setEditMode(!it.isEditMode())
            toolbarWrapper.setRightTextButtonText(
                if (it.isEditMode()) R.string.appbar_done else R.string.appbar_edit
            )
        }
    }

    override val toolbar: Toolbar?
        get() = toolbarWrapper.getToolbar()

    /**
     * Each step returns early, so one back press does only one thing: leave edit mode, pop one
     * fragment entry, or close the activity.
     */
    override fun onBackPressed() {
        val folderTreeFragment = getFolderFragment()

        folderTreeFragment?.let {
            if (it.isEditMode()) {
                toolbarWrapper.setRightTextButtonText(R.string.appbar_edit)
                it.setEditMode(false)
                return
            }
            if (it.hasBackStackEntries()) {
                it.popBackStack()
                return
            }
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_favorite_product)
        findViewById<View>(android.R.id.content).apply {
            setBackgroundColor(Color.WHITE)
            applyInsetsPadding()
        }

        toolbarWrapper.apply {
            setBackButton()
            setTitle("즐겨찾는 제품")
            setFilterButtonWithCallback(R.string.appbar_edit, Color.parseColor("#5e6666")) { onEditButtonClick(it) }
        }

        // replace runs only on the first onCreate; on recreation the restored fragment in the
        // frame is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_favorite_product, FavoriteProductFolderTreeFragment.newInstance())
                .commit()
        }
    }

    /**
     * Resets both the label and the fragment so that neither is left in edit mode when the screen
     * comes back.
     */
    override fun onPause() {
        val fragment = getFolderFragment()
        if (fragment?.isEditMode() == true) {
            toolbarWrapper.setRightTextButtonText(R.string.appbar_edit)
            fragment.setEditMode(false)
        }
        super.onPause()
    }

    /**
     * Called by the fragment when its edit mode ends; only the toolbar label needs resetting here.
     */
    override fun onEditModeFinished() {
        toolbarWrapper.setRightTextButtonText(R.string.appbar_edit)
    }

    private fun getFolderFragment(): FolderTreeFragment? {
        // The safe cast gives null when the frame is empty or holds another fragment type.
        return supportFragmentManager.findFragmentById(R.id.frame_favorite_product) as? FolderTreeFragment
    }

    /**
     * Intent 생성을 담당하는 Factory 클래스.
     */
    public class ProductIntentFactory @Inject constructor() : FaqIntentFactory {
        override fun createIntent(context: Context): Intent {
            // Has no extras; the screen needs no input.
            return Intent(context, FavoriteProductActivity::class.java)
        }
    }
}
