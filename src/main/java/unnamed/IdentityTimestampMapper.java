/*
 * A LongMapper whose apply returns its argument unchanged; the constructor only forwards its
 * arguments to LongMapper.
 */
package unnamed;

public final class IdentityTimestampMapper extends LongMapper {

    public IdentityTimestampMapper(ColorSpace2 colorSpace2, ColorSpace2 colorSpace22, int i) {
        super(colorSpace2, colorSpace22, i);
    }

    @Override
    public final long apply(long j) {
        return j;
    }
}
