// Stand-in for the ads SDK's object wrapper.
package d.c.b.a.c;

public final class b_2<T> {
    private final T value;

    public b_2(T value) {
        this.value = value;
    }
}
