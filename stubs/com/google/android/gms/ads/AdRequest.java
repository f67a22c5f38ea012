// Stand-in for the ads SDK's ad request: keeps the builder's network extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras;

    /**
     * The SDK builds requests through Builder.build(), absent here.
     */
    public AdRequest(Builder builder) {
        extras = builder.extras;
    }

    public static class Builder {
        final Bundle extras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            extras.putBundle(adapterClass.getName(), networkExtras);
            return this;
        }
    }
}
