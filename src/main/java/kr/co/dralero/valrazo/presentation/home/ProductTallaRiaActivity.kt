/*
 * Shows a ranking-rule web page under a toolbar. The two companion keys link
 * ProductTallaRiaIntentFactory, which puts the page path and title into the Intent, with onCreate,
 * which reads them back. onCreate sets the layout, title and back button, and then loadWebFragment
 * puts a ValrazoWebFragment for the path into fl_webview_container. Titles the fragment reports
 * through its callback later replace the toolbar title. screenName reads and writes
 * rankingDescription, which starts at a fixed string.
 */
package kr.co.dralero.valrazo.presentation.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.tallaria.InjectableActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductRankingRuleBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.webview.ValrazoWebFragment
import app.navigation.LinkIntentFactory

@AndroidEntryPoint
class ProductTallaRiaActivity : InjectableActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate. The toolbar getter and
     * webViewListener read the same instance.
     */
    private val binding: ProductRankingRuleBinding by lazy {
        ProductRankingRuleBinding.inflate(layoutInflater)
    }
    private var rankingDescription: String? = "product_ranking_description"
    /**
     * Handed to the fragment as its StringCallback, and each title it reports overwrites the one
     * set in onCreate.
     */
    private val webViewListener = object : ValrazoWebFragment.StringCallback {
        override fun fromWeb(title: String) {
            binding.toolbar.setTitle(title)
        }
    }

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    private lateinit var valrazoWebFragment: ValrazoWebFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        // Both a missing and an empty title fall back to the tallaria_title string resource.
        var ruleTitle: String? = intent.getStringExtra(EXTRA_RULE_TITLE_KEY)
        // For example, an empty extra "" is first turned into null and then replaced by the string
        // resource.
        if (ruleTitle != null) {
            if (ruleTitle.isEmpty()) ruleTitle = null
            if (ruleTitle == null) ruleTitle = getString(R.string.tallaria_title)
        } else {
            ruleTitle = getString(R.string.tallaria_title)
        }
        binding.toolbar.setTitle(ruleTitle)
        binding.toolbar.setBackButton()
        // A missing path is passed on to the fragment as an empty string.
        val rulePath = intent.getStringExtra(EXTRA_RULE_PATH_KEY) ?: ""
        loadWebFragment(rulePath)
    }

    override var screenName: String?
        get() = rankingDescription
        set(value) {
            rankingDescription = value
        }

    private fun loadWebFragment(rulePath: String) {
        valrazoWebFragment = ValrazoWebFragment.newInstance(
            false, rulePath, stringCallback = webViewListener
        )

        // replace swaps out whatever the container holds. Because onCreate runs this on every
        // creation, a recreated Activity gets a fresh fragment instead of a second one stacked on
        // top.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_webview_container, valrazoWebFragment)
            .commit()
    }

    /**
     * The empty injectable constructor lets the injector build this factory. openLink only builds
     * the Intent and leaves starting it to the caller.
     */
    class ProductTallaRiaIntentFactory @Inject constructor() : LinkIntentFactory {
        override fun openLink(
            context: Context,
            rulePath: String,
            ruleTitle: String,
        ): Intent {
            val intent = Intent(context, ProductTallaRiaActivity::class.java)
            intent.putExtra(EXTRA_RULE_PATH_KEY, rulePath)
            intent.putExtra(EXTRA_RULE_TITLE_KEY, ruleTitle)
            return intent
        }
    }

    companion object {
        /**
         * Both keys are shared by the factory that writes the extras and onCreate that reads them,
         * so a change must keep both sides in step.
         */
        const val EXTRA_RULE_TITLE_KEY = "ruleTitle"
        const val EXTRA_RULE_PATH_KEY = "rulePath"
    }

}
