/*
 * Hosts two tabbed pages of scrapped content in a ViewPager, with a toolbar carrying a back button
 * and a title. onCreate sets the content view, applies inset padding, builds the pager adapter and
 * then links the tab bar to the pager. IntentBuilder gives injected callers a way to get the
 * launch intent for this activity.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.databinding.ActivityMypageScrapBinding
import app.navigation.CouponIntentFactory
import app.ui.adapter.FragmentTabAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment.ScrapLorleZoFragment
import kr.co.dralero.valrazo.presentation.search.ScrapReviewFragment
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding

@AndroidEntryPoint
class ScrapActivity : ScrapActivityBase() {

    /**
     * Inflated lazily on first access, which happens in onCreate; the toolbar getter reads through
     * it too.
     */
    val binding: ActivityMypageScrapBinding by lazy { ActivityMypageScrapBinding.inflate(layoutInflater) }

    override val toolbar: Toolbar get() = binding.toolbar.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.applyInsetsPadding()
        with(binding.toolbar) {
            setBackButton()
            setTitle(R.string.scrap)
        }

        setUpViewPager(binding.viewPager)
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // first.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.addOnTabSelectedListener(ScrapTabSelectedListener())
    }

    fun setUpViewPager(viewPager: ViewPager) {
        val adapter = FragmentTabAdapter(supportFragmentManager)
        // The order of addFragment sets the page index, which tab positions map to directly: 0 is
        // the first page, 1 the reviews.
        adapter.addFragment(ScrapLorleZoFragment(), getString(R.string.lorlezo_title))
        adapter.addFragment(ScrapReviewFragment.create(), getString(R.string.review))
        viewPager.adapter = adapter
    }

    /**
     * Shows the page of the selected tab.
     */
    inner class ScrapTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The tab's position is used unchanged as the page index.
            binding.viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    class IntentBuilder @Inject constructor() : CouponIntentFactory {
        override fun createIntent(context: Context): Intent {
            // An explicit intent with no extras or flags.
            return Intent(context, ScrapActivity::class.java)
        }
    }
}
