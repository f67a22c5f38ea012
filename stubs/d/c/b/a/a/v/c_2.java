// Stand-in for the ads SDK's initialization-complete listener.
package d.c.b.a.a.v;

public interface c_2 {
    void a(b_2 status);
}
