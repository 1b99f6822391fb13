/*
 * Drives QuestionViewModel's inquiry form through two submit attempts and checks which validation
 * message and input field each one reports. Categories come from a fake ApiService2 placed inside
 * a constructor-less UserRepositoryImpl. The IO scheduler is swapped for trampoline so the Single
 * completes on the calling thread, and the main looper is then idled so LiveData updates land.
 * StringProvider echoes "text" plus the resource id, so messages can be compared against R.string
 * values.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import android.os.Looper
import api.ApiService2
import api.dto.QuestionCategoriesDto
import app.api.response.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetChannelTalkUserUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.QuestionViewModel.InputField
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.StringProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class QuestionViewModelTest {

    @After
    fun reset() {
        // Clears the IO scheduler override so it cannot leak into later tests.
        RxJavaPlugins.reset()
    }

    /**
     * Builds a dynamic proxy for interface T that passes each call's method name and arguments to
     * answer. A call with no arguments gets an empty array instead of null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun submittingAsksForASubcategoryThenForContentWithLetters() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Gson parses one top-level category, "Order" with id 1, holding one child, "Refund" with
        // id 10.
        val categories = Gson().fromJson<BaseResponse<QuestionCategoriesDto>>(
            """{"data": {"categories": [{"id": 1, "name": "Order", "child_category_list": [{"id": 10, "name": "Refund"}]}]}}""",
            object : TypeToken<BaseResponse<QuestionCategoriesDto>>() {}.type,
        )
        // Only the categories request reaches the repository, so it is a shell holding the transport.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val users = unsafe.allocateInstance(UserRepositoryImpl::class.java) as UserRepositoryImpl
        UserRepositoryImpl::class.java.getDeclaredField("webservice").apply { isAccessible = true }.set(
            users, fake<ApiService2> { name, _ -> if (name == "getQuestionCategories") Single.just(categories) else throw UnsupportedOperationException(name) }
        )
        val viewModel = QuestionViewModel(
            users,
            fake<StringProvider> { name, args -> if (name == "getString") "text ${args[0]}" else throw UnsupportedOperationException(name) },
            unsafe.allocateInstance(ApplicationUtil::class.java) as ApplicationUtil,
            GetChannelTalkUserUseCase(fake<UserRepository> { name, _ -> throw UnsupportedOperationException(name) }),
        )
        // Keeps subCategories observed for the whole test, because LiveData mapped from other
        // sources only updates while it has an active observer.
        viewModel.subCategories.observeForever { }

        viewModel.loadCategories()
        shadowOf(Looper.getMainLooper()).idle()
        // With category index 1 chosen, the subcategory list becomes [-1, 10], as the next assert
        // shows. So an entry with id -1 sits at index 0, ahead of "Refund".
        viewModel.categoryIndex.value = 1
        viewModel.onSubmitClick()
        assertEquals(listOf(-1, 10), viewModel.subCategories.value?.map { it.id })
        // Submitting before a subcategory is chosen reports select_category.
        assertEquals("text ${R.string.select_category}", viewModel.errorMessage.value)

        // Index 1 now selects "Refund" (id 10), so the subcategory check passes.
        viewModel.subCategoryIndex.value = 1
        viewModel.title.value = "Refund please"
        // The body holds digits, punctuation and a line break but no letters. Submit rejects it
        // with msg_please_enter_contents and marks CONTENTS as the field to fix.
        viewModel.body.value = "123 !!\n456"
        viewModel.onSubmitClick()
        assertEquals("text ${R.string.msg_please_enter_contents}", viewModel.errorMessage.value)
        assertEquals(InputField.CONTENTS, viewModel.inputField.value)
    }
}
