/*
 * Shows a pager of banner images whose URLs arrive as a string list extra in the launching intent.
 * The nested IntentFactory builds that intent. onCreate sets the content view, pads it for insets,
 * then sets up the toolbar and gives the pager its adapter along with the URL list.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AwardBannerContentBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import app.navigation.IngredientListIntentFactory

@AndroidEntryPoint
class AwardBannerContentActivity : HiltAwardBannerContentActivity() {

    companion object {
        const val EXTRA_BANNER_IMAGE_URLS = "extra_banner_image_urls"
    }

    private val binding by lazy { createBinding() }

    /**
     * Read once on first use; a missing extra gives an empty list, so the pager shows no pages
     * rather than failing.
     */
    private val bannerImageUrls: List<String> by lazy { readBannerImageUrls() }

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    private val adapter = AwardBannerContentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applyInsetsPadding()
        setupContent()
    }

    private fun createBinding() = AwardBannerContentBinding.inflate(layoutInflater)

    private fun readBannerImageUrls() =
        intent.getStringArrayListExtra(EXTRA_BANNER_IMAGE_URLS) ?: emptyList()

    private fun setupContent() {
        binding.toolbarWrapper.run {
            setBackButton()
            setTitle(R.string.award_banner_title)
        }

        binding.bannerViewPager.adapter = adapter
        adapter.submitList(bannerImageUrls)
    }

    class IntentFactory @Inject constructor() : IngredientListIntentFactory {
        override fun openIngredientList(context: Context, bannerImageUrls: List<String>): Intent {
            return Intent(context, AwardBannerContentActivity::class.java).apply {
                // The extra API accepts only an ArrayList, so the given list is copied into one.
                putStringArrayListExtra(EXTRA_BANNER_IMAGE_URLS, ArrayList(bannerImageUrls))
            }
        }
    }
}
