/*
 * Handles both sides of a TLS key exchange in one of two modes. Mode 0 is Diffie-Hellman: the
 * server writes the prime, the generator and its public value; the client reads and verifies the
 * group, answers with its own value, and the shared secret comes from the agreement. Mode 1 sends
 * an encrypted secret: the client encrypts a fresh secret with a transform from the server
 * certificate, and the server unwraps it with its credentials. The three fields change meaning by
 * mode: cachedState holds the agreement or the Secret, params holds the group config or the
 * encryptor, and certificate holds the verifier or the key unwrapper.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class KeyExchangeHandler extends BaseKeyExchange {
   public Object cachedState;
   public Object params;
   public Object certificate;
   public final int mode;

   /**
    * Builds the mode 0 handler; only algorithm 11 is accepted and any other value fails in the
    * constructor.
    */
   public KeyExchangeHandler(int algorithm, GroupVerifier verifier, GroupConfig config) {
      super(algorithm);
      this.mode = 0;
      this.certificate = verifier;
      switch (algorithm) {
         case 11:
            this.params = config;
            return;
         default:
            Preconditions3.fail("unsupported key exchange algorithm");
            throw null;
      }
   }

   /**
    * Builds the mode 1 handler; params and certificate stay unset until readServerCertificate or
    * setServerCredentials fills them.
    */
   public KeyExchangeHandler(int algorithm) {
      super(algorithm);
      this.mode = 1;
   }

   private final void clearState() {
   }

   @Override
   public byte[] buildServerKeyExchange() throws IOException {
      switch (this.mode) {
         case 0: {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            GroupConfig config = (GroupConfig)this.params;
            int namedGroup = config.namedGroup;
            DhGroup group;
            // A non-negative namedGroup selects a predefined group, and a negative one means the
            // config carries an explicit group.
            if (namedGroup >= 0) {
               group = ByteUtil.groupFor(namedGroup);
            } else {
               group = (DhGroup)config.explicitGroup;
            }

            TlsCodec.writeOpaque(BigIntMath.toUnsignedBytes(group.prime), stream);
            TlsCodec.writeOpaque(BigIntMath.toUnsignedBytes(group.generator), stream);
            // The agreement is cached so readClientKeyExchange can feed it the peer value and
            // takeSecret can later derive the secret.
            BlobStore agreement = ((CryptoContext)this.context).crypto.createDomain((GroupConfig)this.params).createAgreement();
            this.cachedState = agreement;
            TlsCodec.writeOpaque(agreement.getBytes(), stream);
            return stream.toByteArray();
         }
         default:
            return super.buildServerKeyExchange();
      }
   }

   @Override
   public final void writeClientKeyExchange(ByteBuilder out) throws IOException {
      switch (this.mode) {
         case 0:
            // In mode 0 the client sends the public value of the agreement created in
            // readServerKeyExchange, so that call must come first.
            TlsCodec.writeOpaque(((BlobStore)this.cachedState).getBytes(), out);
            return;
         default: {
            CryptoContext context = (CryptoContext)this.context;
            ByteTransform encryptor = (ByteTransform)this.params;
            byte[] emptyBytes = TlsCodec.EMPTY_BYTES;
            KeyParams keyParams = context.keyParams;
            // A fresh secret is created from the context's key parameters and then encrypted with
            // the transform stored by readServerCertificate.
            Secret secret = context.crypto.createSecret(keyParams);
            byte[] encrypted;
            // the secret's data is only read while holding its lock
            synchronized (secret) {
               secret.checkAlive();
               byte[] data = (byte[])secret.data;
               encrypted = encryptor.transform(data, data.length);
            }

            // SSL sends the ciphertext bare, while TLS writes it with writeOpaque;
            // readClientKeyExchange applies the same split when reading.
            if (TlsCodec.isSsl(context)) {
               byte[] emptyArray = EmptyArrays.BYTES;
               out.write(encrypted);
            } else {
               TlsCodec.writeOpaque(encrypted, out);
            }

            // The secret is kept so takeSecret can return it.
            this.cachedState = secret;
            return;
         }
      }
   }

   @Override
   public final Secret takeSecret() throws TlsFatalAlert, CryptoException {
      switch (this.mode) {
         case 0:
            // The agreement now holds both the local and the peer values, so the shared secret can
            // be computed.
            return ((BlobStore)this.cachedState).getResult();
         default:
            Secret secret = (Secret)this.cachedState;
            // The field is cleared after the hand-off, so a second call in mode 1 returns null.
            this.cachedState = null;
            return secret;
      }
   }

   @Override
   public final short[] getCertificateTypes() {
      switch (this.mode) {
         case 0:
            return null;
         default:
            // These are the TLS client certificate types rsa_sign (1), dss_sign (2) and ecdsa_sign
            // (64).
            return new short[]{1, 2, 64};
      }
   }

   @Override
   public void acceptPeerCertificate(HandshakeMessage message) throws TlsFatalAlert {
      switch (this.mode) {
         case 0:
            // Alert 10 is unexpected_message: mode 0 does not take a server certificate here.
            throw new TlsFatalAlert((short)10, null, null);
         default:
            return;
      }
   }

   @Override
   public final void checkClientCredentials(CertificateHolder credentials) throws TlsFatalAlert {
      switch (this.mode) {
         case 0:
            // Alert 80 is internal_error: mode 0 accepts no client credentials.
            throw new TlsFatalAlert((short)80, null, null);
         default:
            TlsCodec.checkCredentials(credentials);
            return;
      }
   }

   @Override
   public final void readClientKeyExchange(TlsRecordStream in) throws IOException {
      switch (this.mode) {
         case 0:
            // An empty peer value is rejected by readNonEmptyOpaque before it reaches the
            // agreement.
            byte[] peerValue = TlsCodec.readNonEmptyOpaque(in);
            ((BlobStore)this.cachedState).setBytes(peerValue);
            return;
         default:
            byte[] encrypted;
            if (TlsCodec.isSsl((CryptoContext)this.context)) {
               byte[] emptyArray = EmptyArrays.BYTES;
               // Under SSL the ciphertext is the rest of the message, because it has no length
               // prefix.
               encrypted = ByteUtils.readAll(in);
            } else {
               encrypted = TlsCodec.readOpaque(in);
            }

            // Decryption uses the credentials stored by setServerCredentials, and the recovered
            // secret replaces cachedState for takeSecret.
            this.cachedState = ((KeyUnwrapper)this.certificate).unwrapKey(new CryptoParams((CryptoContext)this.context), encrypted);
            return;
      }
   }

   @Override
   public final void readServerCertificate(HandshakeMessage message) throws TlsFatalAlert {
      switch (this.mode) {
         case 0:
            throw new TlsFatalAlert((short)10, null, null);
         default:
            // The transform from the first certificate entry becomes the encryptor used by
            // writeClientKeyExchange.
            this.params = message.getEntry(0).createTransform();
            return;
      }
   }

   @Override
   public final void setServerCredentials(Credentials credentials) throws TlsFatalAlert {
      switch (this.mode) {
         case 0:
            throw new TlsFatalAlert((short)80, null, null);
         default:
            byte[] emptyBytes = TlsCodec.EMPTY_BYTES;
            // Only credentials that can unwrap keys are kept; any other kind ends the handshake
            // with internal_error.
            if (credentials instanceof KeyUnwrapper) {
               this.certificate = (KeyUnwrapper)credentials;
            } else {
               throw new TlsFatalAlert((short)80, null, null);
            }
      }
   }

   @Override
   public void readServerKeyExchange(TlsRecordStream in) throws IOException {
      switch (this.mode) {
         case 0:
            // The group is read and checked with the verifier before the server's public value is
            // read; the agreement is then built from that group.
            this.params = ByteUtil.readGroupConfig((CryptoContext)this.context, (DhGroupVerifier)this.certificate, in);
            byte[] peerValue = TlsCodec.readNonEmptyOpaque(in);
            BlobStore agreement = ((CryptoContext)this.context).crypto.createDomain((GroupConfig)this.params).createAgreement();
            this.cachedState = agreement;
            agreement.setBytes(peerValue);
            return;
         default:
            super.readServerKeyExchange(in);
            return;
      }
   }

   @Override
   public boolean needsServerKeyExchange() {
      switch (this.mode) {
         case 0:
            // Mode 0 always needs a server key exchange message, because it carries the group and
            // the server's public value.
            return true;
         default:
            return super.needsServerKeyExchange();
      }
   }

   @Override
   public final void skipServerCredentials() throws TlsFatalAlert {
      switch (this.mode) {
         case 0:
            // Mode 0 has no server credentials, so skipping them is allowed; mode 1 needs them to
            // unwrap the secret.
            return;
         default:
            throw new TlsFatalAlert((short)80, null, null);
      }
   }
}
