package app.tasks;

/**
 * Work to run on the main thread once a reply has been delivered.
 */
public interface PendingTask {
    /**
     * Runs after the request's listener, whether the request succeeded or failed.
     */
    void run();
}
