// Stand-in for the ads SDK's initialization status.
package d.c.b.a.a.v;

public interface b_2 {
}
