// Stand-in for the ads SDK's ad error.
package d.c.b.a.a;

public class a {
}
