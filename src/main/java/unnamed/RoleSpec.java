package unnamed;

/** Compose's semantics Role as the clickable node keeps it (no member is called). */
public interface RoleSpec {
}
