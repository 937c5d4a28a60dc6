// Stand-in for a media decoder request: the type asked for and the level it needs.
package media;

public final class RequestState {
    public final String expected;
    public final int level;

    public RequestState(String expected, int level) {
        this.expected = expected;
        this.level = level;
    }
}
