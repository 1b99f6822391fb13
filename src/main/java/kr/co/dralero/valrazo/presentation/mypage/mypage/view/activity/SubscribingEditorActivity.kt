/*
 * Shows the editors the user subscribes to. A tap opens an editor's detail screen, a long press
 * flips that editor's subscription, and a button leads to the content list. onCreate builds the
 * adapter and starts two LiveData observers that copy viewModel.subscribedEditors into the
 * binding, while onNewIntent rebuilds the adapter and reloads the list. viewModel.subscribed is
 * set to true just before leaving for a detail screen and is cleared again in onResume. A toggle
 * keeps a loading dialog up until its result arrives, then redraws only the touched row and shows
 * a toast.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import app.databinding.SubscribingEditorBinding
import app.accuse.ContentInsetDecoration
import app.navigation.CreateLorleZoIntent
import app.navigation.EditorIntents
import app.navigation.MainTabIntentFactory
import app.navigation.SurveyIntentFactory
import app.result.onSuccess as mapData
import app.result.onFailure as mapErr
import q10.SubscribingEditorAdapter
import app.ui.editor.EditorItemListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.SubscribingEditorViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailDialog
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog

@AndroidEntryPoint
class SubscribingEditorActivity : SubscribingEditorActivityBase() {

    @Inject
    lateinit var createLorleZoIntent: CreateLorleZoIntent

    @Inject
    lateinit var createMainIntent: MainTabIntentFactory

    @Inject
    lateinit var createLorleZoEditorDetailIntent: EditorIntents

    private val binding by lazy { SubscribingEditorBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SubscribingEditorViewModel>()
    private lateinit var subscribingEditorAdapter: SubscribingEditorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = "editor_subscription_list"

        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        binding.toolbar.setBackButton()
        binding.toolbar.setTitle(R.string.subscribingeditor)

        setupRecyclerView()
        observeEditors()
        observeSubscriptionChanges()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Makes a new adapter with an empty list and asks the view model for the editors again;
        // the subscribedFilter observer from onCreate is not registered a second time.
        setupRecyclerView()
        observeEditors()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a detail screen whose tap set this flag
        // to true in onClick.
        viewModel.subscribed = false
    }

    override val toolbar: Toolbar get() = binding.toolbar.getToolbar()

    private fun setupRecyclerView() {
        // The adapter starts with an empty list; the observers below fill the screen by assigning
        // binding.editors rather than changing this list directly.
        subscribingEditorAdapter = SubscribingEditorAdapter(ArrayList() ,
            object : EditorItemListener {
                override fun onClick(v: View, pos: Int, editor: Editor) {
                    val intent: Intent =
                        createLorleZoEditorDetailIntent.createIntent(this@SubscribingEditorActivity, editor)
                    // Set before startActivity so the flag is already true when this activity
                    // pauses; onResume sets it back to false.
                    viewModel.subscribed = true
                    startActivity(intent)

                    EventTracker.logEvent(
                        this@SubscribingEditorActivity,
                        LogEvent.UI_CLICK,
                        bundleOf(
                            "event_name_hint" to "editor_content_list_view",
                            "ui_name" to "editor_item",
                            "item_id" to editor.index
                        )
                    )
                }

                override fun onLongClick(v: View, pos: Int, editor: Editor) {
                    // The event depends on the state before the toggle: a subscribed editor logs a
                    // cancel click, and an unsubscribed one logs a subscribe event.
                    if (editor.isSubscribed) {
                        EventTracker.logEvent(
                            this@SubscribingEditorActivity,
                            LogEvent.UI_CLICK,
                            bundleOf(
                                "event_name_hint" to "content_editor_subscription_cancel",
                                "ui_name" to "subscribe_cancel_btn",
                                "item_id" to editor.index
                            )
                        )
                    } else {
                        EventTracker.logEvent(
                            this@SubscribingEditorActivity,
                            LogEvent.CONTENT_EDITOR_SUBSCRIBE,
                            bundleOf(
                                "item_id" to editor.index
                            )
                        )
                    }

                    // Runs after the log call in either branch, so the event always records the
                    // state before the change.
                    toggleSubscription(editor, pos)
                }
            })
        binding.subscriptionList.apply {
            adapter = subscribingEditorAdapter
            addItemDecoration(
                ContentInsetDecoration(
                    Rect(0, 0, 0, 0),
                    dpToPixelInt(1)
                )
            )
            // With a zero change duration, the notifyItemChanged call in toggleSubscription
            // redraws the row at once, without a crossfade.
            itemAnimator?.changeDuration = 0L
        }
        binding.goLorlezoButton.setOnClickListener { onContentListClick(it) }
    }

    private fun onContentListClick(view: View) {
        EventTracker.logEvent(
            this,
            LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "content_list_view",
                "ui_name" to "goto_content_list_btn"
            )
        )

        startActivity(createLorleZoIntent.createIntent(this))
    }

    private fun observeEditors() {
        // The value carried by a success is ignored, and the binding takes
        // viewModel.subscribedEditors instead; any failure shows the data-receive-fail dialog.
        viewModel.loadSubscribedEditors().observe(this) {
            it.mapData { _ ->
                binding.editors = viewModel.subscribedEditors
            }.mapErr {
                showDataReceiveFailDialog()
            }
        }
    }

    private fun observeSubscriptionChanges() {
        viewModel.subscribedFilter.observe(this) {
            // Only a true emission refreshes the list, and a false one leaves the list as it is.
            if (it) {
                binding.editors = viewModel.subscribedEditors
            }
        }
    }

    private fun toggleSubscription(editor: Editor, pos: Int) {
        val dialog = LoadingProgressDialog.createAndShow(this)
        // This is the target state, the inverse of the current flag. For example, an editor with
        // isSubscribed true gives false, so the request unsubscribes and the "off" toast is shown.
        val isSubscribed = !editor.isSubscribed
        viewModel.fetchEditorsPage(editor.index, isSubscribed).observe(this) { result ->
            dialog.dismiss()
            result.mapData {
                // A successful call can still carry success false, and that case shows the same
                // fail dialog as an error does.
                if (it.success) {
                    // Only the row at pos is redrawn, and no new data is handed to the adapter
                    // here.
                    subscribingEditorAdapter.notifyItemChanged(pos)
                    ToastUtils.showToast(this,
                        if (isSubscribed) {
                            R.string.editorinformation_toastsubscribe_on
                        } else {
                            R.string.editorinformation_toastsubscribe_off
                        }
                    )
                } else {
                    showDataReceiveFailDialog()
                }
            }.mapErr {
                showDataReceiveFailDialog()
            }
        }
    }

    /**
     * Builds an explicit intent for this activity with no extras; the empty injectable constructor
     * lets it be supplied wherever a SurveyIntentFactory is asked for.
     */
    class IntentFactory @Inject constructor() : SurveyIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, SubscribingEditorActivity::class.java)
        }
    }
}
