// Stand-in for a payment wallet's event.
package events;

public class Event {
}
