package kr.co.dralero.valrazo.data.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records the database's last lifecycle step under AppDatabase.DATABASE_STATE_KEY, so a crash report
 * tells whether it happened while the database was created, migrated destructively or opened.
 */
class DatabaseCallback : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) = record("created")

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) = record("destructive_migration")

    override fun onOpen(db: SupportSQLiteDatabase) = record("opened")

    private fun record(state: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(AppDatabase.DATABASE_STATE_KEY, state)
    }
}
