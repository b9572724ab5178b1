/*
 * Starts a QR scan and gathers device details for it. scanQr initializes Application with the
 * calling activity and, while a particular static value read through ReflectionHelper is still
 * null, builds a device description from six static helpers called by identifier. It then records
 * the listener and issues a start request with an object built from the context and
 * ScanQrActivity.class. The private helpers below each compute one value: package name, network
 * address, device identifier, OS version or fixed strings, with all platform access going through
 * ReflectionHelper.
 */
package mobi.ixtevan.mpqr;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;

public class MpqrHelper {
    public static String token;
    /**
     * Shared process-wide; scanQr's parameter of the same name shadows it, and that parameter goes
     * to a reflective static write rather than into this field.
     */
    public static MpqrListener listener;

    public static void scanQr(Activity context, MpqrListener listener) {
        Application.init(context);
        // Guards the whole block, so the description is built only while the stored value is null;
        // once it is set, later calls go straight to recording the listener.
        if (ReflectionHelper.getStaticField(1890949019) == null) {
            Object deviceInfo = ReflectionHelper.newInstance(1905498008, null);

            try {
                // The reflective calls may rethrow JSONException; this keeps the handler below legal.
                if (false) {
                    throw (JSONException) null;
                }
                // Each of these six calls pairs a decrypted key with one helper's result; the same
                // helpers run again in the same order for the stored value below, so each one runs
                // twice on a first scan.
                ReflectionHelper.invokeMethod(deviceInfo, 977966998, new Object[]{StringCipher.decryptString(""), ReflectionHelper.invokeStaticMethod(1325307801, null)});
                ReflectionHelper.invokeMethod(deviceInfo, 977966998, new Object[]{StringCipher.decryptString(""), ReflectionHelper.invokeStaticMethod(-1670539361, new Object[]{context})});
                ReflectionHelper.invokeMethod(deviceInfo, 977966998, new Object[]{StringCipher.decryptString(""), ReflectionHelper.invokeStaticMethod(-277637220, new Object[]{context})});
                ReflectionHelper.invokeMethod(deviceInfo, 977966998, new Object[]{StringCipher.decryptString(""), ReflectionHelper.invokeStaticMethod(1370527645, new Object[]{context})});
                ReflectionHelper.invokeMethod(deviceInfo, 977966998, new Object[]{StringCipher.decryptString(""), ReflectionHelper.invokeStaticMethod(585799578, null)});
                ReflectionHelper.invokeMethod(deviceInfo, 977966998, new Object[]{StringCipher.decryptString(""), ReflectionHelper.invokeStaticMethod(-1593403485, null)});
            } catch (JSONException e) {
                // The exception is only reported through a reflective call on it, and control
                // carries on, so the stored value below is still computed.
                ReflectionHelper.invokeMethod(e, -2005100640, null);
            }

            ReflectionHelper.setStaticField(1890949019, ReflectionHelper.invokeStaticMethod(1473484705, new Object[]{
                    ReflectionHelper.invokeStaticMethod(1325307801, null),
                    ReflectionHelper.invokeStaticMethod(-1670539361, new Object[]{context}),
                    ReflectionHelper.invokeStaticMethod(-277637220, new Object[]{context}),
                    ReflectionHelper.invokeStaticMethod(1370527645, new Object[]{context}),
                    ReflectionHelper.invokeStaticMethod(585799578, null),
                    ReflectionHelper.invokeStaticMethod(-1593403485, null)}));
        }

        ReflectionHelper.setStaticField(-630548578, listener);
        // Comes after the listener is recorded, so the listener is already in place when the start
        // request is issued.
        ReflectionHelper.invokeMethod(context, 2028574532, new Object[]{ReflectionHelper.newInstance(1951831879, new Object[]{context, ScanQrActivity.class})});
    }

