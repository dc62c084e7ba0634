/*
 * Singleton whose class load passes "clientMetrics" to sn1.a; its a method always throws the
 * exception that ix3.f builds from the value.
 */
package unnamed;

public final class ClientMetricsSink implements mt3 {
   public static final ClientMetricsSink INSTANCE;

   static {
      ClientMetricsSink instance = new ClientMetricsSink();
      INSTANCE = instance;
      sn1.a("clientMetrics");
   }

   @Override
   public final void a(Object value, Object target) {
      throw ix3.f(value);
   }
}
