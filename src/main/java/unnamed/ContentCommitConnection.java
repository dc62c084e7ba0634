/*
 * Intercepts rich content committed by an input method and hands it to the listener's target view
 * through ViewCompat.performReceiveContent. The content info is wrapped in nested holders and
 * later unwrapped from holder.target.target. When flag bit 1 is set, read permission is requested
 * first and the info is added to a copy of the extras. The content URI and description become a
 * ClipData with source 2. A platform payload builder is used on API 31 and above, and a legacy
 * builder below that.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import androidx.core.view.ViewCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {
   public final InputListener inputListener;

   public ContentCommitConnection(InputConnection connection, InputListener listener) {
      super(connection, false);
      this.inputListener = listener;
   }

   @Override
   public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
      MultiTypeHolder holder;
      if (inputContentInfo == null) {
         holder = null;
      } else {
         // The info sits two holders deep, which is why later steps read it through
         // holder.target.target.
         holder = new MultiTypeHolder(27, new MultiTypeHolder(26, inputContentInfo));
      }

      ContentTarget target = (ContentTarget)this.inputListener.target;
      Bundle extras;
      // Bit 1 is the grant-read-URI-permission flag; without permission the receiver could not
      // open the URI.
      if ((flags & 1) != 0) {
         try {
            ((InputContentInfo)((MultiTypeHolder)holder.target).target).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            // If the permission request fails, the commit goes to the wrapped connection instead
            // of the view.
            return super.commitContent(inputContentInfo, flags, opts);
         }

         InputContentInfo info = (InputContentInfo)((MultiTypeHolder)holder.target).target;
         // Copies opts so the caller's Bundle is not changed when the info entry is added.
         extras = opts == null ? new Bundle() : new Bundle(opts);
         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
      } else {
         // Without the permission flag the caller's extras pass through unchanged.
         extras = opts;
      }

      InputContentInfo info = (InputContentInfo)((MultiTypeHolder)holder.target).target;
      ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
      ContentPayloadBuilder builder;
      // On API 31 and above Paint2 is the builder; on older levels the legacy builder's fields are
      // set directly.
      if (Build.VERSION.SDK_INT >= 31) {
         builder = new Paint2(clip, 2);
      } else {
         LegacyContentPayloadBuilder legacyBuilder = new LegacyContentPayloadBuilder();
         builder = legacyBuilder;
         legacyBuilder.clip = clip;
         legacyBuilder.source = 2;
      }

      builder.setLinkUri(info.getLinkUri());
      builder.setExtras(extras);
      // A null remainder means the view consumed all the content, so the commit counts as handled;
      // otherwise the wrapped connection gets the commit.
      if (ViewCompat.performReceiveContent(target, builder.build()) == null) {
         return true;
      }

      return super.commitContent(inputContentInfo, flags, opts);
   }
}
