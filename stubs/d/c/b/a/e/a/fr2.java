// Stand-in for the ads SDK's flag reader.
package d.c.b.a.e.a;

public class fr2 {
    public <T> T a(t2<T> flag) {
        return flag.value;
    }
}
