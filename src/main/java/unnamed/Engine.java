package unnamed;

/** BouncyCastle's BlockCipher as the GMAC copy hands it out (R8 name). */
public interface Engine {
}
