// Stand-in for the 3D model engine's ModelSurfaceView (org.andresoviedo.android_3d_model_engine.view),
// which no registry serves: the GL surface a scene is shown on (OpenGL ES 2, ModelRenderer). Its
// touches go to the touch controller once one is set.
package org.andresoviedo.android_3d_model_engine.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import org.andresoviedo.android_3d_model_engine.controller.TouchController;
import org.andresoviedo.android_3d_model_engine.services.SceneLoader;
import org.andresoviedo.util.event.EventListener;

public class ModelSurfaceView extends GLSurfaceView {
    private final ModelRenderer renderer;
    private final SceneLoader scene;
    private TouchController touchController;
    private boolean click;

    public ModelSurfaceView(Context context, float[] backgroundColor, SceneLoader scene) {
        super(context);
        this.scene = scene;
        setEGLContextClientVersion(2);
        renderer = new ModelRenderer(this, backgroundColor);
        setRenderer(renderer);
    }

    public ModelRenderer getModelRenderer() {
        return renderer;
    }

    public void addListener(EventListener listener) {
        renderer.addListener(listener);
    }

    /** Whether a tap on the view is passed on as a click (so the parent's own click runs). */
    public void setClick(boolean click) {
        this.click = click;
        setClickable(click);
    }

    public void setTouchController(TouchController touchController) {
        this.touchController = touchController;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchController != null && touchController.onTouchEvent(event)) {
            if (click && event.getAction() == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
