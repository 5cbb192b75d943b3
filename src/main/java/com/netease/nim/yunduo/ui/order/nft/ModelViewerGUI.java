package com.netease.nim.yunduo.ui.order.nft;

import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.android_3d_model_engine.view.ModelSurfaceView;
import org.andresoviedo.util.event.EventListener;

import java.util.EventObject;

/**
 * The overlay of the 3D model view: sized to the surface and shown once the surface is ready. It
 * takes the view's and the touch controller's events but leaves them to the camera and the scene.
 */
public class ModelViewerGUI implements EventListener {

    private final ModelSurfaceView glView;
    private final SceneLoader scene;
    private int width;
    private int height;
    private boolean visible;

    public ModelViewerGUI(ModelSurfaceView glView, SceneLoader scene) {
        this.glView = glView;
        this.scene = scene;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean onEvent(EventObject event) {
        return false;
    }
}
