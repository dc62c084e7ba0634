package unnamed;

/** media3 MediaCodecInfo (R8 name): the codec's name and whether it configures without a surface. */
public class CodecInfo {
    public String name;
    public boolean detachedSurfaceSupported;
}
