/*
 * Declares one shared constant a, built by pv6.P0.t from "24".
 */
package unnamed;

public interface rb6 {
    j0 a = pv6.P0.t("24");
}
