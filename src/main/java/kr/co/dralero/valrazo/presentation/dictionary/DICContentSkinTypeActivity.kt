/*
 * Shows the skin type ingredient guide and sends each of its six group buttons to one of two
 * screens. Normally a button opens the ingredient list screen, but when this screen was started
 * with a filter request code, it opens the ingredient filter screen instead. onCreate stores the
 * caller's code in requestCode, and SkinTypeClickListener checks it with isFilterRequest on every
 * tap. In filter mode the filter screen is started for result with that same code, and
 * onActivityResult hands an OK result and its data back to this screen's caller, then finishes.
 */
package kr.co.dralero.valrazo.presentation.dictionary

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityDicContentSkintypeBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import ingredient.IngredientRepository

@AndroidEntryPoint
class DICContentSkinTypeActivity : HiltDICContentSkinTypeActivity() {

    @Inject
    lateinit var ingredientRepository: IngredientRepository

    override var screenName: String? = "ingredient_dictionary_skintype"

    override val toolbar: Toolbar
        get() = binding.toolbar.getToolbar()

    val binding: ActivityDicContentSkintypeBinding by lazy {
        ActivityDicContentSkintypeBinding.inflate(layoutInflater)
    }

    /**
     * Holds 0 until onCreate, which replaces it with the "requestCode" extra, or -1 when that
     * extra is absent. Neither 0 nor -1 passes isFilterRequest, so such starts open the list
     * screen.
     */
    private var requestCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        binding.toolbar.setBackButton()
        binding.toolbar.setTitle(R.string.skin_type_ingredient)
        binding.skinTypeAbstractText.text =
            Html.fromHtml(getString(R.string.skin_type_ingredient_title))
        binding.skinTypeDetailText.text =
            Html.fromHtml(getString(R.string.skin_type_ingredient_description))

        if (intent != null) {
            requestCode = intent.getIntExtra("requestCode", -1)
        }

        // A single listener instance serves all six buttons and tells them apart by view id.
        val skinTypeClickListener = SkinTypeClickListener()
        binding.oilGoodIngredients.setOnClickListener(skinTypeClickListener)
        binding.oilBadIngredients.setOnClickListener(skinTypeClickListener)
        binding.dryGoodIngredients.setOnClickListener(skinTypeClickListener)
        binding.dryBadIngredients.setOnClickListener(skinTypeClickListener)
        binding.sensitiveGoodIngredients.setOnClickListener(skinTypeClickListener)
        binding.sensitiveBadIngredients.setOnClickListener(skinTypeClickListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The parameter shadows the field. launchIngredientFilter starts the filter screen with
        // the field's value, so an OK result from it comes back with an accepted code and is
        // forwarded to this screen's caller. super is called in every case.
        if (isFilterRequest(requestCode) && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    inner class SkinTypeClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            if (isFilterRequest(requestCode)) {
                launchIngredientFilter(view.id)
            } else {
                val intent = Intent(this@DICContentSkinTypeActivity, DICContentIngrListActivity::class.java)
                // Each button maps to a title and group tag pair. For example, the oily good
                // button yields tag "oily_good", which the list screen fetches.
                val groupWithTitle = when (view.id) {
                    R.id.btn_oil_good_ingredients_activitydicitemskintype -> "도움이되는 성분 - 지성" to "oily_good"
                    R.id.btn_oil_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 지성" to "oily_bad"
                    R.id.btn_dry_good_ingredients_activitydicitemskintype -> "도움이되는 성분 - 건성" to "dry_good"
                    R.id.btn_dry_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 건성" to "dry_bad"
                    R.id.btn_sensitive_good_ingredients_activitydicitemskintype -> "도움이되는 성분 - 민감성" to "sensitive_good"
                    R.id.btn_sensitive_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 민감성" to "sensitive_bad"
                    else -> null
                }
                // An id that matches no button leaves out the title and group extras. The list
                // screen then skips all of its setup, because it requires both tags.
                if (groupWithTitle != null) {
                    intent.putExtra("activityTitle", groupWithTitle.first)
                    intent.putExtra("selectedGroupTag", groupWithTitle.second)
                }
                // These literal keys equal DICContentIngrListActivity's companion constants.
                intent.putExtra("contentTypeTag", "skintype")
                startActivity(intent)
            }
        }
    }

    // Request codes for which this screen picks an ingredient filter and returns its result
    private fun isFilterRequest(requestCode: Int): Boolean {
        return requestCode == 801 || requestCode == 802
    }

    private fun launchIngredientFilter(viewId: Int) {
        val intent = Intent(this@DICContentSkinTypeActivity, IngredientFilterActivity::class.java)
        // Uses the same id-to-group mapping as the click listener, but sends it under the filter
        // screen's folderName and packGroupName keys.
        val groupWithTitle = when (viewId) {
            R.id.btn_oil_good_ingredients_activitydicitemskintype -> "도움이 되는 성분 - 지성" to "oily_good"
            R.id.btn_oil_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 지성" to "oily_bad"
            R.id.btn_dry_good_ingredients_activitydicitemskintype -> "도움이 되는 성분 - 건성" to "dry_good"
            R.id.btn_dry_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 건성" to "dry_bad"
            R.id.btn_sensitive_good_ingredients_activitydicitemskintype -> "도움이 되는 성분 - 민감성" to "sensitive_good"
            R.id.btn_sensitive_bad_ingredients_activitydicitemskintype -> "주의해야 할 성분 - 민감성" to "sensitive_bad"
            else -> null
        }
        if (groupWithTitle != null) {
            intent.putExtra("folderName", groupWithTitle.first)
            intent.putExtra("packGroupName", groupWithTitle.second)
        }
        intent.putExtra("folderId", -3)
        // The result returns under this same request code, which is what onActivityResult checks
        // before forwarding it.
        startActivityForResult(intent, requestCode)
    }
}
