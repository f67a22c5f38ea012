// Stand-in for the ads SDK's client singleton; f reads feature flags.
package d.c.b.a.e.a;

public class et2 {
    public static final et2 j = new et2();
    public final fr2 f = new fr2();
}
