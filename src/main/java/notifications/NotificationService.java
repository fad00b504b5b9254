/*
 * Marks a notification as opened or received for an app, notification and user, reporting through
 * a callback. The Continuation parameter and Object return follow the Kotlin suspend-function
 * shape.
 */
package notifications;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

import backend.ApiException;
import callbacks.NotificationCallback;

public interface NotificationService {
   Object updateNotificationAsOpened(String appId, String notificationId, String userId, NotificationCallback callback, Continuation continuation) throws ApiException, JSONException;

   Object updateNotificationAsReceived(String appId, String notificationId, String userId, NotificationCallback callback, Continuation continuation) throws ApiException, JSONException;
}
