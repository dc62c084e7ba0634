/*
 * Key exchange for a pre-shared-key pairing handshake, where the inherited c field holds the
 * algorithm. Algorithm 13 uses the PSK alone, 14 adds a Diffie-Hellman agreement, 24 adds a
 * named-group agreement, and 15 adds a value unwrapped through a KeyUnwrapper. processPairingCode
 * derives the PSK from the typed pairing code or the QR payload key, based on the identity the
 * peer sends. The peer's public value is loaded into keyExchange, and generatePreMasterSecret
 * joins the other secret with the PSK and then wipes the PSK.
 */
package unnamed;

import ch.valtevia.player.pairing.PairingController;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class PairingKeyExchange extends BaseKeyExchange {
   /**
    * Its value field holds the PairingController that supplies the code or QR payload.
    */
   public final ValueHolder3 pairingContext;
   public final j01 transcript;
   /**
    * Identity hint read by processServerKeyExchange.
    */
   public byte[] serverKeyData;
   public z curveInfo;
   /**
    * Named-group parameters used only by algorithm 24.
    */
   public KeyParameters dhParams;
   /**
    * Agreement object for 14 and 24, created from curveInfo or dhParams and then given the peer's
    * public value.
    */
   public BlobStore keyExchange;
   /**
    * Derived PSK; generatePreMasterSecret zeroes and clears it, so it serves a single secret.
    */
   public byte[] sharedSecret;
   public KeyUnwrapper keyProvider;
   /**
    * Secret unwrapped from the peer message for algorithm 15.
    */
   public li2 signedMessage;

   public PairingKeyExchange(int algorithm, ValueHolder3 pairingContext, j01 transcript, z curveInfo, KeyParameters dhParams) {
      super(algorithm);
      this.serverKeyData = null;
      this.sharedSecret = null;
      this.keyProvider = null;
      // Only 13, 14, 15 and 24 get past this check; any other algorithm reaches Preconditions3.r
      // with the unsupported message.
      if (algorithm != 14 && algorithm != 24) {
         switch (algorithm) {
            case 13:
            case 15:
               break;
            default:
               Preconditions3.r("unsupported key exchange algorithm");
               throw null;
         }
      }

      this.pairingContext = pairingContext;
      this.transcript = transcript;
      this.curveInfo = curveInfo;
      this.dhParams = dhParams;
   }

   @Override
   public void readHandshakeMessage(ByteBuilder input) {
      this.serverKeyData.getClass();
      throw null;
   }

   @Override
   public Secret generatePreMasterSecret() throws IOException, CryptoException {
      // sharedSecret must be set by processPairingCode first, and it is cleared at the end of this
      // method.
      int length = this.sharedSecret.length;
      byte[] otherSecret;
      // For plain PSK (13) the other secret is all zeros of the PSK's length; for example, a
      // 32-byte PSK gives 32 zero bytes.
      if (this.c == 13) {
         otherSecret = new byte[length];
      } else {
         BlobStore agreement;
         Secret secret;
         // 14 and 24 use the agreement result and 15 uses signedMessage. If the source for the
         // current algorithm is missing, alert 80 is thrown.
         if (this.c != 14 && this.c != 24 || (agreement = this.keyExchange) == null) {
            if (this.c != 15 || (secret = this.signedMessage) == null) {
               throw new kb6((short)80, null, null);
            }
         } else {
            secret = agreement.getResult();
         }

         otherSecret = secret.u();
      }

      // The buffer is sized for both secrets plus 4 bytes; D0 writes the other secret first, then
      // the PSK.
      ByteArrayOutputStream output = new ByteArrayOutputStream(otherSecret.length + 4 + this.sharedSecret.length);
      zb6.D0(otherSecret, output);
      zb6.D0(this.sharedSecret, output);
      // The PSK is wiped before the result is returned so its bytes do not stay in memory.
      Arrays.fill(this.sharedSecret, (byte)0);
      this.sharedSecret = null;
      return ((va6)this.d).a.G(output.toByteArray());
   }

   @Override
   public byte[] generateClientKeyExchange() throws IOException {
      this.pairingContext.getClass();
      this.serverKeyData = null;
      if (!this.usesEphemeralKeys()) {
         return null;
      } else {
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         if (this.serverKeyData == null) {
            zb6.D0(zb6.d, output);
         } else {
            zb6.D0(this.serverKeyData, output);
         }

         // For 14 the group comes from the index q when q >= 0, and otherwise from the explicit
         // group in x. Prime and generator are written before the fresh public value.
         if (this.c == 14) {
            if (this.curveInfo == null) {
               throw new kb6((short)80, null, null);
            } else {
               DhGroup group;
               if (this.curveInfo.q >= 0) {
                  group = ByteUtil.z(this.curveInfo.q);
               } else {
                  group = (DhGroup)this.curveInfo.x;
               }

               zb6.D0(BigIntMath.b(group.prime), output);
               zb6.D0(BigIntMath.b(group.generator), output);
               this.keyExchange = ((va6)this.d).a.w(this.curveInfo).l();
               zb6.D0(this.keyExchange.a(), output);
               return output.toByteArray();
            }
         } else if (this.c == 24) {
            if (this.dhParams == null) {
               throw new kb6((short)80, null, null);
            } else {
               AppUtils2.writePacket(this.dhParams, output);
               this.keyExchange = ((va6)this.d).a.y(this.dhParams).i();
               zb6.E0(this.keyExchange.a(), output);
               return output.toByteArray();
            }
         } else {
            return output.toByteArray();
         }
      }
   }

   @Override
   public void processCertificateVerify(CertificateHolder certificate) throws kb6 {
      throw new kb6((short)80, null, null);
   }

   @Override
   public void processPairingCode(TlsRecordStream input) throws IOException, InvalidKeyException, NoSuchAlgorithmException {
      byte[] identity = zb6.i0(input);
      PairingController pairing = (PairingController)this.pairingContext.value;
      String identityName;
      // A null identity matches neither label below, which leads to a null PSK.
      if (identity != null) {
         identityName = new String(identity, gc0.a);
      } else {
         identityName = null;
      }

      // The identity selects whether the key comes from the typed code or the scanned QR secret
      byte[] psk;
      if (Objects2.k(identityName, "neverlag-pair-code")) {
         String code = (String)pairing.getCode().getValue();
         code.getClass();
         Charset charset = gc0.a;
         byte[] codeBytes = code.getBytes(charset);
         codeBytes.getClass();
         byte[] info = "neverlag-pair-psk-code".getBytes(charset);
         info.getClass();
         // Both sources go through ByteUtil.E with an empty second argument; distinct label bytes
         // keep code-derived and QR-derived keys apart.
         psk = ByteUtil.E(codeBytes, new byte[0], info);
      } else if (Objects2.k(identityName, "neverlag-pair-qr")) {
         QrPairingPayload payload = (QrPairingPayload)pairing.getQrPayload().getValue();
         // Without a scanned QR payload, psk stays null.
         if (payload != null) {
            psk = ByteUtil.E(payload.getKey(), new byte[0], "neverlag-pair-psk-qr".getBytes(gc0.a));
         } else {
            psk = null;
         }
      } else {
         psk = null;
      }

      this.sharedSecret = psk;
      // An unknown identity or an absent payload raises alert 115 before any peer value is read.
      if (this.sharedSecret == null) {
         throw new kb6((short)115, null, null);
      } else {
         ((va6)this.d).c().w = identity;
         if (this.c == 14) {
            byte[] peerValue = zb6.j0(input);
            // For 14, keyExchange must already exist from an earlier key exchange step.
            this.keyExchange.setBytes(peerValue);
         } else if (this.c == 24) {
            byte[] peerValue = zb6.l0(1, input);
            // The peer value is checked against dhParams.namedGroup before it is loaded.
            AppUtils2.validateFrame(peerValue, this.dhParams.namedGroup);
            this.keyExchange.setBytes(peerValue);
         } else {
            // 13 reads nothing more from the input.
            if (this.c != 15) {
               return;
            }

            byte[] encrypted;
            // The encrypted value is read in one of two encodings, depending on zb6.P for the
            // context.
            if (zb6.P((va6)this.d)) {
               byte[] constantBytes = j45.a;
               encrypted = ByteUtils.g0(input);
            } else {
               encrypted = zb6.i0(input);
            }

            // keyProvider must have been set through setPrivateKey before this point.
            this.signedMessage = this.keyProvider.unwrapKey(new CryptoParams((va6)this.d), encrypted);
         }
      }
   }

   @Override
   public void processCertificateRequest(HandshakeMessage message) throws kb6 {
      // Only algorithm 15 accepts a request; the others raise alert 10.
      if (this.c != 15) {
         throw new kb6((short)10, null, null);
      } else {
         message.c(0).p();
      }
   }

   @Override
   public void setPrivateKey(ClientContext credentials) throws kb6 {
      if (this.c != 15) {
         throw new kb6((short)80, null, null);
      } else {
         byte[] emptyBytes = zb6.a;
         // Any credential other than a KeyUnwrapper is refused with alert 80.
         if (credentials instanceof KeyUnwrapper) {
            this.keyProvider = (KeyUnwrapper)credentials;
         } else {
            throw new kb6((short)80, null, null);
         }
      }
   }

   @Override
   public void processServerKeyExchange(TlsRecordStream input) throws IOException {
      // The identity hint is always read first; 13 and 15 read nothing after it.
      this.serverKeyData = zb6.i0(input);
      if (this.c == 14) {
         // curveInfo is parsed with the transcript before the agreement is built from it.
         this.curveInfo = ByteUtil.O((va6)this.d, this.transcript, input);
         byte[] peerValue = zb6.j0(input);
         this.keyExchange = ((va6)this.d).a.w(this.curveInfo).l();
         this.keyExchange.setBytes(peerValue);
      } else if (this.c == 24) {
         this.dhParams = AppUtils2.readPacket((va6)this.d, input);
         byte[] peerValue = zb6.l0(1, input);
         this.keyExchange = ((va6)this.d).a.y(this.dhParams).i();
         // The peer value is validated against the named group before loading, as in
         // processPairingCode.
         AppUtils2.validateFrame(peerValue, this.dhParams.namedGroup);
         this.keyExchange.setBytes(peerValue);
      }
   }

   @Override
   public boolean usesEphemeralKeys() {
      return this.c == 14 || this.c == 24;
   }

   @Override
   public void validateCertificateType() throws kb6 {
      // Algorithm 15 is refused here with alert 80; every other algorithm passes.
      if (this.c == 15) {
         throw new kb6((short)80, null, null);
      }
   }
}
