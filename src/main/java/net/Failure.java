package net;

/**
 * A request that failed, with its cause.
 */
public class Failure extends Exception {
    /**
     * cause is what the request threw, such as an IOException for an HTTP error status.
     */
    public Failure(Throwable cause) {
        super(cause);
    }
}
