package unnamed;

/** The element message of ListMessage's repeated field (named in its message info only). */
public final class ListElement {
}
