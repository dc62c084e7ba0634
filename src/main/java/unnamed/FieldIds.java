package unnamed;

/** BouncyCastle's X9ObjectIdentifiers (R8 name): the characteristic-two field and its basis OIDs. */
public interface FieldIds {
    Identifier CHARACTERISTIC_TWO_FIELD = new Identifier("1.2.840.10045.1.2");
    Identifier TP_BASIS = new Identifier("1.2.840.10045.1.2.3.2");
    Identifier PP_BASIS = new Identifier("1.2.840.10045.1.2.3.3");
}
