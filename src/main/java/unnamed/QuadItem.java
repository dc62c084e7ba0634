package unnamed;

/** One of QuadRecord's four parts, under the name its restorer casts to. */
public interface QuadItem extends RecordPart {
}
