/*
 * Entry screen for three functional ingredient groups, each with its own button. The launching
 * intent's "requestCode" extra picks the mode when a button is tapped. With 801 or 802 the filter
 * screen is opened for a result, and an OK result is passed back to this screen's caller before it
 * finishes. With any other code the ingredient list screen opens with a title and a group tag. The
 * click listener reads requestCode when a button is tapped, so the value stored in onCreate is the
 * one it uses.
 */
package kr.co.dralero.valrazo.presentation.dictionary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import app.databinding.DicContentCosmedicalBinding
import dagger.hilt.android.AndroidEntryPoint
import ingredient.IngredientRepository
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.search.IngredientFilterActivity
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding

/**
 * 기능성 성분별 사전 진입 액티비티
 */
@AndroidEntryPoint
class DICContentCosmedicalActivity : HiltDICContentCosmedicalActivity() {
    val binding by lazy { DicContentCosmedicalBinding.inflate(layoutInflater) }

    /**
     * Stays 0 until onCreate reads the launching intent; 0 fails isRequestCodeValid, which selects
     * list mode.
     */
    var requestCode = 0

    @Inject
    lateinit var ingredientRepository: IngredientRepository

    override val toolbar: Toolbar
        get() = binding.toolbarWrapper.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsetsPadding(false)
        binding.toolbarWrapper.apply {
            setBackButton()
            setTitle(R.string.functional_ingredient)
        }
        binding.titleTextView.text = HtmlCompat.fromHtml(getString(R.string.functional_ingredient_title), 0)
        binding.descriptionTextView.text = HtmlCompat.fromHtml(getString(R.string.functional_ingredient_description), 0)

        // Assigned here instead of by an override, so it holds its initial value until onCreate
        // runs.
        screenName = "ingredient_dictionary_cosmedical"

        // A missing extra or a null intent both give 0.
        requestCode = intent?.getIntExtra("requestCode", 0) ?: 0

        binding.apply {
            sunProtectionButton.setOnClickListener(clickListener)
            antiWrinklesButton.setOnClickListener(clickListener)
            brighteningButton.setOnClickListener(clickListener)
        }
    }

    /**
     * Created when the activity is constructed, but it reads binding and requestCode only at click
     * time, after onCreate has filled them in.
     */
    val clickListener = View.OnClickListener { v ->
        val id = v.id
        if (isRequestCodeValid(requestCode)) {
            openIngredientFilter(id)
        } else {
            // The intent is built before the button is known and is started only in the branch
            // that matches; an unknown id starts nothing.
            val intent = Intent(this@DICContentCosmedicalActivity, DICContentIngrListActivity::class.java).apply {
                putExtra("contentTypeTag", "cosmedical")
            }
            // The bundle holds only ui_name, which tells the three buttons apart in the UI_CLICK
            // event.
            val bundle = Bundle()
            if (id == binding.sunProtectionButton.id) {
                //첫번째 [자외선 차단 기능 성분별] 선택
                bundle.putString("ui_name", "sun_btn")
                EventTracker.logEvent(this@DICContentCosmedicalActivity, LogEvent.UI_CLICK, bundle)
                intent.putExtra("activityTitle", "자외선 차단 기능 성분")
                    .putExtra("selectedGroupTag", "sunscreen")
                startActivity(intent)
            } else if (id == binding.antiWrinklesButton.id) {
                //두번째 [주름개선 기능 성분별] 선택
                bundle.putString("ui_name", "wrinkle_btn")
                EventTracker.logEvent(this@DICContentCosmedicalActivity, LogEvent.UI_CLICK, bundle)
                intent.putExtra("activityTitle", "주름개선 기능 성분")
                    .putExtra("selectedGroupTag", "wrinkle")
                startActivity(intent)
            } else if (id == binding.brighteningButton.id) {
                //세번째 [미백 기능 성분별] 선택
                bundle.putString("ui_name", "whitening_btn")
                EventTracker.logEvent(this@DICContentCosmedicalActivity, LogEvent.UI_CLICK, bundle)
                intent.putExtra("activityTitle", "미백 기능 성분")
                    .putExtra("selectedGroupTag", "whitening")
                startActivity(intent)
            }
        }
    }

    /**
     * 필터인 경우 나의 필터에 바로 업데이트 되도록 처리
     */
    fun openIngredientFilter(id: Int) {
        // folderId is -4 for all three buttons; only folderName and packGroupName vary.
        val intent = Intent(this@DICContentCosmedicalActivity, IngredientFilterActivity::class.java)
        intent.putExtra("folderId", -4)
        // If id matches no button, the filter screen still opens, carrying only folderId.
        if (id == binding.sunProtectionButton.id) {
            //첫번째 [자외선 차단 기능 성분별] 선택
            intent.putExtra("folderName", "자외선 차단 기능 성분")
                .putExtra("packGroupName", "sunscreen")
        } else if (id == binding.antiWrinklesButton.id) {
            //두번째 [주름개선 기능 성분별] 선택
            intent.putExtra("folderName", "주름개선 기능 성분")
                .putExtra("packGroupName", "wrinkle")
        } else if (id == binding.brighteningButton.id) {
            //세번째 [미백 기능 성분별] 선택
            intent.putExtra("folderName", "미백 기능 성분")
                .putExtra("packGroupName", "whitening")
        }
        // Passing the stored code through means the same value reaches onActivityResult. For
        // example, launched with 801, the filter returns 801 with its result.
        startActivityForResult(intent, requestCode)
    }

    public fun isRequestCodeValid(requestCode: Int): Boolean {
        // Only these two values enable filter mode; 0 and any other code return false.
        return requestCode == 801 || requestCode == 802
    }

    /**
     * The parameter shadows the field, so this checks the code that came back with the result. A
     * result with any other code or any non-OK result is ignored, and this screen stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isRequestCodeValid(requestCode)) {
            if (resultCode == Activity.RESULT_OK) {
                // The filter's data intent is handed on unchanged to whoever started this screen.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
