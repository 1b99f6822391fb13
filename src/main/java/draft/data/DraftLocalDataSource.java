/*
 * Local store contract for drafts held as SearchSuggestion items. observeDrafts streams a user's
 * drafts; saveDraft and updateDraftField suspend, taking a Continuation and returning Object;
 * clearDrafts is a plain non-suspending call.
 */
package draft.data;

import app.product.SearchSuggestion;

import org.jetbrains.annotations.Nullable;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface DraftLocalDataSource {
   @NotNull
   Flow<List<SearchSuggestion>> observeDrafts(@NotNull String uid);

   @Nullable
   Object saveDraft(@NotNull String encryptedId, @NotNull SearchSuggestion draft, @NotNull Continuation<? super Unit> continuation);

   void clearDrafts(@NotNull String uid);

   @Nullable
   Object updateDraftField(@NotNull String uid, int id, @NotNull SearchSuggestion.ItemType fieldName, @NotNull Continuation<? super Unit> continuation);
}
