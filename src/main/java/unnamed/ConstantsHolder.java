/*
 * Interface whose one member republishes AppUtils.DEFAULT_VALUE under the name DEFAULT.
 */
package unnamed;

public interface ConstantsHolder {
    public static final AppUtils DEFAULT = AppUtils.DEFAULT_VALUE;
}
