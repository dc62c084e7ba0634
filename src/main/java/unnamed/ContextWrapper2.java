package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Magnifier;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.File;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.security.auth.x500.X500Principal;

/**
 * The constructor picks the role: kind records which one and value holds the matching object. Each
 * method casts value to the one type it needs, so calling a method that does not fit the
 * constructor used fails with ClassCastException.
 */
public class ContextWrapper2 implements CipherProvider
{
    public final int kind;
    public Object value;

    public ContextWrapper2(UUID uuid, int i, byte[] bs, UUID[] uuids) {
        this.kind = 28;
        this.value = uuid;
    }


    public ContextWrapper2(int i, Object o) {
        this.kind = i;
        this.value = o;
    }

    /**
     * getClass() throws NullPointerException when the service is missing, so value is never null
     * afterwards.
     */
    public ContextWrapper2(Context context) {
        this.kind = 18;
        Object systemService = context.getSystemService("connectivity");
        systemService.getClass();
        this.value = (ConnectivityManager)systemService;
    }

    @Override
    public KeyAgreement createKeyAgreement(String s) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(s, (Provider) this.value);
    }

    @Override
    public AlgorithmParameters createAlgorithmParameters(String s) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(s, (Provider)value);
    }

    @Override
    public KeyFactory createKeyFactory(String s) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(s, (Provider)value);
    }

    /**
     * Checked exceptions pass through sneakyThrow unchanged, though this method declares none.
     */
    @Override
    public CertificateFactory createCertificateFactory(String s) {
        try {
            return CertificateFactory.getInstance(s, (Provider) this.value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
      }

    @Override
    public MessageDigest createDigest(String s) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(s, (Provider)value);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * getInstance throws when this provider has no "DEFAULT" algorithm.
     */
    @Override
    public SecureRandom createSecureRandom() throws NoSuchAlgorithmException {
        return SecureRandom.getInstance("DEFAULT", (Provider)value);
    }

    @Override
    public Cipher createCipher(String s) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(s, (Provider)value);
    }

    @Override
    public KeyPairGenerator createKeyPairGenerator(String s) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(s, (Provider)value);
    }

    @Override
    public Mac createMac(String s) throws NoSuchAlgorithmException {

        return Mac.getInstance(s, (Provider)value);
    }

    @Override
    public MessageDigest createMessageDigest(String s) throws NoSuchAlgorithmException {
    return MessageDigest.getInstance(s, (Provider)value);
      }

    @Override
    public KeyGenerator createKeyGenerator(String s) throws NoSuchAlgorithmException {
        return KeyGenerator.getInstance(s, (Provider)value);
    }

    @Override
    public Signature createSignature(String s) {
        try {
            return Signature.getInstance(s, (Provider) this.value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
      }

    @Override
    public SecretKeyFactory createSecretKeyFactory(String s) throws NoSuchAlgorithmException {
    return SecretKeyFactory.getInstance(s, (Provider)value);
      }

    /**
     * Width goes in the high 32 bits and height in the low 32, so 100 by 40 gives
     * 0x0000006400000028. The mask stops a negative height from filling the high half.
     */
    public long magnifierSize() {
        Magnifier magnifier = (Magnifier) value;
        return (long) magnifier.getWidth() << 32 | magnifier.getHeight() & 0xffffffffL;
    }

    /**
     * l holds two float bit patterns, x in the high 32 bits and y in the low 32.
     */
    public void showMagnifier(float f1, long l, long l1) {
        ((Magnifier)(Object)value).show(Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 0xffffffffL)));
    }

}
