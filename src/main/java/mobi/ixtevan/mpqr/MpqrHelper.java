package mobi.ixtevan.mpqr;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;

public class MpqrHelper {
    public static String token;
    public static MpqrListener listener;

    public static void scanQr(Activity context, MpqrListener listener) {
        Application.init(context);
        if (Application$ScanQrActivity.getStaticField(1890949019) == null) {
            Object sAttrsMap = Application$ScanQrActivity.newInstance(1905498008, null);

            try {
                // The reflective calls may rethrow JSONException; this keeps the handler below legal.
                if (false) {
                    throw (JSONException) null;
                }
                Application$ScanQrActivity.invokeMethod(sAttrsMap, 977966998, new Object[]{MpqrListener$Application$MpqrListener.decryptString(""), Application$ScanQrActivity.invokeStaticMethod(1325307801, null)});
                Application$ScanQrActivity.invokeMethod(sAttrsMap, 977966998, new Object[]{MpqrListener$Application$MpqrListener.decryptString(""), Application$ScanQrActivity.invokeStaticMethod(-1670539361, new Object[]{context})});
                Application$ScanQrActivity.invokeMethod(sAttrsMap, 977966998, new Object[]{MpqrListener$Application$MpqrListener.decryptString(""), Application$ScanQrActivity.invokeStaticMethod(-277637220, new Object[]{context})});
                Application$ScanQrActivity.invokeMethod(sAttrsMap, 977966998, new Object[]{MpqrListener$Application$MpqrListener.decryptString(""), Application$ScanQrActivity.invokeStaticMethod(1370527645, new Object[]{context})});
                Application$ScanQrActivity.invokeMethod(sAttrsMap, 977966998, new Object[]{MpqrListener$Application$MpqrListener.decryptString(""), Application$ScanQrActivity.invokeStaticMethod(585799578, null)});
                Application$ScanQrActivity.invokeMethod(sAttrsMap, 977966998, new Object[]{MpqrListener$Application$MpqrListener.decryptString(""), Application$ScanQrActivity.invokeStaticMethod(-1593403485, null)});
            } catch (JSONException e) {
                Application$ScanQrActivity.invokeMethod(e, -2005100640, null);
            }

            Application$ScanQrActivity.setStaticField(1890949019, Application$ScanQrActivity.invokeStaticMethod(1473484705, new Object[]{
                    Application$ScanQrActivity.invokeStaticMethod(1325307801, null),
                    Application$ScanQrActivity.invokeStaticMethod(-1670539361, new Object[]{context}),
                    Application$ScanQrActivity.invokeStaticMethod(-277637220, new Object[]{context}),
                    Application$ScanQrActivity.invokeStaticMethod(1370527645, new Object[]{context}),
                    Application$ScanQrActivity.invokeStaticMethod(585799578, null),
                    Application$ScanQrActivity.invokeStaticMethod(-1593403485, null)}));
        }

        Application$ScanQrActivity.setStaticField(-630548578, listener);
        Application$ScanQrActivity.invokeMethod(context, 2028574532, new Object[]{Application$ScanQrActivity.newInstance(1951831879, new Object[]{context, ScanQrActivity.class})});
    }

    // Returns the first matching address shorter than 16 bytes (not IPv6), or "" if none is found.
    private static String getIpAddress() {
        try {
            Object interfaces = Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.invokeStaticMethod(1865979714, new Object[]{Application$ScanQrActivity.invokeStaticMethod(-2050844859, null)}), -1582590133, null);

            while ((Boolean) Application$ScanQrActivity.invokeMethod(interfaces, 629839717, null)) {
                Object ni = Application$ScanQrActivity.invokeMethod(interfaces, 1468962658, null);

                Object addrs = Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.invokeStaticMethod(1865979714, new Object[]{Application$ScanQrActivity.invokeMethod(ni, 1651218248, null)}), -1582590133, null);

                while ((Boolean) Application$ScanQrActivity.invokeMethod(addrs, 629839717, null)) {
                    Object addr = Application$ScanQrActivity.invokeMethod(addrs, 1468962658, null);

                    if (
                            !(Boolean) Application$ScanQrActivity.invokeMethod(addr, 263427913, null)
                                    && ((byte[]) Application$ScanQrActivity.invokeMethod(addr, -1954769082, null)).length < 16
                                    && (Boolean) Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.invokeMethod(ni, 53450575, null), -1829333135, new Object[]{MpqrListener$Application$MpqrListener.decryptString("")})
                            ) {
                        return (String) Application$ScanQrActivity.invokeMethod(addr, -605972660, null);
                    }
                }
            }
        } catch (Exception localSocketException) {
            Application$ScanQrActivity.invokeMethod(localSocketException, 437360461, null);
            return "";
        }

        return "";
    }

    private static String getPackageName(Context context) {
        return (String) Application$ScanQrActivity.invokeMethod(context, 1020499786, null);
    }

    private static String getSdkVersion(Context context) {
        return MpqrListener$Application$MpqrListener.decryptString("");
    }

    private static String getDevideId(Context context) {
        Object service = Application$ScanQrActivity.invokeMethod(context, -1467377773,
                new Object[]{MpqrListener$Application$MpqrListener.decryptString("")});
        Object builder = Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.newInstance(1607505719, null), -1203792076, new Object[]{""});
        Object resolver = Application$ScanQrActivity.invokeMethod(context, 407541584, null);
        String key = MpqrListener$Application$MpqrListener.decryptString("");
        Object secureId = Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.invokeMethod(builder, -1203792076,
                new Object[]{Application$ScanQrActivity.invokeStaticMethod(-1639737519, new Object[]{resolver, key})}), -740976843, null);

        // From API level 23 only the secure id is used.
        if ((int) Application$ScanQrActivity.getStaticField(1004705614) >= 23) {
            return (String) secureId;
        }

        Object firstId = Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.newInstance(1607505719, null),
                -1203792076, new Object[]{""}), -1203792076,
                new Object[]{Application$ScanQrActivity.invokeMethod(service, -36661385, null)}), -740976843, null);
        Object secondId = Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.newInstance(1607505719, null),
                -1203792076, new Object[]{""}), -1203792076,
                new Object[]{Application$ScanQrActivity.invokeMethod(service, -976185484, null)}), -740976843, null);

        long mostSigBits = ((Integer) Application$ScanQrActivity.invokeMethod(secureId, 1136301941, null)).intValue();
        long leastSigBits = (long) ((Integer) Application$ScanQrActivity.invokeMethod(firstId, 1136301941, null)).intValue() << 32
                | ((Integer) Application$ScanQrActivity.invokeMethod(secondId, 1136301941, null)).intValue() & 0xFFFFFFFFL;
        return (String) Application$ScanQrActivity.invokeMethod(Application$ScanQrActivity.newInstance(1151440754, new Object[]{mostSigBits, leastSigBits}),
                998676347, null);
    }

    private static String getClient() {
        return MpqrListener$Application$MpqrListener.decryptString("");
    }

    private static String getOsVersion() {
        return (String) Application$ScanQrActivity.invokeStaticMethod(-245721224, new Object[]{(int) Application$ScanQrActivity.getStaticField(1004705614)});
    }

    public static String getSdkVersion() {
        return MpqrListener$Application$MpqrListener.decryptString("");
    }
}
