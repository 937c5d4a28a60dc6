/*
 * Shows a loading dialog and requests "deposit_money". Success only dismisses the dialog, while
 * failure goes to MultiCallback with code 13.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import app.input.MultiCallback;

import listeners.Responses;

public class deposit_money extends Activity {
    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = ProgressDialog.show(this, null, "Loading");
        // Argument order matters: the success listener comes first, then the error listener.
        Responses.get(Responses.server + "deposit_money", response -> loadingDialog.dismiss(), new MultiCallback(13, this));
    }
}
