// Stand-in for the coroutine continuation type named by NotificationService.
package coroutines;

public interface Continuation {
}
