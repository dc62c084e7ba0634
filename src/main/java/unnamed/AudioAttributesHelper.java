/*
 * Wraps two AudioAttributes.Builder calls: one marks content as not spatialized, the other sets
 * spatialization behavior value 0.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
   public static void disableSpatialization(AudioAttributes.Builder builder) {
      builder.setIsContentSpatialized(false);
   }

   public static void setNeverSpatialized(AudioAttributes.Builder builder) {
      builder.setSpatializationBehavior(0);
   }
}
