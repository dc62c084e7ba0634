package unnamed;

/** ComposableSingletons of the settings screen (R8 holder): the backup buttons' contents. */
public final class ByteArrays2 {
    private ByteArrays2() {}

    /** "Sichern": the backup button. */
    public static final xh0 leftContent = new xh0(-1843602471, new SettingsButtonText(4), false);
    /** "Wiederherstellen": the restore button. */
    public static final xh0 rightContent = new xh0(-1843602470, new SettingsButtonText(1), false);
}
