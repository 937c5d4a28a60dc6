/*
 * Makes a RecyclerView the whole screen, shows a loading dialog and requests "wallet" from the app
 * server. The body goes to MultiCallback with this screen, and a failure only dismisses the
 * dialog.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.input.MultiCallback;

import listeners.Responses;

/**
 * Shows the wallet's transaction history from the app server.
 */
public class Wallet extends Activity {
    public RecyclerView historyList;
    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyList = new RecyclerView(this);
        setContentView(historyList);
        loadingDialog = ProgressDialog.show(this, null, "Loading");
        // Responses posts both callbacks to the main thread.
        Responses.get(Responses.server + "wallet", new MultiCallback(0, this), failure -> loadingDialog.dismiss());
    }
}
