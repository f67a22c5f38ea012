// Stand-in for the ads SDK's full-screen content callback. No fields: callers subclass it anonymously.
package d.c.b.a.a;

public abstract class j {
    public void c() {
    }

    public void b(a error) {
    }

    public void a() {
    }
}
