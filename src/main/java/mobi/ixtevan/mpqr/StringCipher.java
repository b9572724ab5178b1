/*
 * Decodes strings by XORing their characters with a keystream from AES-128 encryption written out
 * in plain Java. On first use, initTables fills the shared cipherState array with the S-box, four
 * rotated round tables, the expanded key and a starting block, and findCallerIndex then stores a
 * stack-frame index in slot 7. decryptString hashes the class and method name of that frame and
 * mixes the hash into the starting block. It then encrypts the block again for every eight
 * characters. The same input therefore gives different output depending on which frame the index
 * selects.
 */
package mobi.ixtevan.mpqr;

public class StringCipher {
    // [0] S-box, [1..4] round tables, [5] expanded key, [6] initial block, [7] caller frame index
    private static Object[] cipherState;

    private static final void initTables() {
        int[] powTable = new int[256];
        byte[] sBox = new byte[256];
        int[] tBoxTable0 = new int[256];
        int[] tBoxTable1 = new int[256];
        int[] tBoxTable2 = new int[256];
        int[] tBoxTable3 = new int[256];
        int[] rCon = new int[30];

        // powers of 3 in GF(2^8) with 0x11b as the reduction polynomial
        int x = 1;
        for (int index = 0; index < 256; index++) {
            powTable[index] = x;
            // Each step multiplies x by 3 in the field: x<<1 doubles it, XOR with 283 reduces the
            // overflow when bit 7 was set, and XOR with the old x adds the original, giving 1, 3,
            // 5, 15, ...
            x ^= x << 1 ^ (x >>> 7) * 283;
        }

        sBox[0] = 99;
        for (int index = 0; index < 255; index++) {
            // powTable[index] is 3^index, so powTable[255-index] is its inverse because 3^255 is
            // 1; 0 has no inverse and is set separately above.
            int y = powTable[255 - index];
            // Copying the byte into bits 8..15 makes the right shifts below act as 8-bit rotations
            // of y, which gives the AES affine transform plus the 0x63 constant.
            int xinv = y | y << 8;
            sBox[powTable[index]] = (byte) (xinv ^ (xinv >> 4 ^ xinv >> 5 ^ xinv >> 6 ^ xinv >> 7) ^ 0x63);
        }

        for (int index = 0; index < 256; index++) {
            int v = sBox[index] & 0xff;
            // v2 is v times 2 in the field, so the packed column holds the bytes 2v, v, v, 3v from
            // lowest to highest, which is the MixColumns share of one S-box output.
            int v2 = (v >>> 7) * 283 ^ v << 1;
            int colValue = (v2 ^ (v << 8 ^ ((v ^ v2) << 24 ^ v << 16))) & ~0;
            tBoxTable0[index] = colValue;
            // Shifting right by -8 shifts by 24, so tables 1 to 3 are table 0 rotated left by 8,
            // 16 and 24 bits, and each byte position in a round needs only one lookup.
            tBoxTable1[index] = colValue << 8 | colValue >>> -8;
            tBoxTable2[index] = colValue << 16 | colValue >>> -16;
            tBoxTable3[index] = colValue >>> -24 | colValue << 24;
        }

        int r = 1;
        for (int index = 0; index < 30; index++) {
            rCon[index] = r;
            // Doubles r in the field; key expansion only reads rCon[0] through rCon[9].
            r = (r >>> 7) * 283 ^ r << 1;
        }

        // placeholder key bytes
        byte[] key = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

        int[] mainKey = new int[44];
        int byteIndex = 0;
        int wordIndex = 0;
        while (byteIndex < 16) {
            // For wordIndex 0..3 this reduces to wordIndex, so the key words fill mainKey[0..3] in
            // order, each read little-endian; the top byte needs no mask because the 24-bit shift
            // drops its sign bits.
            int target = ((wordIndex >> 2) * 4 + wordIndex) & 3;
            int low = key[byteIndex] & 0xff;
            mainKey[target] = (key[byteIndex + 1] & 0xff) << 8 | low | (key[byteIndex + 2] & 0xff) << 16
                    | key[byteIndex + 3] << 24;
            byteIndex += 4;
            wordIndex++;
        }

        for (int i = 4; i < 44; i++) {
            int iPrev = i - 1;
            // (iPrev >> 2) * 4 + (iPrev & 3) equals iPrev, and the same holds for i and source
            // below, so this is the recurrence w[i] = w[i-4] ^ f(w[i-1]) that yields the 44 words
            // of 11 round keys.
            int tmp = mainKey[(iPrev >> 2) * 4 + (iPrev & 3)];
            if (i % 4 == 0) {
                tmp = subWord(sBox, rotateLeft(tmp, 8)) ^ rCon[i / 4 - 1];
            }
            int source = i - 4;
            mainKey[(i >> 2) * 4 + (i & 3)] = mainKey[(source >> 2) * 4 + (source & 3)] ^ tmp;
        }

        Object[] output = new Object[8];
        output[0] = sBox;
        output[1] = tBoxTable0;
        output[2] = tBoxTable1;
        output[3] = tBoxTable2;
        output[4] = tBoxTable3;
        output[5] = mainKey;
        // Slot 6 is only read later and copied into locals, so every decryptString call starts its
        // keystream from the same block.
        output[6] = new int[] { 734913989, 1261324645, -1748201793, 1037730244 };
        cipherState = output;
        // cipherState must already be assigned here, because findCallerIndex writes into slot 7.
        findCallerIndex();
    }

