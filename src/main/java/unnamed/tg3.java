package unnamed;

/** A demo channel: its name and the bundled clip (under assets/demo_clips/) it plays. */
public final class tg3 {
    public final String a;
    public final String b;

    public tg3(String name, String clip) {
        this.a = name;
        this.b = clip;
    }
}
