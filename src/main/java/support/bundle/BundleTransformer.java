/*
 * Exposes a single method that takes an Android Bundle and returns a Bundle.
 */
package support.bundle;

import android.os.Bundle;

public class BundleTransformer {

    public Bundle processBundle(Bundle bundle) {
        throw null;
    }
}
