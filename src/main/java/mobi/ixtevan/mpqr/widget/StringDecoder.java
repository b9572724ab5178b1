/*
 * Restores text by XORing each char with a keystream that AES-128 produces in output-feedback
 * fashion. The first decode runs init, which builds the S-box, four T-tables, the expanded round
 * keys and the IV words into the shared tables array. initCallerIndex then records which stack
 * depth names the caller. Each call seeds the feedback block with the IV XOR the hash of that
 * caller's class and method name, so the result depends on where it is called from. The step is a
 * plain XOR, so running it twice from the same caller gives back the input.
 */
package mobi.ixtevan.mpqr.widget;

public class StringDecoder {
    // 0: S-box, 1-4: T-tables, 5: round keys, 6: IV words, 7: caller frame index
    private static Object[] tables;

    /**
     * Works on the copy from toCharArray, so s is left as it is. An empty s returns an empty
     * string without encrypting any block, and a null s throws at toCharArray.
     */
    static final String decode(String s) {
        if (tables == null) {
            init();
        }
        // The depth in tables[7] counts from this method's own frame, so calling decode through an
        // extra wrapper would change which frame salts the keystream.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // the calling class and method salt the keystream
        int callerHash = (stackTrace[((Integer) tables[7]).intValue()].getClassName()
                + stackTrace[((Integer) tables[7]).intValue()].getMethodName()).hashCode();
        Object[] state = tables;
        int[] iv = (int[]) state[6];
        // All four words take the same salt, so callers whose class and method hashes differ start
        // from different blocks and get unrelated keystreams.
        int block0 = iv[0] ^ callerHash;
        int block1 = iv[1] ^ callerHash;
        int block2 = iv[2] ^ callerHash;
        int block3 = callerHash ^ iv[3];
        int[] roundKeys = (int[]) state[5];
        int[] te0 = (int[]) state[1];
        int[] te1 = (int[]) state[2];
        int[] te2 = (int[]) state[3];
        int[] te3 = (int[]) state[4];
        byte[] sbox = (byte[]) state[0];
        char[] chars = s.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            // One encrypted block gives 128 bits, or eight 16-bit chars, so a new block is made at
            // index 0, 8, 16 and so on. A 10-char string runs two encryptions and uses the second
            // one only for index 8 and 9. The salted IV itself is never used as keystream.
            if (index % 8 == 0) {
                // next keystream block: AES-encrypt the previous one
                try {
                    int s0 = block0 ^ roundKeys[0];
                    int s1 = block1 ^ roundKeys[1];
                    int s2 = block2 ^ roundKeys[2];
                    int s3 = block3 ^ roundKeys[3];
                    // Round keys 0 to 3 are XORed in just above. Each pass of this loop does two
                    // full rounds, with round at 4, 12, 20 and 28, so eight rounds end with round
                    // at 36.
                    int round = 4;
                    while (round < 36) {
                        int t0 = te0[s0 & 0xff] ^ te1[s1 >> 8 & 0xff] ^ te2[s2 >> 16 & 0xff] ^ te3[s3 >>> 24]
                                ^ roundKeys[round];
                        int t1 = te0[s1 & 0xff] ^ te1[s2 >> 8 & 0xff] ^ te2[s3 >> 16 & 0xff] ^ te3[s0 >>> 24]
                                ^ roundKeys[round + 1];
                        int t2 = te0[s2 & 0xff] ^ te1[s3 >> 8 & 0xff] ^ te2[s0 >> 16 & 0xff] ^ te3[s1 >>> 24]
                                ^ roundKeys[round + 2];
                        int t3 = te0[s3 & 0xff] ^ te1[s0 >> 8 & 0xff] ^ te2[s1 >> 16 & 0xff] ^ te3[s2 >>> 24]
                                ^ roundKeys[round + 3];
                        round += 4;
                        s0 = te0[t0 & 0xff] ^ te1[t1 >> 8 & 0xff] ^ te2[t2 >> 16 & 0xff] ^ te3[t3 >>> 24]
                                ^ roundKeys[round];
                        s1 = te0[t1 & 0xff] ^ te1[t2 >> 8 & 0xff] ^ te2[t3 >> 16 & 0xff] ^ te3[t0 >>> 24]
                                ^ roundKeys[round + 1];
                        s2 = te0[t2 & 0xff] ^ te1[t3 >> 8 & 0xff] ^ te2[t0 >> 16 & 0xff] ^ te3[t1 >>> 24]
                                ^ roundKeys[round + 2];
                        s3 = te0[t3 & 0xff] ^ te1[t0 >> 8 & 0xff] ^ te2[t1 >> 16 & 0xff] ^ te3[t2 >>> 24]
                                ^ roundKeys[round + 3];
                        round += 4;
                    }
                    // The ninth full round uses keys 36 to 39, and the S-box round after it uses
                    // 40 to 43, the last of the 44 expanded words.
                    int t0 = te0[s0 & 0xff] ^ te1[s1 >> 8 & 0xff] ^ te2[s2 >> 16 & 0xff] ^ te3[s3 >>> 24]
                            ^ roundKeys[round];
                    int t1 = te0[s1 & 0xff] ^ te1[s2 >> 8 & 0xff] ^ te2[s3 >> 16 & 0xff] ^ te3[s0 >>> 24]
                            ^ roundKeys[round + 1];
                    int t2 = te0[s2 & 0xff] ^ te1[s3 >> 8 & 0xff] ^ te2[s0 >> 16 & 0xff] ^ te3[s1 >>> 24]
                            ^ roundKeys[round + 2];
                    int t3 = te0[s3 & 0xff] ^ te1[s0 >> 8 & 0xff] ^ te2[s1 >> 16 & 0xff] ^ te3[s2 >>> 24]
                            ^ roundKeys[round + 3];
                    round += 4;
                    // final round through the S-box only
                    block0 = (sbox[t0 & 0xff] & 0xff) ^ (sbox[t1 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t3 >>> 24] << 24 ^ roundKeys[round];
                    block1 = (sbox[t1 & 0xff] & 0xff) ^ (sbox[t2 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t0 >>> 24] << 24 ^ roundKeys[round + 1];
                    block2 = (sbox[t2 & 0xff] & 0xff) ^ (sbox[t3 >> 8 & 0xff] & 0xff) << 8
                            ^ (sbox[t0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t1 >>> 24] << 24 ^ roundKeys[round + 2];
                    // The terms for block3 are written in a different order, but XOR does not
                    // depend on order, so it follows the same pattern as the other three words.
                    block3 = (sbox[t0 >> 8 & 0xff] & 0xff) << 8 ^ (sbox[t3 & 0xff] & 0xff)
                            ^ (sbox[t1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[t2 >>> 24] << 24 ^ roundKeys[round + 3];
                } catch (Exception e) {
                    // stop and keep what is decoded so far
                    return new String(chars);
                }
            }
            try {
                // Even indices take the high half of a word and odd ones the low half. The char
                // cast keeps only 16 bits, which drops the sign bits that >> 16 brings in. For
                // example, index 5 is XORed with the low 16 bits of block2.
                switch (index % 8) {
                    case 0:
                        chars[index] = (char) (chars[index] ^ (block0 >> 16));
                        break;
                    case 1:
                        chars[index] = (char) (chars[index] ^ block0);
                        break;
                    case 2:
                        chars[index] = (char) (chars[index] ^ (block1 >> 16));
                        break;
                    case 3:
                        chars[index] = (char) (chars[index] ^ block1);
                        break;
                    case 4:
                        chars[index] = (char) (chars[index] ^ (block2 >> 16));
                        break;
                    case 5:
                        chars[index] = (char) (chars[index] ^ block2);
                        break;
                    case 6:
                        chars[index] = (char) (chars[index] ^ (block3 >> 16));
                        break;
                    case 7:
                        chars[index] = (char) (chars[index] ^ block3);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // leave this character as it is
            }
        }
        return new String(chars);
    }

    /**
     * Walks the current stack from frame 1 and stores the first index whose class name plus method
     * name hashes to the fixed constant. That index becomes the depth decode reads. A frame whose
     * names cannot be read sets 4, but a later match or the fallback of 3 then replaces it.
     */
    private static final void initCallerIndex() {
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int length = stackTrace.length;
            for (int frame = 1; frame < length; frame++) {
                StringBuilder builder = new StringBuilder();
                try {
                    try {
                        builder.append(stackTrace[frame].getClassName());
                        builder.append(stackTrace[frame].getMethodName());
                    } catch (Exception e) {
                        tables[7] = 4;
                    }
                } finally {
                    // the frame with this class and method hash fixes the depth decode reads its caller from
                    if (builder.toString().hashCode() == -974635713) {
                        tables[7] = frame;
                        return;
                    }
                }
            }
            // no frame matches: fall back to the depth used when the scan fails
            tables[7] = 3;
        } catch (Exception e) {
            tables[7] = 3;
        }
    }

    /**
     * Runs each of the four bytes of word through the S-box, as the AES SubWord step does. The top
     * byte needs no mask because shifting it by 24 drops its sign bits.
     */
    private static final int subWord(byte[] sbox, int word) {
        int fallback = sbox[14] << 16;
        try {
            return (sbox[word & 0xff] & 0xff) | (sbox[word >> 8 & 0xff] & 0xff) << 8
                    | (sbox[word >> 16 & 0xff] & 0xff) << 16 | sbox[word >> 24 & 0xff] << 24;
        } catch (Exception e) {
            // try the fallback below
        }
        try {
            return sbox[word & 0x7f] >> 8;
        } catch (Exception e) {
            // use the fallback value
        }
        return fallback;
    }

    /**
     * Builds every lookup table and publishes them through tables. decode calls this only while
     * tables is still null.
     */
    private static final void init() {
        int[] powers = new int[256];
        byte[] sbox = new byte[256];
        int[] te0 = new int[256];
        int[] te1 = new int[256];
        int[] te2 = new int[256];
        int[] te3 = new int[256];
        int[] rcon = new int[30];
        // powers[i] holds 3 to the power i in GF(2^8). value ^ value << 1 multiplies by 3, and 283
        // (0x11B) reduces the result when bit 7 carries out, giving 1, 3, 5, 15 and so on.
        int value = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = value;
            value ^= value << 1 ^ (value >>> 7) * 283;
        }
        // Zero has no inverse, so its S-box entry is set straight to the affine constant 0x63.
        sbox[0] = 99;
        try {
            for (int i = 0; i < 255; i++) {
                // powers[255 - i] is the multiplicative inverse of powers[i] because 3 has order
                // 255.
                int inverse = powers[255 - i];
                // Copying the byte into bits 8 to 15 lets the right shifts by 4 to 7 act as left
                // rotations by 4 to 1 inside the low byte, which the byte cast keeps.
                int doubled = inverse | inverse << 8;
                sbox[powers[i]] = (byte) (doubled ^ (doubled >> 4 ^ doubled >> 5 ^ doubled >> 6 ^ doubled >> 7) ^ 0x63);
            }
            for (int i = 0; i < 256; i++) {
                int entry = sbox[i] & 0xff;
                // times2 is the byte doubled in GF(2^8). column packs the bytes 2s, s, s and 3s
                // from low to high, which is the MixColumns column for that S-box output, and te1
                // to te3 are its byte rotations.
                int times2 = (entry >>> 7) * 283 ^ entry << 1;
                int column = times2 ^ (entry << 8 ^ ((entry ^ times2) << 24 ^ entry << 16));
                te0[i] = column;
                te1[i] = column << 8 | column >>> 24;
                te2[i] = column << 16 | column >>> 16;
                te3[i] = column >>> 8 | column << 24;
            }
            // Round constants double in GF(2^8), giving 1, 2, 4 up to 0x80, then 0x1B and 0x36.
            // Key expansion reads only rcon[0] to rcon[9].
            int roundConstant = 1;
            for (int i = 0; i < 30; i++) {
                rcon[i] = roundConstant;
                roundConstant = (roundConstant >>> 7) * 283 ^ roundConstant << 1;
            }
        } catch (Exception e) {
            // go on with the tables as far as they are filled
        }
        // placeholder key
        byte[] key = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        int[] roundKeys = new int[44];
        try {
            for (int offset = 0, word = 0; offset < 16; offset += 4, word++) {
                // (word >> 2) * 4 + (word & 3) equals word, so the array index is flat. Each word
                // packs four key bytes little-endian, with the first byte lowest.
                roundKeys[(word >> 2) * 4 + (word & 3)] = (key[offset + 1] & 0xff) << 8 | (key[offset] & 0xff)
                        | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
            }
        } catch (Exception e) {
            // expand from the words loaded so far
        }
        try {
            // Expands the key from 4 to 44 words. Every fourth word rotates its predecessor,
            // passes it through subWord and XORs in a round constant, and rotateRight by 8 on a
            // little-endian word is the usual RotWord. For example, word 4 = word 0 ^
            // subWord(rot(word 3)) ^ rcon[0].
            for (int i = 4; i < 44; i++) {
                int previous = i - 1;
                int temp = roundKeys[(previous >> 2) * 4 + (previous & 3)];
                if (i % 4 == 0) {
                    temp = subWord(sbox, Integer.rotateRight(temp, 8)) ^ rcon[i / 4 - 1];
                }
                int back = i - 4;
                roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(back >> 2) * 4 + (back & 3)] ^ temp;
            }
        } catch (Exception e) {
            // keep the round keys expanded so far
        }
        Object[] state = new Object[8];
        state[0] = sbox;
        state[1] = te0;
        state[2] = te1;
        state[3] = te2;
        state[4] = te3;
        state[5] = roundKeys;
        // placeholder IV words
        state[6] = new int[]{0, 0, 0, 0};
        // tables has to be set before initCallerIndex runs, because that method writes the depth
        // into slot 7 of this same array. decode reads that slot as an Integer.
        tables = state;
        initCallerIndex();
    }
}
