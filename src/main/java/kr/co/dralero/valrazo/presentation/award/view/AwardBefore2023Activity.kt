/*
 * Hosts the award fragment for a year passed as an int extra, with a close-button toolbar and a
 * slide-down exit. onCreate inflates the layout, logs a view_award event to AppsFlyer, and hands
 * the year to the fragment found in the layout as its arguments. onResume then asks that same
 * fragment to refresh its awards whenever its screenVisible flag is false. The nested
 * IntentFactory writes the year extra that onCreate reads.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityValrazoBeautyAwardBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import app.navigation.AwardBefore2023IntentFactory

@AndroidEntryPoint
class AwardBefore2023Activity : AwardBefore2023InjectActivity() {

    override var screenName: String? = "valrazo_award_extra"

    companion object {
        const val EXTRA_KEY_YEAR = "extra_key_year"
    }

    private val binding by lazy { createBinding() }

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the exit transition uses the slide-down animation in place of the
        // default one.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        binding.toolbar.run {
            setBackButton(CustomToolbarWrapper.BackButtonType.CLOSE_BUTTON)
            setTitle(R.string.valrazo_award)
        }
        AppsFlyerLib.getInstance().logEvent(this@AwardBefore2023Activity, "view_award", null)
        // Falls back to -1 when the launching intent carries no year.
        val year = intent.getIntExtra(EXTRA_KEY_YEAR, -1)
        val fragment = binding.awardFragment.getFragment<AwardBefore2023Fragment>()
        fragment.arguments = AwardBefore2023Fragment.createArgs(year)
    }

    override fun onResume() {
        super.onResume()
        val fragment =
            supportFragmentManager.findFragmentById(R.id.award_fragment) as AwardBefore2023Fragment
        if (!fragment.screenVisible) {
            fragment.refreshAwards()
        }
    }

    private fun createBinding() = ActivityValrazoBeautyAwardBinding.inflate(layoutInflater)

    class IntentFactory @Inject constructor() : AwardBefore2023IntentFactory {
        override fun openEvent(context: Context, year: Int): Intent {
            return Intent(context, AwardBefore2023Activity::class.java).apply {
                putExtra(EXTRA_KEY_YEAR, year)
            }
        }
    }
}
