/*
 * Passes every returned activity result, wrapped as a LaunchResult, to MultiCallback with code 21
 * and this screen, while onVerified finishes with RESULT_OK.
 */
package com.sara777.androidmatkaa;

import android.app.Activity;
import android.content.Intent;

import app.input.MultiCallback;

import result.LaunchResult;

public class signup extends Activity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not passed on, so results from every request are handled alike.
        new MultiCallback(21, this).onResult(new LaunchResult(resultCode, data));
    }

    /**
     * The user is verified: signup's caller gets RESULT_OK.
     */
    public void onVerified() {
        setResult(RESULT_OK);
        finish();
    }
}
