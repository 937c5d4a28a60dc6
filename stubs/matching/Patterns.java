// Stand-in for the media decoder list's type patterns.
package matching;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.RequestState;

public final class Patterns {
    /**
     * A type with a variant suffix, such as "audio/eac3-joc"; group 1 is the type without it.
     */
    public static final Pattern pattern = Pattern.compile("([^/]+/[^-]+)-[^/]+");

    public interface MatchChecker {
        int checkMatch(Object candidate);
    }

    /**
     * The requested type without its variant suffix, or null when it has none.
     */
    public static String buildLabel(RequestState requestState) {
        Matcher matcher = pattern.matcher(requestState.expected);
        return matcher.matches() ? matcher.group(1) : null;
    }
}
