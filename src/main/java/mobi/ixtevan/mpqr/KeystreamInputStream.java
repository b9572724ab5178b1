/*
 * Decrypts a raw stream by passing each chunk it reads through the shared DecryptingInputStream's
 * cryptBlocks, which advances the keystream position. Single-byte reads and whole-array reads both
 * route through read(byte[], int, int), so decryption happens in one place.
 */
package mobi.ixtevan.mpqr;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeystreamInputStream extends FilterInputStream {
    DecryptingInputStream decrypter;
    private byte[] oneByte = new byte[1];

    public KeystreamInputStream(InputStream in, DecryptingInputStream decrypter) {
        super(in);
        this.decrypter = decrypter;
    }

    @Override
    public boolean markSupported() {
        // Reset would replay bytes that were already decrypted, and the keystream position would
        // no longer match them.
        return false;
    }

    @Override
    public synchronized int read() throws IOException {
        return read(oneByte, 0, 1) != -1 ? oneByte[0] & 0xff : -1;
    }

    @Override
    public int read(byte buf[]) throws IOException {
        return read(buf, 0, buf.length);
    }

    @Override
    public int read(byte buf[], int off, int len) throws IOException {
        int n = super.read(buf, off, len);
        // Only bytes actually read are decrypted; a result of -1 or 0 leaves the keystream
        // position unchanged.
        if (n > 0) {
            decrypter.cryptBlocks(buf, off, n);
        }
        return n;
    }
}
