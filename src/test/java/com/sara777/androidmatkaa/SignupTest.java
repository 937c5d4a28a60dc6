/*
 * Checks which results from a launched screen make signup finish. Only RESULT_OK with a
 * "verification" extra of "success" does, and signup itself then returns RESULT_OK.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    /**
     * Launches a fresh signup and delivers the result under request code 1.
     */
    private static signup verify(int resultCode, Intent data) {
        signup screen = Robolectric.setupActivity(signup.class);
        shadowOf(screen).callOnActivityResult(1, resultCode, data);
        return screen;
    }

    @Test
    public void successfulVerificationReturnsOk() {
        signup screen = verify(Activity.RESULT_OK, new Intent().putExtra("verification", "success"));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void anyOtherResultLeavesTheScreenOpen() {
        // Null data, no extra, "failed", and a cancelled result carrying "success" all leave
        // signup open.
        assertFalse(verify(Activity.RESULT_OK, null).isFinishing());
        assertFalse(verify(Activity.RESULT_OK, new Intent()).isFinishing());
        assertFalse(verify(Activity.RESULT_OK, new Intent().putExtra("verification", "failed")).isFinishing());
        assertFalse(verify(Activity.RESULT_CANCELED, new Intent().putExtra("verification", "success")).isFinishing());
    }
}
