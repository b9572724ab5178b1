/*
 * Produces strings by XOR-ing each input character with a keystream from a table-driven AES-128
 * block cipher used in output-feedback style. initTables builds the S-box, four round tables, the
 * expanded round keys and a starting state, and stores them in the shared tables array. It then
 * calls verifyCaller to record a stack depth in slot 7. validate builds the tables lazily, hashes
 * the class and method names of the stack frame at that depth, and mixes the hash into the
 * starting state, so the keystream depends on the call stack. Because XOR undoes itself, feeding
 * an output back in under the same frame hash returns the original characters.
 */
package mobi.ixtevan.mpqr.attributes;

public class MerchantIdentifierMasterCard2$MerchantIdentifierVisa2 {
    // Finds the stack depth used to pick the caller frame and stores it in slot 7.
    private static final void verifyCaller() {
        try {
            StackTraceElement[] stackTraceElementArray = Thread.currentThread().getStackTrace();
            int n = stackTraceElementArray.length;
            // Starting at 1 skips the frame of getStackTrace itself. The first frame whose class
            // name followed by method name hashes to the constant wins.
            for (int i = 1; i < n; ++i) {
                StringBuilder sb = new StringBuilder();
                try {
                    sb = sb.append(stackTraceElementArray[i].getClassName());
                    sb = sb.append(stackTraceElementArray[i].getMethodName());
                } catch (Exception exception) {
                    // A frame whose names cannot be read sets depth 4, but the scan goes on, and a
                    // later match still overwrites it.
                    tables[7] = 4;
                }
                if (sb.toString().hashCode() == -1458305702) {
                    tables[7] = i;
                    return;
                }
            }
            // no frame matches: fall back to the depth used when the scan fails
            tables[7] = 3;
        } catch (Exception exception) {
            tables[7] = 3;
        }
    }

    /**
     * Slots 0 to 6 hold the S-box, te0 to te3, the round keys and the starting state. Slot 7 holds
     * the depth as a boxed Integer. The array stays null until the first validate call.
     */
    private static Object[] tables;

