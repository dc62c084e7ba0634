/*
 * Holds a key with its earlier and later values and turns them into an exception whose message
 * names both entries.
 */
package unnamed;

public final class DuplicateEntryInfo {
  public final Object key;
  public final Object oldValue;
  public final Object newValue;

  public DuplicateEntryInfo(Object key, Object oldValue, Object newValue) {
    this.key = key;
    this.oldValue = oldValue;
    this.newValue = newValue;
  }

  public final IllegalArgumentException duplicateKeyException() {
    Object key = this.key;
    Object oldValue = this.oldValue;
    Object newValue = this.newValue;
    // The key is printed twice: key a, old value 1 and new value 2 give "Multiple entries with
    // same key: a=1 and a=2".
    StringBuilder message = new StringBuilder();
    message.append("Multiple entries with same key: ");
    message.append(key);
    message.append("=");
    message.append(oldValue);
    message.append(" and ");
    message.append(key);
    message.append("=");
    message.append(newValue);
    return new IllegalArgumentException(message.toString());
  }
}
