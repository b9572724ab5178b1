/*
 * Produces a string from six caller-supplied values and a public key, reaching nearly every class,
 * method and field through ReflectionHelper by numeric handle and passing each string literal
 * through StringDecryptor. encryptToken chains six calls on one builder, builds a header from two
 * static fields, combines that header with the builder's result, applies an object wrapping the
 * key, and returns the combined object's string form. generatePublicKey builds a key from a spec
 * and a factory obtained the same way. Checked key or Nimbus JOSE failures make encryptToken
 * return null instead of throwing.
 */
package mobi.ixtevan.mpqr.widget.utils;

import com.nimbusds.jose.JOSEException;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

import mobi.ixtevan.mpqr.ReflectionHelper;

public class JweHelper {

    public static String encryptToken(String ver, String alg, String enc, String kid, String cty, String jku) {
        try {
            // The reflective calls may rethrow these checked exceptions; this keeps the handlers below legal.
            if (false) {
                generatePublicKey();
                throw (JOSEException) null;
            }
            // Build the claims from the six header values
            Object builder = ReflectionHelper
                    .newInstance(1168687192, null);
            // Each call's result replaces builder, so every later call acts on what the previous
            // one returned; the values go in the order ver, alg, enc, kid, cty, jku, each paired
            // with its own decrypted string.
            builder = ReflectionHelper.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.decrypt(""), ver});
            builder = ReflectionHelper.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.decrypt(""), alg});
            builder = ReflectionHelper.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.decrypt(""), enc});
            builder = ReflectionHelper.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.decrypt(""), kid});
            builder = ReflectionHelper.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.decrypt(""), cty});
            builder = ReflectionHelper.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.decrypt(""), jku});
            // The last call on the chain yields the object later paired with the header.
            Object claims = ReflectionHelper.invokeMethod(builder, 486588502, null);

            // The key comes from a separate static call, not from the parameters; checked key
            // exceptions it raises reach the handlers below.
            Object publicKey = ReflectionHelper
                    .invokeStaticMethod(1070383199, null);
            Object algorithm = ReflectionHelper.getStaticField(932036700);
            Object encryptionMethod = ReflectionHelper.getStaticField(485146717);

            Object header = ReflectionHelper.newInstance(-1583562662,
                    new Object[]{algorithm, encryptionMethod});

            Object jwe = ReflectionHelper.newInstance(-945438621,
                    new Object[]{header, claims});
            // The return value is ignored; the string is read from jwe only afterwards, so this
            // step has to come first.
            ReflectionHelper.invokeMethod(jwe, -1975402399,
                    new Object[]{ReflectionHelper
                            .newInstance(-309280672, new Object[]{publicKey})});

            return (String) ReflectionHelper.invokeMethod(jwe, 1762639966, null);

        } catch (JOSEException e) {
            return null;
        } catch (InvalidKeySpecException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Builds a spec from a static call given a decrypted string and 0, gets a factory from a
     * static call given another decrypted string, and casts the factory's result for that spec to
     * PublicKey, so a result of another type fails with ClassCastException.
     */
    public static PublicKey generatePublicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        Object pubKeySpec = ReflectionHelper.newInstance(-1250573820,
                new Object[]{ReflectionHelper
                        .invokeStaticMethod(-652754425, new Object[]{StringDecryptor.decrypt(""), 0})});
        Object factory = ReflectionHelper
                .invokeStaticMethod(-872300027, new Object[]{StringDecryptor.decrypt("")});
        return (PublicKey) ReflectionHelper.invokeMethod(factory, -2133147134, new Object[]{pubKeySpec});
    }
}
