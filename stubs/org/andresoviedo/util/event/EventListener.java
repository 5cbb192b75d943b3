// Stand-in for the 3D model engine's EventListener (org.andresoviedo.util.event), which no registry
// serves: receives the engine's events; true means handled.
package org.andresoviedo.util.event;

import java.util.EventObject;

public interface EventListener {
    boolean onEvent(EventObject event);
}
