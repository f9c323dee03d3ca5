/*
 * Callback with no arguments, signalling that work has finished.
 */
package task;

public interface DoneListener {
    void onDone();
}
