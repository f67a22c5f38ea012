// Stand-in for the ads SDK's adapter creator.
package d.c.b.a.e.a;

public class yc {
}
