package unnamed;

/** The video codec of a TS stream (stream_type 0x24 HEVC, 0x1b H.264, 0x01/0x02 MPEG-2). */
public enum CodecType {
    HEVC, H264, MPEG2, UNKNOWN
}
