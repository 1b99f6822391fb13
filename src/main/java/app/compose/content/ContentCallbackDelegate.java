/*
 * Exposes, through getCallback, a callback object that relays each of its five calls to the object
 * reached through the controller's U7(). It also relays a(), c() and e() to the callback of
 * whatever ContentCallback findSessionCallback finds for that controller. A depth counter lets the
 * controller side get a() only when depth goes from 0 to 1, and e() only when it falls back to 0,
 * while the found callback gets every a() and e(). b() and d() reset the depth. In c(), content
 * passes through the controller side first and then through the found callback.
 */
package app.compose.content;

import androidx.compose.foundation.content.d_2;
import androidx.compose.foundation.content.e_2;
import androidx.compose.foundation.content.f_2;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ContentCallbackDelegate extends ContentCallback {
    public static final int STABILITY_BITS = 8;
    @NotNull
    public final d_2 callbackDelegate;

    @NotNull
    public final e_2 contentController;

    public ContentCallbackDelegate(@NotNull e_2 receiveContentHost) {
        this.contentController = receiveContentHost;
        this.callbackDelegate = new d_2() {
            // Nesting depth of enter/exit notifications seen by this delegate
            public int depth;

            @Override
            public void a() {
                // Nested calls only raise the count. A first a() takes depth from 0 to 1 and
                // reaches the controller side; a second a() takes it to 2 and does not.
                int count = this.depth + 1;
                this.depth = count;
                if (count == 1) {
                    ContentCallbackDelegate.this.getContentController().U7().a();
                }
                d_2 callbackDelegate = ContentCallbackDelegate.this.findSessionCallback();
                if (callbackDelegate != null) {
                    callbackDelegate.a();
                }
            }

            @Override
            public void b() {
                this.depth = 0;
                ContentCallbackDelegate.this.getContentController().U7().b();
            }

            @Override
            @Nullable
            public f_2 c(@NotNull f_2 transferableContent) {
                // A null from the controller side leaves nothing to pass on, so the found callback
                // is skipped. Otherwise the found callback receives the controller's result, not
                // the original content.
                f_2 onPerformReceive = ContentCallbackDelegate.this.getContentController().U7().c(transferableContent);
                if (onPerformReceive == null) {
                    return null;
                }

                d_2 callbackDelegate = ContentCallbackDelegate.this.findSessionCallback();
                if (callbackDelegate != null) {
                    return callbackDelegate.c(onPerformReceive);
                }
                return onPerformReceive;
            }

            @Override
            public void d(){
                ContentCallbackDelegate.this.getContentController().U7().d();
                this.depth = 0;
            }

            @Override
            public void e() {
                int previousDepth = this.depth;
                // Clamping at 0 keeps an unmatched e() harmless: from depth 0 it stays 0,
                // previousDepth is 0, and the controller side is not called. From depth 1 it drops
                // to 0 and the controller side is called.
                int newDepth = RangesKt.coerceAtLeast(previousDepth - 1, 0);
                this.depth = newDepth;
                if (this.depth == 0 && previousDepth > 0) {
                    ContentCallbackDelegate.this.getContentController().U7().e();
                }
                d_2 callback = ContentCallbackDelegate.this.findSessionCallback();
                if (callback != null) {
                    callback.e();
                }
            }
        };
    }

    public static final d_2 access$findSessionCallback(ContentCallbackDelegate delegate) {
        return delegate.findSessionCallback();
    }

    @Override
    @NotNull
    public d_2 getCallback() { return this.callbackDelegate; }

    /**
     * Looked up on every call rather than stored, so it returns null whenever no ContentCallback
     * is found for the controller at that moment.
     */
    public final d_2 findSessionCallback() {
        ContentCallback currentReceiveContent = ReceiveContentLocals.currentReceiveContent(this.contentController);
        return currentReceiveContent != null ? currentReceiveContent.getCallback() : null;
    }

    @NotNull
    public final e_2 getContentController() { return this.contentController; }
}
