/*
 * Supplier whose get returns one of several objects, chosen by the index given at construction.
 * Indexes 0, 1 and 5 return values held in static fields. 3 and 4 build list encoders for manifest
 * APK entries and for strings, and 6 and 7 build a new PlaybackContext(0). Every other index,
 * including negative ones, gets a fresh state from ByteUtils.createState(""). Indexes that build
 * an object return a new one on every call.
 */
package unnamed;

import ch.valtevia.player.update.UpdateManifest;

public final class ServiceFactory implements ActionCompletion {
   public final int index;

   public ServiceFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object get() {
      int index = this.index;
      switch(index) {
      case 0:
         return DefaultProvider.INSTANCE;
      case 1:
         return ColorPalettes.palette;
      case 2:
         return new ProviderState();
      case 3:
         UpdateManifest.Companion companion = UpdateManifest.Companion;
         StringEncoder stringEncoder = StringEncoder.INSTANCE;
         UpdateManifest.ApkEntry.$serializer entrySerializer = UpdateManifest.ApkEntry.$serializer.INSTANCE;
         return new ListEncoder(entrySerializer);
      case 4:
         companion = UpdateManifest.Companion;
         stringEncoder = StringEncoder.INSTANCE;
         return new ListEncoder(stringEncoder);
      case 5:
         return UnitValue.INSTANCE;
      case 6:
         return new PlaybackContext(0);
      case 7:
         return new PlaybackContext(0);
      case 8:
         return ByteUtils.createState("");
      case 9:
         return ByteUtils.createState("");
      case 10:
         return ByteUtils.createState("");
      case 11:
         return ByteUtils.createState("");
      // Any index outside 0..11 also lands here and gets the same fresh state as 8 to 11.
      default:
         return ByteUtils.createState("");
      }
   }
}
