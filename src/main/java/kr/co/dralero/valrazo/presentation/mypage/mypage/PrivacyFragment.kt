/*
 * Shows the privacy policy page inside a nested web fragment. onCreateView inflates the data-bound
 * layout, and onViewCreated builds the page URL from the injected static domain and places a new
 * web fragment for it into the layout's container.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentPrivacyBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment as WebFragment
import kr.co.dralero.valrazo.domain.di.StaticDomain

@AndroidEntryPoint
class PrivacyFragment : Hilt_PrivacyFragment() {

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    @StaticDomain
    lateinit var staticDomain: String

    private lateinit var binding: FragmentPrivacyBinding
    override fun getScreenName(): String? = "terms_of_use/privacy"

    private lateinit var valrazoWebFragment: WebFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL is the domain joined to a fixed path, so a domain that ends in "/" would produce
        // a doubled slash.
        loadWebFragment("$staticDomain/terms/app/privacy-policy.html")
    }

    private fun loadWebFragment(url: String) {
        valrazoWebFragment = WebFragment.newInstance(false, url)
        // replace swaps out any earlier web fragment, for example one restored after recreation,
        // instead of stacking a second one; commit is asynchronous, so the fragment attaches on a
        // later main-thread pass.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_webview_container, valrazoWebFragment)
            .commit()
    }

    companion object {
        fun newInstance() = PrivacyFragment()
    }
}