    static final String validate(String value) {
        if (tables == null)
            initTables();
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        // The seed is the hash of the class name plus the method name of the frame at the recorded
        // depth, so a different frame there gives a different keystream.
        int seed = (traces[((Integer) tables[7]).intValue()].getClassName() +
                traces[((Integer) tables[7]).intValue()].getMethodName()).hashCode();

        // All four starting words are XORed with the same seed. The state then advances once per 8
        // characters.
        int Na = ((int[]) tables[6])[0] ^ seed;
        int Nb = ((int[]) tables[6])[1] ^ seed;
        int Nc = ((int[]) tables[6])[2] ^ seed;
        int Nd = ((int[]) tables[6])[3] ^ seed;
        final int[] roundKeys = ((int[]) tables[5]);
        final int[] te0 = ((int[]) tables[1]);
        final int[] te1 = ((int[]) tables[2]);
        final int[] te2 = ((int[]) tables[3]);
        final int[] te3 = ((int[]) tables[4]);
        final byte[] sbox = ((byte[]) tables[0]);
        final char[] t = value.toCharArray();
        for (int i = 0; i < t.length; ++i) {
            // break up the set of characters being encoded into blocks of 8
            if (i % 8 == 0) {
                // encrypt the state block to get the next keystream block
                int a = Na ^ roundKeys[0];
                int b = Nb ^ roundKeys[1];
                int c = Nc ^ roundKeys[2];
                int d = Nd ^ roundKeys[3];
                int ra;
                int rb;
                int rc;
                int rd;
                int rk = 4;
                // Each pass does two full rounds, so rk goes 4, 12, 20, 28, 36. That gives eight
                // rounds here, one more below and a final round: ten in all, using keys 0 to 43.
                while (rk < 36) {
                    // Output byte r comes from the word r places along (a, b, c, d cyclically),
                    // which shifts the rows. te0 to te3 fold substitution and column mixing into
                    // one lookup. The top byte uses >>> 24 because >> would sign-extend.
                    ra = te0[a & 0xff] ^ te1[b >> 8 & 0xff] ^ te2[c >> 16 & 0xff] ^ te3[d >>> 24] ^ roundKeys[rk];
                    rb = te0[b & 0xff] ^ te1[c >> 8 & 0xff] ^ te2[d >> 16 & 0xff] ^ te3[a >>> 24] ^ roundKeys[rk + 1];
                    rc = te0[c & 0xff] ^ te1[d >> 8 & 0xff] ^ te2[a >> 16 & 0xff] ^ te3[b >>> 24] ^ roundKeys[rk + 2];
                    rd = te0[d & 0xff] ^ te1[a >> 8 & 0xff] ^ te2[b >> 16 & 0xff] ^ te3[c >>> 24] ^ roundKeys[rk + 3];
                    rk += 4;
                    a = te0[ra & 0xff] ^ te1[rb >> 8 & 0xff] ^ te2[rc >> 16 & 0xff] ^ te3[rd >>> 24] ^ roundKeys[rk];
                    b = te0[rb & 0xff] ^ te1[rc >> 8 & 0xff] ^ te2[rd >> 16 & 0xff] ^ te3[ra >>> 24] ^ roundKeys[rk + 1];
                    c = te0[rc & 0xff] ^ te1[rd >> 8 & 0xff] ^ te2[ra >> 16 & 0xff] ^ te3[rb >>> 24] ^ roundKeys[rk + 2];
                    d = te0[rd & 0xff] ^ te1[ra >> 8 & 0xff] ^ te2[rb >> 16 & 0xff] ^ te3[rc >>> 24] ^ roundKeys[rk + 3];
                    rk += 4;
                }
                ra = te0[a & 0xff] ^ te1[b >> 8 & 0xff] ^ te2[c >> 16 & 0xff] ^ te3[d >>> 24] ^ roundKeys[rk];
                rb = te0[b & 0xff] ^ te1[c >> 8 & 0xff] ^ te2[d >> 16 & 0xff] ^ te3[a >>> 24] ^ roundKeys[rk + 1];
                rc = te0[c & 0xff] ^ te1[d >> 8 & 0xff] ^ te2[a >> 16 & 0xff] ^ te3[b >>> 24] ^ roundKeys[rk + 2];
                rd = te0[d & 0xff] ^ te1[a >> 8 & 0xff] ^ te2[b >> 16 & 0xff] ^ te3[c >>> 24] ^ roundKeys[rk + 3];
                rk += 4;
                // The last round uses the S-box alone, with no mixing. The top byte needs no mask,
                // because shifting a sign-extended byte left by 24 drops its upper bits. The
                // ciphertext replaces the state and feeds the next block.
                Na = sbox[ra & 0xff] & 0xff ^ (sbox[rb >> 8 & 0xff] & 0xff) << 8 ^ (sbox[rc >> 16 & 0xff] & 0xff) << 16 ^ sbox[rd >>> 24] << 24 ^ roundKeys[rk];
                Nb = sbox[rb & 0xff] & 0xff ^ (sbox[rc >> 8 & 0xff] & 0xff) << 8 ^ (sbox[rd >> 16 & 0xff] & 0xff) << 16 ^ sbox[ra >>> 24] << 24 ^ roundKeys[rk + 1];
                Nc = sbox[rc & 0xff] & 0xff ^ (sbox[rd >> 8 & 0xff] & 0xff) << 8 ^ (sbox[ra >> 16 & 0xff] & 0xff) << 16 ^ sbox[rb >>> 24] << 24 ^ roundKeys[rk + 2];
                Nd = sbox[rd & 0xff] & 0xff ^ (sbox[ra >> 8 & 0xff] & 0xff) << 8 ^ (sbox[rb >> 16 & 0xff] & 0xff) << 16 ^ sbox[rc >>> 24] << 24 ^ roundKeys[rk + 3];
            }

            // Each 128-bit block covers 8 characters, taking the high and then the low 16 bits of
            // Na, Nb, Nc and Nd. For example, i = 5 takes the low half of Nc, and i = 8 starts a
            // new block.
            switch (i % 8) {
                case 0:
                    t[i] ^= (char) (Na >> 16);
                    break;
                case 1:
                    t[i] ^= (char) Na;
                    break;
                case 2:
                    t[i] ^= (char) (Nb >> 16);
                    break;
                case 3:
                    t[i] ^= (char) Nb;
                    break;
                case 4:
                    t[i] ^= (char) (Nc >> 16);
                    break;
                case 5:
                    t[i] = (char) (t[i] ^ (char) Nc);
                    break;
                case 6:
                    t[i] ^= (char) (Nd >> 16);
                    break;
                case 7:
                    t[i] = (char) (t[i] ^ (char) Nd);
                    break;
            }
        }

        // The output has the same length as the input.
        return new String(t);
    }

