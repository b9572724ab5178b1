/*
 * Turns integer ids into reflective constructors, methods and fields and calls them, so callers
 * reach String, collection, QR-object, attribute, Android, network, key and JWT APIs only through
 * an id. Every public entry goes through member(), which on the first use of an id runs lookUp,
 * makes the member accessible and caches it; later calls reuse that cached object. Static final
 * fields are overlaid: setStaticField records a value in finalFieldValues and getStaticField
 * prefers it over the real field. Failures, including the callee's own exception unwrapped from
 * InvocationTargetException, reach the caller unchanged through rethrow.
 */
package mobi.ixtevan.mpqr;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEEncrypter;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.crypto.RSAEncrypter;
import com.nimbusds.jwt.EncryptedJWT;
import com.nimbusds.jwt.JWTClaimsSet;

import org.json.JSONObject;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import mobi.ixtevan.mpqr.attributes.AdditionalDataField;
import mobi.ixtevan.mpqr.attributes.CRC;
import mobi.ixtevan.mpqr.attributes.CountryCode;
import mobi.ixtevan.mpqr.attributes.MasterCardTemplate;
import mobi.ixtevan.mpqr.attributes.MerchantCategoryCode;
import mobi.ixtevan.mpqr.attributes.MerchantCity;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierMasterCard1;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierMasterCard2;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierNetwork3_1;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierNetwork3_2;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierVisa1;
import mobi.ixtevan.mpqr.attributes.MerchantIdentifierVisa2;
import mobi.ixtevan.mpqr.attributes.MerchantName;
import mobi.ixtevan.mpqr.attributes.PayloadFormatIndicator;
import mobi.ixtevan.mpqr.attributes.PointOfInitiationMethod;
import mobi.ixtevan.mpqr.attributes.PostalCode;
import mobi.ixtevan.mpqr.attributes.TipConvenienceIndicator;
import mobi.ixtevan.mpqr.attributes.TransactionAmount;
import mobi.ixtevan.mpqr.attributes.TransactionCurrencyCode;
import mobi.ixtevan.mpqr.attributes.ValueOfConvenienceFee;
import mobi.ixtevan.mpqr.attributes.ValueOfConvenienceFeePercentage;
import mobi.ixtevan.mpqr.widget.utils.JweHelper;

/**
 * Reflective helper of the library: each id stands for one constructor, method or field, looked up
 * on its first use. What the callee throws is rethrown as it is.
 */
public class ReflectionHelper {

    /**
     * Cache of resolved members keyed by id, guarded by its own monitor in member(). Entries are
     * only ever added, so it holds at most one entry per id that lookUp knows.
     */
    private static final HashMap<Integer, Member> members = new HashMap<>();

    // A static final field can't be set by reflection: the value set for it is kept here under its id.
    private static final HashMap<Integer, Object> finalFieldValues = new HashMap<>();

    /**
     * Casts the cached member to Method, so an id naming a field or constructor fails with
     * ClassCastException, which the second catch passes on. A primitive result comes back boxed:
     * id 583702798 (String.length) on target "abc" with no args gives Integer 3.
     */
    public static Object invokeMethod(Object target, int id, Object[] args) {
        try {
            return ((Method) member(id)).invoke(target, args);
        } catch (InvocationTargetException e) {
            // The cause is what the called code itself threw, so callers can catch, for example, a
            // NumberFormatException from Integer.parseInt directly rather than the reflective
            // wrapper.
            throw rethrow(e.getCause());
        } catch (Exception e) {
            // Covers IllegalAccessException, IllegalArgumentException for a wrong argument count
            // or types, and ClassCastException, all rethrown as they are.
            throw rethrow(e);
        }
    }

    /**
     * Method.invoke accepts the null target only for a static method; for an instance method it
     * throws NullPointerException.
     */
    public static Object invokeStaticMethod(int id, Object[] args) {
        return invokeMethod(null, id, args);
    }

