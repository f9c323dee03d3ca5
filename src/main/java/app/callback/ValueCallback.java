/*
 * Marker interface with no members, typed only through its BaseCallback parent.
 */
package app.callback;

import base.BaseCallback;

public interface ValueCallback extends BaseCallback 
{
}
