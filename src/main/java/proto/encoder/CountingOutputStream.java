/*
 * Discards every byte written and only counts them, so an encoder can be run once to measure its
 * output size.
 */
package proto.encoder;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream{

    /**
     * Running total, read by encodeNested after the measuring pass.
     */
    public long count = 0;

    @Override
    public final void write(int value) {
        ++count;
    }

    @Override
    public final void write(byte[] bytes) {
        count+=bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // Applies the OutputStream bounds rule. For example, offset 2 and length 3 on a 4-byte
        // array sum to 5, which exceeds 4 and throws.
        if (offset < 0 || offset > bytes.length || length < 0
                || (offset + length) > bytes.length || (offset + length) < 0) {
            throw new IndexOutOfBoundsException();
        }
        count+=length;
    }
}
