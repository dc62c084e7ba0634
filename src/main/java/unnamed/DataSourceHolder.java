/*
 * Single-method contract through which implementers hand out a Secret from getSource.
 */
package unnamed;

public interface DataSourceHolder {
    Secret getSource();
}
