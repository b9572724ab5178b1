package mobi.ixtevan.mpqr.widget.utils;

import com.nimbusds.jose.JOSEException;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;

import mobi.ixtevan.mpqr.ReflectionDispatcher;

public class JweHelper {

    public static String encryptToken(String ver, String alg, String enc, String kid, String cty, String jku) {
        try {
            // Build the custom header from the six header values
            Object builder = ReflectionDispatcher
                    .newInstance(1168687192, null);
            builder = ReflectionDispatcher.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.run(""), ver});
            builder = ReflectionDispatcher.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.run(""), alg});
            builder = ReflectionDispatcher.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.run(""), enc});
            builder = ReflectionDispatcher.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.run(""), kid});
            builder = ReflectionDispatcher.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.run(""), cty});
            builder = ReflectionDispatcher.invokeMethod(builder, -514932647,
                    new Object[]{StringDecryptor.run(""), jku});
            Object customHeader = ReflectionDispatcher.invokeMethod(builder, 486588502, null);

            Object alg2 = ReflectionDispatcher
                    .invokeStaticMethod(1070383199, null);
            Object key = ReflectionDispatcher.getStaticField(932036700);
            Object payload = ReflectionDispatcher.getStaticField(485146717);

            Object jwe = ReflectionDispatcher.newInstance(-1583562662,
                    new Object[]{key, payload});

            jwe = ReflectionDispatcher.newInstance(-945438621,
                    new Object[]{jwe, customHeader});
            ReflectionDispatcher.invokeMethod(jwe, -1975402399,
                    new Object[]{ReflectionDispatcher
                            .newInstance(-309280672, new Object[]{alg2})});

            return (String) ReflectionDispatcher.invokeMethod(jwe, 1762639966, null);

        } catch (JOSEException e) {
            return null;
        } catch (InvalidKeySpecException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static PublicKey generatePublicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        Object pubKeySpec = ReflectionDispatcher.newInstance(-1250573820,
                new Object[]{(byte[]) ReflectionDispatcher
                        .invokeStaticMethod(-652754425, new Object[]{StringDecryptor.run(""), 0})});
        Object factory = ReflectionDispatcher
                .invokeStaticMethod(-872300027, new Object[]{StringDecryptor.run("")});
        return (PublicKey) ReflectionDispatcher.invokeMethod(factory, -2133147134, new Object[]{pubKeySpec});
    }
}
