// Stand-in for a media decoder that may serve a request: its type and the level it supports.
package matching;

import media.RequestState;

public final class MatchCandidate {
    public final String value;
    public final int level;

    public MatchCandidate(String value, int level) {
        this.value = value;
        this.level = level;
    }

    /**
     * The candidate's level covers the requested one; exact asks for the very level.
     */
    public boolean matches(RequestState requestState, boolean exact) {
        return exact ? level == requestState.level : level >= requestState.level;
    }
}
