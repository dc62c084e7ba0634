package unnamed;

/** Material3's colour-scheme key tokens: the roles the component tokens read. */
public enum ColorRole {
    OnPrimary,
    OnSurface,
    OnSurfaceVariant,
    Primary
}
