package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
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
     * Inflated on first access, which setContentView in onCreate forces.
     */
    val binding: ActivityMypageScrapBinding by lazy { ActivityMypageScrapBinding.inflate(layoutInflater) }

    override fun getToolbar2(): Toolbar = binding.toolbar.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.applyInsetsPadding()
        with(binding.toolbar) {
            setDefaults()
            setTitle(R.string.scrap)
        }

        // The pager needs its adapter before setupWithViewPager, which builds the tabs from the
        // adapter's page titles.
        setUpViewPager(binding.viewPager)
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.addOnTabSelectedListener(ScrapTabSelectedListener())
    }

    fun setUpViewPager(viewPager: ViewPager) {
        val adapter = FragmentTabAdapter(supportFragmentManager)
        // Tabs follow the order of the addFragment calls: this one first, reviews second.
        adapter.addFragment(ScrapLorleZoFragment(), getString(R.string.lorlezo_title))
        adapter.addFragment(ScrapReviewFragment.FACTORY.newInstance(), getString(R.string.review))
        viewPager.adapter = adapter
    }

    /**
     * Opens this screen with no extras.
     */
    class IntentBuilder @Inject constructor() : CouponIntentFactory {
        override fun createIntent(context: Context): Intent {
            return Intent(context, ScrapActivity::class.java)
        }
    }
}
