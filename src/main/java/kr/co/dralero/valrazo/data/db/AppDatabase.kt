/*
 * Defines the Room database for users, blocked users, the API cache, temporary pigment reviews and
 * images, and review drafts, and builds one process-wide instance on demand. getDatabase creates
 * that instance lazily under a class lock and registers a chain of single-step migrations, so a
 * database at any version from 1 to 12 reaches 13. Some steps create tables that later steps drop,
 * so the steps must run in sequence, and each expects the schema the previous one left. hasColumn
 * serves only the 7→8 step by probing a table's columns. deleteDatabaseFile removes the on-disk
 * file under the same name the builder opens.
 */
package kr.co.dralero.valrazo.data.db

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.dao.BlockUserDao
import dao.ApiCacheDao
import app.db.dao.ReviewDraftDao
import app.db.dao.TempEventPigmentDao
import app.db.dao.TempPigmentDao
import app.db.dao.UserDao
import app.db.entity.ApiCache
import app.db.entity.BlockUser
import app.db.entity.ReviewDraft
import app.db.entity.TempEventPigmentImage
import app.db.entity.TempEventSyroRex
import app.db.entity.TempPigmentImage
import app.db.entity.TempSyroRex
import app.db.entity.UserEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kr.co.dralero.valrazo.data.db.converter.Converters
import timber.log.Timber

/**
 * Raising this version needs a matching Migration registered in getDatabase, because the builder
 * sets no destructive fallback and Room refuses to open a database it has no migration path for.
 */
