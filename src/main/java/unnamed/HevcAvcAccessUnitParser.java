/*
 * Scans a chunk of elementary-stream bytes for start-code-delimited units and decides whether the
 * chunk starts a random access point. feedData resets the per-chunk state and passes control to
 * scanNalUnits. That method appends the bytes to a growing buffer, walks the start codes, and
 * finishes each unit when the next start code appears: parameter-set units go into parameterSets,
 * and an H.264 SEI unit may be searched for a recovery point. The first unit that carries picture
 * data fixes the result, which later scanNalUnits calls return unchanged until feedData runs
 * again. feedData never clears parameterSets, so sets seen in earlier chunks still count.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class HevcAvcAccessUnitParser {
    public static final NalHelpers Companion = new NalHelpers();

    public final CodecType codec;
    public final boolean checkRecoveryPoint;
    /**
     * Holds IdleState2.INSTANCE while scanning is undecided; once any other value is set,
     * scanNalUnits returns it without reading more data.
     */
    public Container result = IdleState2.INSTANCE;
    /**
     * Offset in buffer of the first picture-data unit's start code, including a leading zero byte
     * when there is one; null until such a unit is found.
     */
    public Integer nalStart;
    /**
     * Accumulates the bytes of every scanNalUnits call since the last feedData; it grows on demand
     * and is never shrunk.
     */
    public byte[] buffer = new byte[376];
    public int bufferFill;
    /**
     * Next buffer index to test for a start code; it persists across scanNalUnits calls so bytes
     * already scanned are not searched again.
     */
    public int scanPos;
    public FrameType randomAccessType;
    /**
     * Type of the unit whose start code was seen but whose end is not yet known; -1 means none is
     * open.
     */
    public int pendingNalType = -1;
    /**
     * Start of that open unit, which is the scEnd of its start code, so the saved bytes include
     * the start code.
     */
    public int payloadStart;
    public boolean keyframeHint;
    /**
     * Maps a parameter-set type to its bytes, always stored with a four-byte start code; a later
     * unit of the same type replaces the earlier one.
     */
    public final HashMap parameterSets = new HashMap();
    /**
     * Parameter-set types completed during the current feedData chunk only.
     */
    public final HashSet seenNalTypes = new HashSet();
    public boolean recoveryPointSeen;
    public final int[] auStartTypes;

    public HevcAvcAccessUnitParser(final Integer codecId, final boolean checkRecoveryPoint) {
        this.checkRecoveryPoint = checkRecoveryPoint;
        // Stream id 36 maps to HEVC, 27 to H264, and 1 or 2 to MPEG2; null or any other id gives
        // UNKNOWN.
        this.codec = codecId != null && codecId.intValue() == 36
                ? CodecType.HEVC
                : codecId != null && codecId.intValue() == 27
                    ? CodecType.H264
                    : (codecId != null && codecId.intValue() == 1)
                        || (codecId != null && codecId.intValue() == 2)
                            ? CodecType.MPEG2
                            : CodecType.UNKNOWN;
        // NAL / start code types that carry parameter sets for each codec
        this.auStartTypes = switch (this.codec) {
            case HEVC -> new int[]{ 32, 33, 34 };
            case H264 -> new int[]{ 7, 8 };
            case MPEG2 -> new int[]{ 179 };
            case UNKNOWN -> new int[0];
        };
    }

    public final int byteAt(final int i) {
        // Masks the signed byte so it reads as 0..255 and can be compared with 0, 1 and 3.
        return ((int)this.buffer[i]) & 255;
    }

    public final Container feedData(final byte[] data, final int offset, final int end, final boolean keyframe) {
        this.result = IdleState2.INSTANCE;
        this.nalStart = null;
        this.seenNalTypes.clear();
        this.recoveryPointSeen = false;
        this.bufferFill = 0;
        this.scanPos = 0;
        this.pendingNalType = -1;
        this.keyframeHint = keyframe;
        // With no known codec, no scanning happens: the caller's keyframe flag alone decides
        // between an AccessUnitFound with NONE and NotRandomAccess.
        if (this.codec == CodecType.UNKNOWN) {
            if (keyframe) {
                this.randomAccessType = FrameType.INDICATOR;
                final Container indicator = new AccessUnitFound(AccessUnitBoundary.NONE);
                this.result = indicator;
                this.bufferFill = 0;
                this.pendingNalType = -1;
                return indicator;
            }
            final Container notRA = NotRandomAccess.INSTANCE;
            this.result = notRA;
            this.bufferFill = 0;
            this.pendingNalType = -1;
            return notRA;
        }
        return this.scanNalUnits(data, offset, end);
    }

    public final Container scanNalUnits(final byte[] data, final int offset, final int end) {
        // A decision already made for this chunk is final; later data is not appended.
        if (!Objects2.areEqual(this.result, IdleState2.INSTANCE)) {
            return this.result;
        }
        if (this.codec == CodecType.UNKNOWN) {
            return this.result;
        }
        final int len = end - offset;
        if (len > 0) {
            final int needed = this.bufferFill + len;
            if (needed > this.buffer.length) {
                // Capacity at least doubles, e.g. a fill of 300 plus 200 new bytes in a 376-byte
                // buffer gives max(752, 500) = 752.
                this.buffer = Arrays.copyOf(this.buffer, Math.max(this.buffer.length * 2, needed));
            }
            System.arraycopy(data, offset, this.buffer, this.bufferFill, len);
            this.bufferFill += len;
        }
        final int size = this.bufferFill;
        // Stopping at scanPos + 3 < size keeps the header byte at scStart + 3 inside the buffer,
        // so a start code near the end waits for more data.
        while (this.scanPos + 3 < size) {
            if (this.byteAt(this.scanPos) == 0 && this.byteAt(this.scanPos + 1) == 0 && this.byteAt(this.scanPos + 2) == 1) {
                final int scStart = this.scanPos;
                final int scPayload = scStart + 3;
                // A zero just before 00 00 01 is treated as part of a four-byte start code, so the
                // preceding unit ends one byte earlier.
                final int scEnd = scStart > 0 && this.byteAt(scStart - 1) == 0 ? scStart - 1 : scStart;
                final int prevTypeVal = this.pendingNalType;
                if (prevTypeVal >= 0) {
                    final int prevPayload = this.payloadStart;
                    this.pendingNalType = -1;
                    // look for a recovery point message in an H.264 SEI unit
                    if (this.checkRecoveryPoint && this.codec == CodecType.H264 && prevTypeVal == 6 && !this.recoveryPointSeen && scEnd > prevPayload) {
                        final byte[] sei = jo.e1(this.buffer, prevPayload, scEnd);
                        int ps = 0;
                        // Finds the 00 00 01 inside the unit; if there is none, ps stops at length
                        // - 2 and rbspStart lands past the end, so found stays false.
                        while (ps + 2 < sei.length && (sei[ps] != 0 || sei[ps + 1] != 0 || sei[ps + 2] != 1)) {
                            ++ps;
                        }
                        // Three start-code bytes plus the one-byte SEI header are skipped.
                        int rbspStart = ps + 4;
                        boolean found = false;
                        if (rbspStart < sei.length) {
                            final byte[] escaped = jo.e1(sei, rbspStart, sei.length);
                            // drop emulation prevention bytes (00 00 03)
                            final ByteArrayOutputStream stream = new ByteArrayOutputStream(escaped.length);
                            int zeroRun = 0;
                            for (final byte value : escaped) {
                                final int v = value & 255;
                                // Two zeros followed by a 3 drop the 3, e.g. 00 00 03 01 becomes
                                // 00 00 01; any nonzero byte, dropped or kept, resets the run.
                                if (zeroRun < 2 || v != 3) {
                                    stream.write(v);
                                    if (v == 0) {
                                        ++zeroRun;
                                        continue;
                                    }
                                }
                                zeroRun = 0;
                            }
                            final byte[] messages = stream.toByteArray();
                            int pi = 0;
                            while (pi < messages.length) {
                                // A single 128 byte left at the very end is the trailing stop bit,
                                // not a message.
                                if ((messages[pi] & 255) == 128 && pi == messages.length - 1) {
                                    break;
                                }
                                int payloadType = 0;
                                // Each 255 byte adds 255 to the value, and the next byte finishes
                                // it, e.g. FF FF 05 gives 515.
                                while (pi < messages.length && (messages[pi] & 255) == 255) {
                                    payloadType += 255;
                                    ++pi;
                                }
                                if (pi >= messages.length) {
                                    break;
                                }
                                payloadType += messages[pi] & 255;
                                ++pi;
                                int payloadSize = 0;
                                while (pi < messages.length && (messages[pi] & 255) == 255) {
                                    payloadSize += 255;
                                    ++pi;
                                }
                                if (pi >= messages.length) {
                                    break;
                                }
                                payloadSize += messages[pi] & 255;
                                ++pi;
                                if (payloadType == 6) {
                                    found = true;
                                    break;
                                }
                                // Skips the body of a message that is not a recovery point and
                                // moves to the next message header.
                                pi += payloadSize;
                            }
                        }
                        this.recoveryPointSeen = found;
                    }
                    if (jo.U0(prevTypeVal, this.auStartTypes)) {
                        int i = scEnd;
                        // Trims trailing zero bytes that belong before the next start code, but
                        // never cuts below prevPayload + 4.
                        while (i > prevPayload + 4 && this.byteAt(i - 1) == 0) {
                            --i;
                        }
                        byte[] paramData = jo.e1(this.buffer, prevPayload, i);
                        // If the bytes do not open with 00 00 00 01, for example when a three-byte
                        // start code was used, the stored value is rebuilt from the four-byte
                        // array sc and paramData from index 3 onward.
                        if (paramData.length < 4 || paramData[0] != 0 || paramData[1] != 0 || paramData[2] != 0 || paramData[3] != 1) {
                            final byte[] sc = new byte[]{ 0, 0, 0, 1 };
                            paramData = jo.o1(sc, jo.e1(paramData, 3, paramData.length));
                        }
                        this.parameterSets.put(prevTypeVal, paramData);
                        this.seenNalTypes.add(prevTypeVal);
                    }
                }
                final int header = this.byteAt(scPayload);
                int nalType = 0;
                boolean shouldSetOfType;
                FrameType ft = null;
                nalType = switch (this.codec) {
                    // Header 0x40 (64) gives HEVC type 32, and header 0x67 (103) gives H.264 type
                    // 7; for MPEG2, the byte after 00 00 01 is itself the code.
                    case HEVC -> header >> 1 & 63;
                    case H264 -> header & 31;
                    case MPEG2 -> header;
                    case UNKNOWN -> header;
                };
                // whether this unit starts the coded picture data
                shouldSetOfType = switch (this.codec) {
                    case HEVC -> nalType <= 31;
                    case H264 -> nalType >= 1 && nalType < 6;
                    case MPEG2 -> nalType == 0;
                    case UNKNOWN -> false;
                };
                if (shouldSetOfType) {
                    this.nalStart = scEnd;

                    final int rbspStart = scStart + 4;
                    final boolean isKeyframe = switch (this.codec) {
                        // HEVC types 16..21, H.264 type 5, or an MPEG2 picture after a 179 unit
                        // earlier in this chunk count as keyframes.
                        case HEVC -> nalType >= 16 && nalType < 22;
                        case H264 -> nalType == 5;
                        case MPEG2 -> this.seenNalTypes.contains(179);
                        case UNKNOWN -> this.keyframeHint;
                    };

                    ft = null;
                    if (isKeyframe) {
                        ft = this.codec == CodecType.UNKNOWN
                            ? FrameType.INDICATOR
                            : FrameType.KEYFRAME;
                    } else if (this.checkRecoveryPoint && this.codec == CodecType.H264) {
                        if (this.recoveryPointSeen) {
                            ft = FrameType.RECOVERY_POINT;
                        } else if (nalType == 1) {
                            // The reader is limited to about eight bytes past the header, which is
                            // enough for the first two header values.
                            final BitReader sh = new BitReader(this.buffer, rbspStart, Math.min(this.bufferFill, Math.min(this.buffer.length, scStart + 12)));
                            // the first value is skipped, the second is the slice type
                            final Integer s_mb_type;
                            if (sh.readUnsignedExpGolomb() != null) {
                                s_mb_type = sh.readUnsignedExpGolomb();
                            } else {
                                s_mb_type = null;
                            }
                            // Slice type values 2, 4, 7 or 9 qualify as intra slices.
                            if (s_mb_type != null && (s_mb_type % 5 == 2 || s_mb_type % 5 == 4)) {
                                ft = FrameType.INTRA_SLICE;
                            }
                        }
                    }

                    if (ft != null) {
                        this.randomAccessType = ft;
                        AccessUnitBoundary boundary = AccessUnitBoundary.IN_ACCESS_UNIT;
                        // IN_ACCESS_UNIT when every parameter-set type was completed in this
                        // chunk; otherwise EARLIER_IN_CONNECTION when parameterSets holds every
                        // type from earlier chunks, or NONE when any type was never stored. For
                        // example, for H.264 with 7 and 8 stored earlier but absent from this
                        // chunk, the result is EARLIER_IN_CONNECTION.
                        boundaryLoop:
                        for (int type : this.auStartTypes) {
                            if (this.seenNalTypes.contains(type)) {
                                continue;
                            }
                            for (int t : this.auStartTypes) {
                                if (!this.parameterSets.containsKey(t)) {
                                    boundary = AccessUnitBoundary.NONE;
                                    break boundaryLoop;
                                }
                            }
                            boundary = AccessUnitBoundary.EARLIER_IN_CONNECTION;
                            break;
                        }
                        this.result = new AccessUnitFound(boundary);
                        // Reaching the first picture-data unit decides the result either way; the
                        // buffer is released for reuse and scanning stops.
                        this.bufferFill = 0;
                        this.pendingNalType = -1;
                        break;
                    } else {
                        this.result = NotRandomAccess.INSTANCE;
                        this.bufferFill = 0;
                        this.pendingNalType = -1;
                        break;
                    }
                }
                // Opens the new unit; it is finished when the next start code is found.
                this.pendingNalType = nalType;
                this.payloadStart = scEnd;
                // Skips past the start code and the header byte.
                this.scanPos = scStart + 4;
            } else {
                ++this.scanPos;
            }
        }
        return this.result;
    }

    public final byte[] collectParameterSets() {
        byte[] result = new byte[0];
        // Stored sets are visited in auStartTypes order, e.g. 7 then 8 for H.264, and types with
        // nothing stored are skipped; with none stored, the empty array is returned.
        for (final int type : this.auStartTypes) {
            final byte[] data = (byte[]) this.parameterSets.get(type);
            if (data != null) {
                result = jo.o1(result, data);
            }
        }
        return result;
    }
}
