/* Stand-in for the support-chat plug-in's boot callback (see ChannelIO). The stand-in has no chat user, so user is always null. */
package com.zoyi.channel.plugin.android.open.callback;

import com.zoyi.channel.plugin.android.open.enumerate.BootStatus;

public interface BootCallback {
    void onComplete(BootStatus bootStatus, Object user);
}
