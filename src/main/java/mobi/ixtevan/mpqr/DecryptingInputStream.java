/*
 * Wraps an input stream and, depending on a four-byte header, passes the data through, decrypts it
 * with a keystream, or inflates it and then decrypts the inflated bytes. initTables builds static
 * tables in the shared field tables, which the constructor and cryptBlocks read: a substitution
 * box, four rotated column tables, expanded round keys and the header bytes. The 16 header bytes
 * seed the per-stream state. Either KeystreamInputStream or the overriding Inflater calls
 * cryptBlocks, and blockOffset carries the block position from one read to the next.
 */
package mobi.ixtevan.mpqr;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class DecryptingInputStream extends FilterInputStream {
	/**
	 * Four 32-bit words forming the running 16-byte block, each loaded big-endian from the header
	 * bytes.
	 */
	int state[];
	/**
	 * Byte position in the keystream. cryptBlocks takes it modulo 16 to choose the word and byte,
	 * so resetting it between reads would misalign decryption.
	 */
	int blockOffset;
	/**
	 * Shared by all instances and rebuilt by every constructor call: index 0 is the substitution
	 * box, 1 to 4 are the column tables, 5 holds the round keys and 7 the header bytes.
	 */
	private static Object[] tables;

	private static int subWord(byte[] sbox, int word1) {
		int count = 0, fallback = 0, res = sbox[14] << 16;
		while(count==0) {
			count += 3;
			try {

				// Substitutes each byte of word1 through sbox and keeps it in the same position.
				// The top byte needs no mask because shifting it left by 24 discards its sign
				// bits.
				res = (sbox[word1 & 0xff] & 0xff)
						| (sbox[(word1 >> 8) & 0xff] & 0xff) << 8
						| (sbox[(word1 >> 16) & 0xff] & 0xff) << 16
						| sbox[(word1 >> 24) & 0xff] << 24;

				return res;
			}
			catch(Exception e) {
			}
		}

		while(fallback == 0) {
			fallback = 1;
			try {
				return sbox[word1 & 0x7F] >> 8;
			} catch(Exception e) {
			}
		}

		return res;

	}

	public static final void initTables() {
		int[] ttab = new int[256];
		byte[] stab = new byte[256];
		int[] tab0 = new int[256];
		int[] tab1 = new int[256];
		int[] tab2 = new int[256];
		int[] tab3 = new int[256];
		int[] rcon = new int[30];
		int count = 0;
		int x, y, z;
		int tp;
		while (count == 0) {
			count += 3;
			try {
				// Each entry is the previous one multiplied by 3 in the byte field reduced by
				// 0x11b, giving 1, 3, 5, 15, 17 and so on.
				for (x = 0, y = 1; x < 256; x++) {
					ttab[x] = y;
					z = y ^ ((y << 1) ^ ((y >>> 7) * 0x11b));
					y = z = z & 0xFF;
				}
			} catch (Exception e) {
			}
		}

		while (count == 3) {
			count = 5;
			try {
				stab[0] = 0x63;
				// Powers of the generator repeat every 255 steps, so ttab[255 - i] is the field
				// inverse of ttab[i]; entry 0 is set directly because 0 has no inverse.
				for (int i = 0; i < 255; i++) {
					y = ttab[255 - i];
					y |= y << 8;
					y ^= (y >> 4) ^ (y >> 5) ^ (y >> 6) ^ (y >> 7);
					stab[ttab[i]] = (byte) (y ^ 0x63);
				}
				for (int i = 0; i < 256; i++) {
					y = stab[i] & 0xff;
					tp = y << 1;
					if (tp >= 0x100)
						tp ^= 0x11b;
					// Packs the column multiples of the substituted byte s: 2s in the low byte, s
					// in the two middle bytes and 3s in the top byte. tab1 to tab3 hold the same
					// word rotated left by 8, 16 and 24 bits, which saves a rotation per byte in
					// the rounds.
					int col = tp ^ (y << 8) ^ (y << 16) ^ ((y ^ tp) << 24);
					tab0[i] = col;
					tab1[i] = (col << 8) | (col >>> 24);
					tab2[i] = (col << 16) | (col >>> 16);
					tab3[i] = (col << 24) | (col >>> 8);
				}
				int e = 1;
				// rcon[j] is 2 raised to the power j in the same field: 1, 2, 4, up to 0x80, then
				// 0x1b.
				for (int j = 0; j < 30; j++) {
					rcon[j] = e;
					e = ((e >>> 7) * 0x11b) ^ (e << 1);
				}
			} catch (Exception e) {
			}
		}
		byte[] g = null;
		count = 0;
		while (count == 0) {
			try {
				long j = Long.parseLong("") ^ (((Long.MAX_VALUE - System.currentTimeMillis()) >> 63) & 1L);
				long k = Long.parseLong("");
				g = new byte[16];
				// g is filled most significant byte first, with the first eight bytes taken from j
				// and the last eight from k.
				for (int i = 0; i < g.length; i++) {
					g[i] = (byte) ((i > 7 ? k : j) >> ((7 - (i % 8)) * 8) & 0xFF);
				}
			} catch (Exception ex) {
			}
			count++;
		}
		byte[] f = new byte[4];

		// tt is the key length in words, 4 for 16 bytes, which gives tt + 7 = 11 rows of four
		// round-key words.
		int tt = g.length / 4;
		int[][] ww = new int[tt + 6 + 1][4];
		count = 0;
		int e = 0;
		while (count == 0) {
			int offset = 0,i,j;
			while (offset < g.length) {
				i = e >> 2;
				j = e & 3;
				// Key words are assembled little-endian, whereas the state words are assembled
				// big-endian.
				ww[i][j] = (g[offset] & 0xFF) | ((g[offset + 1] & 0xFF) << 8)
						| ((g[offset + 2] & 0xFF) << 16)
						| ((g[offset + 3] & 0xFF) << 24);
				e++;
				offset += 4;
			}
			count += 3;
		}

		while (count == 3) {
			// Every tt-th word is rotated, substituted and XORed with a round constant, and keys
			// longer than six words also substitute at offset 4. With tt = 4, words 4 through 43
			// are derived.
			for (int i = tt; i < 4 * ww.length; i++) {
				int j = i >> 2;
				int k = i & 3;
				int l = ww[(i - 1) >> 2][(i - 1) & 3];
				if ((i % tt) == 0) {
					l = subWord(stab, rotateRight(l, 8)) ^ rcon[(i / tt) - 1];
				} else if ((tt > 6) && ((i % tt) == 4)) {
					l = subWord(stab, l);
				}
				ww[j][k] = ww[(i - tt) >> 2][(i - tt) & 3] ^ l;
			}
			count += 2;
		}

		count = 0;
		while (count == 0) {
			count += 2;
			try {
				int seed = Integer.parseInt("");
				for (int i = 0; i < f.length; i++) {
					// Stores the four bytes of seed most significant first; i % 8 equals i here
					// because f has four entries.
					f[i] = (byte) (seed >> ((3 - (i % 8)) * 8) & 0xFF);
				}
			} catch (Exception ex) {
			}
		}
		tables = new Object[] { stab, tab0, tab1, tab2, tab3, ww,
				new int[] { Integer.parseInt(""), Integer.parseInt(""), Integer.parseInt(""), Integer.parseInt("") },
				f };
	}

	private static int rotateRight(int left, int count) {
		// Java masks the shift distance to its low five bits, so shifting left by -count equals
		// shifting left by 32 - count and completes the rotation.
		return (left << -count) | (left >>> count);
	}

	public static InputStream wrap(InputStream in) throws IOException {
		return new DecryptingInputStream(in);
	}

	private DecryptingInputStream(InputStream stream) throws IOException {
		// The four-byte pushback buffer lets the constructor return header bytes that are not a
		// recognised header.
		super(new PushbackInputStream(stream, 4));
		int count = 0;
		while (count == 0) {
			++count;
			try {
				initTables();
				state=new int[4];

				blockOffset=0;
			} catch (Exception e) {
			}
		}
		byte[] magic = (byte[]) tables[7], h = new byte[16];
		IOException lastException=null;
		count = 3;
		while (count==3) {
			try {
				int n = in.read(h, 0, 4);
				// If the last byte equals magic[3] + 1, the data is compressed; if all four bytes
				// match exactly, it is raw encrypted data; anything else is pushed back and passed
				// through. An empty stream also passes through.
				if (n > 0) {
					if(n == 4 && h[0] == magic[0] && h[1] == magic[1]
							&& h[2] == magic[2] && h[3] == magic[3] + 1) {
						n = in.read(h, 4, 12);
						for (int i = 0; i < h.length; i++)
							state[i / 4] = state[i / 4] << 8 | (h[i] & 0xFF);
						in = new InflaterInputStream(in,
								new Inflater() {
									@Override
									public int inflate(byte[] buf, int off,
													   int len)
											throws DataFormatException {
										// Bytes are decrypted only after inflating, so the payload
										// was compressed after it was encrypted.
										int n = super.inflate(buf, off, len);
										cryptBlocks(buf, off, n);
										return n;
									}
								});
					} else if(!(n == 4 && h[0] == magic[0] && h[1] == magic[1]
							&& h[2] == magic[2] && h[3] == magic[3])) {
						((PushbackInputStream) in).unread(h, 0, 4);
						break;
					} else {
						n = in.read(h, 4, 12);
						for (int i = 0; i < h.length; i++)
							state[i / 4] = state[i / 4] << 8 | (h[i] & 0xFF);
						in = new KeystreamInputStream(in, this);
					}

				}
				break;
			} catch (IOException e) {
				// An IOException raises count to 4, which ends the loop after a single attempt,
				// and the exception is then rethrown below.
				lastException=e;
				count++;
			}
		}

		if(count!=0 && lastException!=null)
			throw lastException;
	}

	// Every 16 bytes the state block is run through the cipher rounds; its bytes are XORed into the buffer.
	final void cryptBlocks(byte[] buf, int off, int len) {

		int count=0;
		Object[] t = tables;
		int[][] w = (int[][]) t[5];
		int[] tab0=(int[])t[1];
		int[] tab1=(int[])t[2];
		int[] tab2=(int[])t[3];
		int[] tab3=(int[])t[4];


		byte[] sb=(byte[]) t[0];

		for (int i = 0; i < len; i++) {
			// k picks the state word and l the byte within it. For example, blockOffset 21 gives j
			// % 16 = 5, so k = 1 and l = 1.
			int j = blockOffset, k = j % 16 / 4, l = j % 16 % 4;
			if (j % 16 == 0) {
				count = 0;
				while(count==0) {
					count+=3;
					try {
						// Whitens the state with round key row 0 before the rounds.
						state[0] ^= w[0][0];
						state[1] ^= w[0][1];
						state[2] ^= w[0][2];
						state[3] ^= w[0][3];

					} catch(Exception e) {
					}
				}

				count = 1;

				while(count==1)
				{
					int round = 1;
					// Each pass performs two full rounds, using rows round and round + 1. With 11
					// rows it covers rows 1 to 8, leaving row 9 for the penultimate round and row
					// 10 for the final one.
					while (round < w.length - 2) {
						int v0 = tab0[state[0] & 0xff]
								^ tab1[(state[1] >> 8) & 0xff]
								^ tab2[(state[2] >> 16) & 0xff]
								^ tab3[(state[3] >> 24) & 0xff] ^ w[round][0];
						int v1 = tab0[state[1] & 0xff]
								^ tab1[(state[2] >> 8) & 0xff]
								^ tab2[(state[3] >> 16) & 0xff]
								^ tab3[(state[0] >> 24) & 0xff] ^ w[round][1];
						int v2 = tab0[state[2] & 0xff]
								^ tab1[(state[3] >> 8) & 0xff]
								^ tab2[(state[0] >> 16) & 0xff]
								^ tab3[(state[1] >> 24) & 0xff] ^ w[round][2];
						int v3 = tab0[state[3] & 0xff]
								^ tab1[(state[0] >> 8) & 0xff]
								^ tab2[(state[1] >> 16) & 0xff]
								^ tab3[(state[2] >> 24) & 0xff] ^ w[round++][3];
						state[0] = tab0[v0 & 0xff] ^ tab1[(v1 >> 8) & 0xff]
								^ tab2[(v2 >> 16) & 0xff]
								^ tab3[(v3 >> 24) & 0xff] ^ w[round][0];
						state[1] = tab0[v1 & 0xff] ^ tab1[(v2 >> 8) & 0xff]
								^ tab2[(v3 >> 16) & 0xff]
								^ tab3[(v0 >> 24) & 0xff] ^ w[round][1];
						state[2] = tab0[v2 & 0xff] ^ tab1[(v3 >> 8) & 0xff]
								^ tab2[(v0 >> 16) & 0xff]
								^ tab3[(v1 >> 24) & 0xff] ^ w[round][2];
						state[3] = tab0[v3 & 0xff] ^ tab1[(v0 >> 8) & 0xff]
								^ tab2[(v1 >> 16) & 0xff]
								^ tab3[(v2 >> 24) & 0xff] ^ w[round++][3];
					}
					count++;

				}
				count=3;
				while(count==3) {
					count+=2;
					try {
						int v0 = tab0[state[0] & 0xff]
								^ tab1[(state[1] >> 8) & 0xff]
								^ tab2[(state[2] >> 16) & 0xff]
								^ tab3[(state[3] >> 24) & 0xff] ^ w[w.length - 2][0];
						int v1 = tab0[state[1] & 0xff]
								^ tab1[(state[2] >> 8) & 0xff]
								^ tab2[(state[3] >> 16) & 0xff]
								^ tab3[(state[0] >> 24) & 0xff] ^ w[w.length - 2][1];
						int v2 = tab0[state[2] & 0xff]
								^ tab1[(state[3] >> 8) & 0xff]
								^ tab2[(state[0] >> 16) & 0xff]
								^ tab3[(state[1] >> 24) & 0xff] ^ w[w.length - 2][2];
						int v3 = tab0[state[3] & 0xff]
								^ tab1[(state[0] >> 8) & 0xff]
								^ tab2[(state[1] >> 16) & 0xff]
								^ tab3[(state[2] >> 24) & 0xff] ^ w[w.length - 2][3];

						int r = w.length - 1;

						// The last round uses the plain substitution box with no column mixing,
						// and each output byte comes from a different input word.
						state[0] = (sb[v0 & 0xff] & 0xff) ^ (sb[(v1 >> 8) & 0xff] & 0xff) << 8
								^ (sb[(v2 >> 16) & 0xff] & 0xff) << 16
								^ (sb[(v3 >> 24) & 0xff] << 24) ^ w[r][0];
						state[1] = (sb[v1 & 0xff] & 0xff) ^ (sb[(v2 >> 8) & 0xff] & 0xff) << 8
								^ (sb[(v3 >> 16) & 0xff] & 0xff) << 16
								^ (sb[(v0 >> 24) & 0xff] << 24) ^ w[r][1];
						state[2] = (sb[v2 & 0xff] & 0xff) ^ (sb[(v3 >> 8) & 0xff] & 0xff) << 8
								^ (sb[(v0 >> 16) & 0xff] & 0xff) << 16
								^ (sb[(v1 >> 24) & 0xff] << 24) ^ w[r][2];
						state[3] = (sb[v3 & 0xff] & 0xff) ^ (sb[(v0 >> 8) & 0xff] & 0xff) << 8
								^ (sb[(v1 >> 16) & 0xff] & 0xff) << 16
								^ (sb[(v2 >> 24) & 0xff] << 24) ^ w[r][3];

						break;
					}
					catch(Exception e) {
					}
				}
			}

			// Takes byte l of word k, lowest byte first.
			buf[off + i] ^= (byte) (state[k] >> (l * 8));
			blockOffset++;
		}
	}
}
