// Stand-in for the 3D model engine's SceneLoader (org.andresoviedo.android_3d_model_engine.services),
// which no registry serves: the scene of one model file, with its camera and GUI objects. No model
// parser or renderer can be had here, so the file and texture are kept and nothing is drawn.
package org.andresoviedo.android_3d_model_engine.services;

import android.app.Activity;

import org.andresoviedo.android_3d_model_engine.model.Camera;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

import java.net.URI;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

public class SceneLoader implements EventListener {
    private final Activity activity;
    private final URI uri;
    private final int type;
    private final Camera camera = new Camera(25);
    private final List<EventListener> guiObjects = new ArrayList<>();
    private ModelSurfaceView view;
    private String texture;
    private boolean smooth;
    private boolean animating;

    public SceneLoader(Activity activity, URI uri, int type, ModelSurfaceView view) {
        this.activity = activity;
        this.uri = uri;
        this.type = type;
        this.view = view;
    }

    public void setView(ModelSurfaceView view) {
        this.view = view;
    }

    public Camera getCamera() {
        return camera;
    }

    public void toggleSmooth() {
        smooth = !smooth;
    }

    public void addGUIObject(EventListener guiObject) {
        guiObjects.add(guiObject);
    }

    /** Loads the scene's model with the texture at texture. */
    public void init(String texture) {
        this.texture = texture;
    }

    /** Keeps the model turning slowly. */
    public void constantAnimation() {
        animating = true;
    }

    @Override
    public boolean onEvent(EventObject event) {
        return false;
    }
}
