/*
 * Groups two callbacks: Listener receives a Failure, and Provider receives data.
 */
package net;

public final class Callbacks {
    public interface Listener {
        void onError(Failure failure);
    }

    public interface Provider {
        void onData(Object obj);
    }
}
