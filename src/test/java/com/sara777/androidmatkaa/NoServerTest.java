/*
 * Checks that deposit_money and ledger, when the app server cannot be reached, dismiss their
 * loading dialog and show a connection toast.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;

import java.net.ServerSocket;
import java.util.function.Supplier;

import listeners.Responses;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoServerTest {
    @Before
    public void pointAtAClosedPort() throws Exception {
        // Binding port 0 yields a free port, and closing the socket at once leaves nothing
        // listening there, so requests are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            Responses.server = "http://localhost:" + free.getLocalPort() + "/";
        }
    }

    private static void failsWithToast(Supplier<ProgressDialog> dialog) throws Exception {
        // Polls up to 250 times, 20 ms apart, for about five seconds, idling the main looper each
        // time so callbacks posted from the request thread can run.
        for (int i = 0; i < 250 && dialog.get().isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialog.get().isShowing());
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void depositMoneyTellsTheUser() throws Exception {
        deposit_money screen = Robolectric.setupActivity(deposit_money.class);
        // The supplier reads the field only after setup has assigned it.
        failsWithToast(() -> screen.loadingDialog);
    }

    @Test
    public void ledgerTellsTheUser() throws Exception {
        ledger screen = Robolectric.setupActivity(ledger.class);
        failsWithToast(() -> screen.loadingDialog);
    }
}
