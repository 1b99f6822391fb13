/*
 * Runs the in-my-pouch screen by turning LiveData from two activity-scoped view models into
 * binding variables, a skin-tone selector sheet, an error dialog and an analytics event. onCreate
 * inflates the binding, registers every observer and then asks the pouch view model to load
 * history. The save flow runs as a loop: saving true shows progress and posts a one-second reset,
 * and saving false cancels that post, hides progress and marks history present. The main-looper
 * handler is shared state that only the save flow posts to, and onDestroy clears it.
 */
package kr.co.dralero.valrazo.presentation.make_up.torrovex.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.navigation.ReviewIntentFactory
import app.databinding.ActivityTorroVexBinding
import app.screen.MviBaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.make_up.selectskintone.view.AskListIntent
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import makeup.torrovex.viewmodel.TorroVexViewModel
import skintone.guide.SkinToneGuideViewModel

@AndroidEntryPoint
class TorroVexActivity : HiltTorroVexActivity() {
    /**
     * Injectable ReviewIntentFactory that builds a plain explicit intent for this activity, with
     * no extras or flags.
     */
    class IntentCreator @Inject constructor(): ReviewIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, TorroVexActivity::class.java)
        }
    }

    companion object {
        /**
         * Passed to the selector sheet as its finishEvent.
         */
        private const val finishSelectionEvent = "finish_skintone_selection"
    }

    /**
     * viewModels scopes both to this activity, so fragments that use activityViewModels receive
     * these same instances.
     */
    private val pouchViewModel by viewModels<TorroVexViewModel>()
    private val skinToneViewModel by viewModels<SkinToneGuideViewModel>()
    /**
     * Holds only the delayed saving reset; onDestroy removes it so the lambda cannot run after the
     * activity is gone.
     */
    private val loadingTimeoutHandler = Handler(Looper.getMainLooper())
    override var screenName: String? = "warm_cool_skintone_pouch"

    private val binding by lazy { ActivityTorroVexBinding.inflate(layoutInflater) }
    /**
     * Lazy, so one sheet instance is reused for every skinToneMissing emission.
     */
    private val skinToneSelectorSheet by lazy {
        AskListIntent.newInstance(
            title = getString(R.string.in_my_pouch_skin_tone_bottom_btn),
            skinToneList = true,
            finishEvent = finishSelectionEvent
        )
    }

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        setupToolbar()
        observeSkinToneMissing()
        observeSelectionState()
        observeLoadingState()
        observeErrorState()
        observeSkinToneSelection()
        observeSaveState()
        observeEmptyState()
        observeHasHistory()
        observeSelectedSkinTone()

        refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingTimeoutHandler.removeCallbacksAndMessages(null)
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.setBackButton()
        binding.toolbarWrapper.setTitle(resources.getString(R.string.in_my_pouch_title))
    }

    private fun observeSkinToneMissing() {
        pouchViewModel.skinToneMissing.observe(this) { missing ->
            if (missing) {
                // showNow commits synchronously, so isAdded is already true if missing is emitted
                // again, and the sheet is never added twice.
                if (!skinToneSelectorSheet.isAdded) {
                    skinToneSelectorSheet.showNow(supportFragmentManager, null)
                }
            } else {
                showDefaultState()
            }
        }
    }

    private fun observeHasHistory() {
        // The emitted value is ignored, so any emission, even false, shows the footer
        // (binding.selected = true).
        pouchViewModel.hasHistory.observe(this) {
            setFooterVisible(true)
        }
    }

    private fun observeLoadingState() {
        pouchViewModel.loadingState.observe(this) { show ->
            binding.refreshing = show
        }
    }

    private fun observeEmptyState() {
        // Passes the value straight to binding.error through setContentVisible.
        pouchViewModel.emptyHistory.observe(this) { empty ->
            setContentVisible(empty)
        }
    }

    private fun observeErrorState() {
        // Only GenericError content opens the dialog; every other content is ignored.
        pouchViewModel.errorState.observe(this) { resource ->
            if (resource.content is MviBaseViewModel.GenericError) {
                showDataReceiveFailDialog()
            }
        }
    }

    private fun observeSelectedSkinTone() {
        // visible is nullable, so == true treats null like false.
        skinToneViewModel.visible.observe(this) { visible ->
            if (visible == true) {
                showDefaultState()
            }
        }
    }

    private fun observeSaveState() {
        // Example: saving true sets loading false and empty true and posts the reset; after 1000
        // ms setMutableSaving(false) leads here with false, which cancels the post, sets empty
        // false and calls setMutableHasHistory(true).
        pouchViewModel.saving.observe(this) { saving ->
            if (saving) {
                setHeaderVisible(false)
                setProgressVisible(true)

                // 1초 뒤 저장 상태 해제
                loadingTimeoutHandler.postDelayed(
                    { pouchViewModel.setMutableSaving(false) },
                    1_000
                )
            } else {
                // Drops a pending reset when saving turns false early, so a stale post cannot fire
                // later.
                loadingTimeoutHandler.removeCallbacksAndMessages(null)
                setProgressVisible(false)
                pouchViewModel.setMutableHasHistory(true)
            }
        }
    }

    private fun observeSelectionState() {
        // A ShowDialog event applies history and logs a UI_CLICK with ui_name
        // "look_around_others_pouch_start_btn".
        pouchViewModel.state.observe(this) { resource ->
            if (resource.content is TorroVexViewModel.Event.ShowDialog) {
                lookAroundSelectionAccepted()

                EventTracker.logEvent(
                    context = this,
                    event = EventLogger.LogEvent.UI_CLICK,
                    data = bundleOf("ui_name" to "look_around_others_pouch_start_btn")
                )
            }
        }
    }

    private fun observeSkinToneSelection() {
        // The loading value is not used; each emission reads the current skinTone and skips it
        // when null.
        skinToneViewModel.loading.observe(this) {
            val selected = skinToneViewModel.skinTone.value
            selected?.let { skinTone ->
                pouchViewModel.setSelectedSkinTone(skinTone)
            }
        }
    }

    /**
     * Runs once per onCreate, so history reloads every time the activity is recreated.
     */
    private fun refreshData() {
        pouchViewModel.loadHistory()
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.empty = visible
    }

    private fun setContentVisible(visible: Boolean) {
        binding.error = visible
    }

    private fun setFooterVisible(visible: Boolean) {
        binding.selected = visible
    }

    private fun setHeaderVisible(visible: Boolean) {
        binding.loading = visible
    }

    /**
     * Sets binding.error to false and binding.loading to true.
     */
    private fun showDefaultState() {
        setContentVisible(false)
        setHeaderVisible(true)
    }

    private fun lookAroundSelectionAccepted() {
        pouchViewModel.applyHistory()
    }

}
