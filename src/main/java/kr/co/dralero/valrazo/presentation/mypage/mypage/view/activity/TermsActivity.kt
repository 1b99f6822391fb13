/*
 * Shows the terms screen: a toolbar with a back button and title, plus a ViewPager with two tabs,
 * one for the terms and one for privacy handling. The pager's adapter is set first, then the tab
 * row is linked to the pager.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.databinding.TermsBinding
import app.ui.adapter.FragmentTabAdapter
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.mypage.mypage.PrivacyFragment
import kr.co.dralero.valrazo.presentation.mypage.mypage.TermsFragment
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding

@AndroidEntryPoint
class TermsActivity: TermsActivityBase() {

    private val binding by lazy { TermsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        binding.toolbarWrapper.setBackButton()
        binding.toolbarWrapper.setTitle(R.string.terms)
        // The adapter is assigned before setupWithViewPager on the next line, so the tab row can
        // take its tabs and titles from it.
        binding.viewPager.setupViewPager()
        binding.subTabs.setupWithViewPager(binding.viewPager)
    }

    override val toolbar: Toolbar get() = binding.toolbarWrapper.getToolbar()

    private fun ViewPager.setupViewPager() {
        // Fragments are added in the order terms, then privacy, and each gets its title from a
        // string resource.
        adapter = FragmentTabAdapter(supportFragmentManager).apply {
            addFragment(TermsFragment(), getString(R.string.terms))
            addFragment(PrivacyFragment(), getString(R.string.handle_privacy_informations))
        }
    }
}
