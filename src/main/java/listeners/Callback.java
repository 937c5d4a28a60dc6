/*
 * A callback that takes a single object of any type and returns nothing.
 */
package listeners;

public interface Callback {
    void accept(Object obj);
}
