// Stand-in for the ads SDK's ad listener: f() loaded, c(error) failed.
package d.c.b.a.a;

public abstract class c_2 {
    public void f() {
    }

    public void c(k error) {
    }
}
