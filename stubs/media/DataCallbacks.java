// Stand-in for the media player's event listeners; a device here.
package media;

import java.util.List;

public final class DataCallbacks {
    public interface Listener {
        void getAndAdd(List list);

        void getAndSet(BetItem item);
    }
}
