// Stand-in for the push messaging service's client: queued topic messages are sent to the local store.
package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.LinkedHashMap;
import java.util.Map;

import tasks.PendingTask;

public final class MessagingClient {
    private final Map<TopicMessage, PendingTask> queue = new LinkedHashMap<>();

    /**
     * The returned task completes once the message is sent.
     */
    public PendingTask enqueue(TopicMessage message) {
        PendingTask task = new PendingTask();
        queue.put(message, task);
        return task;
    }

    public void flushIfNeeded() {
        Map<TopicMessage, PendingTask> sending = new LinkedHashMap<>(queue);
        queue.clear();
        sending.forEach((message, task) -> {
            if ("S".equals(message.operation)) {
                FirebaseMessaging.store.topics.add(message.topic);
            }
            task.complete(null);
        });
    }
}
