// Stand-in for an item that the media player hands on; a device here.
package media;

public class BetItem {
}
