package unnamed;

/** media3 MediaCodecAdapter.Configuration (R8 name): the codec info, format, surface, crypto and the loudness controller. */
public class WorkConfig {
    public Object codecInfo;
    public Object mediaFormat;
    public Object surface;
    public Object crypto;
    public Object controller;
    /** WorkManager's Configuration, merged under this name: its clock. */
    public Object scheduler;
}
