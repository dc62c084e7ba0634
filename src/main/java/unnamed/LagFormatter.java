/*
 * Turns a list of lags into a German-language suffix ending in ms, with the values joined by
 * slashes; an empty list gives an empty string.
 */
package unnamed;

import java.util.List;

public final class LagFormatter {
   public static String formatLag(List lags) {
      if (lags.isEmpty()) {
         return "";
      }

      return Helpers.concatThree(
         ", Rückstand an der Kante ",
         CollectionUtil.joinMapped(lags, "/", null, null, new MappingFunction(15), 30),
         " ms"
      );
   }
}
