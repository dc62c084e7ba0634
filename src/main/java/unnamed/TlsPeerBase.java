/*
 * Holds one side's negotiation state for a TLS handshake. parseExtensions reads and validates the
 * peer's extension table into fields, and the select methods choose a cipher suite, key exchange
 * algorithm, DH group and curve from the context's security parameters. buildClientExtensions and
 * parseServerExtensions then write the answering extensions from that state. context, clientSuites
 * and serverSuites must be set before selection, and parseExtensions must run before building the
 * reply, since the builders read the fields it sets. Failures surface as AlertException with a
 * numeric alert code. Many methods are overridable defaults returning null, false or a fixed
 * value.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public abstract class TlsPeerBase extends Secret {
    /**
     * -1 after resetState means no suite has been chosen; apart from resetState, only
     * setSelectedCipherSuite assigns it.
     */
    public int cipherSuite;
    public Vector clientCertTypes;
    public Hashtable extensions;
    /**
     * Holds -1 when the peer sent no extension 1, otherwise the byte it sent; resetState sets it
     * to 0. buildClientExtensions echoes only the values 1 to 4.
     */
    public short maxFragmentLength;
    public CryptoContext context;
    public boolean encryptThenMac;
    public boolean ecPointFormatsSet;
    public AlpnProtocol selectedCertType;
    /**
     * Filled by buildClientExtensions and emptied only by resetState, so entries persist across
     * calls in between.
     */
    public final Hashtable outputExtensions = new Hashtable();
    public StatusRequest statusRequest;
    public Vector trustedAuthorities;

    public KeyParams[] keyExchangeAlgs;
    /**
     * Read by selectCipherSuite; this class never assigns them except when resetState nulls
     * clientSuites, so both must be set before selection runs.
     */
    public int[] clientSuites;
    public int[] serverSuites;

    public void processServerCredentials(CredentialsData credentials) {
    }

    public boolean isPreferServerOrder() {
        return false;
    }

    public boolean isSessionResumable() {
        return false;
    }

    public TlsPeerBase(Objects2 random) {
        super(2, random);
    }

    /**
     * With a null table, only the extensions field changes and the other negotiated fields keep
     * their earlier values. Each known extension is looked up by number and validated; malformed
     * data raises alert 50.
     */
    public void parseExtensions(Hashtable extensions) throws IOException {
        this.extensions = extensions;
        if (extensions != null) {
            byte[] extensionData = TlsHelper.getExtensionData(extensions, 16);
            // Extension 16 is decoded into the peer's offered certificate types. Selection happens
            // here only when isCertTypeSupported() is true; otherwise parseServerExtensions does
            // it later.
            this.clientCertTypes = extensionData == null ? null : ByteUtils.decodeCertTypes(extensionData);
            if (isCertTypeSupported()) {
                Vector vector = this.clientCertTypes;
                if (vector != null && !vector.isEmpty()) {
                    this.selectedCertType = selectClientCertType();
                }
            }
            // Extension 22 must carry no body, and its mere presence turns encryptThenMac on.
            byte[] extensionData2 = TlsHelper.getExtensionData(extensions, 22);
            if (extensionData2 != null) {
                ByteUtils.assertEmpty(extensionData2);
            }
            this.encryptThenMac = extensionData2 != null;
            // Extension 4 is checked to be empty but sets no field.
            byte[] extensionData3 = TlsHelper.getExtensionData(extensions, 4);
            if (extensionData3 != null) {
                ByteUtils.assertEmpty(extensionData3);
            }
            byte[] extensionData4 = TlsHelper.getExtensionData(extensions, 17);
            if (extensionData4 != null) {
                // The body is a uint16 total length that must equal the remaining bytes, e.g. 7
                // bytes need a prefix of 5. Then come items, each with a one-byte type of 1 or 2
                // and a uint16-prefixed body that must be parsed whole.
                if (extensionData4.length < 3) {
                    throw new AlertException((short) 50, null, null);
                }
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(extensionData4);
                int readUint16 = TlsHelper.readUint16(byteArrayInputStream);
                if (readUint16 != extensionData4.length - 2) {
                    throw new AlertException((short) 50, null, null);
                }
                Vector vector2 = new Vector();
                while (byteArrayInputStream.available() > 0) {
                    short readUint8 = TlsHelper.readUint8(byteArrayInputStream);
                    ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(TlsHelper.readOpaque(TlsHelper.readUint16(byteArrayInputStream), byteArrayInputStream));
                    if (readUint8 != 1 && readUint8 != 2) {
                        throw new AlertException((short) 50, null, null);
                    }
                    SharedHolder fromSerializedStream = SharedHolder.fromSerializedStream(byteArrayInputStream2);
                    StreamChecks.ensureFullyConsumed(byteArrayInputStream2);
                    vector2.add(new StatusRequestItem(readUint8, fromSerializedStream));
                }
            }
            byte[] extensionData5 = TlsHelper.getExtensionData(extensions, 3);
            Vector trustedAuthorities;
            if (extensionData5 == null) {
                trustedAuthorities = null;
            } else {
                // Same length-prefix rule as extension 17, but a 2-byte body with prefix 0 is
                // allowed and yields an empty list.
                if (extensionData5.length < 2) {
                    throw new AlertException((short) 50, null, null);
                }
                ByteArrayInputStream byteArrayInputStream3 = new ByteArrayInputStream(extensionData5);
                int readUint162 = TlsHelper.readUint16(byteArrayInputStream3);
                if (readUint162 != extensionData5.length - 2) {
                    throw new AlertException((short) 50, null, null);
                }
                trustedAuthorities = new Vector();
                while (byteArrayInputStream3.available() > 0) {
                    short readUint82 = TlsHelper.readUint8(byteArrayInputStream3);
                    Object identifier;
                    // Entry type 0 has no identifier, and types 1 and 3 carry exactly 20 bytes.
                    // Type 2 carries a one-byte-length blob that is parsed as ASN.1 and checked
                    // against its bytes. Any other type raises alert 50.
                    if (readUint82 == 0) {
                        identifier = null;
                    } else if (readUint82 == 1) {
                        identifier = TlsHelper.readOpaque(20, byteArrayInputStream3);
                    } else if (readUint82 == 2) {
                        byte[] readOpaque8 = TlsHelper.readOpaque8(byteArrayInputStream3);
                        AttributeSet2 instance = AttributeSet2.getInstance(TlsHelper.parseAsn1(readOpaque8));
                        identifier = instance;
                        TlsHelper.checkEncoding(instance, readOpaque8);
                    } else if (readUint82 == 3) {
                        identifier = TlsHelper.readOpaque(20, byteArrayInputStream3);
                    } else {
                        throw new AlertException((short) 50, null, null);
                    }
                    trustedAuthorities.addElement(new TrustedCaEntry(readUint82, identifier));
                }
            }
            this.trustedAuthorities = trustedAuthorities;
            byte[] extensionData6 = TlsHelper.getExtensionData(extensions, 11);
            short[] readUint16Array = extensionData6 == null ? null : TlsHelper.readUint16Array(extensionData6);
            // Extension 11 is read as a list of uint16 values; a list lacking 0 raises alert 47,
            // and any accepted list sets ecPointFormatsSet.
            if (readUint16Array != null && !ByteArrays.containsShort(readUint16Array, (short) 0)) {
                throw new AlertException((short) 47, null, null);
            }
            this.ecPointFormatsSet = readUint16Array != null;
            byte[] extensionData7 = TlsHelper.getExtensionData(extensions, 5);
            if (extensionData7 == null) {
                this.statusRequest = null;
            } else {
                ByteArrayInputStream byteArrayInputStream4 = new ByteArrayInputStream(extensionData7);
                // Extension 5 must start with type byte 1, followed by one serialized holder that
                // uses up the rest.
                short readUint83 = TlsHelper.readUint8(byteArrayInputStream4);
                if (readUint83 != 1) {
                    throw new AlertException((short) 50, null, null);
                }
                this.statusRequest = new StatusRequest(readUint83, SharedHolder.fromSerializedStream(byteArrayInputStream4));
                StreamChecks.ensureFullyConsumed(byteArrayInputStream4);
            }
            byte[] extensionData8 = TlsHelper.getExtensionData(extensions, 1);
            // -1 marks absence. The value is stored before the range check, so a rejected value
            // such as 7 stays in maxFragmentLength when alert 47 is thrown.
            short readSingleByte = extensionData8 == null ? (short) -1 : TlsHelper.readSingleByte(extensionData8);
            this.maxFragmentLength = readSingleByte;
            if (readSingleByte >= 0 && (readSingleByte < 1 || readSingleByte > 4)) {
                throw new AlertException((short) 47, null, null);
            }
        }
    }

    /**
     * Accepts every suite and records it. Both selection loops in selectCipherSuite skip any suite
     * for which an override returns false.
     */
    public boolean setSelectedCipherSuite(int suite) {
        this.cipherSuite = suite;
        return true;
    }

    public int selectDhGroup(int sizeofSymBits) {
        int[] cipherSuites = this.context.securityParameters().supportedGroups;
        boolean hasDhGroup = false;
        if (cipherSuites != null) {
            for (int suite : cipherSuites) {
                // Marks whether any offered group lies in 256..511, the block the defaultDhGroup
                // values come from. The method returns the first offered group of any kind whose
                // getStrength reaches the threshold.
                hasDhGroup |= (suite & ~0xff) == 256;
                if (ColorUtil.getStrength(suite) >= sizeofSymBits) {
                    return suite;
                }
            }
        }
        // The fallback applies only when no group in that block was offered, including a null
        // list. If such a group was offered but none is strong enough, the result is -1.
        if (!hasDhGroup) {
            return defaultDhGroup(sizeofSymBits);
        }
        return -1;
    }

    public int defaultDhGroup(int sizeofSymBits) {
        // Thresholds map to 256..260; e.g. 3000 gives 257, and anything above 8192 gives -1.
        if (sizeofSymBits <= 2048) {
            return 256;
        }
        if (sizeofSymBits <= 3072) {
            return 257;
        }
        if (sizeofSymBits <= 4096) {
            return 258;
        }
        if (sizeofSymBits <= 6144) {
            return 259;
        }
        if (sizeofSymBits <= 8192) {
            return 260;
        }
        return -1;
    }

    public int selectEcCurve(int sizeofSymBits) {
        int[] cipherSuites = this.context.securityParameters().supportedGroups;
        // Unlike selectDhGroup, the default applies only when there is no group list at all; a
        // list with no large-enough entry gives -1.
        if (cipherSuites == null) {
            return defaultEcCurve(sizeofSymBits);
        }
        for (int suite : cipherSuites) {
            if (ColorUtil.getKeySize(suite) >= sizeofSymBits) {
                return suite;
            }
        }
        return -1;
    }

    public int defaultEcCurve(int sizeofSymBits) {
        // E.g. 300 gives 24, and anything above 521 gives -1.
        if (sizeofSymBits <= 256) {
            return 23;
        }
        if (sizeofSymBits <= 384) {
            return 24;
        }
        if (sizeofSymBits <= 521) {
            return 25;
        }
        return -1;
    }

    /**
     * Walks this side's own preference list from getClientCertTypes() and returns the first type
     * the peer also offered. With the default null list it returns null, and when the lists do not
     * overlap it raises alert 120. Both callers invoke it only when the peer's list is non-empty.
     */
    public AlpnProtocol selectClientCertType() throws AlertException {
        Vector clientCertTypes = getClientCertTypes();
        if (clientCertTypes == null || clientCertTypes.isEmpty()) {
            return null;
        }
        Vector vector = this.clientCertTypes;
        for (int i = 0; i < clientCertTypes.size(); i++) {
            AlpnProtocol candidate = (AlpnProtocol) clientCertTypes.elementAt(i);
            if (vector.contains(candidate)) {
                return candidate;
            }
        }
        throw new AlertException((short) 120, null, null);
    }

    public boolean isCertTypeSupported() {
        return true;
    }

    @Override
    public void resetState() {
        this.clientSuites = null;
        this.extensions = null;
        this.encryptThenMac = false;
        this.maxFragmentLength = (short) 0;
        this.ecPointFormatsSet = false;
        this.statusRequest = null;
        this.cipherSuite = -1;
        this.selectedCertType = null;
        this.outputExtensions.clear();
    }

    public abstract ClientContext createCredentialsFactory() throws AlertException;

    public boolean supportsTrustedAuthorities() {
        return false;
    }

    public ServiceHub getClientAgreement() {
        return null;
    }

    public ListBuilder createSignatureParams() {
        CryptoContext cryptoContext = this.context;
        // Passes only 0 or 1 as the threshold, so when no group list exists the fallback is always
        // 256. A negative result, or a group with strength below 1, gives null.
        int selectDhGroup = selectDhGroup(ByteUtil.isLongDigest(this.cipherSuite) ? 1 : 0);
        if (selectDhGroup < 0 || ColorUtil.getStrength(selectDhGroup) < 1) {
            return null;
        }
        return new ListBuilder(selectDhGroup, TlsHelper.isTls13(cryptoContext));
    }

    public String getNoCipherSuiteMessage() {
        return "No selectable cipher suite";
    }

    public final KeyParameters createKeyExchange() throws AlertException {
        // The threshold is 0 or 1; whatever curve comes back must report a key size of at least 1,
        // or alert 80 is raised.
        int selectEcCurve = selectEcCurve(AppUtils2.isNumericType(this.cipherSuite) ? 1 : 0);
        if (ColorUtil.getKeySize(selectEcCurve) < 1) {
            throw new AlertException((short) 80, null, null);
        }
        return new KeyParameters(selectEcCurve);
    }

    public int getMaxKeySize() {
        SecurityParams protocolParams = this.context.securityParameters();
        int[] cipherSuites = protocolParams.supportedGroups;
        if (cipherSuites == null) {
            // With no group list it reports the key size of 25, the largest curve defaultEcCurve
            // can pick; an empty list gives 0.
            return ColorUtil.getKeySize(25);
        }
        int i = 0;
        for (int i2 : cipherSuites) {
            int keySize = ColorUtil.getKeySize(i2);
            if (keySize > i) {
                i = keySize;
            }
        }
        return i;
    }

    public int getMaxDhBits() {
        SecurityParams protocolParams = this.context.securityParameters();
        int i = 0;
        boolean z = false;
        if (protocolParams.supportedGroups != null) {
            for (int i2 : protocolParams.supportedGroups) {
                z |= (i2 & (-256)) == 256;
                int strength = ColorUtil.getStrength(i2);
                if (strength > i) {
                    i = strength;
                }
            }
        }
        // When any offered group lies in 256..511, the highest strength over all offered groups is
        // returned. Otherwise, including for a null list, the strength of 260, the largest default
        // DH group, is used.
        if (z) {
            return i;
        }
        return ColorUtil.getStrength(260);
    }

    public byte[] getPskIdentity() {
        return null;
    }

    public ValueHolder3 getHeartbeatParams() {
        return null;
    }

    public Vector getClientCertTypes() {
        return null;
    }

    /**
     * Both clientSuites and serverSuites must be set. The client's order wins unless
     * isPreferServerOrder() swaps the arrays. When nothing matches, it raises alert 40.
     */
    public int selectCipherSuite() throws AlertException {
        SecurityParams protocolParams = this.context.securityParameters();
        KeyParams keyParams = protocolParams.negotiatedVersion;
        // This branch takes the first common suite that is compatible and accepted. The other
        // branch also filters by key size, group strength and signature types.
        if (TlsHelper.requiresSignatureKey(keyParams)) {
            int[] iArr = this.clientSuites;
            int[] iArr2 = this.serverSuites;
            if (isPreferServerOrder()) {
                iArr2 = this.clientSuites;
                iArr = this.serverSuites;
            }
            int selected = -1;
            for (int i : iArr) {
                if (ByteArrays.containsInt(i, iArr2) && TlsHelper.isCompatibleSuite(i, keyParams) && setSelectedCipherSuite(i)) {
                    selected = i;
                    break;
                }
            }
            if (selected >= 0) {
                return selected;
            }
        } else {
            // Builds the signature types to accept: 1, 2 and 3 when the peer sent none. Otherwise
            // it keeps the distinct signatureType values of entries whose hashType is at least 2,
            // in the peer's order.
            Vector vector = protocolParams.signatureAlgorithms;
            if (vector == null) {
                vector = new Vector(3);
                vector.addElement((short) 1);
                vector.addElement((short) 2);
                vector.addElement((short) 3);
            } else {
                Vector vector2 = new Vector();
                for (int i2 = 0; i2 < vector.size(); i2++) {
                    AlgId algId = (AlgId) vector.elementAt(i2);
                    if (algId.hashType >= 2) {
                        Short valueOf = algId.signatureType;
                        if (!vector2.contains(valueOf)) {
                            vector2.addElement(valueOf);
                        }
                    }
                }
                vector = vector2;
            }
            int maxKeySize = getMaxKeySize();
            int maxDhBits = getMaxDhBits();
            int[] iArr3 = this.clientSuites;
            int[] iArr4 = this.serverSuites;
            if (isPreferServerOrder()) {
                iArr4 = this.clientSuites;
                iArr3 = this.serverSuites;
            }
            // Intersects the preferred array with the other one, dropping duplicates and keeping
            // preferred order; the result never outgrows the shorter length. E.g. preferred {5, 7,
            // 5, 9} and other {9, 5} give {5, 9}.
            int min = Math.min(iArr3.length, iArr4.length);
            int[] iArr5 = new int[min];
            int i3 = 0;
            for (int i4 = 0; i4 < iArr3.length; i4++) {
                int i5 = iArr3[i4];
                boolean z3;
                int i6 = 0;
                while (true) {
                    if (i6 >= i3) {
                        z3 = false;
                        break;
                    } else if (i5 == iArr5[i6]) {
                        z3 = true;
                        break;
                    } else {
                        i6++;
                    }
                }
                if (!z3 && ByteArrays.containsInt(i5, iArr4)) {
                    iArr5[i3] = i5;
                    i3++;
                }
            }
            if (i3 < min) {
                iArr5 = ByteArrays.truncate(i3, iArr5);
            }
            for (int i7 : iArr5) {
                // Compatibility is checked against the negotiated version. Each suite
                // must also fit within the key-size and group-strength maxima.
                if (TlsHelper.isCompatibleSuite(i7, this.context.securityParameters().negotiatedVersion) && maxKeySize >= (AppUtils2.isNumericType(i7) ? 1 : 0) && maxDhBits >= (ByteUtil.isLongDigest(i7) ? 1 : 0)) {
                    int signatureAlg = TlsHelper.getSignatureAlg(i7);
                    // These signature algorithms need a matching entry in the peer's supported list.
                    if (signatureAlg == 0 || signatureAlg == 3 || signatureAlg == 5 || signatureAlg == 17 || signatureAlg == 19 || signatureAlg == 22 || signatureAlg == 23) {
                        boolean supported = false;
                        int size = vector.size();
                        for (int i8 = 0; i8 < size; i8++) {
                            Short sh = (Short) vector.elementAt(i8);
                            if (sh != null && TlsHelper.isSupportedSigAlg(sh, signatureAlg)) {
                                supported = true;
                                break;
                            }
                        }
                        if (!supported) {
                            continue;
                        }
                    }
                    if (setSelectedCipherSuite(i7)) {
                        return i7;
                    }
                }
            }
        }
        ErrorUtil.logError(40, null, getNoCipherSuiteMessage());
        return 0;
    }

    /**
     * Fills the shared outputExtensions table from the state left by parseExtensions and
     * selection, and returns that same table. It returns null only in the certificate-type case
     * below.
     */
    public Hashtable buildClientExtensions() throws AlertException {
        boolean isTls13 = TlsHelper.isTls13(this.context);
        Hashtable hashtable = this.outputExtensions;
        // Extension 22, the point-format list, 5 and 3 are echoed only before TLS 1.3.
        if (!isTls13) {
            if (this.encryptThenMac) {
                boolean z;
                int keyExchangeType = TlsHelper.getKeyExchangeType(this.cipherSuite);
                // encryptThenMac is echoed only for key exchange types 3 to 9, 12 to 14, 22, 23
                // and 28; e.g. type 10 leaves it out.
                if (keyExchangeType != 22 && keyExchangeType != 23 && keyExchangeType != 28) {
                    switch (keyExchangeType) {
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            z = true;
                            break;
                        default:
                            switch (keyExchangeType) {
                                case 12:
                                case 13:
                                case 14:
                                    z = true;
                                    break;
                                default:
                                    z = false;
                                    break;
                            }
                    }
                } else {
                    z = true;
                }
                if (z) {
                    hashtable.put(22, TlsHelper.EMPTY_BYTES);
                }
            }
            // The point-format list {0} is added only if the peer sent extension 11 and
            // isNumericType holds for the chosen suite.
            if (this.ecPointFormatsSet && AppUtils2.isNumericType(this.cipherSuite)) {
                ByteUtils.putShortList(hashtable, new short[]{0});
            }
            // Extension 5 gets an empty body unless this object is a SessionTicketServer.
            // Extension 3 also needs supportsTrustedAuthorities(), which is false by default.
            if (this.statusRequest != null && !(this instanceof SessionTicketServer)) {
                hashtable.put(5, TlsHelper.EMPTY_BYTES);
            }
            if (this.trustedAuthorities != null && supportsTrustedAuthorities()) {
                hashtable.put(3, TlsHelper.EMPTY_BYTES);
            }
        }
        short s = this.maxFragmentLength;
        // Only values 1 to 4 are echoed, as one byte; -1 (absent) and 0 (after reset) add nothing.
        if (s >= 0 && s >= 1 && s <= 4) {
            if ((s & 255) != s) {
                throw new AlertException((short) 80, null, null);
            }
            hashtable.put(1, new byte[]{(byte) s});
        }
        // The peer's extension 20 must list at least one type, or alert 50 is raised. The local
        // credentials' type must be among them, or alert 43 is raised, and it is echoed as one
        // byte. A null factory leaves extension 20 out.
        byte[] extensionData = TlsHelper.getExtensionData(this.extensions, 20);
        short[] readUint16Array = extensionData == null ? null : TlsHelper.readUint16Array(extensionData);
        if (readUint16Array != null) {
            if (readUint16Array.length >= 1) {
                ClientContext createCredentialsFactory = createCredentialsFactory();
                if (createCredentialsFactory != null) {
                    short certificateType = createCredentialsFactory.getInfo().certificateType;
                    // Raises alert 80.
                    if (1 == certificateType && isTls13) {
                        ErrorUtil.logError(80, null, "The OpenPGP certificate type MUST NOT be used with TLS 1.3");
                        return null;
                    }
                    boolean found = false;
                    for (short s2 : readUint16Array) {
                        if (certificateType == s2) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        throw new AlertException((short) 43, null, null);
                    }
                    if ((certificateType & 255) != certificateType) {
                        throw new AlertException((short) 80, null, null);
                    }
                    hashtable.put(20, new byte[]{(byte) certificateType});
                }
            } else {
                throw new AlertException((short) 50, null, null);
            }
        }
        // Extension 19 is only checked to be non-empty here; nothing is added for it.
        byte[] extensionData2 = TlsHelper.getExtensionData(this.extensions, 19);
        if (extensionData2 != null && TlsHelper.readUint16Array(extensionData2).length < 1) {
            throw new AlertException((short) 50, null, null);
        }
        return hashtable;
    }

    public final void parseServerExtensions(Hashtable serverExtensions) throws IOException {
        // When isCertTypeSupported() is false, parseExtensions skipped selection, so it runs here.
        // Its result then sets or removes extension 16 in the given table.
        if (!isCertTypeSupported()) {
            Vector vector = this.clientCertTypes;
            if (vector != null && !vector.isEmpty()) {
                this.selectedCertType = selectClientCertType();
            }
        }
        AlpnProtocol selected = this.selectedCertType;
        if (selected == null) {
            serverExtensions.remove(16);
        } else {
            Vector vector = new Vector();
            vector.addElement(selected);
            serverExtensions.put(16, ByteUtils.encodeProtocolList(vector));
        }
        if (KeyParams.REFERENCE.matches(this.context.securityParameters().negotiatedVersion)) {
            Hashtable extensions = this.extensions;
            if (extensions != null) {
                extensions.containsKey(54);
            }
        }
    }

    public KeyParams selectKeyExchangeAlg() throws AlertException {
        KeyParams[] keyParamsArr = this.keyExchangeAlgs;
        // Follows the context's order, not the peer's: the first available algorithm also found in
        // keyExchangeAlgs wins, and none raises alert 70.
        for (KeyParams keyParams : this.context.availableKeyParams) {
            if (KeyParams.contains(keyParamsArr, keyParams)) {
                return keyParams;
            }
        }
        throw new AlertException((short) 70, null, null);
    }

    public CredentialsData parseCredentials(byte[] credentialsData) {
        return null;
    }

    public int[] getDefaultCipherSuites() {
        // A new array is built on each call, so changing it affects no later call.
        return new int[]{29, 30, 23, 24, 256, 257, 258};
    }

    public void processSecurityParams(HandshakeMessage handshakeMessage) throws AlertException {
        // Rejects every message with alert 80 unless a subclass overrides it.
        throw new AlertException((short) 80, null, null);
    }
}
