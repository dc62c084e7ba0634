package unnamed;

public interface Provider2
{
    /** media3 DataSource.Factory's createDataSource. */
    ByteSource createSource();
}
