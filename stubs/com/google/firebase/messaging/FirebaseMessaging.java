// Stand-in for the push messaging client: topic messages go to the local store, not to a service.
package com.google.firebase.messaging;

import app.input.MultiCallback;

import messaging.MessagingClient;

import tasks.PendingTask;

public final class FirebaseMessaging {
    public static TopicStore store = new TopicStore();
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private final PendingTask clientTask = new PendingTask();

    private FirebaseMessaging() {
        clientTask.complete(new MessagingClient());
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Unlike Firebase, topic names go unchecked.
     */
    public PendingTask subscribeToTopic(String topic) {
        return clientTask.onSuccessTask(new MultiCallback(0, topic));
    }
}
