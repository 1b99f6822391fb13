/*
 * Room entity that caches a response string per API and request pair, stamping each row with its
 * creation time in epoch milliseconds. The companion's column-name constants feed both the
 * annotations and CREATE_TABLE_SQL, so the two schema descriptions stay in step.
 */
package app.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

// Entity 변경시 데이터베이스 마이그레이션 필요
@Entity(
    tableName = ApiCache.TABLE_NAME,
    primaryKeys = [
        ApiCache.COLUMN_API,
        ApiCache.COLUMN_REQUEST,
    ]
)
data class ApiCache(
    @ColumnInfo(name = COLUMN_API)
    val api: String,
    @ColumnInfo(name = COLUMN_REQUEST)
    val request: String,
    @ColumnInfo(name = COLUMN_RESPONSE)
    val response: String,
    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: Long = System.currentTimeMillis(),
) {
    companion object {
        const val TABLE_NAME = "api_cache"

        const val COLUMN_API = "api"
        const val COLUMN_REQUEST = "request"
        const val COLUMN_RESPONSE = "response"
        const val COLUMN_CREATED_AT = "created_at"

        /**
         * Hand-written DDL that must match the annotated schema. The composite primary key allows
         * at most one cached response for a given api and request pair.
         */
        const val CREATE_TABLE_SQL = """
                    CREATE TABLE '$TABLE_NAME'
                    ('$COLUMN_API' TEXT NOT NULL,
                    '$COLUMN_REQUEST' TEXT NOT NULL,
                    '$COLUMN_RESPONSE' TEXT NOT NULL,
                    '$COLUMN_CREATED_AT' INTEGER NOT NULL,
                    PRIMARY KEY('$COLUMN_API', '$COLUMN_REQUEST'))
                    """
    }
}
