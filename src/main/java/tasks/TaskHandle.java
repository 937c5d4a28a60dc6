package tasks;

/**
 * The task a FlagCallback is told of.
 */
public interface TaskHandle {
}
