package unnamed;

/**
 * The gesture block (an R8 suspend lambda) that CoroutineTask case 17 runs for each gesture through awaitEachGesture
 * (o30.j); it only holds its captured values: its body is not in the tree.
 */
public final class q81 {
    public final nq0 scope;
    public final n66 first;
    public final g16 second;
    public final vf4 third;

    public q81(nq0 scope, n66 first, g16 second, vf4 third, ho0 completion) {
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
