/*
 * A polynomial over a GenericGF whose coefficients are stored highest degree first. The
 * constructor trims leading zeros, so coefficients[0] is nonzero except for the canonical zero
 * {0}. degree and isZero depend on that rule. addOrSubtract XORs the aligned coefficients and
 * rebuilds through the constructor so the rule still holds, and toString prints each term using
 * the field's b array.
 */
package unnamed;

public final class GenericGFPoly {
    public final GenericGF field;

    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // Empty arrays are rejected, so every instance has at least one coefficient and
        // coefficients[0] is always readable.
        if (coefficients.length == 0) {
            ErrorUtil.fail();
            throw null;
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Example: {0,0,5,3} becomes {5,3} with degree 1; a one-element array is kept even when it
        // is {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1;
                 firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0;
                 firstNonZero++) {
            }
            // An all-zero input of any length collapses to {0}, so every zero polynomial has the
            // same form.
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // The caller's array is kept without copying, so later writes to it change this
            // polynomial.
            this.coefficients = coefficients;
        }
    }

    public final GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            Preconditions3.fail("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        // A zero operand returns the other operand itself, without building a new object.
        if (this.isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Because index 0 is the highest degree, the longer array's extra leading terms are copied
        // as they are and the shorter array lines up with its tail. Example: {1,2,3} with {4,5}
        // gives {1, 2^4, 3^5} = {1,6,6}.
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        // Rebuilding through the constructor trims leading zeros left when equal top coefficients
        // cancel under XOR.
        return new GenericGFPoly(this.field, sumDiff);
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // This is correct only because the constructor guarantees a nonzero first coefficient for
        // every nonzero polynomial.
        return this.coefficients[0] == 0;
    }

    @Override
    public final String toString() {
        if (this.isZero()) {
            return "0";
        } else {
            StringBuilder result = new StringBuilder(this.degree() * 8);

            for (int degree = this.degree(); degree >= 0; --degree) {
                // Converts the degree to an array index: the top degree maps to index 0 and degree
                // 0 to the last slot.
                int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
                if (coefficient != 0) {
                    if (coefficient < 0) {
                        if (degree == this.degree()) {
                            result.append("-");
                        } else {
                            result.append(" - ");
                        }

                        coefficient = -coefficient;
                    } else if (result.length() > 0) {
                        result.append(" + ");
                    }

                    // The coefficient is written only for the constant term or when it is not 1,
                    // so 1·x^2 prints as x^2.
                    if (degree == 0 || coefficient != 1) {
                        if (coefficient == 0) {
                            this.field.getClass();
                            ErrorUtil.fail();
                            return null;
                        }

                        // The coefficient indexes the field's b array, and the value found is
                        // printed as a power of a: 0 prints 1, 1 prints a, and n prints a^n.
                        int alphaPower = this.field.b[coefficient];
                        if (alphaPower == 0) {
                            result.append('1');
                        } else if (alphaPower == 1) {
                            result.append('a');
                        } else {
                            result.append("a^");
                            result.append(alphaPower);
                        }
                    }

                    if (degree != 0) {
                        if (degree == 1) {
                            result.append('x');
                        } else {
                            result.append("x^");
                            result.append(degree);
                        }
                    }
                }
            }

            return result.toString();
        }
    }
}
