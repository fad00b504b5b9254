// Stand-in for the notification SDK's backend error named by NotificationService.
package backend;

public class ApiException extends Exception {
}