    private static final int subWord(byte[] sBox, int x) {
        int value = sBox[14] << 16;
        try {
            // Passes each of the four bytes through the S-box and packs them back in the same
            // positions; the 24-bit shift removes the sign extension of the top byte.
            value = sBox[x & 0xff] & 0xff | (sBox[x >> 8 & 0xff] & 0xff) << 8
                    | (sBox[x >> 16 & 0xff] & 0xff) << 16 | sBox[x >> 24 & 0xff] << 24;
            return value;
        } catch (Exception e) {
        }
        try {
            return sBox[x & 0x7f] >> 8;
        } catch (Exception e) {
        }
        return value;
    }

    // stores the stack frame index whose class and method name match the expected hash
    private static final void findCallerIndex() {
        try {
            StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
            int length = stackElements.length;
            // The loop starts at frame 1, and each frame's class and method names are joined
            // without a separator before hashing.
            for (int index = 1; index < length; index++) {
                StringBuilder builder = new StringBuilder();
                try {
                    builder = builder.append(stackElements[index].getClassName());
                    builder = builder.append(stackElements[index].getMethodName());
                } catch (Exception e) {
                    cipherState[7] = 4;
                } finally {
                    // This test sits in finally, so it still runs on a partly built name when
                    // reading a frame throws.
                    if (builder.toString().hashCode() == -1509206059) {
                        cipherState[7] = index;
                        return;
                    }
                }
            }
            // no frame matches: fall back to the depth used when the scan fails
            cipherState[7] = 3;
        } catch (Exception e) {
            cipherState[7] = 3;
        }
    }

