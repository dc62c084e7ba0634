package unnamed;

public abstract class SharedConstants {
    /**
     * One DefaultSettings instance is created when the class loads and is shared by every user.
     */
    public static final DefaultSettings SETTINGS = new DefaultSettings();
}
