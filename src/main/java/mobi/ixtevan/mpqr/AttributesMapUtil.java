/*
 * Fills a map of string pairs once, when the class is first initialized. A new object is created
 * through ReflectionHelper, receives sixteen calls of the same shape, each carrying two strings
 * from StringCipher.decryptString, and is then handed to ReflectionHelper.setStaticField. No
 * method here reads the result afterwards.
 */
package mobi.ixtevan.mpqr;

import java.util.HashMap;

public class AttributesMapUtil {

    /**
     * Declared with a null initializer, and the static block below never assigns it by name, so
     * its contents depend on the reflective write at the end of that block.
     */
    public static final HashMap<String, String> attributesMap = null;

    static {
        // The instance is held as Object, so every later operation on it must go through
        // ReflectionHelper by numeric identifier rather than by a typed call.
        Object hashMap = ReflectionHelper.newInstance(-935815276, null);
        // Each of these sixteen calls uses the same identifier and a two-element array, the first
        // decrypted string followed by the second; they run in order during class initialization,
        // so an exception from any one of them fails initialization of the whole class.
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        ReflectionHelper.invokeMethod(hashMap, 1579915157, new Object[]{StringCipher.decryptString(""), StringCipher.decryptString("")});
        // Runs only after all sixteen calls, so the object is stored fully filled rather than
        // part-way through.
        ReflectionHelper.setStaticField(1666684818, hashMap);
    }
}
