/*
 * A callback that receives one result of any type, as an Object.
 */
package result;

public interface AResultCallback {
    void onResult(Object result);
}