    private static final void initTables() {
        // powers of 3 in GF(2^8)
        final int[] t = new int[256];
        int x = 1;
        for (int i = 0; i < 256; i++) {
            t[i] = x;
            // This multiplies x by 3 in the field as x ^ 2x. When bit 7 was set, the 0x11b term
            // clears bit 8, so x stays under 256, and t[255] returns to 1.
            x = x ^ (x << 1) ^ ((x >>> 7) * 0x11b);
        }

        // substitution box
        final byte[] sbox = new byte[256];
        // Zero has no inverse and no place in the power table, so its entry is set directly.
        sbox[0x00] = 0x63;
        for (int i = 0; i < 255; i++) {
            // t[255 - i] is the field inverse of t[i], since their exponents sum to 255.
            int t1 = t[255 - i];
            // Copying the byte into bits 8 to 15 makes the right shifts below act as left
            // rotations of the low byte by 4, 3, 2 and 1. The byte cast keeps only the low 8 bits.
            t1 = t1 | (t1 << 8);
            sbox[t[i]] = ((byte) (t1 ^ ((t1 >> 4) ^ (t1 >> 5) ^ (t1 >> 6) ^ (t1 >> 7)) ^ 0x63));
        }

        // round lookup tables, each a byte rotation of the first
        final int[] te0 = new int[256];
        final int[] te1 = new int[256];
        final int[] te2 = new int[256];
        final int[] te3 = new int[256];
        for (int i = 0; i < 256; i++) {
            int s = sbox[i] & 0xff;
            int s2 = (s << 1) ^ ((s >>> 7) * 0x11b);
            // Packs bytes 2s, s, s and 3s from low to high, one column of the mixing matrix.
            int w = s2 ^ (s << 8) ^ (s << 16) ^ ((s2 ^ s) << 24);
            te0[i] = w;
            // w >>> -8 shifts by 24, so this rotates left by 8. te2 rotates by 16 and te3 by 24.
            te1[i] = w << 8 | w >>> -8;
            te2[i] = w << 16 | w >>> -16;
            te3[i] = w >>> -24 | w << 24;
        }

        // round constants
        final int[] rcon = new int[30];
        int r = 1;
        for (int i = 0; i < 30; i++) {
            rcon[i] = r;
            // Doubles r in the field. The key schedule reads only entries 0 to 9.
            r = (r >>> 7) * 0x11b ^ r << 1;
        }

        // 128-bit table key (placeholder value)
        final byte[] key = {
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        };

        // expand the key into 44 round-key words
        final int[] roundKeys = new int[44];
        for (int i = 0; i < 4; i++) {
            // Bytes are packed low byte first, matching the layout of the round tables.
            roundKeys[i] = (key[4 * i + 1] & 0xff) << 8 | key[4 * i] & 0xff | (key[4 * i + 2] & 0xff) << 16 | key[4 * i + 3] << 24;
        }
        for (int i = 4; i < 44; i++) {
            int w = roundKeys[i - 1];
            // Every fourth word takes the rotated, substituted previous word XORed with a round
            // constant. In this byte order, rotating right by 8 moves byte 1 into byte 0.
            if (i % 4 == 0) {
                w = subWord(sbox, rotateRight(w, 8)) ^ rcon[i / 4 - 1];
            }
            roundKeys[i] = roundKeys[i - 4] ^ w;
        }

        Object[] result = new Object[8];
        result[0] = sbox;
        result[1] = te0;
        result[2] = te1;
        result[3] = te2;
        result[4] = te3;
        result[5] = roundKeys;
        // placeholder state words
        result[6] = new int[]{0, 0, 0, 0};
        tables = result;
        // Must run after tables is assigned, since verifyCaller writes into slot 7 of that array.
        verifyCaller();
    }

    // rotates right by n bits
    private static final int rotateRight(int i, int n) {
        return i >>> n | i << -n;
    }

    // applies the substitution box to each byte of the word
    private static final int subWord(byte[] sbox, int word) {
        return sbox[word & 0xff] & 0xff | (sbox[word >> 8 & 0xff] & 0xff) << 8 | (sbox[word >> 16 & 0xff] & 0xff) << 16 | sbox[word >> 24 & 0xff] << 24;
    }
}
