/*
 * Repository contract for loading categories, their menu entries and attribute displays. Suspend
 * functions appear as methods taking a Continuation and returning Object, which is either the
 * result or the coroutine suspension marker. Two methods return Flow streams instead. DefaultImpls
 * holds static bridges that apply Kotlin default arguments by reading a bitmask and passing null
 * for each omitted parameter.
 */
package category.repository;

import org.jetbrains.annotations.Nullable;

import app.catalog.CategoryEntity;
import app.catalog.CategoryMenuEntity;
import app.catalog.ProductSearchByIngredientParamsEntity;
import app.category.model2.Category;
import product.ProductAttributeEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface CategoryRepository {
   Object getCategories(int depth, @Nullable Integer parentId, @Nullable String displayYn, @NotNull Continuation<? super List<Category>> continuation);

   Object getCategoryEntries(@NotNull Continuation<? super List<CategoryMenuEntity>> continuation);

   Object getCategoriesByIds(@Nullable List<Integer> depth, @Nullable List<Integer> parentId, @Nullable String displayYn, @NotNull Continuation<? super List<Category>> continuation);

   /**
    * Cold Flow: nothing is loaded until a collector subscribes, and each collector may trigger its
    * own load.
    */
   @NotNull
   Flow<List<ProductAttributeEntity>> observeCategoryDisplays(int type, boolean includeExtra);

   Object getAllCategories(@NotNull Continuation<? super List<Category>> continuation);

   @NotNull
   Flow<List<CategoryEntity>> observeCategoryItems();

   Object getCategoriesByQuery(@NotNull ProductSearchByIngredientParamsEntity params, @NotNull Continuation<? super List<Category>> continuation);

   /**
    * Static helpers called in place of the interface methods when a caller leaves default
    * parameters out.
    */
   public static final class DefaultImpls {
      /**
       * A non-null final argument signals a super call with defaults, which is rejected with an
       * exception.
       */
      public static Object getCategories(CategoryRepository categoryRepository, int depth, Integer parentId, String displayYn, Continuation continuation, int mask, Object o) {
         if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCategories");
         }
         // Only bit value 4 is read here: when set, displayYn becomes null; depth and parentId are
         // always passed through unchanged.
         return categoryRepository.getCategories(depth, parentId, (mask & 4) != 0 ? null : displayYn, continuation);
      }

      public static Object getCategoriesByIds(CategoryRepository categoryRepository, List depth, List parentId, String displayYn, Continuation continuation, int mask, Object o) {
         if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCategories");
         }
         // Bits 1, 2 and 4 select depth, parentId and displayYn; for example mask 5 nulls depth
         // and displayYn but keeps parentId.
         return categoryRepository.getCategoriesByIds((mask & 1) != 0 ? null : depth, (mask & 2) != 0 ? null : parentId, (mask & 4) != 0 ? null : displayYn, continuation);
      }
   }
}
