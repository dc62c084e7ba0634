/*
 * Defines three fixed parameter sets, each built from a name, an id, a weight, a threshold and a
 * security level; the constructor turns these into an MpegAudioHeader, a BinaryPolynomial ring
 * sized by id and a CurveDomain built from the same header values.
 */
package unnamed;

public final class BikeParameters implements Cipher2 {
   public static final BikeParameters BIKE128 = new BikeParameters("bike128", 12323, 142, 134, 128);
   public static final BikeParameters BIKE192 = new BikeParameters("bike192", 24659, 206, 199, 192);
   public static final BikeParameters BIKE256 = new BikeParameters("bike256", 40973, 274, 264, 256);
   public final String name;
   public final MpegAudioHeader params;
   public final int id;
   public final int securityLevel;
   /** The ring's bits and its engine as KeyPairGenerator3 reads them. */
   public final int fieldBits;
   public final CurveDomain domain;

   public BikeParameters(String name, int id, int weight, int threshold, int securityLevel) {
      this.name = name;
      this.id = id;
      this.securityLevel = securityLevel;
      MpegAudioHeader header = new MpegAudioHeader();
      header.bits = id;
      header.threshold = threshold;
      header.halfWeight = weight / 2;
      header.blockSize = 32;
      // Both lengths round a bit count up to whole bytes: for id 12323, (12323+7)>>>3 = 1541 and
      // (24646+7)>>>3 = 3081.
      header.byteLength = id + 7 >>> 3;
      header.doubleByteLength = id * 2 + 7 >>> 3;
      header.ring = new BinaryPolynomial(id);
      this.params = header;
      this.fieldBits = id;
      this.domain = new CurveDomain(header.blockSize, id, header.halfWeight, header.ring);
   }

   /**
    * Gives the same value as params.byteLength, by division instead of a shift.
    */
   public final int getByteLength() {
      return (this.id + 7) / 8;
   }
}
