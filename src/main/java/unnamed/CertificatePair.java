/*
 * Holds two nullable certificates, forward and reverse, and gives the pair value equality: two
 * pairs match only when each side is either null in both or equal in both.
 */
package unnamed;

import org.bouncycastle.jce.provider.X509CertificateObject;

public final class CertificatePair {
    public X509CertificateObject forward;
    public X509CertificateObject reverse;

    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            if (other instanceof CertificatePair) {
                CertificatePair certificatePair = (CertificatePair)other;
                X509CertificateObject forward = this.forward;
                boolean matchForward;
                if (forward != null) {
                    matchForward = forward.equals(certificatePair.forward);
                } else {
                    matchForward = certificatePair.forward == null;
                }

                X509CertificateObject reverse = this.reverse;
                boolean matchReverse;
                if (reverse != null) {
                    matchReverse = reverse.equals(certificatePair.reverse);
                } else {
                    matchReverse = certificatePair.reverse == null;
                }

                if (matchForward && matchReverse) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts at -1, or the bitwise complement of the forward hash when forward is
        // set; a set reverse then contributes its hash XORed with that base times 17, since
        // multiplication binds before XOR. With both sides null the result is -1, and only the two
        // fields that equals compares are used.
        X509CertificateObject forward = this.forward;
        int base = -1;
        if (forward != null) {
            base = -1 ^ forward.hashCode();
        }

        X509CertificateObject reverse = this.reverse;
        if (reverse != null) {
            return reverse.hashCode() ^ base * 17;
        }

        return base;
    }
}
