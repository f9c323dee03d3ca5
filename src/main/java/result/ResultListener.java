/*
 * Callback carrying an outcome flag, a message and an untyped payload.
 */
package result;

public interface ResultListener {
    void onResult(boolean ok, String message, Object data);
}
