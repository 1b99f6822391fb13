/*
 * Callback receiving a Facebook GraphRequest, which may be null.
 */
package app.content;

import com.facebook.GraphRequest;

import org.jetbrains.annotations.Nullable;

public interface GraphRequestHandler {
    void handleGraphRequest(@Nullable GraphRequest response);
}
