/*
 * Checks three dispatches of MultiCallback: onData to a DataCallbacks.Listener, checkMatch against
 * a MatchCandidate, and accept to a Wallets.Handler.
 */
package app.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import events.Event;

import java.util.ArrayList;
import java.util.List;

import matching.MatchCandidate;

import media.BetItem;
import media.DataCallbacks;
import media.RequestState;

import org.junit.Test;

public class MultiCallbackCallsTest {
    private final List<Object> heard = new ArrayList<>();

    @Test
    public void mediaEventsReachTheirListenerMethods() {
        DataCallbacks.Listener listener = new DataCallbacks.Listener() {
            @Override
            public void getAndAdd(List list) {
                heard.add(list);
            }

            @Override
            public void getAndSet(BetItem item) {
                heard.add(item);
            }
        };
        List<String> list = new ArrayList<>();
        BetItem item = new BetItem();
        // The stored object picks the method: a List goes to getAndAdd and a BetItem to getAndSet,
        // recorded in call order.
        new MultiCallback(1, list).onData(listener);
        new MultiCallback(2, item).onData(listener);
        assertEquals(2, heard.size());
        assertSame(list, heard.get(0));
        assertSame(item, heard.get(1));
    }

    @Test
    public void candidateMatchesOnValueOrLabelAndLevel() {
        // The request is type "audio/eac3-joc" at level 2, and Patterns.buildLabel strips its
        // suffix to give "audio/eac3".
        MultiCallback joc = new MultiCallback(0, new RequestState("audio/eac3-joc", 2));
        // The same type at level 3 covers level 2, so it matches, and the base label at level 2
        // also matches. Another type, or a level of 1 below 2, does not match.
        assertEquals(1, joc.checkMatch(new MatchCandidate("audio/eac3-joc", 3)));
        assertEquals(1, joc.checkMatch(new MatchCandidate("audio/eac3", 2)));
        assertEquals(0, joc.checkMatch(new MatchCandidate("audio/ac3", 3)));
        assertEquals(0, joc.checkMatch(new MatchCandidate("audio/eac3-joc", 1)));
    }

    @Test
    public void walletEventReachesTheHandler() {
        Event event = new Event();
        // heard::add serves as the handler's success method.
        new MultiCallback(0, (wallet.Wallets.Handler) heard::add).accept(event);
        assertSame(event, heard.get(0));
    }
}
