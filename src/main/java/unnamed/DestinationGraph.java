package unnamed;

/** A navigation graph (Navigation's NavGraph): a destination with a start destination. */
public class DestinationGraph extends Destination {
    public Destination startDestination;

    public DestinationGraph(int id) {
        super(id);
    }
}