@Database(
    entities = [
        UserEntity::class,
        BlockUser::class,
        ApiCache::class,
        TempSyroRex::class,
        TempPigmentImage::class,
        TempEventSyroRex::class,
        TempEventPigmentImage::class,
        ReviewDraft::class,
    ],
    version = 13,
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room supplies the bodies of these abstract DAO getters; syroRexDao returns TempPigmentDao
     * and eventSyroRexDao returns TempEventPigmentDao.
     */
    abstract val reviewDraftDao: ReviewDraftDao

    abstract val syroRexDao: TempPigmentDao

    abstract val eventSyroRexDao: TempEventPigmentDao

    abstract val blockUserDao: BlockUserDao

    abstract val apiCacheDao: ApiCacheDao

    abstract val userDao: UserDao

    companion object {
        /**
         * Room opens the database under this name, and deleteDatabaseFile works on
         * DATABASE_FILE_NAME, which names the same file.
         */
        private const val DATABASE_NAME = "valrazo-db"
        const val DATABASE_FILE_NAME = DATABASE_NAME
        /**
         * Crashlytics custom key that getDatabase sets on the call that builds the instance.
         */
        const val DATABASE_STATE_KEY = "database_state"

        /**
         * Volatile so that a thread doing the unlocked null check in getDatabase sees the instance
         * another thread assigned inside the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Adds mission keyed by index; MIGRATION_3_4 drops it again, so the table exists only at
         * versions 2 and 3.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE 'mission'
                    ('index' INTEGER NOT NULL,
                    'complete' INTEGER NOT NULL,
                    'position' INTEGER NOT NULL,
                    PRIMARY KEY('index'))
                    """,
                )
            }
        }

        /**
         * Adds ingredient_name, which stays until MIGRATION_11_12 drops it.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE 'ingredient_name'
                    ('id' INTEGER PRIMARY KEY NOT NULL,
                    'name' TEXT NOT NULL)
                    """,
                )
            }
        }

        /**
         * This step requires mission to be present, because DROP TABLE without IF EXISTS throws
         * when the table is absent.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    DROP TABLE 'mission'
                """,
                )
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE 'block_user'
                    ('id' INTEGER PRIMARY KEY NOT NULL,
                    'blockedUserId' INTEGER NOT NULL)
                    """,
                )
            }
        }

        /**
         * api_cache is keyed by the pair of api and request, so it holds at most one row per pair.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE 'api_cache'
                    ('api' TEXT NOT NULL,
                    'request' TEXT NOT NULL,
                    'response' TEXT NOT NULL,
                    'created_at' INTEGER NOT NULL,
                    PRIMARY KEY('api', 'request'))
                    """,
                )
            }
        }

        /**
         * The review table is created only when absent, so a copy that already exists keeps its
         * own columns; for that reason MIGRATION_7_8 checks each column before adding it. The
         * image table is keyed by category_type_code, which allows one image per code.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE if not exists'temp_pigment_review'
                    ('product_id' INTEGER PRIMARY KEY NOT NULL,
                    'encrypted_product_id' TEXT NOT NULL,
                    'product_name' TEXT NOT NULL,
                    'product_brand' TEXT NOT NULL,
                    'skin_tone' INTEGER NOT NULL,
                    'product_image_url' TEXT NOT NULL,
                    'rating' INTEGER NOT NULL,
                    'good_review' TEXT NOT NULL,
                    'bad_review' TEXT NOT NULL)
                    """,
                )

                database.execSQL(
                    """
                    CREATE TABLE 'temp_pigment_image'
                    ('category_type_code' INTEGER PRIMARY KEY NOT NULL,
                    'image_data' BLOB NOT NULL)
                    """,
                )
            }
        }

        /**
         * Each column is added only when hasColumn reports it missing, because ADD COLUMN fails on
         * a duplicate name. SQLite requires a DEFAULT when it adds a NOT NULL column, so existing
         * rows receive '' or 0.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                if (hasColumn(database, "product_image_url", tableName = "temp_pigment_review").not()) {
                    database.execSQL(
                        """
                    ALTER TABLE 'temp_pigment_review'
                    ADD COLUMN 'product_image_url' TEXT NOT NULL DEFAULT ''
                    """,
                    )
                }

                if (hasColumn(database, "rating", tableName = "temp_pigment_review").not()) {
                    database.execSQL(
                        """
                    ALTER TABLE 'temp_pigment_review'
                    ADD COLUMN 'rating' INTEGER NOT NULL DEFAULT 0
                    """,
                    )
                }

                if (hasColumn(database, "good_review", tableName = "temp_pigment_review").not()) {
                    database.execSQL(
                        """
                    ALTER TABLE 'temp_pigment_review'
                    ADD COLUMN 'good_review' TEXT NOT NULL DEFAULT ''
                    """,
                    )
                }

                if (hasColumn(database, "bad_review", tableName = "temp_pigment_review").not()) {
                    database.execSQL(
                        """
                    ALTER TABLE 'temp_pigment_review'
                    ADD COLUMN 'bad_review' TEXT NOT NULL DEFAULT ''
                    """,
                    )
                }
            }
        }

        /**
         * Existing tempReview rows take '' for productImageUrl through the DEFAULT.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    ALTER TABLE 'tempReview'
                    ADD COLUMN 'productImageUrl' TEXT NOT NULL DEFAULT ''
                    """,
                )
            }
        }

        /**
         * Unlike the 6→7 tables, these are keyed by an autoincrement id, so several rows may share
         * one product_id or category_type_code.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
                    CREATE TABLE 'temp_event_pigment_review'
                    ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    'product_id' INTEGER NOT NULL,
                    'encrypted_product_id' TEXT NOT NULL,
                    'product_name' TEXT NOT NULL,
                    'product_brand' TEXT NOT NULL,
                    'skin_tone' INTEGER NOT NULL,
                    'product_image_url' TEXT NOT NULL,
                    'rating' INTEGER NOT NULL,
                    'good_review' TEXT NOT NULL,
                    'bad_review' TEXT NOT NULL)
                    """,
                )

                database.execSQL(
                    """
                    CREATE TABLE 'temp_event_pigment_image'
                    ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    'category_type_code' INTEGER NOT NULL,
                    'image_data' BLOB NOT NULL)
                    """,
                )
            }
        }

        /**
         * Creates reviewDraft, copies tempReview rows into it, and then drops tempReview and
         * reviewImage; the copy must run before the drops.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS reviewDraft (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                userId TEXT NOT NULL DEFAULT '',
                createdAt TEXT DEFAULT NULL,  -- 기본값 설정
                reviewId INTEGER NOT NULL DEFAULT -1,
                productId INTEGER NOT NULL DEFAULT -1,
                encryptedProductId TEXT,
                rating REAL NOT NULL DEFAULT 0.0,  -- NOT NULL과 기본값 설정
                goodText TEXT,
                badText TEXT,
                additionText TEXT,
                isRecommended INTEGER,
                images TEXT NOT NULL DEFAULT '[]'  -- NOT NULL과 빈 리스트 기본값 설정
            );
        """,
                )

                // productId is not selected, so copied rows take its DEFAULT of -1, and
                // AUTOINCREMENT assigns the id. For example, a reviewId of 0 becomes -1 while 7
                // stays 7, and a rating of 4 becomes 4.0. recommended lands in isRecommended, and
                // each copied draft starts with images '[]' and the migration time as createdAt.
                database.execSQL(
                    """
            INSERT INTO reviewDraft (
                userId,
                createdAt,
                reviewId,
                encryptedProductId,
                rating,
                goodText,
                badText,
                additionText,
                isRecommended,
                images
            )
            SELECT
                userId,
                strftime('%Y-%m-%dT%H:%M:%S', 'now') AS createdAt,  -- 현재 시간 (koltinx.LocalDateTime ISO8601 형식의 문자열)
                CASE WHEN reviewId <= 0 THEN -1 ELSE reviewId END, -- reviewId가 0 이하일 경우 -1로 변경
                encryptedProductId,
                CAST(rating AS REAL),  -- rating은 Int 형식이므로, REAL로 캐스팅
                goodText,
                badText,
                additionText,
                recommended,
                '[]' AS images  -- 빈 JSON 배열 삽입
            FROM tempReview
            WHERE EXISTS (SELECT name FROM sqlite_master WHERE type='table' AND name='tempReview');
        """,
                )

                // `tempReview` 테이블 삭제
                database.execSQL("DROP TABLE IF EXISTS tempReview")
                // reviewImage rows are not carried over, which leaves the copied drafts with an
                // empty images list.
                database.execSQL("DROP TABLE IF EXISTS reviewImage")
            }
        }

        /**
         * Drops the table that MIGRATION_2_3 added; IF EXISTS lets the step pass when the table is
         * already gone.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS ingredient_name")
            }
        }

        /**
         * SQLite cannot change column constraints in place, so the user table is rebuilt in four
         * steps that must keep this order: rename, create, copy, drop. The copy fails if user_temp
         * holds a null or duplicate userId, or a null atopy, trouble or sensitive, because the new
         * definition forbids these. Any old column outside the listed ten is discarded.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 1. 기존 user 테이블 이름 임시 변경
                database.execSQL("ALTER TABLE user RENAME TO user_temp")

                // 2. 새로운 user 테이블 생성
                database.execSQL(
                    """
            CREATE TABLE user (
                userId TEXT NOT NULL PRIMARY KEY,
                sessionId TEXT,
                nickName TEXT,
                age INTEGER,
                gender TEXT,
                skinType TEXT,
                baby INTEGER,
                atopy INTEGER NOT NULL,
                trouble INTEGER NOT NULL,
                sensitive INTEGER NOT NULL
            )
        """,
                )

                // 3. 기존 데이터 마이그레이션
                database.execSQL(
                    """
            INSERT INTO user (userId, sessionId, nickName, age, gender, skinType, baby, atopy, trouble, sensitive)
            SELECT userId, sessionId, nickName, age, gender, skinType, baby, atopy, trouble, sensitive
            FROM user_temp
        """,
                )

                // 4. 임시 테이블 삭제
                database.execSQL("DROP TABLE user_temp")
            }
        }

        /**
         * Checks the path first, so nothing is attempted when the file does not exist.
         */
        fun deleteDatabaseFile(context: Context) {
            val file = context.getDatabasePath(DATABASE_FILE_NAME)
            if (file.exists()) {
                context.deleteDatabase(DATABASE_FILE_NAME)
            }
        }

        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check stops two racing threads from each building a database.
         */
        fun getDatabase(context: Context): AppDatabase {
            if (instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (instance == null) {
                        // Runs only on the call that creates the instance, before the build.
                        FirebaseCrashlytics.getInstance().apply {
                            setCustomKey(DATABASE_STATE_KEY, "")
                        }

                        // Using the application context keeps the singleton from holding a
                        // shorter-lived context. allowMainThreadQueries stops Room from throwing
                        // when a DAO is called on the main thread, and the migrations run when the
                        // database is first opened, not at build().
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            DATABASE_NAME,
                        ).allowMainThreadQueries()
                            .addMigrations(
                                MIGRATION_1_2,
                                MIGRATION_2_3,
                                MIGRATION_3_4,
                                MIGRATION_4_5,
                                MIGRATION_5_6,
                                MIGRATION_6_7,
                                MIGRATION_7_8,
                                MIGRATION_8_9,
                                MIGRATION_9_10,
                                MIGRATION_10_11,
                                MIGRATION_11_12,
                                MIGRATION_12_13
                            )
                            .addCallback(DatabaseCallback())
                            .build()
                    }
                }
            }

            // Non-null here because this call or an earlier one assigned the instance inside the
            // lock, and nothing in this class clears it.
            return instance!!
        }

        // On a failed lookup the table is recreated with every column, so the column counts as present.
        private fun hasColumn(
            db: SupportSQLiteDatabase,
            columnName: String,
            tableName: String,
        ): Boolean {
            try {
                return db.query("SELECT COUNT(*) AS CNTREC FROM pragma_table_info('$tableName') WHERE name='$columnName'").use { cursor ->
                    cursor.moveToFirst()
                    val isExist = cursor.getInt(0) > 0
                    Timber.d("if exist column : $columnName : $isExist")
                    isExist
                }
            } catch (e: SQLiteException) {
                // The drop uses tableName while the create always names temp_pigment_review, which
                // matches the only caller. Any rows the table held are lost, and later hasColumn
                // calls in the same migration then query the new table normally.
                db.execSQL("DROP TABLE IF EXISTS $tableName")
                db.execSQL(
                    """
                    CREATE TABLE if not exists'temp_pigment_review'
                    ('product_id' INTEGER PRIMARY KEY NOT NULL,
                    'encrypted_product_id' TEXT NOT NULL,
                    'product_name' TEXT NOT NULL,
                    'product_brand' TEXT NOT NULL,
                    'skin_tone' INTEGER NOT NULL,
                    'product_image_url' TEXT NOT NULL,
                    'rating' INTEGER NOT NULL,
                    'good_review' TEXT NOT NULL,
                    'bad_review' TEXT NOT NULL)
                    """,
                )
                return true
            }
        }
    }
}
