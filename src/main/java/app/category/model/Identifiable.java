package app.category.model;

import org.jetbrains.annotations.NotNull;

/**
 * Идентификатор и метка сущности.
 */
public interface Identifiable {
    /**
     * Implementers must supply both members, and label must not be null.
     */
    int getId();
    @NotNull String label();
}
