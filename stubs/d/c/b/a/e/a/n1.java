// Stand-in for the ads SDK's initialization status.
package d.c.b.a.e.a;

import d.c.b.a.a.v.b_2;

public class n1 implements b_2 {
    public n1(p1 manager) {
    }
}
