package unnamed;

/** material3's typography key tokens under their R8 name, as ComposeLibraryCopies reads its label style: the key only. */
public enum fg6 {
    LabelMedium
}
