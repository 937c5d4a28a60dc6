package listeners;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.Callbacks;
import net.Failure;

/**
 * Asks the app server off the main thread and answers on it.
 */
public final class Responses {
    /**
     * The app server's base URL. A setting: tests point it at a server on their own machine.
     */
    public static String server = "http://localhost:8080/";

    public interface ResponseListener {
        void onResponse(Object response);
    }

    /**
     * Calls listener with the body, or errorListener when the request fails or the server answers
     * with an HTTP error status.
     */
    public static void get(String url, ResponseListener listener, Callbacks.Listener errorListener) {
        // Targets the main looper, so both callbacks run on the main thread whatever thread calls
        // get.
        Handler main = new Handler(Looper.getMainLooper());
        // One new thread per request.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Sends the request; a refused connection throws here and reaches errorListener.
                int status = connection.getResponseCode();
                // Error statuses count as failures, so listener only ever gets bodies of statuses
                // below 400.
                if (status >= 400) {
                    throw new IOException("HTTP " + status + " from " + url);
                }
                try (InputStream in = connection.getInputStream()) {
                    // Decoded as UTF-8 whatever charset the server names.
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    main.post(() -> listener.onResponse(body));
                }
            } catch (Exception e) {
                // Any exception, a bad URL included, arrives wrapped in a Failure.
                main.post(() -> errorListener.onError(new Failure(e)));
            }
        }).start();
    }
}
