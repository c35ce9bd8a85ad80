/*
 * Holds reading state for a ByteInput: an 8-byte scratch buffer, a tag stack, a VarintReader and
 * length, value, dataSource and remaining fields. readBigEndian fills the shared buffer, so n must
 * be at most 8.
 */
package app.stream;

import extractor.ByteInput;

import java.util.ArrayDeque;

import holder.ListHolder;

public final class ElementReader {

    public final byte[] buffer = new byte[8];
    public final ArrayDeque tagStack = new ArrayDeque();

    public int length;
    public long value;
    public final VarintReader varIntReader = new VarintReader();

    public ListHolder dataSource;
    public int remaining;

    // Reads n bytes as an unsigned big-endian integer
    public final long readBigEndian(ByteInput input, int n) {
        byte[] bytes = buffer;
        input.readFully(bytes, 0, n);
        long value = 0L;
        for (int i = 0; i < n; i++) {
            // For example, bytes 0x01 0x02 give (1 << 8) | 2 = 258; masking with 255 keeps the
            // bytes unsigned.
            value = (value << 8) | (bytes[i] & 255);
        }
        return value;
    }
}
