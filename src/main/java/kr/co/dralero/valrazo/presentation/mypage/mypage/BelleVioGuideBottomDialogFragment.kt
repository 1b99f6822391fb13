/*
 * Shows the skin-tone guide list in a bottom sheet dialog. The list comes from the view model
 * shared with the host activity. onViewCreated creates the adapter, attaches it and a spacing
 * decoration to the RecyclerView, observes the view model's list and then asks the view model to
 * load it. Each list the LiveData emits is passed to the adapter. The adapter is lateinit, so
 * initAdapter must run before setUpRecyclerView and observeSkinTones. Pressing back on the focused
 * root view dismisses the sheet.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.extension.DimensionUtils
import app.databinding.FragmentBelleVioGuideBottomDialogBinding
import app.pigment2.SkinToneGuide
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.SkinToneGuideAdapter

@AndroidEntryPoint
class BelleVioGuideBottomDialogFragment : InjectableBottomSheetFragment() {

    private lateinit var binding: FragmentBelleVioGuideBottomDialogBinding
    private lateinit var skinToneGuideAdapter: SkinToneGuideAdapter
    /**
     * Scoped to the host activity, so this sheet and the activity work on the same instance and
     * the same list.
     */
    private val viewModel: ModifyUserInformationViewModel by activityViewModels()
    /**
     * Built once per fragment instance and reused each time setUpRecyclerView runs.
     */
    private val itemDecoration by lazy { createItemDecoration() }

    private fun loadGuide() = viewModel.loadPushSubscriptions()

    private fun createItemDecoration() = BelleVioItemDecoration()

    private fun observeSkinTones() {
        viewModel.pushSubscriptionList.observe(
            viewLifecycleOwner,
            Observer {
                submitSkinTones(it)
            }
        )
    }

    private fun submitSkinTones(list: List<SkinToneGuide>) {
        skinToneGuideAdapter.submitList(list)
    }

    private fun initAdapter() {
        skinToneGuideAdapter = SkinToneGuideAdapter(::onSkinToneSelected)
    }

    private fun onSkinToneSelected(item: SkinToneGuide) {
        // Selecting an item in the guide needs no action.
    }

    private fun setUpBackKeyListener() {
        // The root only gets key events once it is focusable in touch mode and holds focus.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        dismiss()
                    }
                }
            }
            // Returns true for every key and action, marking all key events reaching the root as
            // handled, including the ones it ignores.
            return@setOnKeyListener true
        }
    }

    private fun setUpRecyclerView() {
        with(binding.rvSkinTone) {
            adapter = skinToneGuideAdapter
            addItemDecoration(itemDecoration)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.SyroRexModalStyleBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_color_guide_bottom_dialog, container, false)
        setUpBackKeyListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        setUpRecyclerView()
        observeSkinTones()
        // Called after observeSkinTones has registered the observer.
        loadGuide()
    }

    companion object {
        fun newInstance() = BelleVioGuideBottomDialogFragment()
    }
}

/** Space between the guide's skin-tone rows. */
private class BelleVioItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The first row (position 0) gets no top gap, and every later row gets 8dp, so gaps fall
        // only between rows. A detached view reports NO_POSITION (-1) and also gets none.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = DimensionUtils.dpToPx(8)
        }
    }
}
