// Stand-in for the ads SDK's object wrapper.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> {
    private final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
