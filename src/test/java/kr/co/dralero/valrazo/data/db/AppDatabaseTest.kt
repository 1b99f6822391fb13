/*
 * Checks that AppDatabase.deleteDatabaseFile removes the database file the app opens under the
 * name valrazo-db.
 */
package kr.co.dralero.valrazo.data.db

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun deletingTheDatabaseFileRemovesTheFileRoomOpens() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Creating and closing a plain SQLite database first gives the file something to delete.
        context.openOrCreateDatabase("valrazo-db", Context.MODE_PRIVATE, null).close()
        assertTrue(context.getDatabasePath("valrazo-db").exists())

        AppDatabase.deleteDatabaseFile(context)

        assertFalse(context.getDatabasePath("valrazo-db").exists())
    }
}
