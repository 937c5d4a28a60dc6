// Stand-in for a payment wallet service, which pays nothing here.
package wallet;

import events.Event;

public final class Wallets {
    public interface Handler {
        void success(Event event);
    }
}
