package unnamed;

/**
 * tv-material's glow (its colour and elevation) as the surface glow sets hold it; the copies only
 * pass it around and compare it.
 */
public final class Colors {
}
