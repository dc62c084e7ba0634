package unnamed;

/** androidx.activity's SystemBarStyle as the edge-to-edge copy (EdgeToEdgeStyle) names it; no members of its own are called. */
public final class BarStyle {
}
