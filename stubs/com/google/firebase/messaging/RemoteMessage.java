/* Stand-in for Firebase Cloud Messaging's message (not served here): a push's data, id and send time. */
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final String messageId;
    private final long sentTime;

    public RemoteMessage(Map<String, String> data, String messageId, long sentTime) {
        this.data = data;
        this.messageId = messageId;
        this.sentTime = sentTime;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getSentTime() {
        return sentTime;
    }
}
