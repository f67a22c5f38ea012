// Stand-in for the ads SDK's interstitial load callback: b(ad) loaded, a(error) failed.
package d.c.b.a.a.x;

import d.c.b.a.a.k;

public abstract class b_2 {
    public void b(Object ad) {
    }

    public void a(k error) {
    }
}
