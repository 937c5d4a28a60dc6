/*
 * On creation, opens the app's private preferences and then subscribes to the push topic "all",
 * with MultiCallback and this screen handling completion.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.input.MultiCallback;

import com.google.firebase.messaging.FirebaseMessaging;

public class Settings extends Activity {
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before subscribing, because a PendingTask can call its listener at once.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new MultiCallback(0, this));
    }
}
