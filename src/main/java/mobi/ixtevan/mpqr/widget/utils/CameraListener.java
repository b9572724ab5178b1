package mobi.ixtevan.mpqr.widget.utils;

public abstract class CameraListener {
    /**
     * Called when the camera throws an exception.
     */
    protected abstract void onCameraExceptionThrown();
}
