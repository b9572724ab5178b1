package mobi.ixtevan.benefitinapp;

import mobi.ixtevan.mpqr.StringCipher;

/**
 * Hidden-string decoder of the SDK; it hands on to the QR library's decoder.
 */
public class Application {

    /**
     * Returns whatever the QR library's decoder gives for the input, unchanged.
     */
    public static String decrypt(String input) {
        return StringCipher.decryptString(input);
    }
}
