/*
 * Shows the "twenty" ingredient dictionary screen: a toolbar, an HTML description and a list of
 * ingredients loaded from the repository. onCreate fetches the list with a loading spinner and
 * puts it in a DictionaryResultAdapter once it arrives. Tapping a row logs a view event, then
 * opens either the group's ingredient list or, after recording the ingredient in the view history,
 * its detail page. The two lookup methods search the ingredientGroups property by group tag.
 */
package kr.co.dralero.valrazo.presentation.dictionary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.ListAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import bundle.BundleUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityDicContentTwentyBinding
import ingredient.IngredientRepository
import javax.inject.Inject
import kr.co.dralero.valrazo.data.ingredient.model.LegacyIngredientDto
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ingredient.viewmodel.PostIngredientHistoryViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.TextIntentFactory as IngredientInfoIntentFactory
import app.rx.observeOnMain
import search.IngredientGroup

@AndroidEntryPoint
class DICContentTwentyActivity : HiltDictionaryActivity() {
    override val toolbar: Toolbar
        get() {
            return binding.toolbar.getToolbar()
        }

    override var screenName: String? = "ingredient_dictionary_twenty"

    @Inject
    lateinit var createIngredientInfoIntent: IngredientInfoIntentFactory

    @Inject
    lateinit var ingredientRepository: IngredientRepository

    private val viewModel by viewModels<PostIngredientHistoryViewModel>()
    /**
     * Inflated lazily on first access, which setContentView in onCreate triggers; the toolbar
     * getter reads the same instance.
     */
    val binding: ActivityDicContentTwentyBinding by lazy {
        ActivityDicContentTwentyBinding.inflate(layoutInflater)
    }

    /**
     * Starts as an empty list, so until it is reassigned containsIngredientId returns false and
     * findIngredientNameById returns null for every id.
     */
    var ingredientGroups: List<IngredientGroup> = listOf()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.apply {
            setBackButton()
            setTitle(R.string.twenty)
        }

        binding.descriptionText.text = Html.fromHtml(getString(R.string.twenty_title))

        // doFinally dismisses the spinner whether the fetch succeeds, fails or is disposed, so a
        // failed request does not leave it on screen.
        val loadingSpinner = LoadingProgressDialog.create(this)
        val ingredientsListSingle = ingredientRepository.fetchIngredientGroup("twenty")
            .observeOnMain()
            .doFinally {
                loadingSpinner.dismiss()
            }

        // On success the adapter is built with filtered set to true, which hides the per-row
        // twenty and allergy icons, and the caller receives RESULT_OK. On failure only an alert is
        // shown and no result is set.
        RetrofitCallbacks.subscribe(
            ingredientsListSingle,
            { items ->
                val adapter = DictionaryResultAdapter(items, true)
                binding.ingredientList.adapter = adapter
                setResult(Activity.RESULT_OK)
            },
            {
                showDataReceiveFailAlert()
            },
        )

        // Items that are not a LegacyIngredientDto are ignored. The event is logged before the
        // branch, so both group and single-ingredient taps are tracked with the dto's index.
        binding.ingredientList.setOnItemClickListener { adapterView, _, position, _ ->
            val adapter = adapterView.adapter as? ListAdapter ?: return@setOnItemClickListener
            val dto = adapter.getItem(position) as? LegacyIngredientDto ?: return@setOnItemClickListener

            EventTracker.logEvent(
                this,
                EventLogger.LogEvent.INGREDIENT_VIEW,
                BundleUtils.bundleOf("item_id" to dto.index),
            )
            // Group entries open the group's ingredient list, single ingredients open their detail page
            if (dto.groupType != null) {
                startActivity(Intent(this, DICContentIngrListActivity::class.java).apply {
                    putExtra("contentTypeTag", "twenty")
                    putExtra("activityTitle", dto.joinedKoreanNames())
                    putExtra("selectedGroupTag", dto.groupType)
                })
            } else {
                // View history is posted only for single ingredients; group taps skip it.
                viewModel.postIngredientHistory(dto.index)
                startActivity(createIngredientInfoIntent.createIntent(this, dto.index, dto.joinedKoreanNames()))
            }
        }
    }

    /**
     * A linear search comparing groupTag to the id; a null id matches only a group whose tag is
     * also null.
     */
    fun containsIngredientId(ingredientId: String?): Boolean {
        return ingredientGroups.find { it.groupTag == ingredientId } != null
    }

    fun findIngredientNameById(ingredientId: String?): String? {
        return ingredientGroups.find { it.groupTag == ingredientId }?.groupName
    }

}
