package unnamed;

/** kotlin's ClassBasedDeclarationContainer, as the class reference copy implements it: its Java class. */
public interface ClassifierRef {
    Class getJClass();
}
