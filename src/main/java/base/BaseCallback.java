/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package base;

public interface BaseCallback {
}
