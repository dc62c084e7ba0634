package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * BouncyCastle's ASN1OutputStream (R8 name; R8 merged other classes into this name, whose members
 * are not written yet): writes identifiers, definite lengths and contents to a stream. kind 2 is
 * the DER form.
 */
public class Paint2 implements ContentPayloadBuilder {
    public final int kind;
    public final OutputStream out;

    public Paint2(int kind, OutputStream out) {
        this.kind = kind;
        this.out = out;
        this.platformAttributes = null;
    }

    /**
     * androidx.core's ContentInfoCompat.BuilderCompat31Impl under this name (API 31 and later): the
     * platform ContentInfo builder of an IME commit's clip and source.
     */
    /** R8 merged appcompat's CascadingMenuPopup hover listener here too: the popup it belongs to (DeferredRunnable kind 0). */
    public Object popup;

    private android.view.ContentInfo.Builder contentBuilder;

    public Paint2(android.content.ClipData clip, int source) {
        this.kind = 0;
        this.out = null;
        this.platformAttributes = null;
        this.contentBuilder = new android.view.ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(android.net.Uri linkUri) {
        contentBuilder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(android.os.Bundle extras) {
        contentBuilder.setExtras(extras);
    }

    @Override
    public androidx.core.view.ContentInfoCompat build() {
        return androidx.core.view.ContentInfoCompat.toContentInfoCompat(contentBuilder.build());
    }

    /**
     * media3's AudioAttributesV21 under this name: the platform attributes of an AudioAttributes
     * (`ExtensionHolder`, whose fields R8 folded to the defaults: content type unknown, no flags,
     * usage media, capture allowed by all, spatialization auto).
     */
    public final Object platformAttributes;

    public Paint2(ExtensionHolder attributes) {
        this.kind = 0;
        this.out = null;
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setFlags(0)
                .setUsage(AudioAttributes.USAGE_MEDIA);
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
        }
        if (Build.VERSION.SDK_INT >= 32) {
            builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
        }
        this.platformAttributes = builder.build();
    }

    /** Same stream; the form the elements of a constructed encoding are written in. */
    public Paint2Nested nested() {
        return new Paint2Nested(kind, out);
    }

    public void writeByte(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void write(byte[] bytes, int off, int len) {
        try {
            out.write(bytes, off, len);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The identifier of a universal tag, if withTag. */
    public void writeTag(int tag, boolean withTag) {
        if (withTag) {
            writeByte(tag);
        }
    }

    /** The read of the class R8 merged here as CachingSource's delegate (not written yet). */
    public long read(ReadTarget target, long x, ReadMode mode, long end) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** A delivery to the class R8 merged here as a delivery receiver (not written yet). */
    public void handleDelivery(Delivery delivery) {
        throw new UnsupportedOperationException(getClass().getName());
    }

    /** An identifier of the given class/constructed flags and tag number. */
    public void writeTag(int flags, int tag) {
        if (tag < 31) {
            writeByte(flags | tag);
            return;
        }
        byte[] stack = new byte[6];
        int pos = stack.length;
        stack[--pos] = (byte) (tag & 0x7F);
        while (tag > 127) {
            tag >>>= 7;
            stack[--pos] = (byte) (tag & 0x7F | 0x80);
        }
        stack[--pos] = (byte) (flags | 0x1F);
        write(stack, pos, stack.length - pos);
    }

    public void writeLength(int length) {
        if (length < 128) {
            writeByte(length);
            return;
        }
        byte[] stack = new byte[5];
        int pos = stack.length;
        do {
            stack[--pos] = (byte) length;
            length >>>= 8;
        } while (length != 0);
        int count = stack.length - pos;
        stack[--pos] = (byte) (0x80 | count);
        write(stack, pos, count + 1);
    }

    /** Identifier (if withTag), definite length and contents. */
    public void writeContent(int tag, boolean withTag, byte[] contents) {
        writeTag(tag, withTag);
        writeLength(contents.length);
        write(contents, 0, contents.length);
    }

    public static int tagLength(int tag) {
        int length = 1;
        if (tag >= 31) {
            do {
                tag >>>= 7;
                length++;
            } while (tag != 0);
        }
        return length;
    }

    public static int lengthLength(int length) {
        int count = 1;
        if (length > 127) {
            do {
                length >>>= 8;
                count++;
            } while (length != 0);
        }
        return count;
    }

    /** Length of a definite-length encoding of length content bytes, with a one-byte identifier if withTag. */
    public static int lengthWithHeader(int length, boolean withTag) {
        return (withTag ? 1 : 0) + lengthLength(length) + length;
    }

    /** R8 merged Compose's DrawTransform into this name too; DrawTransformPaint hands it on. */
    public void scale(float scaleX, float scaleY, long pivot) {
        throw new UnsupportedOperationException();
    }

    /** R8 merged Compose's DrawTransform here too (BorderDrawModifier's inset): its body is not in the tree. */
    public void inset(float left, float top, float right, float bottom) {
        throw new UnsupportedOperationException("Paint2.inset: the draw transform is not in the tree");
    }

    /** DrawTransform.clipRect (RenderAction's inset clip): its body is not in the tree. */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException("Paint2.clipRect: the draw transform is not in the tree");
    }
}
