package unnamed;

/** Creates a TaskResult from its input. */
public interface ResultFactory {
    TaskResult create(Object input);
}
