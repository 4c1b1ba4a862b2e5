// Stand-in for ZIM's native library (libZIM): lets Robolectric run ShadowZIMCppProxy's @Resetter
// between tests (Robolectric resets only through ShadowProviders; it registers no shadows itself,
// those are in robolectric.properties). Listed in META-INF/services of the test resources.
package im.zego.zim.internal.generated;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

public class ZIMEngineShadowProvider implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        ShadowZIMCppProxy.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
