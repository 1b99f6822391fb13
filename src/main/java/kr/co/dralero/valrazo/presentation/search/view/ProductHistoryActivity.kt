/*
 * Hosts a ProductHistoryFragment in a fragment container under a toolbar whose right text button
 * switches the fragment between normal and edit modes through the EditControlFragment interface.
 * onCreate reads selectionRequest and showShoppingGoods from the intent before the lazily built
 * fragment is first used, so those values reach the fragment. The button label returns to Edit on
 * back press, on pause, and when the fragment calls onEditModeFinished; the first two also turn
 * edit mode off. HistoryIntentFactory builds the launching intent and adds each extra only when it
 * is given.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ActivityProductHistoryBinding

import javax.inject.Inject

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.common.fragment.EditControlFragment
import kr.co.dralero.valrazo.presentation.search.ProductHistoryFragment
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding

import app.navigation.ProductHistoryIntentFactory

@AndroidEntryPoint
class ProductHistoryActivity : HiltProductHistoryActivityBase(), EditControlFragment.Callback {

    lateinit var binding: ActivityProductHistoryBinding

    override val toolbar: Toolbar get() = binding.toolbar.getToolbar()

    private var selectionRequest = 0

    private var showShoppingGoods = true

    /**
     * Built on first access, which in onCreate comes after the intent extras are read. Touching it
     * any earlier would build the fragment with the field defaults instead.
     */
    val fragment by lazy {
        ProductHistoryFragment.newInstance(
            selectionRequest = selectionRequest,
            showShoppingGoods = showShoppingGoods,
        )
    }

    /**
     * While editing, back only leaves edit mode and resets the label; a second press then closes
     * the screen.
     */
    override fun onBackPressed() {
        val editControlFragment = fragment as EditControlFragment
        if (editControlFragment.isEditMode()) {
            binding.toolbar.setRightTextButtonText(R.string.appbar_edit)
            editControlFragment.setEditMode(false)
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_product_history,
            null,
            false,
        )
        setContentView(binding.getRoot())
        binding.getRoot().applyInsetsPadding()

        binding.toolbar.apply {
            setBackButton()
            setTitle(getString(R.string.producthistory_title))
            // editClickListener is a property initialized during construction, so it is already
            // set when onCreate passes it here.
            setFilterButton(R.string.appbar_edit, Color.parseColor("#5e6666"), listener = editClickListener)
        }

        intent?.let {
            // When an extra is absent the defaults are 0 and false; that false replaces the
            // field's initial true.
            selectionRequest = it.getIntExtra(SELECTION_REQUEST_KEY, 0)
            showShoppingGoods = it.getBooleanExtra(SHOW_SHOPPING_GOODS_KEY, false)
        }

        // replace puts this instance in the container even when a fragment was restored there
        // after recreation.
        supportFragmentManager.commit {
            replace(R.id.fragment_container, fragment)
        }
    }

    val editClickListener = View.OnClickListener {
        val editControlFragment = fragment as EditControlFragment
        // Flips the current mode: not editing becomes editing with the Done label, and editing
        // becomes not editing with the Edit label.
        val editMode = !editControlFragment.isEditMode()
        editControlFragment.setEditMode(editMode)
        val editButtonText = if (editMode) R.string.appbar_done else R.string.appbar_edit
        binding.toolbar.setRightTextButtonText(textResId = editButtonText)
    }

    /**
     * Pausing ends edit mode, so on return the list is in normal mode and the button reads Edit.
     */
    override fun onPause() {
        val editControlFragment = fragment as EditControlFragment
        if (editControlFragment.isEditMode()) {
            binding.toolbar.setRightTextButtonText(R.string.appbar_edit)
            editControlFragment.setEditMode(false)
        }
        super.onPause()
    }

    /**
     * Called by the fragment; only the label is reset here, and the fragment is not told to change
     * mode.
     */
    override fun onEditModeFinished() {
        binding.toolbar.setRightTextButtonText(R.string.appbar_edit)
    }

    /**
     * Showing the button also resets its label to Edit, so it reappears reading Edit even if it
     * was hidden while reading Done.
     */
    fun updateEditButton(visible: Boolean) {
        binding.toolbar.apply {
            if (visible) {
                setRightTextButtonText(R.string.appbar_edit)
                setRightTextButtonVisibility(View.VISIBLE)
            } else {
                setRightTextButtonVisibility(View.GONE)
            }
        }
    }

    /**
     * Extras passed as null are not added, so for those the activity falls back to its own
     * defaults.
     */
    class HistoryIntentFactory @Inject constructor() : ProductHistoryIntentFactory {
        override fun openBrand(
            context: Context,
            selectionRequest: Int?,
            showShoppingGoods: Boolean?,
        ): Intent {
            return Intent(context, ProductHistoryActivity::class.java).apply {
                selectionRequest?.let {
                    putExtra(SELECTION_REQUEST_KEY, it)
                }
                showShoppingGoods?.let {
                    putExtra(SHOW_SHOPPING_GOODS_KEY, it)
                }
            }
        }
    }

    companion object {
        const val SELECTION_REQUEST_KEY = "selectionRequest"
        const val SHOW_SHOPPING_GOODS_KEY = "isShowShoppingGoods"
        const val ENCRYPTED_PRODUCT_ID_KEY = "encryptedProductId"
    }
}
