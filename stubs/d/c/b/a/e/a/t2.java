// Stand-in for the ads SDK's feature flag: holds its value.
package d.c.b.a.e.a;

public class t2<T> {
    final T value;

    t2(T value) {
        this.value = value;
    }
}
