// Stand-in for the 3D model engine's CameraController (org.andresoviedo.android_3d_model_engine.camera):
// drags pan the camera and pinches move it closer or further.
package org.andresoviedo.android_3d_model_engine.camera;

import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.model.Camera;
import org.andresoviedo.util.event.EventListener;

import java.util.EventObject;

public class CameraController implements EventListener {
    private final Camera camera;

    public CameraController(Camera camera) {
        this.camera = camera;
    }

    @Override
    public boolean onEvent(EventObject event) {
        if (!(event instanceof TouchController.TouchEvent)) return false;
        TouchController.TouchEvent touch = (TouchController.TouchEvent) event;
        switch (touch.getAction()) {
            case MOVE:
                camera.translateCamera(touch.getdX() / 100f, -touch.getdY() / 100f);
                return true;
            case PINCH:
                camera.MoveCameraZ(touch.getZoom() * 10f);
                return true;
            default:
                return false;
        }
    }
}
