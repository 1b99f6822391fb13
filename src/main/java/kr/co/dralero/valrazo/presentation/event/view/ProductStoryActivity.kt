/*
 * Shows a scrollable list of product story images handed over in the launching intent.
 * ProductStoryIntentFactory packs the image strings into an extra. onCreate reads that extra back
 * and gives it to AdEventImageAdapter, then wires the close button. The close button logs a click
 * before finishing the activity.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.activity.BaseActivity
import app.databinding.ActivityProductStoryBinding
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import app.navigation.TagIntentFactory

class ProductStoryActivity : BaseActivity() {

    val binding by lazy { ActivityProductStoryBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.applyInsetsPadding()

        bindImages(intent)
        bindListeners()
    }

    /**
     * If the intent or the extra is null, no adapter is set and the list stays empty.
     */
    private fun bindImages(intent: Intent?) {
        intent?.run {
            getStringArrayListExtra(EXTRA_IMAGES)?.let {
                binding.imageList.adapter = AdEventImageAdapter(it)
            }
        }
    }

    /**
     * Supplies this activity as the context, so callers pass only the event and its bundle.
     */
    private fun logEvent(eventName: EventLogger.LogEvent, bundle: Bundle?) {
        EventTracker.logEvent(this, eventName, bundle)
    }

    fun bindListeners() {
        binding.close.setOnClickListener {
            logEvent(EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "close_btn"))
            finish()
        }
    }


    class ProductStoryIntentFactory @javax.inject.Inject constructor() : TagIntentFactory {
        override fun openTags(context: Context, images: List<String>): Intent {
            return Intent(context, ProductStoryActivity::class.java).apply {
                // The list is copied into an ArrayList because putStringArrayListExtra accepts
                // only that type. An empty list still arrives and yields an empty adapter.
                putStringArrayListExtra(EXTRA_IMAGES, ArrayList(images))
            }
        }
    }

    companion object {
        const val EXTRA_IMAGES = "eventProductDetailImages"
        const val CLOSE_BUTTON_NAME = "close_btn"
    }
}
