package unnamed;

/** The WindowInsetsCompat a platform insets implementation belongs to (no members of its own are called yet). */
public class InsetsHolder {
}
