/*
 * Callback contract whose single method takes two objects and returns one result.
 */
package app.callback;

import base.BaseCallback;

public interface BiCallback extends BaseCallback
{
    Object invoke(Object arg0, Object arg1);
}
