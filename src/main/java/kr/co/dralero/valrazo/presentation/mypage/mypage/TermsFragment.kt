/*
 * Shows the terms of use inside an embedded web fragment. onCreateView only inflates the binding.
 * onViewCreated then builds the page URL from the injected static domain and hands it to
 * loadTermsPage, which places a new ValrazoWebFragment in the container. The binding has to be in
 * place before onViewCreated runs.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTermsBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import kr.co.dralero.valrazo.domain.di.StaticDomain

@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment() {
    private lateinit var valrazoWebFragment: ValrazoWebFragment

    private lateinit var binding: FragmentTermsBinding

    override fun getScreenName(): String? = "terms_of_use/terms_of_use"
    @Inject
    @StaticDomain
    lateinit var staticDomain: String

    private fun loadTermsPage(url: String) {
        // The web page is always opened in logged-out mode here, whatever the user's real session
        // is.
        val isLoggedIn = false
        valrazoWebFragment = ValrazoWebFragment.newInstance(isLoggedIn, url)

        // replace removes whatever is already in the container, so a recreated view does not stack
        // a second web fragment on the first.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_webview_container, valrazoWebFragment)
            .commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTermsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The URL is the injected domain followed by a fixed path, so a domain with a trailing
        // slash would give a double slash.
        loadTermsPage("$staticDomain/terms/app/terms-of-use.html");
    }

    companion object {

        fun createFragment(): TermsFragment {
            return TermsFragment()
        }
    }
}
