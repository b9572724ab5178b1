package mobi.ixtevan.mpqr.widget.utils;

/**
 * Restores strings by XORing each char with a keystream. A 128-bit state is seeded from fixed
 * words mixed with the hash of a caller frame's class and method name, and it is run through an
 * AES-128-style block cipher once per 8 chars. On first use, initTables builds the S-box, round
 * tables and round keys into the shared static tables array. It then calls verifyCaller, which
 * records the stack depth that decrypt reads the caller name from. Because the keystream is
 * applied by plain XOR, the same call from the same frame restores what it produced.
 */
public class StringDecryptor 
{
	/**
	 * Built lazily on the first decrypt call. Slots: 0 S-box, 1-4 round tables, 5 round keys, 6 seed
	 * words, 7 stack depth of the caller frame.
	 */
	private static Object[] tables;
	
	private static final void initTables()
	{
		int[] codes = new int[256];
		byte[] sbox = new byte[256];
		int[] dbox0 = new int[256];
		int[] dbox1 = new int[256];
		int[] dbox2 = new int[256];
		int[] dbox3 = new int[256];
		int[] rxon = new int[30];
		int code = 1;
		
		// powers of 3 in GF(2^8)
		for (int n = 0; n < 256; ++n)
		{
			codes[n] = code;
			// Multiplies code by 3 in GF(2^8): the doubled value is reduced by 0x11b when bit 7
			// was set, then XORed with the original. The trace runs 1, 3, 5, 15, and since 3
			// generates all 255 nonzero elements, codes[255] returns to 1.
			code ^= (code << 1) ^ ((code >>> 7) * 0x011b);
		}
		
		// Zero has no multiplicative inverse, so its entry is set directly, and the loop below
		// fills the other 255.
		sbox[0] = (byte)0x63;
		
		try
		{
			// S-box from multiplicative inverses and the affine transform
			for (int n = 0; n < 255; n++)
			{
				// codes[255 - n] is the inverse of codes[n], since 3^n times 3^(255-n) is 3^255 =
				// 1. Copying the byte into bits 8-15 lets the right shifts act as rotations of the
				// low byte, and only the low 8 bits are kept when stored.
				int xformCode = codes[255 - n];
				xformCode = xformCode | (xformCode << 8);
				xformCode = xformCode ^ ((xformCode >> 4) ^ (xformCode >> 5) ^ (xformCode >> 6) ^ (xformCode >> 7));
				xformCode = xformCode ^ 99;
				sbox[codes[n]] = (byte)xformCode;
			}
			
			// round tables combining S-box and column mixing
			for (int n = 0; n < 256; n++)
			{
				int value = sbox[n] & 255;
				// Doubles the S-box value, and the XOR with 0x11b clears bit 8 so the result stays
				// below 256. The packed word holds 2v, v, v and 3v from low byte to high. The
				// other three tables hold that word rotated by 8, 16 and 24 bits, one table per
				// input byte position.
				int doubled = ((value >>> 7) * 0x011b) ^ (value << 1);
				int d = doubled ^ ((value << 8) ^ (((value ^ doubled) << 24) ^ (value << 16)));
				d = -1 & d;
				dbox0[n] = d;
				dbox1[n] = d << 8 | d >>> 24;
				dbox2[n] = d << 16 | d >>> 16;
				dbox3[n] = d << 24 | d >>> 8;
			}
			
			int r = 1;
			for (int n = 0; n < rxon.length; n++)
			{
				rxon[n] = r;
				// Round constants come from repeated doubling: after 0x80 comes 0x100 ^ 0x11b =
				// 0x1b, then 0x36. The key schedule reads only the first ten.
				r = ((r >>> 7) * 283) ^ (r << 1);
			}
		}
		catch (Exception e)
		{
		}
		
		// The 16 key bytes are packed four per word, low byte first, into round-key words 0-3.
		byte[] keyBytes = new byte[16];
		keyBytes[0] = (byte)0x00;
		keyBytes[1] = (byte)0x00;
		keyBytes[2] = (byte)0x00;
		keyBytes[3] = (byte)0x00;
		keyBytes[4] = (byte)0x00;
		keyBytes[5] = (byte)0x00;
		keyBytes[6] = (byte)0x00;
		keyBytes[7] = (byte)0x00;
		keyBytes[8] = (byte)0x00;
		keyBytes[9] = (byte)0x00;
		keyBytes[10] = (byte)0x00;
		keyBytes[11] = (byte)0x00;
		keyBytes[12] = (byte)0x00;
		keyBytes[13] = (byte)0x00;
		keyBytes[14] = (byte)0x00;
		keyBytes[15] = (byte)0x00;
		
		int[] rkeys = new int[44];
		int n = 0;
		boolean b;
		
		try
		{
			 b=true;
			 
			 while(b)
			 {
				 b=false;	
			
				 for(int i = 0; i < keyBytes.length;)
				 {
					 int x = (n >> 2) * 4;
					 x = x + (n & 3);
					 int word = keyBytes[i] & 255;
					 word = word | (keyBytes[i+1]&0xFF) << 8;
					 word = word | (keyBytes[i+2]&0xFF) << 16;
					 // The top byte needs no mask, because shifting by 24 drops the sign-extended
					 // bits.
					 word = word | ((int)keyBytes[i+3]) << 24;
					 rkeys[x] = word; 
					 i += 4;
					 n++;
				 }
		    }
		}
		catch(Exception e) 
		{
			b = false;
		}
		
		// key schedule
		try
		{
			// Each new word is the one before it XORed with the word four back. At every fourth
			// index it is first rotated, substituted and XORed with a round constant: i = 4 uses
			// rxon[0] = 1 and i = 40 uses rxon[9]. The 44 words give 11 round keys of four words
			// each.
			for (int i = 4; i < rkeys.length; i++) 
			{
				int x = i - 1;
				x = (x >> 2) * 4 + (x & 3);
				int temp = rkeys[x];
				
				if((i % 4) == 0)
				{
					temp = subWord(sbox, rotateRight(temp, 8)) ^ rxon[i / 4 - 1];
				}

				int t = i - 4;
				t = (t >> 2) * 4 + (t & 3);
				temp = rkeys[t] ^ temp;
				t = i >> 2;
				t = t * 4 + (i & 3);
				rkeys[t] = temp;
			}
		}
		catch (Exception e)
		{
		}

		
		tables = new Object[8];
		tables[0] = sbox;
		tables[1] = dbox0;
		tables[2] = dbox1;
		tables[3] = dbox2;
		tables[4] = dbox3;
		tables[5] = rkeys;
		tables[6] = new int[]{-427795503, 706636449, -471232476, -831763070};
		// Sets tables[7]; decrypt indexes the stack with it, so it must be set before decrypt is used.
		verifyCaller();
	}
	
