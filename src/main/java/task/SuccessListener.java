/*
 * Callback handed the result of successful work, typed as Object.
 */
package task;

public interface SuccessListener {
    void onSuccess(Object result);
}
