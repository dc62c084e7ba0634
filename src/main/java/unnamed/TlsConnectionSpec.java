/*
 * Combines two roles that share the four fields. Created with no arguments, it is a builder for
 * TLS connections: the setters store cipher suite and version names, and tls() packs them into
 * ConnectionSpecData. Created from a cipher and two MACs, it protects records with MACs only:
 * cipherSuites then holds the RecordMac that checks incoming records in readBlockHeader, and
 * tlsVersions holds the one that signs outgoing records in readBlock. The sizing and record
 * methods cast both fields to RecordMac, so they work only in this second form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import org.bouncycastle.tls.TlsContext;
import org.bouncycastle.tls.crypto.TlsCryptoParameters;
import org.bouncycastle.tls.crypto.impl.TlsImplUtils;

public final class TlsConnectionSpec implements BlockReader {
    public Object tlsVersions;
    public Object cipherSuites;
    public boolean supportsTlsExtensions;
    public boolean tls;

    /**
     * Rejects with alert 80 any negotiated version at or after KeyParams.REFERENCE_VERSION. It
     * then derives one key block as long as both MAC keys together and splits it: the first MAC
     * takes the leading bytes and the second takes the rest. E.g. MAC lengths 32 and 20 give a
     * 52-byte block with the second key at offset 32.
     */
    public TlsConnectionSpec(DataHandle cipher, MacAlgorithm firstMac, MacAlgorithm secondMac) throws FatalAlertException {
        CryptoContext crypto = (CryptoContext) cipher.data;
        KeyParams version = crypto.securityParameters().negotiatedVersion;
        if (KeyParams.REFERENCE_VERSION.isEqualOrEarlierThan(version.equivalentVersion())) {
            throw new FatalAlertException((short) 80, null, null);
        }
        // Both flags stay false in this form, so records carry no inner type byte in either
        // direction.
        this.tls = false;
        this.supportsTlsExtensions = false;
        int firstLength = firstMac.macLength();
        int keyBlockLength = secondMac.macLength() + firstLength;
        byte[] keyBlock = TlsImplUtils.calculateKeyBlock(new TlsCryptoParameters((TlsContext) cipher.data), keyBlockLength);
        firstMac.setKey(keyBlock, 0, firstMac.macLength());
        int secondOffset = firstMac.macLength();
        secondMac.setKey(keyBlock, secondOffset, secondMac.macLength());
        // Fails with alert 80 unless the second key ends exactly at the end of the block.
        if (secondMac.macLength() + secondOffset != keyBlockLength) {
            throw new FatalAlertException((short) 80, null, null);
        }
        // A server checks incoming records with the first MAC and signs outgoing ones with the
        // second; a client does the reverse.
        if (crypto.isServer()) {
            this.tlsVersions = new RecordMac(cipher, secondMac);
            this.cipherSuites = new RecordMac(cipher, firstMac);
            return;
        }
        this.tlsVersions = new RecordMac(cipher, firstMac);
        this.cipherSuites = new RecordMac(cipher, secondMac);
    }

    /**
     * Casts both fields to name arrays, so it works only in the builder form; a list never set
     * passes through as null.
     */
    public ConnectionSpecData tls() {
        return new ConnectionSpecData(this.tls, this.supportsTlsExtensions, (String[]) this.cipherSuites, (String[]) this.tlsVersions);
    }

    /**
     * Maps each entry to its javaName and passes the names to the String overload, which performs
     * the emptiness check.
     */
    public void cipherSuites(CipherSuiteEntry... suites) {
        if (this.tls) {
            ArrayList names = new ArrayList(suites.length);
            for (int i = 0, count = suites.length; i < count; ++i) {
                CipherSuiteEntry suite = suites[i];
                names.add(suite.javaName);
            }

            String[] arrayVar = (String[]) names.toArray(new String[0]);
            this.cipherSuites(Arrays.copyOf(arrayVar, arrayVar.length));
            return;
        }
        Errors.illegalArgument("no cipher suites for cleartext connections");
    }

    /**
     * Stores a clone, so later changes to the caller's array do not reach the spec. An empty list,
     * or a spec without tls, goes to illegalArgument instead.
     */
    public void cipherSuites(String... names) {
        if (this.tls) {
            if (names.length != 0) {
                this.cipherSuites = (String[]) names.clone();
                return;
            }
            Errors.illegalArgument("At least one cipher suite is required");
            return;
        }
        Errors.illegalArgument("no cipher suites for cleartext connections");
    }

    /**
     * Follows the cipher suite pattern, for TLS version names.
     */
    public void tlsVersions(TlsVersionEntry... versions) {
        if (this.tls) {
            ArrayList names = new ArrayList(versions.length);
            for (int i = 0, count = versions.length; i < count; ++i) {
                TlsVersionEntry version = versions[i];
                names.add(version.javaName);
            }

            String[] arrayVar = (String[]) names.toArray(new String[0]);
            this.tlsVersions(Arrays.copyOf(arrayVar, arrayVar.length));
            return;
        }
        Errors.illegalArgument("no TLS versions for cleartext connections");
    }

    public void tlsVersions(String... names) {
        if (this.tls) {
            if (names.length != 0) {
                this.tlsVersions = (String[]) names.clone();
                return;
            }
            Errors.illegalArgument("At least one TLS version is required");
            return;
        }
        Errors.illegalArgument("no TLS versions for cleartext connections");
    }

    /**
     * Reports the tls flag, which stays false in the record-protection form.
     */
    @Override
    public boolean hasMore() {
        return this.tls;
    }

    /**
     * Adds the read MAC size plus one inner type byte when tls is set. E.g. 100 bytes with a
     * 20-byte MAC give 120, or 121 with tls set.
     */
    @Override
    public int getHeaderSize(int length) {
        int size = 0;
        if (this.tls) {
            size = 1;
        }

        return length + size + ((RecordMac) this.cipherSuites).size;
    }

    /**
     * Outgoing counterpart that uses the write MAC and supportsTlsExtensions, matching what
     * readBlock appends.
     */
    @Override
    public int getRecordSize(int length) {
        int size = 0;
        if (this.supportsTlsExtensions) {
            size = 1;
        }

        return length + size + ((RecordMac) this.tlsVersions).size;
    }

    /**
     * Inverse of getHeaderSize: 121 with a 20-byte MAC and tls set gives back 100.
     */
    @Override
    public int getPayloadSize(int length) {
        int size = 0;
        if (this.tls) {
            size = 1;
        }

        return length - ((RecordMac) this.cipherSuites).size - size;
    }

    /**
     * Checks the MAC that trails the content with a constant-time comparison, then returns the
     * content span without it. A record shorter than the MAC plus the inner type byte gets alert
     * 50, and a MAC mismatch gets alert 20. The MAC is checked before any padding is read.
     */
    @Override
    public RawFrame readBlockHeader(long seqNo, short type, KeyParams version, byte[] data, int offset, int length) throws FatalAlertException {
        RecordMac mac = (RecordMac) this.cipherSuites;
        int macSize = mac.size;
        int contentLength = length - macSize;
        int innerTypeSize = this.tls ? 1 : 0;
        if (contentLength < innerTypeSize) {
            throw new FatalAlertException((short) 50, null, null);
        }
        if (!StreamUtils.constantTimeEquals(macSize, offset + contentLength, mac.calculateMac(seqNo, type, data, offset, contentLength), data)) {
            throw new FatalAlertException((short) 20, null, null);
        }
        if (innerTypeSize != 0) {
            // Strip trailing zero padding; the last non-zero byte is the real content type.
            byte last;
            do {
                // Content made only of zero bytes drives contentLength below zero and is rejected
                // with alert 10.
                if (--contentLength < 0) {
                    throw new FatalAlertException((short) 10, null, null);
                }
                last = data[offset + contentLength];
            } while (last == 0);
            // For content bytes 41 42 17 00 00, the loop stops at 17, leaving contentLength 2 and
            // type 17.
            type = (short) (last & 255);
        }

        return new RawFrame(offset, contentLength, type, data);
    }

    /**
     * Lays out the record as five unused leading bytes, then the content, an optional inner type
     * byte, and the MAC. E.g. 10 content bytes with the inner type on and a 20-byte MAC give a
     * 36-byte array, with the type at index 15 and the MAC at index 16.
     */
    @Override
    public EncodedRecord readBlock(long seqNo, short type, KeyParams version, byte[] data, int offset, int length) {
        RecordMac mac = (RecordMac) this.tlsVersions;
        int macSize = mac.size;
        int innerTypeSize = this.supportsTlsExtensions ? 1 : 0;
        int contentLength = length + innerTypeSize;
        int macOffset = 5 + contentLength;
        int totalLength = macSize + macOffset;
        byte[] record = new byte[totalLength];
        System.arraycopy(data, offset, record, 5, length);
        // Once the real type is stored inside, the outer type becomes 25, and the MAC is computed
        // over that outer type.
        if (innerTypeSize != 0) {
            record[length + 5] = (byte) type;
            type = 25;
        }

        byte[] hash = mac.calculateMac(seqNo, type, record, 5, contentLength);
        System.arraycopy(hash, 0, record, macOffset, hash.length);
        return new EncodedRecord(totalLength, type, record);
    }

    /**
     * Both flush and release fail with alert 80.
     */
    @Override
    public void flush() throws FatalAlertException {
        throw new FatalAlertException((short) 80, null, null);
    }

    @Override
    public void release() throws FatalAlertException {
        throw new FatalAlertException((short) 80, null, null);
    }

    /**
     * Builder form for TLS connections, where both setters accept names.
     */
    public TlsConnectionSpec() {
        this.tls = true;
    }

    /**
     * Cleartext builder form: tls stays false, so both setters refuse their input.
     */
    public TlsConnectionSpec(int ignored) {}
}
