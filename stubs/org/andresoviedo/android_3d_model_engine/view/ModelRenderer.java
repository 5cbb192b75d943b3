// Stand-in for the 3D model engine's ModelRenderer (org.andresoviedo.android_3d_model_engine.view),
// which no registry serves: the GL renderer of a ModelSurfaceView. No model can be drawn here: it
// clears to the background colour and reports the surface's creation and size to its listeners
// (on the main thread).
package org.andresoviedo.android_3d_model_engine.view;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import org.andresoviedo.util.event.EventListener;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class ModelRenderer implements GLSurfaceView.Renderer {
    private final Object source;
    private final float[] backgroundColor;
    private final List<EventListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    ModelRenderer(Object source, float[] backgroundColor) {
        this.source = source;
        this.backgroundColor = backgroundColor;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        GLES20.glClearColor(backgroundColor[0], backgroundColor[1], backgroundColor[2], backgroundColor[3]);
        fire(new ViewEvent(source, ViewEvent.Code.SURFACE_CREATED, 0, 0));
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        fire(new ViewEvent(source, ViewEvent.Code.SURFACE_CHANGED, width, height));
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        // This stub only clears the frame, so nothing appears on the surface. The engine's
        // ModelRenderer draws the scene's loaded objects here.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    private void fire(final EventObject event) {
        main.post(() -> {
            for (EventListener listener : new ArrayList<>(listeners)) listener.onEvent(event);
        });
    }

    public static class ViewEvent extends EventObject {
        public enum Code {
            SURFACE_CREATED, SURFACE_CHANGED
        }

        private final Code code;
        private final int width;
        private final int height;

        public ViewEvent(Object source, Code code, int width, int height) {
            super(source);
            this.code = code;
            this.width = width;
            this.height = height;
        }

        public Code getCode() {
            return code;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
