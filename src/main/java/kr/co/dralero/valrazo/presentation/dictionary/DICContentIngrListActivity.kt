/*
 * Shows the ingredients of one group picked by the caller and opens a detail screen for a tapped
 * row. onCreate reads the content type, group tag and title from intent extras. It then fetches
 * that group from the repository under a loading dialog and sets the list adapter when the fetch
 * succeeds. Each tap on a row records a history entry through the view model, logs an event and
 * starts the intent built by the injected factory.
 */
package kr.co.dralero.valrazo.presentation.dictionary

import android.os.Bundle
import android.widget.ListAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityDicContentIngrListBinding
import dialog.HdsDialog
import javax.inject.Inject
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.TextIntentFactory
import ingredient.IngredientRepository
import app.rx.observeOnMain

@AndroidEntryPoint
class DICContentIngrListActivity : HiltDICContentIngrListActivity() {

    @Inject
    lateinit var createIngredientInfoIntent: TextIntentFactory

    @Inject
    lateinit var ingredientRepository: IngredientRepository

    override var screenName: String? = "ingredient_dictionary_ingredient_list"

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    /**
     * Inflated on first access, so the toolbar getter and onCreate share one binding instance for
     * setContentView and every view lookup.
     */
    val binding: ActivityDicContentIngrListBinding by lazy {
        ActivityDicContentIngrListBinding.inflateView(layoutInflater)
    }

    private val viewModel by viewModels<PostIngredientHistoryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        val contentTypeTag = intent.getStringExtra(CONTENT_TYPE_TAG_KEY)
        val selectedGroupTag = intent.getStringExtra(SELECTED_GROUP_TAG_KEY)

        // Both tags are required. If either extra is missing, the screen gets no title, back
        // button, fetch or click listener, and stays empty.
        if (contentTypeTag != null && selectedGroupTag != null) {
            // For example, contentTypeTag "skintype" with group "oily_good" gives screen_type
            // "skintype_oily_good".
            extras = bundleOf("screen_type" to "${contentTypeTag}_${selectedGroupTag}")

            binding.toolbar.setBackButton()
            binding.toolbar.setTitle(intent.getStringExtra(ACTIVITY_TITLE_KEY))

            val loadingDialog = LoadingProgressDialog.create(this)

            // The dialog is dismissed in doFinally, so it closes on success and on error alike.
            // RESULT_OK is set only on success. isScraped is true only for content type "twenty",
            // so the skin type screen's "skintype" builds an unscraped list.
            ingredientRepository.fetchIngredientGroup(selectedGroupTag)
                .observeOnMain()
                .doFinally { loadingDialog.dismiss() }
                .subscribeWithCallbacks(
                    success = { dtoList: List<LegacyIngredientDto> ->
                        val isScraped = contentTypeTag == "twenty"
                        val adapter = DictionaryResultAdapter(dtoList, isScraped)

                        binding.ingredientList.adapter = adapter
                        setResult(RESULT_OK)
                    },
                    error = { throwable: Throwable ->
                        HdsDialog(this).setMessageRes(R.string.data_receive_fail).show()
                    },
                )

            // The tapped item is read back through the list's adapter. A row whose item is not a
            // LegacyIngredientDto is ignored.
            binding.ingredientList.setOnItemClickListener { parent, view, position, id ->
                val dto = (parent.adapter as? ListAdapter)?.getItem(position) as? LegacyIngredientDto
                if (dto != null) {
                    viewModel.postIngredientHistory(dto.index)

                    EventTracker.logEvent(
                        context = this@DICContentIngrListActivity,
                        event = EventLogger.LogEvent.INGREDIENT_VIEW,
                        data = bundleOf("item_id" to dto.index),
                    )

                    val intent = createIngredientInfoIntent.createIntent(
                        this@DICContentIngrListActivity,
                        dto.index,
                        dto.joinedKoreanNames(),
                    )

                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Extra keys read in onCreate. DICContentSkinTypeActivity writes these same strings as
     * literals, so any rename here must be matched there.
     */
    companion object {
        const val CONTENT_TYPE_TAG_KEY = "contentTypeTag"

        const val SELECTED_GROUP_TAG_KEY = "selectedGroupTag"

        const val ACTIVITY_TITLE_KEY = "activityTitle"
    }
}
