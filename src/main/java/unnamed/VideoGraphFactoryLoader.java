package unnamed;

public final class VideoGraphFactoryLoader {
   public final SerializableCheck graphFactory = new SerializableCheck();

   /**
    * Looks up the media3 SingleInputVideoGraph factory class by name, builds it with graphFactory,
    * casts it to this class and calls loadFactory on it. Any exception from the lookup, the
    * construction or the cast becomes an IllegalStateException.
    */
   public final void loadFactory() {
      VideoGraphFactoryLoader loader;
      try {
         loader = (VideoGraphFactoryLoader)Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory")
               .getConstructor(SerializableCheck.class)
               .newInstance(this.graphFactory);
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }

      loader.loadFactory();
   }
}
