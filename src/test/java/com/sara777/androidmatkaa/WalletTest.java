/*
 * Serves a fixed wallet history from a local HTTP server and checks what the Wallet screen shows
 * for it.
 */
package com.sara777.androidmatkaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import listeners.Responses;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private HttpServer server;

    private Wallet open(String history) throws Exception {
        // Port 0 picks a free port, and Responses.server points there before the screen starts,
        // because onCreate sends the request at once.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/wallet", exchange -> {
            byte[] body = history.getBytes(StandardCharsets.UTF_8);
            // Sends status 200 with the exact body length, since Responses treats 400 and above as
            // a failure.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Responses.server = "http://localhost:" + server.getAddress().getPort() + "/";
        Wallet wallet = Robolectric.setupActivity(Wallet.class);
        // Waits up to about five seconds, idling the main looper so the posted response runs,
        // until the dialog is gone.
        for (int i = 0; i < 250 && wallet.loadingDialog.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(wallet.loadingDialog.isShowing());
        return wallet;
    }

    @After
    public void stopServer() {
        // Stops at once, with no delay for open exchanges.
        server.stop(0);
    }

    /**
     * Index 0 is the remark, 1 the amount and 2 the date, in the order HistoryAdapter.Row adds
     * them.
     */
    private static String text(LinearLayout row, int index) {
        return ((TextView) row.getChildAt(index)).getText().toString();
    }

    @Test
    public void historyShowsOneRowPerEntryInOrder() throws Exception {
        Wallet wallet = open("{\"data\":[{\"amount\":\"100\",\"remark\":\"Deposit\",\"date\":\"01-08-2026\"},"
                + "{\"amount\":\"40\",\"remark\":\"Withdraw\",\"date\":\"02-08-2026\"}]}");
        // RecyclerView makes child rows only during layout, so it is measured and laid out at 480
        // by 800 first.
        wallet.historyList.measure(0, 0);
        wallet.historyList.layout(0, 0, 480, 800);
        assertEquals(2, wallet.historyList.getChildCount());
        LinearLayout first = (LinearLayout) wallet.historyList.getChildAt(0);
        LinearLayout second = (LinearLayout) wallet.historyList.getChildAt(1);
        assertEquals("Deposit 100 01-08-2026", text(first, 0) + " " + text(first, 1) + " " + text(first, 2));
        assertEquals("Withdraw 40 02-08-2026", text(second, 0) + " " + text(second, 1) + " " + text(second, 2));
    }

    @Test
    public void entryWithoutDateDropsTheHistory() throws Exception {
        Wallet wallet = open("{\"data\":[{\"amount\":\"100\",\"remark\":\"Deposit\"}]}");
        // A single entry lacking a date means no adapter is set at all, rather than a shorter
        // list.
        assertNull(wallet.historyList.getAdapter());
    }
}
