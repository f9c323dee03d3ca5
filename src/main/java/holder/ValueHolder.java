/*
 * An empty interface: it declares no methods, so it only marks types.
 */
package holder;

public interface ValueHolder {
}
