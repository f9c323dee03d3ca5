/*
 * Immutable ValueHolder that wraps one string given at construction.
 */
package app.tasks;

import holder.ValueHolder;

/**
 * 字符串持有类
 */
public final class StringHolder implements ValueHolder {

    /** 字符串文本 */
    public final String text;

    public StringHolder(String str) {
        this.text = str;
    }
}
