/*
 * Callback handed the exception that ended a piece of work.
 */
package task;

public interface ErrorListener {
    void onError(Exception e);
}
