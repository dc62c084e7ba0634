package unnamed;

/**
 * An entry of the semantics setters' delegated-property table (Kotlin's KProperty) as
 * ProviderQuery reads it from ProviderSql.columns; the reads are left over from the inlined
 * setters and nothing uses the entry.
 */
public interface ColumnSpec {
}