	private static final int rotateRight(int value, int distance)
	{
		// Java uses only the low 5 bits of a shift count, so << -8 shifts left by 24, and
		// 0x11223344 rotated by 8 gives 0x44112233.
		return value << -distance | value >>> distance;
	}
	
	private static final int subWord(byte[] sbox, int word)
	{
		int result = sbox[14] << 16;
		
		try
		{
			// Substitutes each byte of the word in place through the S-box.
			result = (sbox[word & 0xff] & 0xff) | ((sbox[word >> 8 & 0xff] & 0xff) << 8)
					| ((sbox[word >> 16 & 0xff] & 0xff) << 16) | (sbox[word >> 24 & 0xff] << 24);
			return result;
		}
		catch (Exception e)
		{
		}
		
		try
		{
			return sbox[word & 0x7f] >> 8;
		}
		catch (Exception e)
		{
		}
		
		return result;
	}
	
	final static String decrypt(String x)
	{
		if(tables == null)
			initTables();

		// The key depends on the class and method name of the frame at depth tables[7], so the
		// same input called from a different method yields a different result.
		StackTraceElement[] stt = Thread.currentThread().getStackTrace();		
		String s1 = stt[((Integer)tables[7])].getClassName() + stt[((Integer)tables[7])].getMethodName();		
		int magic = s1.hashCode();		
		
		
		int keyx0 = ((int[])tables[6])[0] ^ magic;
		int keyx1 = ((int[])tables[6])[1] ^ magic;
		int keyx2 = ((int[])tables[6])[2] ^ magic;
		int keyx3 = ((int[])tables[6])[3] ^ magic;
		byte[] sbox = (byte[]) tables[0];
		int[] roundKeys = (int[]) tables[5];

		// Works on a char copy. A null input throws here, outside the try blocks.
		char[] different1 = x.toCharArray();
		int[] p = (int[])tables[1];
		int[] q = (int[])tables[2];
		int[] r = (int[])tables[3];
		int[] s = (int[])tables[4];
		
		try
		{
			int n = different1.length;
			
			for (int spot = 0; spot < n; spot++)
			{
				// every 8 chars the running state is encrypted once more
				if ((spot % 8) == 0)
				{
					// After the initial key addition, each loop pass does two table rounds: z = 4,
					// 12, 20, 28 cover round keys 4-35. The round after the loop uses keys 36-39,
					// and the final S-box-only round uses 40-43.
					int t0 = keyx0 ^ roundKeys[0];
					int t1 = keyx1 ^ roundKeys[1];
					int t2 = keyx2 ^ roundKeys[2];
					int t3 = keyx3 ^ roundKeys[3];
					int z = 4;
					
					while (z < 36)
					{
						int a0 = p[t0 & 255] ^ q[t1 >> 8 & 255] ^ r[t2 >> 16 & 255] ^ s[t3 >>> 24] ^ roundKeys[z];
						int a1 = p[t1 & 255] ^ q[t2 >> 8 & 255] ^ r[t3 >> 16 & 255] ^ s[t0 >>> 24] ^ roundKeys[z + 1];
						int a2 = p[t2 & 255] ^ q[t3 >> 8 & 255] ^ r[t0 >> 16 & 255] ^ s[t1 >>> 24] ^ roundKeys[z + 2];
						int a3 = p[t3 & 255] ^ q[t0 >> 8 & 255] ^ r[t1 >> 16 & 255] ^ s[t2 >>> 24] ^ roundKeys[z + 3];
						z += 4;
						t0 = p[a0 & 255] ^ q[a1 >> 8 & 255] ^ r[a2 >> 16 & 255] ^ s[a3 >>> 24] ^ roundKeys[z];
						t1 = p[a1 & 255] ^ q[a2 >> 8 & 255] ^ r[a3 >> 16 & 255] ^ s[a0 >>> 24] ^ roundKeys[z + 1];
						t2 = p[a2 & 255] ^ q[a3 >> 8 & 255] ^ r[a0 >> 16 & 255] ^ s[a1 >>> 24] ^ roundKeys[z + 2];
						t3 = p[a3 & 255] ^ q[a0 >> 8 & 255] ^ r[a1 >> 16 & 255] ^ s[a2 >>> 24] ^ roundKeys[z + 3];
						z += 4;
					}
					
					int a0 = p[t0 & 255] ^ q[t1 >> 8 & 255] ^ r[t2 >> 16 & 255] ^ s[t3 >>> 24] ^ roundKeys[z];
					int a1 = p[t1 & 255] ^ q[t2 >> 8 & 255] ^ r[t3 >> 16 & 255] ^ s[t0 >>> 24] ^ roundKeys[z + 1];
					int a2 = p[t2 & 255] ^ q[t3 >> 8 & 255] ^ r[t0 >> 16 & 255] ^ s[t1 >>> 24] ^ roundKeys[z + 2];
					int a3 = p[t3 & 255] ^ q[t0 >> 8 & 255] ^ r[t1 >> 16 & 255] ^ s[t2 >>> 24] ^ roundKeys[z + 3];
					z += 4;
					
					// final round
					keyx0 = (sbox[a0 & 255] & 255) ^ ((sbox[a1 >> 8 & 255] & 255) << 8)
							^ ((sbox[a2 >> 16 & 255] & 255) << 16) ^ (sbox[a3 >>> 24] << 24) ^ roundKeys[z];
					keyx1 = (sbox[a1 & 255] & 255) ^ ((sbox[a2 >> 8 & 255] & 255) << 8)
							^ ((sbox[a3 >> 16 & 255] & 255) << 16) ^ (sbox[a0 >>> 24] << 24) ^ roundKeys[z + 1];
					keyx2 = (sbox[a2 & 255] & 255) ^ ((sbox[a3 >> 8 & 255] & 255) << 8)
							^ ((sbox[a0 >> 16 & 255] & 255) << 16) ^ (sbox[a1 >>> 24] << 24) ^ roundKeys[z + 2];
					keyx3 = (sbox[a3 & 255] & 255) ^ ((sbox[a0 >> 8 & 255] & 255) << 8)
							^ ((sbox[a1 >> 16 & 255] & 255) << 16) ^ (sbox[a2 >>> 24] << 24) ^ roundKeys[z + 3];
				}
				
				try
				{
		            switch (spot % 8)
		            {
		                case 0:
		                    // Even positions take the high 16 bits of a word and odd positions the
		                    // low 16 bits. Applying decrypt twice from the same frame restores the
		                    // input.
		                    different1[spot] = (char) (different1[spot] ^ (keyx0 >> 16));                   
		                    break;
		                case 1:
		                    // Compound assignment casts back to char, keeping only the low 16 bits
		                    // of the key word.
		                    different1[spot] ^= keyx0;
		                    break;
		                case 2:
		                    different1[spot] = (char) (different1[spot] ^ (keyx1 >> 16));                   
		                    break;
		                case 3:
		                    different1[spot] ^= keyx1;
		                    break;
		                case 4:               
		                    different1[spot] = (char)(different1[spot] ^ (keyx2 >> 16));                   
		                    break;
		                case 5:              
		                    different1[spot] = (char)(different1[spot] ^ keyx2);                   
		                    break;
		                case 6:              
		                    different1[spot] = (char)(different1[spot] ^ (keyx3 >> 16));                   
		                    break;
		                case 7:                 
		                    different1[spot] = (char)(different1[spot] ^ keyx3);
		                    break;	                    
		            }
				}
				catch (Exception e)
				{
				}
			}
		}
		catch (Exception e)
		{
		}
		
		return new String(different1);
	}
	
	private static final void verifyCaller()
	{
		boolean failed = false;
		
		while (!failed)
		{
			try
			{
				StackTraceElement[] stt = Thread.currentThread().getStackTrace();
				int l = stt.length;
				
				// Frame 0 is skipped, and the class plus method name of each later frame is hashed
				// and compared.
				for (int i = 1; i < l; i++)
				{
					StringBuilder builder = new StringBuilder();
					boolean appendFailed = false;
					
					try
					{
						while (true)
						{
							if (appendFailed)
							{
								// If appending the names throws, depth 4 is stored, though the
								// finally check can still overwrite it.
								tables[7] = 4;
								break;
							}
							
							try
							{
								builder = builder.append(stt[i].getClassName());
								builder = builder.append(stt[i].getMethodName());
								break;
							}
							catch (Exception e)
							{
								appendFailed = true;
							}
						}
					}
					finally
					{
						// stack depth of the frame whose class and method name match this hash
						if (builder.toString().hashCode() == 471884732)
						{
							tables[7] = i;
							return;
						}
					}
				}
			}
			catch (Exception e)
			{
				failed = true;
				continue;
			}
			
			// With no match, fall through to the depth used when the scan throws.
			break;
		}
		
		tables[7] = 3;
	}
	
}
