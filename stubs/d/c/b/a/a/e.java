// Stand-in for the ads SDK's ad request: keeps the builder's network extras.
package d.c.b.a.a;

import android.os.Bundle;

public class e {
    public final Bundle extras;

    public e(a builder) {
        extras = builder.extras;
    }

    public static class a {
        final Bundle extras = new Bundle();

        public a a(Class<?> adapterClass, Bundle adapterExtras) {
            extras.putBundle(adapterClass.getName(), adapterExtras);
            return this;
        }
    }
}
