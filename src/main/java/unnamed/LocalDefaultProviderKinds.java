package unnamed;

/**
 * LocalDefaultProvider's kinds 6, 8, 10-17 and 27, moved out unchanged (held out, see README;
 * LocalDefaultProvider.java is built with the rest). Compose's CompositionLocal defaults under R8 names the tree
 * holds nowhere else (qu3, sc2/vx0, om2, gm2, cm2, km2, al2, ct2, pz2 and AppUtils.variantThirteen, lr2(int)),
 * and kind 10's Dp default (PlayerKey is the Dp holder here, not the value class).
 */
final class LocalDefaultProviderKinds {
    final Object provideDefault(int kind) {
        switch (kind) {
            case 6:
                return new qu3();
            case 8: {
                ib1 local = sc2.a;
                return vx0.a;
            }
            case 10:
                return new PlayerKey(48.0F);
            case 11:
                return om2.b;
            case 12:
                return gm2.b;
            case 13:
                return cm2.b;
            case 14:
                return km2.b;
            case 15:
                return al2.b;
            case 16:
                return new lr2(3);
            case 17:
                return new ct2(0, 0);
            case 27: {
                ib1 local = pz2.a;
                return AppUtils.variantThirteen;
            }
            default:
                return null;
        }
    }
}
