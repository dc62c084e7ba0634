/*
 * Field element named for Curve25519, kept as eight 32-bit ints in limbs and checked against the
 * modulus limbs d10.h. Each operation allocates a fresh eight-int result array and wraps it in a
 * new element, so a result never shares its inputs' arrays. b0 builds a candidate through a fixed
 * chain of d10 calls and returns it only if a check against the original value passes. v applies
 * K's gg2.k step to the other element and then R's d10.L step.
 */
package unnamed;

import java.math.BigInteger;

public final class Curve25519FieldElement extends bc1 {
   public static final BigInteger MODULUS;
   /**
    * Eight-int constant that b0 mixes into its candidate when the first check fails.
    */
   public static final int[] SQRT_MINUS_ONE;
   /**
    * Public, and stored without copying by the int[] constructor, so the array must not be changed
    * after construction.
    */
   public int[] limbs;

   static {
      MODULUS = jn2.m0(d10.h);
      SQRT_MINUS_ONE = new int[]{1242472624, -991028441, -1389370248, 792926214, 1039914919, 726466713, 1338105611, 730014848};
   }

   public Curve25519FieldElement() {
   }

   public Curve25519FieldElement(BigInteger x) {
      // Accepts only a non-null x with 0 <= x < MODULUS; anything else goes to Preconditions3.r.
      if (x != null && x.signum() >= 0 && x.compareTo(MODULUS) < 0) {
         int[] value = jn2.I(x);

         // Reduce until the value is below the modulus.
         while (jn2.O(value, d10.h)) {
            jn2.j0(d10.h, value);
         }

         this.limbs = value;
      } else {
         Preconditions3.r("x value invalid for Curve25519FieldElement");
         throw null;
      }
   }

   /**
    * Keeps the given array itself with no range check, so whoever passes it must not modify it
    * afterwards.
    */
   public Curve25519FieldElement(int[] limbs) {
      this.limbs = limbs;
   }

   @Override
   public final int A() {
      // The bit length of MODULUS, the same for every element.
      return MODULUS.bitLength();
   }

   @Override
   public final gt6 K() {
      int[] result = new int[8];
      int[] value = this.limbs;
      gg2.k(d10.h, value, result);
      return new Curve25519FieldElement(result);
   }

   @Override
   public final boolean M() {
      return jn2.S(this.limbs);
   }

   @Override
   public final boolean O() {
      return jn2.W(this.limbs);
   }

   @Override
   public final gt6 R(gt6 other) {
      int[] result = new int[8];
      d10.L(this.limbs, ((Curve25519FieldElement)other).limbs, result);
      return new Curve25519FieldElement(result);
   }

   @Override
   public final gt6 V() {
      int[] result = new int[8];
      int[] value = this.limbs;
      int[] modulus = d10.h;
      int bits = 0;

      for (int index = 0; index < 8; index++) {
         bits |= value[index];
      }

      // Non-zero check without branching on the value.
      if ((((bits >>> 1) | (bits & 1)) - 1) >> 31 != 0) {
         // For the all-zero element the modulus is passed as both inputs instead of the value.
         jn2.h0(modulus, modulus, result);
      } else {
         jn2.h0(modulus, value, result);
      }

      return new Curve25519FieldElement(result);
   }

   @Override
   public final gt6 b0() {
      int[] value = this.limbs;
      // Elements for which jn2.W or jn2.S holds are returned as they are, without running the
      // chain.
      if (!jn2.W(value) && !jn2.S(value)) {
         int[] t1 = new int[8];
         d10.i0(value, t1);
         d10.L(t1, value, t1);
         d10.i0(t1, t1);
         d10.L(t1, value, t1);
         int[] t2 = new int[8];
         d10.i0(t1, t2);
         d10.L(t2, value, t2);
         int[] t3 = new int[8];
         d10.k0(3, t2, t3);
         d10.L(t3, t1, t3);
         d10.k0(4, t3, t1);
         d10.L(t1, t2, t1);
         d10.k0(4, t1, t3);
         d10.L(t3, t2, t3);
         d10.k0(15, t3, t2);
         d10.L(t2, t3, t2);
         d10.k0(30, t2, t3);
         d10.L(t3, t2, t3);
         d10.k0(60, t3, t2);
         d10.L(t2, t3, t2);
         d10.k0(11, t2, t3);
         d10.L(t3, t1, t3);
         d10.k0(120, t3, t1);
         d10.L(t1, t2, t1);
         d10.i0(t1, t1);
         d10.i0(t1, t2);
         // The candidate is accepted when t2 derived from it matches the original value. Otherwise
         // it is combined with SQRT_MINUS_ONE and checked once more, and null signals that neither
         // attempt passed.
         if (jn2.E(value, t2)) {
            return new Curve25519FieldElement(t1);
         } else {
            d10.L(t1, SQRT_MINUS_ONE, t1);
            d10.i0(t1, t2);
            return jn2.E(value, t2) ? new Curve25519FieldElement(t1) : null;
         }
      } else {
         return this;
      }
   }

   @Override
   public final gt6 c0() {
      int[] result = new int[8];
      d10.i0(this.limbs, result);
      return new Curve25519FieldElement(result);
   }

   @Override
   public boolean equals(Object object) {
      if (object == this) {
         return true;
      }

      if (!(object instanceof Curve25519FieldElement)) {
         return false;
      }

      Curve25519FieldElement other = (Curve25519FieldElement)object;
      // Equality depends only on the limb contents, not on identity.
      return jn2.E(this.limbs, other.limbs);
   }

   @Override
   public final gt6 g0(gt6 other) {
      int[] result = new int[8];
      d10.n0(this.limbs, ((Curve25519FieldElement)other).limbs, result);
      return new Curve25519FieldElement(result);
   }

   @Override
   public final boolean h0() {
      // True when the lowest bit of limbs[0] is set.
      return (this.limbs[0] & 1) == 1;
   }

   @Override
   public int hashCode() {
      // XORs a hash of all eight limbs with the modulus hash, so elements equal by limbs hash
      // alike.
      return MODULUS.hashCode() ^ nw0.q0(8, this.limbs);
   }

   @Override
   public final BigInteger i0() {
      return jn2.m0(this.limbs);
   }

   @Override
   public final gt6 l(gt6 other) {
      int[] result = new int[8];
      jn2.q(this.limbs, ((Curve25519FieldElement)other).limbs, result);
      // Unlike the constructor's loop, at most one d10.m0 adjustment is applied when jn2.O holds.
      if (jn2.O(result, d10.h)) {
         d10.m0(result);
      }

      return new Curve25519FieldElement(result);
   }

   @Override
   public final gt6 n() {
      int[] result = new int[8];
      tg2.P(8, this.limbs, result);
      if (jn2.O(result, d10.h)) {
         d10.m0(result);
      }

      return new Curve25519FieldElement(result);
   }

   @Override
   public final gt6 v(gt6 other) {
      int[] result = new int[8];
      int[] divisor = ((Curve25519FieldElement)other).limbs;
      // The gg2.k step that K applies to this element is applied here to the divisor, and the
      // result is then combined with this element's limbs through d10.L, as in R.
      gg2.k(d10.h, divisor, result);
      d10.L(result, this.limbs, result);
      return new Curve25519FieldElement(result);
   }
}
