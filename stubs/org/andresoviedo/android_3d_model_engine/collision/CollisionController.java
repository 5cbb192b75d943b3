// Stand-in for the 3D model engine's CollisionController (org.andresoviedo.android_3d_model_engine.collision):
// finds the object under a tap. No model is loaded here, so a tap hits nothing and is passed on as
// it came.
package org.andresoviedo.android_3d_model_engine.collision;

import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

public class CollisionController implements EventListener {
    private final ModelSurfaceView view;
    private final SceneLoader scene;
    private final List<EventListener> listeners = new ArrayList<>();

    public CollisionController(ModelSurfaceView view, SceneLoader scene) {
        this.view = view;
        this.scene = scene;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onEvent(EventObject event) {
        return false;
    }
}
