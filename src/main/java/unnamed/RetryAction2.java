package unnamed;

/** media3 DataSource.Factory (R8 name), as DefaultDataSource.Factory takes its upstream: the source it makes. */
public interface RetryAction2 {
    ByteSource build();
}
