/*
 * Incremental MPEG transport stream scanner. feed accepts chunks of any size, joins them with the
 * bytes left over from the last call, walks 188-byte packets aligned on the sync byte, and keeps
 * per-PID packet and continuity counts. From the PAT and PMT sections it learns the PMT PIDs, the
 * PCR PID and the first video PID. It tracks PCR, PTS and DTS values and passes video PES payloads
 * to a HevcAvcAccessUnitParser, whose results onEvent turns into at most 512 RandomAccessPoint
 * entries. getDuration reports the PCR or video PTS span in seconds, getBytes replays the last PAT
 * and PMT packets, and detectFormat settles syncValid for inputs shorter than 752 bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TsStreamParser {
   public static final TransportStreamUtil Companion = new TransportStreamUtil();
   /**
    * PMT PIDs taken from PAT entries with a non-zero program number; packets on these PIDs are
    * parsed as PMT sections.
    */
   public final LinkedHashSet pmtPids = new LinkedHashSet<>();
   /**
    * One PesEntry per PID, holding packet and discontinuity counts and the latest timestamps; it
    * is created on the PID's first non-null packet.
    */
   public final HashMap pidStats = new HashMap<>();
   public final ArrayList segments = new ArrayList<>();
   /**
    * Sum of all bytes given to feed, used to place each joined buffer at an absolute stream
    * offset.
    */
   public long totalBytes;
   /**
    * Latest whole 188-byte packet for each PMT PID, kept so getBytes can replay it.
    */
   public final HashMap pidPackets = new HashMap<>();
   /**
    * Takes PCR base and extension pairs; 300 is the ratio of the 27 MHz PCR clock to its 90 kHz
    * base.
    */
   public final TimestampTracker pcrTracker = new TimestampTracker(300L);
   /**
    * Fed only with PTS values from the video PID; getDuration falls back to it when no PCR span
    * exists.
    */
   public final TimestampTracker ptsTracker = new TimestampTracker(1L);
   /**
    * Per-PID PTS trackers, with DTS trackers in the next field, each created the first time a PES
    * header on that PID carries the timestamp.
    */
   public final HashMap ptsTrackers = new HashMap<>();
   public final HashMap dtsTrackers = new HashMap<>();
   /**
    * Latest PID 0 packet that started a section; getBytes writes it first.
    */
   public byte[] patPacket;
   /**
    * PCR PID from the latest PMT; while it is null, PCRs from every PID are tracked.
    */
   public Integer pcrPid;
   /**
    * Set from the first video stream entry in any PMT and never replaced by later PMTs.
    */
   public Integer videoPid;
   public Integer videoStreamType;
   /**
    * Created on the first video PES start, using videoStreamType.
    */
   public HevcAvcAccessUnitParser videoParser;
   public int packetCount;
   /**
    * Offset and timestamps of the latest video PES start that had a PTS, waiting for onEvent to
    * confirm an access unit.
    */
   public PendingPoint pendingSegment;
   public long packetOffset;
   /**
    * Bytes from the previous call not yet parsed as a full packet; they are prepended on the next
    * feed.
    */
   public byte[] remainder = new byte[0];
   /**
    * Stays null until 752 bytes (four packets) have reached headerBuffer or detectFormat runs.
    */
   public Boolean syncValid;
   public final ByteArrayOutputStream headerBuffer = new ByteArrayOutputStream(752);

   /**
    * Parses every complete packet in the leftover bytes plus data; an empty array changes nothing.
    * Calls must arrive in stream order, because each one continues from the state the last one
    * left.
    */
   public final void feed(byte[] data) {
      byte[] combinedData = data;
      int byteCount = data.length;
      if (byteCount > 0) {
         long totalBytes = this.totalBytes;
         // Absolute offset of the joined buffer's first byte: for example, totalBytes 1000 with 40
         // leftover bytes places it at 960.
         long streamOffset = totalBytes - this.remainder.length;
         this.totalBytes = totalBytes + byteCount;
         if (this.syncValid == null) {
            ByteArrayOutputStream headerBuffer = this.headerBuffer;
            // Only the first 752 bytes of the stream are collected; once there are 752, the sync
            // test runs once and fixes syncValid.
            headerBuffer.write(data, 0, Math.min(byteCount, 752 - headerBuffer.size()));
            if (headerBuffer.size() >= 752) {
               byte[] packetData = headerBuffer.toByteArray();
               this.syncValid = TransportStreamUtil.hasSyncPattern(packetData);
               headerBuffer.reset();
            }
         }

         byte[] remainder = this.remainder;
         if (remainder.length == 0) {
            if (byteCount != data.length) {
               combinedData = ArrayUtils.copyOfRange(data, 0, byteCount);
            }
         } else {
            // Leftover bytes go first, so a packet split across calls is parsed whole; remainder
            // is then cleared because those bytes now live in combinedData.
            combinedData = new byte[remainder.length + byteCount];
            System.arraycopy(remainder, 0, combinedData, 0, remainder.length);
            System.arraycopy(data, 0, combinedData, this.remainder.length, byteCount);
            this.remainder = new byte[0];
         }
         int bufLength = combinedData.length;

         int offset;
         for (offset = 0; bufLength - offset >= 188; offset += 188) {
            // keep packets aligned on the 0x47 sync byte, searching forward when it is lost
            resync: {
               // A position is accepted when it holds 0x47 and so does the byte 188 further on, or
               // when that byte lies past the buffer end.
               if (combinedData[offset] == 71) {
                  int next = offset + 188;
                  if (next >= bufLength || combinedData[next] == 71) {
                     break resync;
                  }
               }

               int candidate;
               // Searches forward for the first position that still has a full packet after it and
               // passes the same two-sync-byte test.
               for (candidate = offset + 1; candidate < bufLength; candidate++) {
                  if (bufLength - candidate >= 188 && combinedData[candidate] == 71) {
                     int next = candidate + 188;
                     if (next >= bufLength || combinedData[next] == 71) {
                        break;
                     }
                  }
               }

               // No such position exists, so the last 187 bytes are kept for the next call, where
               // a packet starting there may complete. For example, bufLength 400 and offset 0
               // move offset to 213.
               if (candidate >= bufLength) {
                  offset = Math.max(offset, bufLength - 187);
                  break;
               }

               offset = candidate;
            }

            packetOffset = offset + streamOffset;
            // Header bytes 1 to 3 hold the transport error flag, the payload unit start flag and
            // the 13-bit PID, then the adaptation field control in bits 4 and 5 and the 4-bit
            // continuity counter.
            byte byte1 = combinedData[offset + 1];
            int transportErrorIndicator = (byte1 & 0x80) != 0 ? 1 : 0;
            int payloadUnitStartIndicator;
            if ((byte1 & 0x40) != 0) {
               payloadUnitStartIndicator = 1;
            } else {
               payloadUnitStartIndicator = 0;
            }
            int pid = (byte1 & 0x1f) << 8 | combinedData[offset + 2] & 0xff;

            byte byte3 = combinedData[offset + 3];
            int adaptationFieldControl = (byte3 & 0x30) >> 4;
            int continuityCounter = byte3 & 0xf;

            int hasAdaptation;
            // Bit 2 of the adaptation field control means an adaptation field follows the header,
            // and bit 1 means payload follows; the value 3 has both.
            if ((adaptationFieldControl & 2) != 0) {
               hasAdaptation = 1;
            } else {
               hasAdaptation = 0;
            }
            int hasPayload;
            if ((adaptationFieldControl & 1) != 0) {
               hasPayload = 1;
            } else {
               hasPayload = 0;
            }

            // 8191 is the null packet PID
            if (pid != 8191) {
               Integer key = pid;
               HashMap pidStats = this.pidStats;
               Object entry = pidStats.get(key);
               if (entry == null) {
                  PesEntry created = new PesEntry();
                  created.ptsUnwrapped = null;
                  created.dtsUnwrapped = null;
                  created.pts = null;
                  created.dts = null;
                  created.lastContinuityCounter = null;
                  created.packets = 0;
                  created.discontinuities = 0;
                  pidStats.put(key, created);
                  entry = created;
               }

               PesEntry pesState = (PesEntry) entry;
               pesState.packets++;
               Integer expectedCC = pesState.lastContinuityCounter;
               // A discontinuity is counted only for payload packets that have a previous counter.
               // For example, after 15 the counter 0 is in order, a repeated 15 passes as a
               // duplicate, and 2 is counted.
               if (hasPayload != 0 && expectedCC != null
                       && continuityCounter != (expectedCC.intValue() + 1 & 0xf)
                       && continuityCounter != expectedCC.intValue()) {
                  pesState.discontinuities++;
               }

               // Packets without payload leave the stored counter as it is, so they neither
               // advance nor break the sequence.
               if (hasPayload != 0) {
                  pesState.lastContinuityCounter = continuityCounter;
               }

               // Packets with the transport error flag are still counted above, but their contents
               // are not parsed.
               if (transportErrorIndicator == 0) {
                  int payloadOffset;
                  if (hasAdaptation != 0) {
                     int adaptationLength = combinedData[offset + 4] & 0xff;
                     // The payload starts after the 4-byte header, the length byte and
                     // adaptationLength bytes; for example, a length of 7 gives offset 12.
                     payloadOffset = adaptationLength + 5;
                     // adaptation field carries a PCR
                     if (adaptationLength >= 1 && (combinedData[offset + 5] & 0x10) != 0 && adaptationLength >= 7) {
                        // A PCR needs the flags byte plus six bytes, hence length >= 7. The 33-bit
                        // base comes from bytes 6 to 9 and the top bit of byte 10, and the 9-bit
                        // extension from the low bit of byte 10 and byte 11.
                        long pcrHigh = (long) (combinedData[offset + 6] & 0xff) << 25;
                        long pcrBits = (long) (combinedData[offset + 7] & 0xff) << 17 | pcrHigh
                                | (long) (combinedData[offset + 8] & 0xff) << 9
                                | (long) (combinedData[offset + 9] & 0xff) << 1;
                        long pcrLow = combinedData[offset + 10] & 0xff;
                        long pcrBase = pcrBits | pcrLow >> 7;
                        long pcrExtension = combinedData[offset + 11] & 0xff | (pcrLow & 1L) << 8;
                        Integer pcrPid = this.pcrPid;
                        if (pcrPid == null || pcrPid.intValue() == pid) {
                           this.pcrTracker.add(pcrBase, pcrExtension);
                        }
                     }
                  } else {
                     payloadOffset = 4;
                  }

                  // A payloadOffset of 188 or more means the adaptation field fills the packet, so
                  // there is no payload to read.
                  if (hasPayload != 0 && payloadOffset < 188) {
                     int payloadStart = offset + payloadOffset;
                     int payloadLength = 188 - payloadOffset;
                     Set pmtPids = this.pmtPids;
                     if (pid == 0) {
                        // program association table
                        if (payloadUnitStartIndicator != 0) {
                           Integer sectionStart;
                           // The pointer field gives the number of bytes to skip before the
                           // section starts; if nothing follows the skip, no section is read.
                           if (payloadLength >= 1) {
                              int pointerField = combinedData[payloadStart] & 0xff;
                              if (payloadLength > pointerField + 1) {
                                 sectionStart = payloadStart + 1 + pointerField;
                              } else {
                                 sectionStart = null;
                              }
                           } else {
                              sectionStart = null;
                           }

                           if (sectionStart != null) {
                              int tableStart = sectionStart;
                              int available = payloadStart + payloadLength - tableStart;
                              // A PAT section needs its 8-byte header, and only table id 0 is
                              // read.
                              if (available >= 8) {
                                 if ((combinedData[tableStart] & 0xff) == 0) {
                                    int lengthHigh = (combinedData[tableStart + 1] & 0xf) << 8;
                                    // section_length counts from byte 3 and includes the 4-byte
                                    // CRC, so section_length - 1 is where the CRC starts; the
                                    // result is also clipped to the bytes in this packet. For
                                    // example, length 13 holds one entry at 8..11 and stops at 12.
                                    int end = Math.min(available, (combinedData[tableStart + 2] & 0xff | lengthHigh) - 1);
                                    int position = 8;
                                    while (true) {
                                       int nextPosition = position + 4;
                                       if (nextPosition > end) {
                                          break;
                                       }
                                       int entryStart = position + tableStart;
                                       int programNumber = (combinedData[entryStart] & 0xff) << 8 | combinedData[entryStart + 1] & 0xff;
                                       int pmtPidHigh = (combinedData[entryStart + 2] & 0x1f) << 8;
                                       int pmtPid = combinedData[entryStart + 3] & 0xff | pmtPidHigh;
                                       // Program number 0 names the network PID rather than a PMT,
                                       // so it is skipped.
                                       if (programNumber != 0) {
                                          pmtPids.add(pmtPid);
                                       }
                                       position = nextPosition;
                                    }
                                 }
                              }
                           }

                           // The packet is kept even when its section could not be read.
                           patPacket = ArrayUtils.copyOfRange(combinedData, offset, offset + 188);
                        }
                     } else if (pmtPids.contains(pid)) {
                        // program map table
                        if (payloadUnitStartIndicator != 0) {
                           Integer sectionStart;
                           if (payloadLength >= 1) {
                              int pointerField = combinedData[payloadStart] & 0xff;
                              if (payloadLength > pointerField + 1) {
                                 sectionStart = payloadStart + 1 + pointerField;
                              } else {
                                 sectionStart = null;
                              }
                           } else {
                              sectionStart = null;
                           }

                           if (sectionStart != null) {
                              int tableStart = sectionStart;
                              int available = payloadStart + payloadLength - tableStart;
                              // A PMT section needs its 12-byte header with table id 2; bytes 8
                              // and 9 hold the PCR PID, and bytes 10 and 11 the program info
                              // length.
                              if (available >= 12) {
                                 if ((combinedData[tableStart] & 0xff) == 2) {
                                    int end = Math.min(available,
                                            ((combinedData[tableStart + 1] & 0xf) << 8 | combinedData[tableStart + 2] & 0xff) - 1);
                                    int newPcrPid = (combinedData[tableStart + 8] & 0x1f) << 8 | combinedData[tableStart + 9] & 0xff;
                                    // A PCR PID of 8191 means no PCR, so the previous value is
                                    // kept.
                                    if (newPcrPid != 8191) {
                                       this.pcrPid = newPcrPid;
                                    }

                                    int entryLength;
                                    // Stream entries start after the program info, and each is 5
                                    // bytes plus its ES info length; an entry is read only if its
                                    // 5 fixed bytes end by end.
                                    for (int position = ((combinedData[tableStart + 10] & 0xf) << 8
                                            | combinedData[tableStart + 11] & 0xff) + 12; position + 5 <= end; position += entryLength) {
                                       int entryStart = tableStart + position;
                                       int streamType = combinedData[entryStart] & 0xff;
                                       int elementaryPid = (combinedData[entryStart + 1] & 0x1f) << 8 | combinedData[entryStart + 2] & 0xff;
                                       int infoLengthHigh = (combinedData[entryStart + 3] & 0xf) << 8;
                                       entryLength = combinedData[entryStart + 4] & 0xff | infoLengthHigh;
                                       // first video stream type found becomes the tracked video PID
                                       if ((streamType == 1 || streamType == 2 || streamType == 16 || streamType == 27 || streamType == 36
                                               || streamType == 66 || streamType == 234) && this.videoPid == null) {
                                          this.videoPid = elementaryPid;
                                          this.videoStreamType = streamType;
                                       }
                                       // Adding the 5 fixed bytes makes the loop step skip the
                                       // whole entry.
                                       entryLength += 5;
                                    }
                                 }
                              }
                           }

                           Integer pmtKey = pid;
                           // Replaces any earlier packet stored for this PMT PID.
                           byte[] packet = ArrayUtils.copyOfRange(combinedData, offset, offset + 188);
                           pidPackets.put(pmtKey, packet);
                        }
                     } else if (payloadUnitStartIndicator != 0) {
                        // start of a PES packet
                        pesState.pts = null;
                        pesState.dts = null;
                        if (payloadLength >= 9) {
                           if ((combinedData[payloadStart] & 0xff) == 0 && (combinedData[payloadStart + 1] & 0xff) == 0
                                   && (combinedData[payloadStart + 2] & 0xff) == 1) {
                              int streamId = combinedData[payloadStart + 3] & 0xff;
                              // Only stream ids 192 to 239 and 189, with the '10' marker bits,
                              // carry the optional PES header that holds the PTS and DTS.
                              if ((192 <= streamId && streamId < 240 || streamId == 189) && (combinedData[payloadStart + 6] & 0xc0) == 128) {
                                 // Flags 2 mean PTS only and 3 mean PTS and DTS. The 5-byte PTS
                                 // sits at offset 9 and the DTS at 14, hence the 14- and 19-byte
                                 // minimums.
                                 int ptsDtsFlags = (combinedData[payloadStart + 7] & 0xc0) >> 6;
                                 if ((ptsDtsFlags & 2) != 0 && payloadLength >= 14) {
                                    long pts = TransportStreamUtil.readTimestamp(combinedData, payloadStart + 9);
                                    Integer trackerKey = pid;
                                    HashMap ptsTrackers = this.ptsTrackers;
                                    Object tracker = ptsTrackers.get(trackerKey);
                                    if (tracker == null) {
                                       TimestampTracker created = new TimestampTracker(1L);
                                       ptsTrackers.put(trackerKey, created);
                                       tracker = created;
                                    }
                                    TimestampTracker pidTracker = (TimestampTracker) tracker;
                                    pidTracker.add(pts, 0L);
                                    // ptsUnwrapped takes the tracker's last value after the add,
                                    // while pts keeps the value read from the header.
                                    pesState.ptsUnwrapped = pidTracker.last;
                                    pesState.pts = pts;
                                    pesState.dts = null;
                                    Integer videoPid = this.videoPid;
                                    // Only the video PID feeds the tracker that getDuration falls
                                    // back on.
                                    if (videoPid != null && pid == videoPid.intValue()) {
                                       this.ptsTracker.add(pts, 0L);
                                    }
                                 }

                                 if (ptsDtsFlags == 3 && payloadLength >= 19) {
                                    long dts = TransportStreamUtil.readTimestamp(combinedData, payloadStart + 14);
                                    Integer trackerKey = pid;
                                    HashMap dtsTrackers = this.dtsTrackers;
                                    Object tracker = dtsTrackers.get(trackerKey);
                                    if (tracker == null) {
                                       tracker = new TimestampTracker(1L);
                                       dtsTrackers.put(trackerKey, tracker);
                                    }
                                    TimestampTracker pidTracker = (TimestampTracker) tracker;
                                    pidTracker.add(dts, 0L);
                                    pesState.dtsUnwrapped = pidTracker.last;
                                    pesState.dts = dts;
                                 }
                              }
                           }
                        }

                        Integer videoPid = this.videoPid;
                        if (videoPid != null && pid == videoPid.intValue()) {
                           // Random access is read from the adaptation field's random access
                           // indicator, bit 0x40 of its flags byte.
                           boolean randomAccess;
                           if (hasAdaptation != 0) {
                              if ((combinedData[offset + 4] & 0xff) >= 1 && (combinedData[offset + 5] & 0x40) != 0) {
                                 randomAccess = true;
                              } else {
                                 randomAccess = false;
                              }
                           } else {
                              randomAccess = false;
                           }

                           HevcAvcAccessUnitParser parser = this.videoParser;
                           if (parser == null) {
                              parser = new HevcAvcAccessUnitParser(this.videoStreamType, false);
                              this.videoParser = parser;
                           }

                           Long pts = pesState.pts;
                           // A video PES start without a PTS drops any pending point, so its
                           // access unit is not recorded.
                           if (pts == null) {
                              pendingSegment = null;
                           } else {
                              Long dts = pesState.dts;
                              if (dts == null) {
                                 dts = pts;
                              }
                              long decodeTime = dts != null ? dts.longValue() : pts.longValue();
                              pendingSegment = new PendingPoint(packetOffset, decodeTime, pts);
                              int payloadEnd = payloadStart + payloadLength;
                              int dataStart;
                              // Elementary data starts after the 9 fixed PES bytes plus the header
                              // data length from byte 8, clipped to the payload end; for example,
                              // a length of 10 skips 19 bytes. Without a start code, the range is
                              // empty.
                              if (payloadLength >= 9) {
                                 if ((combinedData[payloadStart] & 0xff) == 0 && (combinedData[payloadStart + 1] & 0xff) == 0
                                         && (combinedData[payloadStart + 2] & 0xff) == 1) {
                                    // skip the PES header
                                    int headerEnd = payloadStart + 9;
                                    dataStart = Math.min(payloadEnd, headerEnd + (combinedData[payloadStart + 8] & 0xff));
                                 } else {
                                    dataStart = payloadEnd;
                                 }
                              } else {
                                 dataStart = payloadEnd;
                              }
                              // The parser's result goes to onEvent, which may turn pendingSegment
                              // into a RandomAccessPoint.
                              onEvent(parser.feedData(combinedData, dataStart, payloadEnd, randomAccess));
                           }
                        }
                     } else {
                        // continuation of a PES packet
                        Integer videoPid = this.videoPid;
                        // Continuation payloads are scanned only while a point is pending and the
                        // parser's result passes og2.k against IdleState2.instance.
                        if (videoPid != null && pid == videoPid.intValue() && pendingSegment != null) {
                           HevcAvcAccessUnitParser parser = this.videoParser;
                           if (parser != null && og2.k(parser.result, IdleState2.instance)) {
                              onEvent(parser.scanNalUnits(combinedData, payloadStart, payloadLength + payloadStart));
                           }
                        }
                     }
                  }
               }
            }
         }

         // The unparsed tail, either fewer than 188 bytes or what a failed resync left, waits for
         // the next feed.
         if (offset < bufLength) {
            this.remainder = ArrayUtils.copyOfRange(combinedData, offset, bufLength);
         }
      }
   }

   /**
    * Settles syncValid when fewer than 752 bytes came through feed: under 188 bytes counts as
    * false, and otherwise hasSyncPattern decides. Once syncValid is set, this does nothing.
    */
   public final void detectFormat() {
      if (this.syncValid == null) {
         ByteArrayOutputStream headerBuffer = this.headerBuffer;
         byte[] header = headerBuffer.toByteArray();
         boolean valid;
         if (header.length >= 188) {
            if (TransportStreamUtil.hasSyncPattern(header)) {
               valid = true;
            } else {
               valid = false;
            }
         } else {
            valid = false;
         }
         this.syncValid = valid;
         headerBuffer.reset();
      }
   }

   /**
    * Uses the PCR span in 27 MHz ticks, otherwise the video PTS span in 90 kHz ticks, and returns
    * null if neither tracker has both a first and a last value. For example, 54,000,000 PCR ticks
    * and 180,000 PTS ticks both give 2.0 s.
    */
   public final Double getDuration() {
      TimestampTracker pcrTracker = this.pcrTracker;
      Long pcrFirst = pcrTracker.first;
      Number pcrSpan;
      if (pcrFirst != null) {
         long firstValue = pcrFirst;
         Long last = pcrTracker.last;
         if (last != null) {
            pcrSpan = last - firstValue;
         } else {
            pcrSpan = null;
         }
      } else {
         pcrSpan = null;
      }
      // PCR runs at 27 MHz
      if (pcrSpan != null) {
         return pcrSpan.longValue() / 2.7E07;
      }

      TimestampTracker ptsTracker = this.ptsTracker;
      Long ptsFirst = ptsTracker.first;
      Number ptsSpan;
      if (ptsFirst != null) {
         long firstValue = ptsFirst;
         Long last = ptsTracker.last;
         if (last != null) {
            ptsSpan = last - firstValue;
         } else {
            ptsSpan = null;
         }
      } else {
         ptsSpan = null;
      }
      // PTS runs at 90 kHz
      if (ptsSpan != null) {
         return ptsSpan.longValue() / 90000.0;
      }
      return null;
   }

   /**
    * Writes the latest PAT packet, then each stored PMT packet in the order we0.p1 yields the
    * PIDs; the result is empty if none were seen.
    */
   public final byte[] getBytes() throws IOException {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      byte[] patPacket = this.patPacket;
      if (patPacket != null) {
         stream.write(patPacket);
      }

      HashMap pidPackets = this.pidPackets;
      Set pids = pidPackets.keySet();
      for (Object pid : we0.p1((Iterable) pids)) {
         byte[] packet = (byte[]) pidPackets.get(((Number) pid).intValue());
         if (packet != null) {
            stream.write(packet);
         }
      }

      return stream.toByteArray();
   }

   /**
    * Without a pending point, or for a result that passes og2.k against IdleState2.instance,
    * nothing happens. NotRandomAccess drops the pending point, AccessUnitFound records it, and any
    * other result goes to Preconditions3.fail.
    */
   public final void onEvent(Container result) {
      PendingPoint pending = this.pendingSegment;
      if (pending != null && !og2.k(result, IdleState2.instance)) {
         if (og2.k(result, NotRandomAccess.instance)) {
            this.pendingSegment = null;
            return;
         }
         if (!(result instanceof AccessUnitFound)) {
            Preconditions3.fail();
            return;
         }

         this.pendingSegment = null;
         // The new point pairs the pending offset and timestamps with the access unit's payload
         // and the current packetCount.
         RandomAccessPoint point = new RandomAccessPoint(
                 pending.offset,
                 pending.decodeRaw,
                 pending.ptsRaw,
                 ((AccessUnitFound) result).payload,
                 packetCount);
         ArrayList segments = this.segments;
         segments.add(point);
         // Only the newest 512 points are kept; a 513th entry removes the oldest.
         if (segments.size() > 512) {
            segments.subList(0, segments.size() - 512).clear();
         }
      }
   }
}
