/*
 * Double-checked locking in inject lets the component lookup and field injection run once per
 * receiver instance, even if onReceive runs on several threads. Subclasses must call
 * super.onReceive before they use the injected fields.
 */
package braze.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base receiver that injects the BrazeBroadcastReceiver members once, on the first received intent.
 */
@AndroidEntryPoint
public abstract class InjectingBroadcastReceiver extends BroadcastReceiver {
    /**
     * Volatile, so a thread that reads true also sees the fields written before it was set.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public void inject(Context context) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    BrazeReceiverComponent component = (BrazeReceiverComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    // injected is set only after injectReceiver returns, so if it throws, the next
                    // onReceive tries again.
                    component.injectReceiver(UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
