/*
 * A Room DAO whose calls return RxJava types. The reads and inserts give a Single, and save,
 * delete and deleteAll give a Completable that does its work when subscribed.
 */
package dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.ApiCache
import io.reactivex.Completable
import io.reactivex.Single

/** The api_cache table: one cached response per api name and request. */
@Dao
interface ApiCacheDao {

    /**
     * When no row matches, Room's Single signals an error instead of a value.
     */
    @Query("SELECT * FROM api_cache WHERE api = :api AND request = :request")
    operator fun get(api: String, request: String): Single<ApiCache>

    /**
     * REPLACE overwrites a row with the same primary key; the Long is the row ID.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(apiCache: ApiCache): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(apiCache: ApiCache): Completable

    @Delete
    fun delete(apiCache: ApiCache): Completable

    @Query("DELETE FROM api_cache")
    fun deleteAll(): Completable
}
