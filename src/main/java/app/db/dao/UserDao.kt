/*
 * Room DAO for the user table, read directly, as a one-shot RxSingle, or as LiveData that Room
 * re-queries when the table changes. replaceUser empties the table and inserts one entity in a
 * single transaction, so that entity is left as the only row.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.UserEntity
import io.reactivex.Single as RxSingle

@Dao
interface UserDao {

    /**
     * Even without LIMIT, Room returns only the first row when several exist, or null when the
     * table is empty.
     */
    @Query("SELECT * FROM user")
    fun getUser(): UserEntity?

    @Query("SELECT * FROM user LIMIT 1")
    fun observeUserFlow(): RxSingle<UserEntity?>

    @Query("SELECT * FROM user LIMIT 1")
    fun observeUserLive(): LiveData<UserEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UserEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(user: UserEntity)

    @Query("DELETE FROM user")
    fun deleteAll()

    // 원자적 전체 교체 — DELETE + INSERT를 하나의 트랜잭션으로 처리한다.
    @Transaction
    fun replaceUser(user: UserEntity) {
        deleteAll()
        insert(user)
    }

    // 개별 컬럼 접근
    @Query("SELECT userId FROM user")
    fun getUserId(): String?

    @Query("SELECT sessionId FROM user")
    fun getSessionId(): String?

    @Query("SELECT nickName FROM user")
    fun getNickName(): String?

    @Query("SELECT * FROM user")
    fun getAllUsers(): List<UserEntity>
}
