/*
 * Room DAO for the block_user table that reads all rows, one row by blocked user id, or one row by
 * row id. Inserts replace rows on conflict, and updateAll swaps the whole table in one transaction
 * by reusing deleteAll and insertAll.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.entity.BlockUser
import io.reactivex.Single as RxSingle

@Dao
interface BlockUserDao {

    @Query("SELECT * FROM block_user")
    fun getAll(): RxSingle<List<BlockUser>>

    @Query("SELECT * FROM block_user WHERE blockedUserId = :blockedUserId")
    fun findByBlockedUserId(blockedUserId: Int): RxSingle<BlockUser>?

    @Query("SELECT * FROM block_user WHERE id = :id")
    fun findById(id: Int): BlockUser?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(blockUser: BlockUser)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(blockUsers: List<BlockUser>)

    // 원자적 전체 교체 — 기존 행 DELETE 후 INSERT를 하나의 트랜잭션으로 처리한다.
    @Transaction
    fun updateAll(blockUsers: List<BlockUser>) {
        // deleteAll runs first so rows absent from the new list do not survive; an empty list
        // leaves the table empty.
        deleteAll()
        insertAll(blockUsers)
    }

    @Delete
    fun delete(blockUser: BlockUser)

    @Query("DELETE FROM block_user")
    fun deleteAll()
}