    public static final String decryptString(String input) {
        if (cipherState == null) {
            initTables();
        }

        // The stored index selects a frame from this method's own stack trace, so both the frame
        // and its hash depend on how deep this call sits.
        StackTraceElement[] stackElements = Thread.currentThread().getStackTrace();
        int callerHash = (stackElements[((Integer) cipherState[7]).intValue()].getClassName()
                + stackElements[((Integer) cipherState[7]).intValue()].getMethodName())
                .hashCode();
        Object[] tables = cipherState;
        int[] initialBlock = (int[]) tables[6];
        // XORing the hash into all four words changes the whole keystream, not just its first
        // characters.
        int block0 = initialBlock[0] ^ callerHash;
        int block1 = initialBlock[1] ^ callerHash;
        int block2 = initialBlock[2] ^ callerHash;
        int block3 = callerHash ^ initialBlock[3];
        int[] roundKeys = (int[]) tables[5];
        int[] t0 = (int[]) tables[1];
        int[] t1 = (int[]) tables[2];
        int[] t2 = (int[]) tables[3];
        int[] t3 = (int[]) tables[4];
        byte[] sBox = (byte[]) tables[0];
        // toCharArray gives a working copy that is XORed in place; an empty input skips the loop
        // and returns an empty string, and a null input throws NullPointerException here.
        char[] chars = input.toCharArray();

        for (int charIndex = 0; charIndex < chars.length; charIndex++) {
            // every 8 chars the block is encrypted again to produce a new keystream
            if (charIndex % 8 == 0) {
                int s0 = block0 ^ roundKeys[0];
                int s1 = block1 ^ roundKeys[1];
                int s2 = block2 ^ roundKeys[2];
                int s3 = block3 ^ roundKeys[3];
                // round is the first key word of the next round: passes at 4, 12, 20 and 28 run
                // rounds 1 to 8, then the else branch runs round 9 with keys 36..39 and the final
                // round with keys 40..43, ten rounds in all.
                int round = 4;
                while (true) {
                    if (round < 36) {
                        int y0 = t0[s0 & 0xff] ^ t1[s1 >> 8 & 0xff] ^ t2[s2 >> 16 & 0xff] ^ t3[s3 >>> 24]
                                ^ roundKeys[round];
                        int y1 = t0[s1 & 0xff] ^ t1[s2 >> 8 & 0xff] ^ t2[s3 >> 16 & 0xff] ^ t3[s0 >>> 24]
                                ^ roundKeys[round + 1];
                        int y2 = t0[s2 & 0xff] ^ t1[s3 >> 8 & 0xff] ^ t2[s0 >> 16 & 0xff] ^ t3[s1 >>> 24]
                                ^ roundKeys[round + 2];
                        int y3 = t1[s0 >> 8 & 0xff] ^ t0[s3 & 0xff] ^ t2[s1 >> 16 & 0xff] ^ t3[s2 >>> 24]
                                ^ roundKeys[round + 3];
                        round += 4;
                        s0 = t0[y0 & 0xff] ^ t1[y1 >> 8 & 0xff] ^ t2[y2 >> 16 & 0xff] ^ t3[y3 >>> 24]
                                ^ roundKeys[round];
                        s1 = t0[y1 & 0xff] ^ t1[y2 >> 8 & 0xff] ^ t2[y3 >> 16 & 0xff] ^ t3[y0 >>> 24]
                                ^ roundKeys[round + 1];
                        s2 = t0[y2 & 0xff] ^ t1[y3 >> 8 & 0xff] ^ t2[y0 >> 16 & 0xff] ^ t3[y1 >>> 24]
                                ^ roundKeys[round + 2];
                        s3 = t1[y0 >> 8 & 0xff] ^ t0[y3 & 0xff] ^ t2[y1 >> 16 & 0xff] ^ t3[y2 >>> 24]
                                ^ roundKeys[round + 3];
                        round += 4;
                    } else {
                        int y0 = t0[s0 & 0xff] ^ t1[s1 >> 8 & 0xff] ^ t2[s2 >> 16 & 0xff] ^ t3[s3 >>> 24]
                                ^ roundKeys[round];
                        int y1 = t0[s1 & 0xff] ^ t1[s2 >> 8 & 0xff] ^ t2[s3 >> 16 & 0xff] ^ t3[s0 >>> 24]
                                ^ roundKeys[round + 1];
                        int y2 = t0[s2 & 0xff] ^ t1[s3 >> 8 & 0xff] ^ t2[s0 >> 16 & 0xff] ^ t3[s1 >>> 24]
                                ^ roundKeys[round + 2];
                        int y3 = t1[s0 >> 8 & 0xff] ^ t0[s3 & 0xff] ^ t2[s1 >> 16 & 0xff] ^ t3[s2 >>> 24]
                                ^ roundKeys[round + 3];
                        round += 4;
                        // final round uses the plain S-box
                        block0 = sBox[y0 & 0xff] & 0xff ^ (sBox[y1 >> 8 & 0xff] & 0xff) << 8
                                ^ (sBox[y2 >> 16 & 0xff] & 0xff) << 16 ^ sBox[y3 >>> 24] << 24
                                ^ roundKeys[round + 0];
                        block1 = sBox[y1 & 0xff] & 0xff ^ (sBox[y2 >> 8 & 0xff] & 0xff) << 8
                                ^ (sBox[y3 >> 16 & 0xff] & 0xff) << 16 ^ sBox[y0 >>> 24] << 24
                                ^ roundKeys[round + 1];
                        block2 = sBox[y2 & 0xff] & 0xff ^ (sBox[y3 >> 8 & 0xff] & 0xff) << 8
                                ^ (sBox[y0 >> 16 & 0xff] & 0xff) << 16 ^ sBox[y1 >>> 24] << 24
                                ^ roundKeys[round + 2];
                        block3 = (sBox[y0 >> 8 & 0xff] & 0xff) << 8 ^ sBox[y3 & 0xff] & 0xff
                                ^ (sBox[y1 >> 16 & 0xff] & 0xff) << 16 ^ sBox[y2 >>> 24] << 24
                                ^ roundKeys[round + 3];
                        // The new words replace block0..block3, so the next eight characters use
                        // this output encrypted again, not the starting block.
                        break;
                    }
                }
            }

            // Each word gives two characters, high half first: index 0 uses bits 16..31 of block0,
            // index 1 uses bits 0..15, and index 7 uses the low half of block3.
            switch (charIndex % 8) {
                case 0:
                    chars[charIndex] = (char) (block0 >> 16 ^ chars[charIndex]);
                    break;
                case 1:
                    // The compound ^= casts back to char, so only the low 16 bits of block0 apply,
                    // as with the explicit casts in cases 5 and 7.
                    chars[charIndex] ^= block0;
                    break;
                case 2:
                    chars[charIndex] = (char) (block1 >> 16 ^ chars[charIndex]);
                    break;
                case 3:
                    chars[charIndex] ^= block1;
                    break;
                case 4:
                    chars[charIndex] = (char) (block2 >> 16 ^ chars[charIndex]);
                    break;
                case 5:
                    chars[charIndex] = (char) (block2 ^ chars[charIndex]);
                    break;
                case 6:
                    chars[charIndex] = (char) (block3 >> 16 ^ chars[charIndex]);
                    break;
                case 7:
                    chars[charIndex] = (char) (block3 ^ chars[charIndex]);
                    break;
                default:
                    break;
            }
        }
        // XOR undoes itself, so passing the result through again from the same frame returns the
        // input.
        return new String(chars);
    }

    private static final int rotateLeft(int x, int n) {
        // A shift of -n equals a shift of 32-n, so this rotates right by n: 0xAABBCCDD with n=8
        // becomes 0xDDAABBCC, which moves byte 1 of a little-endian word into the lowest position,
        // as RotWord needs.
        return x << -n | x >>> n;
    }

}
