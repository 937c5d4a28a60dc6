/*
 * Turns a task's result into the next task, which onSuccessTask then waits on.
 */
package tasks;

public interface DataCallback {
    PendingTask then(Object result);
}
