/*
 * Builds the FAQ screen from the list the view model emits, one inflated item per entry, with each
 * answer rendered from HTML. Tapping an item shows or hides its answer, flips its arrow, logs an
 * expand or collapse event and scrolls the item into view after the next layout. Collection starts
 * in onCreate before the first fetch. onNewIntent fetches again because the intent factory brings
 * an existing instance to the front instead of creating a new one.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import bundle.BundleUtils
import app.databinding.FaqBinding
import app.databinding.ActivityFaqBinding
import withdrawal.entity.FaqEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.FAQViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import app.navigation.MyPageIntentFactory
import app.navigation.FaqActivityIntentFactory

@AndroidEntryPoint
class FAQActivity : BaseFaqActivity() {

    private val viewModel: FAQViewModel by viewModels()
    private val binding: ActivityFaqBinding by lazy {
        ActivityFaqBinding.inflateView(layoutInflater)
    }

    override var screenName: String? = "faq_list"
    /**
     * Lazy, so the toolbar is resolved through binding only when the base class first reads it.
     */
    override val toolbar: Toolbar by lazy { binding.toolbar.getToolbar() }

    /**
     * Receives the clicked item root, whose FaqBinding was created in renderFaqList.
     */
    fun toggleFaqItem(v: View) {
        // If no item binding is found for v, the click does nothing.
        DataBindingUtil.getBinding<FaqBinding>(v)?.let {
            // Once the item has been laid out again, scroll so that it is in view.
            v.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Taken inside the listener so the position reflects the item after the
                    // answer's visibility change has been laid out.
                    val yLocation = v.top

                    // The scroll runs 100 ms after the layout pass instead of within it.
                    binding.faqScrollView.postDelayed({
                        binding.faqScrollView.smoothScrollTo(0, yLocation)
                    }, 100)
                    // Removing itself makes each click scroll at most once. Without this, every
                    // later relayout of the item would scroll again and the listeners would pile
                    // up.
                    v.removeOnLayoutChangeListener(this)
                }
            })

            val itemName = it.titleTextView.text.toString()
            // Only VISIBLE and GONE are handled. An INVISIBLE answer is left unchanged, although
            // the scroll listener has already been added.
            when (it.subscriptionTextView.visibility) {
                View.VISIBLE -> {
                    it.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down,
                        0
                    )
                    it.subscriptionTextView.visibility = View.GONE
                    trackItemClick("faq_collapse", itemName)
                }
                View.GONE -> {
                    it.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up,
                        0
                    )
                    it.subscriptionTextView.visibility = View.VISIBLE
                    trackItemClick("faq_expand", itemName)
                }
            }
        }
    }

    /**
     * Logs a UI_CLICK event with the given ui_name and the tapped question as item_name.
     */
    private fun trackItemClick(uiName: String, itemName: String) {
        EventTracker.logEvent(
            context = this,
            event = EventLogger.LogEvent.UI_CLICK,
            data = BundleUtils.bundleOf(
                "ui_name" to uiName,
                "item_name" to itemName,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.apply {
            setBackButton()
            setTitle("FAQ")
        }

        // The collection lives for the activity's lifecycleScope and calls renderFaqList for every
        // list the view model emits.
        lifecycleScope.launch {
            viewModel.faqs.collect {
                renderFaqList(it)
            }
        }

        viewModel.fetchFAQ()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.fetchFAQ()
    }

    private fun renderFaqList(faq: List<FaqEntity>) {
        // Clearing the container first makes each emission replace the displayed items instead of
        // adding to them.
        binding.faqContainer.removeAllViews()
        faq.forEach {
            // The true argument attaches each item to faqContainer as it is inflated, so no
            // addView call follows.
            val itemBinding = FaqBinding.inflateViewWithRoot(layoutInflater, binding.faqContainer, true)
            itemBinding.titleTextView.text = it.question
            itemBinding.subscriptionTextView.text = HtmlCompat.fromHtml(it.answer, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // All items share one handler, which finds the item's binding from the clicked view.
            itemBinding.root.setOnClickListener(::toggleFaqItem)
        }
    }

    class FaqIntentFactory @Inject constructor() : MyPageIntentFactory, FaqActivityIntentFactory {
        override fun createIntent(
            context: Context
        ): Intent = Intent(context, FAQActivity::class.java).apply {
            // With this flag, a running FAQActivity is moved to the front and gets onNewIntent
            // instead of a second instance being created.
            this.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }

}
