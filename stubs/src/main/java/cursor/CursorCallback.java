// Stand-in for androidx.sqlite's cursor factory callback.
package cursor;

public interface CursorCallback {
}
