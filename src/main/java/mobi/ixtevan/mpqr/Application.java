package mobi.ixtevan.mpqr;

import android.content.Context;

/**
 * Entry point of the library's runtime, called by {@link MpqrHelper#scanQr} before anything else.
 * The hidden-string decoders, the encrypted streams and the context lookup find what they need on
 * their own, so there is nothing to set up for them.
 */
public class Application {

    /**
     * The body is empty, so repeated calls and a null context have no effect.
     */
    public static void init(Context context) {
    }
}
