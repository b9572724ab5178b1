package mobi.ixtevan.benefitinapp;

import mobi.ixtevan.mpqr.MpqrListener$Application$MpqrListener;

/**
 * Hidden-string decoder of the SDK; it hands on to the QR library's decoder.
 */
public class Application {

    public static String decrypt(String input) {
        return MpqrListener$Application$MpqrListener.decryptString(input);
    }
}
