/*
 * Reads variable-length integers of one to eight bytes, whose total length is marked by the first
 * set bit of the first byte. readVarint keeps state between calls: once the first byte is read and
 * its length stored, state 1 lets a retry skip reading it again. decodeVarint joins the bytes
 * big-endian and, for values, clears the length marker bit.
 */
package app.stream;

import extractor.ByteInput;

public final class VarintReader {

    public final byte[] buffer = new byte[8];
    public int state;
    public int length;

    public static long decodeVarint(byte[] buffer, int length, boolean isValue) {
        long result = (255L & buffer[0]);
        if (isValue) {
            // For example, first byte 0x40 means length 2; its mask 64 is cleared, so bytes 0x40
            // 0x05 decode to 5.
            int lengthMask = (int) VARINT_MASKS[length - 1];
            result &= ~lengthMask;
        }

        for (int i = 1; i < length; i++) {
            result = (result << 8) | (0xFF & buffer[i]);
        }
        return result;
    }

    public static final long[] VARINT_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};

    public final long readVarint(ByteInput reader, boolean readFully, boolean isValue, int maxLength) {
        if (state == 0) {
            byte[] bytes = buffer;
            // -1 means the first byte could not be read; state stays 0.
            if (!reader.tryReadFully(bytes, 0, 1, readFully)) {
                return -1L;
            }
            int byteValue = buffer[0] & 0xFF;
            int varintLength = -1;

            // The position of the first set bit gives the length
            for (int i = 0; i < 8; i++) {
                long mask = VARINT_MASKS[i];
                if ((byteValue & mask) != 0) {
                    varintLength = i + 1;
                    break;
                }
            }

            length = varintLength;
            // A zero first byte has no set bit and so no valid length.
            if (varintLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            state = 1;
        }

        // -2 means the length exceeds maxLength; the first byte is already consumed and the
        // remaining bytes are left unread.
        if (length > maxLength) {
            state = 0;
            return -2L;
        }

        if (length != 1) {
            // The rest of the bytes go after the first byte in the buffer; if this throws, state
            // stays 1 and the stored length is reused on the next call.
            reader.readFully(buffer, 1, length - 1);
        }

        state = 0;
        return decodeVarint(buffer, length, isValue);
    }
}
