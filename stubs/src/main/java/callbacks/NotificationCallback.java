// Stand-in for the notification SDK's callback type named by NotificationService.
package callbacks;

public interface NotificationCallback {
}
