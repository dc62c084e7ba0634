package unnamed;

import org.bouncycastle.crypto.engines.RSABlindedEngine;

/** BouncyCastle's RSABlindedEngine (R8 name): the real one. */
public class BaseEngine extends RSABlindedEngine {
}
