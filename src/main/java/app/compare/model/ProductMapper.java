/*
 * Converts a MaterialIngredient into an IngredientAmount with its amount text, short name and a
 * caller-chosen flag; a null ingredient gives null for both texts.
 */
package app.compare.model;

import org.jetbrains.annotations.Nullable;

import productdetail.model.MaterialIngredient;

import org.jetbrains.annotations.NotNull;

public final class ProductMapper {
    /**
     * Mask bit 1 means flag was omitted, so it becomes false; marker is never read.
     */
    public static /* synthetic */ IngredientAmount toIngredientAmount$default(MaterialIngredient materialIngredient, boolean flag, int mask, Object marker) {
        if ((mask & 1) != 0) {
            flag = false;
        }
        return toIngredientAmount(materialIngredient, flag);
    }

    @NotNull
    public static final IngredientAmount toIngredientAmount(@Nullable MaterialIngredient materialIngredient, boolean flag) {
        return new IngredientAmount(materialIngredient == null ? null : materialIngredient.getAmountText(), materialIngredient == null ? null : materialIngredient.getShortName(), flag);
    }
}
