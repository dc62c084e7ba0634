/*
 * Builds the server credentials for each handshake. The cipher suites offered are filtered by what
 * bcCrypto supports. getCredentials makes a new P-256 key pair, self-signs a one-certificate chain
 * with it, and wraps both in an ECDSA/SHA-256 signer. nameProvider is read only inside
 * getCredentials, so it must be assigned before a handshake reaches the credential step to affect
 * that handshake.
 */
package unnamed

import java.math.BigInteger
import java.security.SecureRandom
import java.util.Date
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.sec.SECObjectIdentifiers
import org.bouncycastle.asn1.x500.X500NameBuilder
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.bouncycastle.asn1.x9.ECNamedCurveTable
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.ECKeyPairGenerator
import org.bouncycastle.crypto.params.ECKeyGenerationParameters
import org.bouncycastle.crypto.params.ECNamedDomainParameters
import org.bouncycastle.crypto.signers.DSADigestSigner
import org.bouncycastle.crypto.signers.ECDSASigner
import org.bouncycastle.crypto.util.SubjectPublicKeyInfoFactory
import org.bouncycastle.tls.Certificate
import org.bouncycastle.tls.CertificateEntry
import org.bouncycastle.tls.CipherSuite
import org.bouncycastle.tls.DefaultTlsServer
import org.bouncycastle.tls.HashAlgorithm
import org.bouncycastle.tls.SignatureAlgorithm
import org.bouncycastle.tls.SignatureAndHashAlgorithm
import org.bouncycastle.tls.TlsCredentials
import org.bouncycastle.tls.TlsUtils
import org.bouncycastle.tls.crypto.TlsCryptoParameters
import org.bouncycastle.tls.crypto.impl.bc.BcDefaultTlsCredentialedSigner
import org.bouncycastle.tls.crypto.impl.bc.BcTlsCertificate
import org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto

/**
 * TLS side of the pairing receiver: ECDHE with a throwaway P-256 key and a self-signed
 * certificate named after the device. The TLS channel only hides the traffic; who may pair is
 * decided by the pairing code or QR key (PairingCrypto), so senders accept any certificate.
 */
class PairingTlsServer(private val bcCrypto: BcTlsCrypto) : DefaultTlsServer(bcCrypto) {
    /**
     * Read again for every certificate, so a change applies from the next handshake on; an empty
     * result becomes "pairing" in the CN.
     */
    var nameProvider: () -> String = { "" }

    /**
     * The TLS 1.3 AEAD suites plus the TLS 1.2 ECDHE_ECDSA ones; the 1.2 suites need an ECDSA
     * certificate, which is what getCredentials makes.
     */
    override fun getSupportedCipherSuites(): IntArray = TlsUtils.getSupportedCipherSuites(
        bcCrypto,
        intArrayOf(
            CipherSuite.TLS_AES_128_GCM_SHA256,
            CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
            CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
        ),
    )

    /**
     * Nothing is cached: each call generates a fresh key pair and certificate.
     */
    override fun getCredentials(): TlsCredentials {
        val generator = ECKeyPairGenerator()
        val curve = ECNamedDomainParameters(SECObjectIdentifiers.secp256r1, ECNamedCurveTable.getByOID(SECObjectIdentifiers.secp256r1))
        generator.init(ECKeyGenerationParameters(curve, bcCrypto.secureRandom))
        val keyPair = generator.generateKeyPair()

        val name = X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.CN, nameProvider().ifEmpty { "pairing" }).build()
        val now = System.currentTimeMillis()
        val algorithm = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
        val tbs = V3TBSCertificateGenerator().apply {
            // 63 random bits give a value from 0 to 2^63-1, never negative, which fits in an
            // 8-byte DER integer.
            setSerialNumber(ASN1Integer(BigInteger(63, SecureRandom())))
            setIssuer(name)
            setSubject(name)
            // Valid from one day (86,400,000 ms) before now to one day after, so a peer whose
            // clock is off by less than a day still sees a current certificate.
            setStartDate(Time(Date(now - 86_400_000L)))
            setEndDate(Time(Date(now + 86_400_000L)))
            setSignature(algorithm)
            setSubjectPublicKeyInfo(SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(keyPair.public))
        }.generateTBSCertificate()
        // Hashes with SHA-256, signs with ECDSA and encodes (r, s) as DER, as the
        // ecdsa-with-SHA256 identifier requires.
        val signer = DSADigestSigner(ECDSASigner(), SHA256Digest())
        signer.init(true, keyPair.private)
        val encoded = tbs.getEncoded(ASN1Encoding.DER)
        // The signature covers exactly the DER bytes of the TBS part.
        signer.update(encoded, 0, encoded.size)
        // X.509 layout: TBS, then the signature algorithm (the same identifier set inside the
        // TBS), then the signature as a bit string.
        val certificate = DERSequence(
            ASN1EncodableVector().apply {
                add(tbs)
                add(algorithm)
                add(DERBitString(signer.generateSignature()))
            },
        ).getEncoded(ASN1Encoding.DER)

        val tlsCertificate = BcTlsCertificate(bcCrypto, certificate)
        // The private key here pairs with the public key in the certificate; ecdsa with sha256
        // matches the offered ECDSA suites.
        return BcDefaultTlsCredentialedSigner(
            TlsCryptoParameters(context), bcCrypto, keyPair.private,
            // TLS 1.3 adds an (empty) request context and per-certificate extensions.
            if (TlsUtils.isTLSv13(context)) {
                Certificate(TlsUtils.EMPTY_BYTES, arrayOf(CertificateEntry(tlsCertificate, null)))
            } else {
                Certificate(arrayOf(tlsCertificate))
            },
            SignatureAndHashAlgorithm.getInstance(HashAlgorithm.sha256, SignatureAlgorithm.ecdsa),
        )
    }
}
