/*
 * Checks that opening Settings records topic "all" and stores "0" under "all", and that an
 * onSuccessTask chain waits for the task it returns.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tasks.PendingTask;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void openingSubscribesToTopicAll() {
        Settings settings = Robolectric.setupActivity(Settings.class);
        assertTrue(FirebaseMessaging.store.topics.contains("all"));
        assertEquals("0", settings.prefs.getString("all", null));
    }

    @Test
    public void chainedTaskWaitsForTheTaskThatThenReturns() {
        PendingTask first = new PendingTask();
        PendingTask second = new PendingTask();
        boolean[] heard = new boolean[1];
        // Completing first only calls then, which returns the still-pending second. chained
        // completes, and heard flips, only when second completes.
        PendingTask chained = first.onSuccessTask(result -> second).addOnCompleteListener(task -> heard[0] = true);
        first.complete("client");
        assertFalse(heard[0]);
        second.complete(null);
        assertTrue(heard[0]);
    }
}
