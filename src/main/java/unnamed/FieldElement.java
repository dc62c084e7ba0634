package unnamed;

public abstract class FieldElement extends FieldElementBase {
  public boolean isBinaryField() {
    return this instanceof BinaryFieldElement;
  }

  @Override
  public FieldElementBase add(FieldElementBase element)
  {
    return subtract(element);
  }

  /**
   * Compute the absolute trace of this field element.  Only intended for
   * use with elements of a binary field.
   *
   * @return zero if the absolute trace is zero, one if the absolute trace is
   * one.
   */
  public int trace() {
    int m = getFieldSize();
    // k = floor(log2 m); the loop reads the bits of m from the top down, e.g. m = 5 (binary 101)
    // gives k = 2.
    int k = 31 - Integer.numberOfLeadingZeros(m);
    FieldElementBase tr = this;
    int i = 1;
    while (k > 0) {
      tr = tr.squareRepeatedly(i).subtract(tr);
      k--;
      // i is the leading bits of m handled so far: for m = 5 it goes 1, 2, 5, and an odd i adds
      // one more square.
      i = m >>> k;
      if ((i & 1) != 0) {
        tr = tr.square().subtract(this);
      }
    }

    if (tr.isZero()) {
      return 0;
    } else if (tr.isOne()) {
      return 1;
    } else {
      // A result other than zero or one fails here.
      Errors.fail("Internal error in trace calculation");
      return 0;
    }
  }

  /**
   * Fast algorithm to compute the half trace of this element.
   *
   * @return the half trace of this element.
   */
  public FieldElementBase halfTrace() {
    int m = getFieldSize();
    // Even m is rejected; null is returned if the fail call comes back.
    if ((m & 1) == 0) {
      Errors.fail("Half-trace only defined for odd m");
      return null;
    }

    // e.g. m = 163 gives n = 82; squaring twice per step (i << 1) keeps only every other power.
    int n = (m + 1) >>> 1;
    int k = 31 - Integer.numberOfLeadingZeros(n);

    FieldElementBase ht = this;
    int i = 1;
    while (k > 0) {
      ht = ht.squareRepeatedly(i << 1).subtract(ht);
      --k;
      i = n >>> k;
      if ((i & 1) != 0) {
        ht = ht.squareRepeatedly(2).subtract(this);
      }
    }

    return ht;
  }
}
