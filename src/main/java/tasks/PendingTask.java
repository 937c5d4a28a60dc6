package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * A task that completes once, with a result, and then tells each of its listeners.
 */
public class PendingTask implements TaskHandle {
    private final List<FlagCallback> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;

    public void complete(Object result) {
        // Set before listeners run, so a listener added during the loop is called at once rather
        // than added to the list being iterated.
        this.result = result;
        this.complete = true;
        for (FlagCallback listener : listeners) {
            listener.onComplete(this);
        }
        // Each listener is told once and then dropped.
        listeners.clear();
    }

    /**
     * A listener added after completion is called at once.
     */
    public PendingTask addOnCompleteListener(FlagCallback listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    /**
     * Hands this task's result to next once it completes. The returned task completes when the
     * task that next returns does, with its result.
     */
    public PendingTask onSuccessTask(DataCallback next) {
        PendingTask chained = new PendingTask();
        // If this task never completes, next never runs and chained never completes.
        addOnCompleteListener(done -> next.then(result)
                .addOnCompleteListener(last -> chained.complete(((PendingTask) last).result)));
        return chained;
    }
}
