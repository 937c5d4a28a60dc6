// Stand-in for a media player's render target; a device here.
package targets;

public interface Target {
}