    /**
     * Unwraps like invokeMethod: an exception raised inside the constructor body, such as one from
     * an attribute constructor, surfaces as itself. args must match the chosen constructor's
     * parameter list in count and types.
     */
    public static Object newInstance(int id, Object[] args) {
        try {
            return ((Constructor<?>) member(id)).newInstance(args);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * Needs no InvocationTargetException branch, because a field read runs no user code. A failing
     * class initialiser arrives as ExceptionInInitializerError, an Error that catch (Exception)
     * does not intercept.
     */
    public static Object getField(Object target, int id) {
        try {
            return ((Field) member(id)).get(target);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /**
     * For an instance field, target must be an object of the declaring class; a static field
     * ignores it.
     */
    public static void setField(Object target, int id, Object value) {
        try {
            ((Field) member(id)).set(target, value);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    public static Object getStaticField(int id) {
        // reading the field first initialises its class, whose static block may set the value
        Object value = getField(null, id);
        // containsKey, not a null check, decides. After setStaticField(id, null) on a final field
        // this returns null whatever the field itself holds.
        synchronized (finalFieldValues) {
            return finalFieldValues.containsKey(id) ? finalFieldValues.get(id) : value;
        }
    }

    /**
     * Finality is read from the member's modifiers. A non-final static field is written for real,
     * and the overlay then never holds an entry for that id. A final field is left untouched, so
     * even if its class's static block assigns it later, getStaticField still returns the value
     * recorded here.
     */
    public static void setStaticField(int id, Object value) {
        if (Modifier.isFinal(member(id).getModifiers())) {
            synchronized (finalFieldValues) {
                finalFieldValues.put(id, value);
            }
        } else {
            setField(null, id, value);
        }
    }

    /**
     * Holds the members lock across lookUp and setAccessible, so concurrent first calls resolve an
     * id once. A failed lookup caches nothing and is retried on the next call.
     */
    private static Member member(int id) {
        synchronized (members) {
            Member member = members.get(id);
            if (member == null) {
                try {
                    // An unknown id arrives as the NoSuchMethodException from lookUp's default
                    // branch, with the id as its message.
                    member = lookUp(id);
                } catch (NoSuchMethodException | NoSuchFieldException e) {
                    throw rethrow(e);
                }
                ((AccessibleObject) member).setAccessible(true);
                members.put(id, member);
            }
            return member;
        }
    }

    /**
     * Each id maps to one lookup on a fixed class; the ids are plain keys with no order. getMethod
     * and getField find only public members, inherited ones included, while the getDeclared forms
     * find members of any visibility declared by that class alone. A change of visibility or
     * signature therefore makes the matching id fail when it is first used.
     */
    private static Member lookUp(int id) throws NoSuchMethodException, NoSuchFieldException {
        switch (id) {
            // strings and numbers
            case 1607505719: return StringBuilder.class.getConstructor();
            case -1203792076: return StringBuilder.class.getMethod("append", String.class);
            case -1302620284: return StringBuilder.class.getMethod("append", Object.class);
            case 1443665721: return StringBuilder.class.getMethod("append", char.class);
            case -740976843: return StringBuilder.class.getMethod("toString");
            case 583702798: return String.class.getMethod("length");
            case 1060476779: return String.class.getMethod("equals", Object.class);
            case -1829333135: return String.class.getMethod("contains", CharSequence.class);
            case 218404739: return String.class.getMethod("substring", int.class);
            case 1041733437: return String.class.getMethod("substring", int.class, int.class);
            case 1399363469: return String.class.getMethod("charAt", int.class);
            case -688875652: return String.class.getMethod("getBytes");
            case 1136301941: return String.class.getMethod("hashCode");
            // format is variadic, so its args array holds the format string and an inner Object[],
            // for example {"%02d", new Object[]{5}}, which gives "05".
            case 1761318778: return String.class.getMethod("format", String.class, Object[].class);
            case 670013322: return String.class.getMethod("valueOf", char.class);
            case -245721224: return String.class.getMethod("valueOf", int.class);
            case -1599236302: return Integer.class.getMethod("parseInt", String.class);
            case 93820797: return Integer.class.getMethod("valueOf", int.class);
            case 581998392: return Float.class.getMethod("parseFloat", String.class);
            // Both ids resolve to the same method, and each is cached under its own id.
            case -2005100640:
            case 437360461: return Throwable.class.getMethod("printStackTrace");

            // collections
            case 770152246: return ArrayList.class.getConstructor();
            case -1499752646: return ArrayList.class.getMethod("add", Object.class);
            case -1880844480: return ArrayList.class.getMethod("get", int.class);
            case -676620477: return ArrayList.class.getMethod("size");
            case -869099643: return ArrayList.class.getMethod("remove", Object.class);
            case -531654812: return ArrayList.class.getMethod("iterator");
            // Looked up on the interface; Method.invoke dispatches to whichever implementation the
            // target object is.
            case -1582590133: return List.class.getMethod("iterator");
            case -1311336486: return Set.class.getMethod("iterator");
            case 629839717: return Iterator.class.getMethod("hasNext");
            case 1468962658: return Iterator.class.getMethod("next");
            case -935815276: return HashMap.class.getConstructor();
            case 1579915157: return HashMap.class.getMethod("put", Object.class, Object.class);
            case -1412196386: return HashMap.class.getMethod("get", Object.class);
            case -29976611: return HashMap.class.getMethod("keySet");
            // A static method, so it is called with invokeStaticMethod; the Comparator can be an
            // AttributeComparator built through id -652699776.
            case -1925539967: return Collections.class.getMethod("sort", List.class, Comparator.class);
            case 1865979714: return Collections.class.getMethod("list", Enumeration.class);

            // the QR object
            case -131688586: return MpqrObject.class.getField("attributes");
            // getDeclaredField reaches this field even if it is not public, unlike the getField
            // lookups around it.
            case -194996354: return MpqrObject.class.getDeclaredField("qrString");
            case 941463423: return MpqrObject.class.getMethod("parseQR", String.class);
            case 775854038: return MpqrObject.class.getMethod("makeQrCode");
            case 1939969959: return MpqrObject.class.getMethod("generateCRC", String.class);
            case 11442143: return MpqrObject.class.getMethod("validateTransaction");
            case -1048143901: return MpqrObject.class.getMethod("isAttributeMandatory", String.class);
            case -75393056: return MpqrObject.class.getMethod("hasAttribute", String.class);
            case -1045653630: return MpqrObject.class.getMethod("getAttribute", String.class);
            case -9463893: return MpqrObject.class.getMethod("addAttribute", Attribute.class);
            // These three declared methods may be non-public; the setAccessible call in member()
            // is what lets them be invoked.
            case -679372917: return MpqrObject.class.getDeclaredMethod("getAdditionalDataField");
            case -2067032186: return MpqrObject.class.getDeclaredMethod("getMasterCardTemplate");
            case 628725644: return MpqrObject.class.getDeclaredMethod("getPointOfInitiationMethod");
            case -652699776: return AttributeComparator.class.getDeclaredConstructor(MpqrObject.class);
            case 613521273: return AttributeComparator.class.getMethod("compare", Attribute.class, Attribute.class);
            case 449681317: return UnreadableQRException.class.getConstructor();
            case 1491703777: return UnreadableQRException.class.getConstructor(String.class);
            case 1213372380: return UnreadableQRException.class.getConstructor(Throwable.class);
            case 1666684818: return AttributesMapUtil.class.getField("attributesMap");

            // attributes
            case 453613840: return Attribute.class.getField("tagId");
            case -1847748335: return Attribute.class.getField("length");
            case -1067673334: return Attribute.class.getField("value");
            case 151230343: return Attribute.class.getMethod("validate", String.class);
            case 1374984048: return Attribute.class.getMethod("validateNumeric", String.class);
            case 1053071209: return Attribute.class.getMethod("validateAlphaNumeric", String.class);
            case 1460246382: return Attribute.class.getMethod("validateAlphaNumericWithDots", String.class);
            case -1264412766: return AdditionalDataField.class.getConstructor(String.class, MpqrObject.class);
            case -1952344184: return AdditionalDataField.class.getMethod("getTagValueById", String.class);
            case 1831507849: return AdditionalDataField.class.getMethod("addTag", String.class, String.class);
            case -1126393969: return MasterCardTemplate.class.getMethod("getTagValueById", String.class);
            // Attribute constructors differ in arity: some take (value, mpqr) and others also take
            // a third String. The args array must match the chosen id's constructor, or
            // newInstance fails with IllegalArgumentException.
            case -1746036824: return CountryCode.class.getConstructor(String.class, MpqrObject.class);
            case 1257543593: return MerchantCategoryCode.class.getConstructor(String.class, MpqrObject.class);
            case -484141146: return MerchantCity.class.getConstructor(String.class, MpqrObject.class, String.class);
            case -418211921: return MerchantIdentifierMasterCard1.class.getConstructor(String.class, MpqrObject.class, String.class);
            case 1139513260: return MerchantIdentifierMasterCard2.class.getConstructor(String.class, MpqrObject.class, String.class);
            case -1234528339: return MerchantIdentifierNetwork3_1.class.getConstructor(String.class, MpqrObject.class, String.class);
            case -1106667606: return MerchantIdentifierNetwork3_2.class.getConstructor(String.class, MpqrObject.class, String.class);
            case 1522636659: return MerchantIdentifierVisa1.class.getConstructor(String.class, MpqrObject.class, String.class);
            case 477271984: return MerchantIdentifierVisa2.class.getConstructor(String.class, MpqrObject.class, String.class);
            case -573925455: return MerchantName.class.getConstructor(String.class, MpqrObject.class, String.class);
            case -949446738: return PayloadFormatIndicator.class.getConstructor(String.class, MpqrObject.class);
            case -1171417129: return PointOfInitiationMethod.class.getConstructor(String.class, MpqrObject.class);
            case -404514860: return PostalCode.class.getConstructor(String.class, MpqrObject.class, String.class);
            case -1777690667: return TipConvenienceIndicator.class.getConstructor(String.class, MpqrObject.class);
            case 650876882: return TransactionAmount.class.getConstructor(String.class, MpqrObject.class, String.class);
            case -319907877: return TransactionCurrencyCode.class.getConstructor(String.class, MpqrObject.class);
            case -580544617: return TransactionCurrencyCode.class.getField("currencyCodes");
            case -579692584: return ValueOfConvenienceFee.class.getConstructor(String.class, MpqrObject.class, String.class);
            case -21260327: return ValueOfConvenienceFeePercentage.class.getConstructor(String.class, MpqrObject.class, String.class);
            case -1432184924: return CRC.class.getConstructor(String.class, MpqrObject.class);

            // the scan and its device token
            case 1890949019: return MpqrHelper.class.getField("token");
            case -630548578: return MpqrHelper.class.getField("listener");
            case 1325307801: return MpqrHelper.class.getDeclaredMethod("getIpAddress");
            // Declared helpers of MpqrHelper; being possibly non-public, they are reachable only
            // because member() sets them accessible.
            case -1670539361: return MpqrHelper.class.getDeclaredMethod("getPackageName", Context.class);
            case -277637220: return MpqrHelper.class.getDeclaredMethod("getSdkVersion", Context.class);
            case 1370527645: return MpqrHelper.class.getDeclaredMethod("getDeviceId", Context.class);
            case 585799578: return MpqrHelper.class.getDeclaredMethod("getClient");
            case -1593403485: return MpqrHelper.class.getDeclaredMethod("getOsVersion");
            case 1905498008: return JSONObject.class.getConstructor();
            case 977966998: return JSONObject.class.getMethod("put", String.class, Object.class);
            case 1951831879: return Intent.class.getConstructor(Context.class, Class.class);
            case 2028574532: return Context.class.getMethod("startActivity", Intent.class);
            case 1020499786: return Context.class.getMethod("getPackageName");
            case -1467377773: return Context.class.getMethod("getSystemService", String.class);
            case 407541584: return Context.class.getMethod("getContentResolver");
            case -1639737519: return Settings.Secure.class.getMethod("getString", ContentResolver.class, String.class);
            // The target passed to invokeMethod for this id and the next must be the service
            // object obtained through id -1467377773.
            case -36661385: return TelephonyManager.class.getMethod("getDeviceId");
            case -976185484: return TelephonyManager.class.getMethod("getSimSerialNumber");
            // A static field, so it is read with getStaticField, which passes a null target.
            case 1004705614: return Build.VERSION.class.getField("SDK_INT");
            // Takes the most and least significant 64 bits; args holds two Long values, which
            // reflection unboxes to long.
            case 1151440754: return UUID.class.getConstructor(long.class, long.class);
            case 998676347: return UUID.class.getMethod("toString");
            // Static and returns an Enumeration; id 1865979714 (Collections.list) turns that into
            // an ArrayList that the list and iterator ids can walk.
            case -2050844859: return NetworkInterface.class.getMethod("getNetworkInterfaces");
            case 1651218248: return NetworkInterface.class.getMethod("getInetAddresses");
            case 53450575: return NetworkInterface.class.getMethod("getName");
            case 263427913: return InetAddress.class.getMethod("isLoopbackAddress");
            case -1954769082: return InetAddress.class.getMethod("getAddress");
            case -605972660: return InetAddress.class.getMethod("getHostAddress");
            case 1473484705: return JweHelper.class.getMethod("encryptToken", String.class, String.class, String.class, String.class, String.class, String.class);
            case 1070383199: return JweHelper.class.getMethod("generatePublicKey");
            case -652754425: return Base64.class.getMethod("decode", String.class, int.class);
            // Together with 393 and 394 this turns decoded key bytes into a public key: the spec
            // wraps the bytes, getInstance names the algorithm, and generatePublic builds the key.
            case -1250573820: return X509EncodedKeySpec.class.getConstructor(byte[].class);
            case -872300027: return KeyFactory.class.getMethod("getInstance", String.class);
            case -2133147134: return KeyFactory.class.getMethod("generatePublic", KeySpec.class);
            case 1168687192: return JWTClaimsSet.Builder.class.getConstructor();
            case -514932647: return JWTClaimsSet.Builder.class.getMethod("claim", String.class, Object.class);
            case 486588502: return JWTClaimsSet.Builder.class.getMethod("build");
            // Static fields read with getStaticField; their values are the two arguments of the
            // JWEHeader constructor at id -1583562662.
            case 932036700: return JWEAlgorithm.class.getField("RSA_OAEP_256");
            case 485146717: return EncryptionMethod.class.getField("A256GCM");
            case -1583562662: return JWEHeader.class.getConstructor(JWEAlgorithm.class, EncryptionMethod.class);
            // EncryptedJWT extends JWEObject, so the encrypt and serialize lookups on JWEObject
            // apply to it. encrypt must run first, because an unencrypted JWE object cannot be
            // serialized.
            case -945438621: return EncryptedJWT.class.getConstructor(JWEHeader.class, JWTClaimsSet.class);
            case -309280672: return RSAEncrypter.class.getConstructor(RSAPublicKey.class);
            case -1975402399: return JWEObject.class.getMethod("encrypt", JWEEncrypter.class);
            case 1762639966: return JWEObject.class.getMethod("serialize");
            default: throw new NoSuchMethodException(String.valueOf(id));
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the throwable leaves unchanged even when it
        // is checked. The RuntimeException return type only lets callers write throw rethrow(e),
        // so the compiler sees that branch end.
        throw (T) thrown;
    }
}
