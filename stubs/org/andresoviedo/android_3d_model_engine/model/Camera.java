// Stand-in for the 3D model engine's Camera (org.andresoviedo.android_3d_model_engine.model): the
// eye position looking at the origin.
package org.andresoviedo.android_3d_model_engine.model;

public class Camera {
    private float x;
    private float y;
    private float z;

    public Camera(float distance) {
        this.z = distance;
    }

    /** Moves the eye along its line of sight: positive moves closer to the origin. */
    public void MoveCameraZ(float direction) {
        z -= direction;
    }

    /** Pans the eye sideways and up by the given amounts. */
    public void translateCamera(float dx, float dy) {
        x += dx;
        y += dy;
    }

    public float[] getPosition() {
        return new float[]{x, y, z};
    }
}
