/*
 * Told when a PendingTask completes, and given that task as a TaskHandle.
 */
package tasks;

public interface FlagCallback {
    void onComplete(TaskHandle task);
}
