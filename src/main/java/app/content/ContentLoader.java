/*
 * Contract for loading content through a CallbackRegistry, whole or by page, into an
 * AdEventContentAdapter of RESULT, while tracking added CONTENT items and exposing an
 * ActivityContract from CONTENT to queries.
 */
package app.content;

import app.activityresult.ActivityContract;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ContentLoader<CONTENT, RESULT> {
    void requestContent(@NotNull CallbackRegistry source, @NotNull AdEventContentAdapter<RESULT> input);

    void addContent(CONTENT content);

    boolean containsContent(CONTENT content);

    void requestContentPage(@NotNull CallbackRegistry source, @NotNull AdEventContentAdapter<RESULT> input, int page);

    @NotNull
    ActivityContract<CONTENT, CallbackRegistry.Query> createContentFlow(@Nullable CallbackRegistry source);
}
