// Stand-in for media3's SphericalGLSurfaceView: a is its posted surface release step.
package androidx.media3.exoplayer.video.spherical;

public class SphericalGLSurfaceView {
    public boolean surfaceReleased;

    public static void a(SphericalGLSurfaceView view) {
        view.surfaceReleased = true;
    }
}