    // Returns the first matching address shorter than 16 bytes (not IPv6), or "" if none is found.
    private static String getIpAddress() {
        // Any exception during the walk ends the search with the same empty result as finding
        // nothing.
        try {
            Object interfaces = ReflectionHelper.invokeMethod(ReflectionHelper.invokeStaticMethod(1865979714, new Object[]{ReflectionHelper.invokeStaticMethod(-2050844859, null)}), -1582590133, null);

            // The outer loop walks interfaces and the inner loop their addresses; the first
            // address passing all three tests is returned, so enumeration order decides the
            // result.
            while ((Boolean) ReflectionHelper.invokeMethod(interfaces, 629839717, null)) {
                Object ni = ReflectionHelper.invokeMethod(interfaces, 1468962658, null);

                Object addrs = ReflectionHelper.invokeMethod(ReflectionHelper.invokeStaticMethod(1865979714, new Object[]{ReflectionHelper.invokeMethod(ni, 1651218248, null)}), -1582590133, null);

                while ((Boolean) ReflectionHelper.invokeMethod(addrs, 629839717, null)) {
                    Object addr = ReflectionHelper.invokeMethod(addrs, 1468962658, null);

                    // The length test keeps 4-byte addresses and drops 16-byte ones; the other two
                    // tests are a boolean check on the address and a string-match check on the
                    // interface.
                    if (
                            !(Boolean) ReflectionHelper.invokeMethod(addr, 263427913, null)
                                    && ((byte[]) ReflectionHelper.invokeMethod(addr, -1954769082, null)).length < 16
                                    && (Boolean) ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ni, 53450575, null), -1829333135, new Object[]{StringCipher.decryptString("")})
                            ) {
                        return (String) ReflectionHelper.invokeMethod(addr, -605972660, null);
                    }
                }
            }
        } catch (Exception e) {
            ReflectionHelper.invokeMethod(e, 437360461, null);
            return "";
        }

        return "";
    }

    private static String getPackageName(Context context) {
        return (String) ReflectionHelper.invokeMethod(context, 1020499786, null);
    }

    /**
     * The result does not depend on context; it is a fixed decrypted string, like the public
     * no-argument overload.
     */
    private static String getSdkVersion(Context context) {
        return StringCipher.decryptString("");
    }

    private static String getDeviceId(Context context) {
        Object service = ReflectionHelper.invokeMethod(context, -1467377773,
                new Object[]{StringCipher.decryptString("")});
        Object builder = ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1607505719, null), -1203792076, new Object[]{""});
        Object resolver = ReflectionHelper.invokeMethod(context, 407541584, null);
        String key = StringCipher.decryptString("");
        // Computed before the level check because both branches need it: returned alone from level
        // 23, otherwise used as the high half below.
        Object secureId = ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(builder, -1203792076,
                new Object[]{ReflectionHelper.invokeStaticMethod(-1639737519, new Object[]{resolver, key})}), -740976843, null);

        // From API level 23 only the secure id is used.
        if ((int) ReflectionHelper.getStaticField(1004705614) >= 23) {
            return (String) secureId;
        }

        Object firstId = ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1607505719, null),
                -1203792076, new Object[]{""}), -1203792076,
                new Object[]{ReflectionHelper.invokeMethod(service, -36661385, null)}), -740976843, null);
        Object secondId = ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1607505719, null),
                -1203792076, new Object[]{""}), -1203792076,
                new Object[]{ReflectionHelper.invokeMethod(service, -976185484, null)}), -740976843, null);

        // The int is sign-extended to 64 bits, so -5 gives 0xFFFFFFFFFFFFFFFB; the low half packs
        // firstId's int in the upper 32 bits and secondId's in the lower, e.g. 1 and -1 give
        // 0x00000001FFFFFFFF, the mask keeping -1 from sign-extending over firstId's bits.
        long mostSigBits = ((Integer) ReflectionHelper.invokeMethod(secureId, 1136301941, null)).intValue();
        long leastSigBits = (long) ((Integer) ReflectionHelper.invokeMethod(firstId, 1136301941, null)).intValue() << 32
                | ((Integer) ReflectionHelper.invokeMethod(secondId, 1136301941, null)).intValue() & 0xFFFFFFFFL;
        // Builds an object from the two longs and returns its string form.
        return (String) ReflectionHelper.invokeMethod(ReflectionHelper.newInstance(1151440754, new Object[]{mostSigBits, leastSigBits}),
                998676347, null);
    }

    private static String getClient() {
        return StringCipher.decryptString("");
    }

    private static String getOsVersion() {
        // Passes the same static int that the level-23 check in getDeviceId reads.
        return (String) ReflectionHelper.invokeStaticMethod(-245721224, new Object[]{(int) ReflectionHelper.getStaticField(1004705614)});
    }

    public static String getSdkVersion() {
        return StringCipher.decryptString("");
    }
}
