/*
 * Checks that MyNewsViewModel requests news with the count it is given, and that a failing flow
 * ends loading and posts a generic error. Each view model comes from viewModel(). That helper
 * builds a constructor-less UserRepositoryImpl whose userDao answers only observeUserLive, and a
 * UserRepository proxy that answers only getMyNews through the supplied lambda. Every other proxy
 * call throws UnsupportedOperationException, so any unexpected call fails the test.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.db.dao.UserDao
import app.model5.TypedItem
import app.screen.MviBaseViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.mypage.GetUserListUseCase
import kr.co.dralero.valrazo.domain.review.GetReviewUseCase
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class MyNewsViewModelTest {

    /**
     * Reads the JDK's Unsafe singleton through reflection so that collaborators can be allocated
     * without running their constructors.
     */
    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

    private fun viewModel(news: (Int) -> Flow<List<TypedItem>>): MyNewsViewModel {
        // The signed-in user is read from the database's live user row, here always empty.
        val users = unsafe.allocateInstance(UserRepositoryImpl::class.java) as UserRepositoryImpl
        UserRepositoryImpl::class.java.getDeclaredField("userDao").apply { isAccessible = true }.set(users,
            Proxy.newProxyInstance(UserDao::class.java.classLoader, arrayOf(UserDao::class.java)) { _, method, _ ->
                if (method.name == "observeUserLive") MutableLiveData(null) else throw UnsupportedOperationException(method.name)
            })
        // The news lambda receives the Int passed as getMyNews's first argument, which lets a test
        // record it or return a failing flow.
        val repository = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, args ->
            if (method.name == "getMyNews") news(args[0] as Int) else throw UnsupportedOperationException(method.name)
        } as UserRepository
        // GetReviewUseCase is an uninitialised shell, so the test only passes while fetchMyNews
        // never calls it.
        return MyNewsViewModel(users, GetUserListUseCase(repository), unsafe.allocateInstance(GetReviewUseCase::class.java) as GetReviewUseCase)
    }

    @Test
    fun aPageOfNewsIsAskedFromTheCountShownAndAFailureReportsAnErrorAndEndsLoading() {
        val asked = mutableListOf<Int>()
        // Records each requested count and answers with an empty page.
        val loaded = viewModel { asked += it; flowOf(emptyList()) }
        // The flow throws only when collected, not when getMyNews is called, so the error passes
        // through the view model's collection.
        val failing = viewModel { flow { throw IllegalStateException("down") } }

        loaded.fetchMyNews(20)
        failing.fetchMyNews(0)
        // Running the main looper's queued tasks lets both fetches finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // fetchMyNews(20) led to exactly one request, and that request carried 20 unchanged.
        assertEquals(listOf(20), asked)
        assertEquals(emptyList<TypedItem>(), loaded.reviews.value)
        assertEquals(false, loaded.loading.value)
        // After a failure, reviews stays unset (null), yet loading still returns to false.
        assertNull(failing.reviews.value)
        assertEquals(false, failing.loading.value)
        assertTrue(failing.errorState.value?.content is MviBaseViewModel.GenericError)
    }
}
