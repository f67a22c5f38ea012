// Stand-in for the ads SDK's load error.
package d.c.b.a.a;

public class k extends a {
}
