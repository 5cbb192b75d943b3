// Stand-in for AppJoint (io.github.prototypez.appjoint), which no registry serves: looks a module's
// service up by its interface. The modules register their implementations with the app's own
// registry, com.galsalor.lib_common.provider.JGServiceFactory, so the lookup hands on to it.
package io.github.prototypez.appjoint;

import com.galsalor.lib_common.provider.JGServiceFactory;

public class AppJoint {

    /** The implementation registered for the interface, or null when none is. */
    public static <T> T service(Class<T> service) {
        return JGServiceFactory.getInstance().getService(service);
    }
}
