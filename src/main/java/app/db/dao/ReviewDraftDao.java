/*
 * Room data-access interface over the reviewDraft table, with the implementation generated by
 * Room. Most lookups and deletes match on userId plus either encryptedProductId or the numeric id,
 * while getAllDrafts and deleteDraftById ignore the user.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import org.jetbrains.annotations.Nullable;

import app.db.entity.ReviewDraft;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface ReviewDraftDao {
   /**
    * REPLACE overwrites an existing row with a conflicting key instead of throwing, so inserting a
    * draft twice keeps only the latest.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   void insertDraft(@NotNull ReviewDraft reviewDraft);

   @Update(onConflict = OnConflictStrategy.REPLACE)
   void updateDraft(@NotNull ReviewDraft reviewDraft);

   /**
    * Returns null when no row matches; if several rows match, Room hands back the first one.
    */
   @Query("SELECT * FROM reviewDraft WHERE userId =:userId AND  encryptedProductId = :encryptedProductId")
   @Nullable
   ReviewDraft findDraftByProduct(@NotNull String userId, @NotNull String encryptedProductId);

    @Query("SELECT * FROM reviewDraft WHERE userId =:userId AND id =:draftId")
    @Nullable
    ReviewDraft findDraftById(@NotNull String userId, int draftId);

   @Query("SELECT * FROM reviewDraft")
   @NotNull
   List<ReviewDraft> getAllDrafts();

   @Query("DELETE FROM reviewDraft WHERE userId =:userId AND  encryptedProductId = :encryptedProductId")
   void deleteDraftByProduct(@NotNull String userId, @NotNull String encryptedProductId);

    /**
     * Deletes by id for any user, unlike deleteDraftForUser, which also requires the userId to
     * match.
     */
    @Query("DELETE FROM reviewDraft WHERE id = :draftId")
    void deleteDraftById(int draftId);

    @Query("DELETE FROM reviewDraft WHERE userId =:userId AND  id = :draftId")
    void deleteDraftForUser(@NotNull String userId, int draftId);
}
