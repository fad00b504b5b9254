/*
 * Checked exception that carries only a message and adds no fields.
 */
package exceptions;

public final class ServiceException extends Exception {
   public ServiceException(String message) {
      super(message);
   }
}
