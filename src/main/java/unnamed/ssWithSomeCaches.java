package unnamed;

/** A table with its content (TaskRunnable case 25). */
public class ssWithSomeCaches {
    public Object content;
}
