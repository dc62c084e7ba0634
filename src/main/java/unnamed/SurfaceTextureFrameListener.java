/*
 * Moves texture updates onto the handler's thread. Each frame-available callback posts this object
 * to the handler, and run then calls updateTexImage on the current surfaceTexture if one is set.
 * The EGL display, context and surface fields, the attribute table and textureHolder are stored
 * here for the GL setup that uses this listener.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener, Runnable {
   public static final int[] CONFIG_ATTRIBUTES = new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
   public EGLDisplay eglDisplay;
   public EGLContext eglContext;
   public EGLSurface eglSurface;
   public final Handler handler;
   public final int[] textureHolder;
   public SurfaceTexture surfaceTexture;

   public SurfaceTextureFrameListener(Handler handler) {
      this.handler = handler;
      this.textureHolder = new int[1];
   }

   @Override
   public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
      // Only posts here; the texture is updated later in run, on the thread behind the handler.
      this.handler.post(this);
   }

   @Override
   public final void run() {
      SurfaceTexture texture = this.surfaceTexture;
      // Frames that arrive before a texture is assigned are ignored.
      if (texture != null) {
         try {
            texture.updateTexImage();
         } catch (RuntimeException e) {
            // A failing update is swallowed, and only that frame is lost.
            return;
         }

      }
   }
}
