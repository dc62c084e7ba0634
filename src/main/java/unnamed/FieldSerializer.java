package unnamed;

/** A lazily built serializer (kotlin Lazy) as the backup serializers read it. */
public interface FieldSerializer {
    Object getValue();
}
