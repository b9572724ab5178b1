/*
 * Checked exception caught around MpqrObject.parseQR; the no-argument constructor supplies a fixed
 * message from StringCipher.
 */
package mobi.ixtevan.mpqr;

public class UnreadableQRException extends Exception {
    public UnreadableQRException() {
        super(StringCipher.decryptString(""));
    }

    public UnreadableQRException(String message) {
        super(message);
    }

    public UnreadableQRException(Throwable cause) {
        super(cause);
    }
}
