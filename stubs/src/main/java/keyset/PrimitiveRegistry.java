// Stand-in for Tink's Registry (keyset library, not rebuilt).
package keyset;

import app.crypto.KeyTemplate;
import proto.KeyData;
import proto.KeyType;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class PrimitiveRegistry {
    // Primitive class -> the wrapper that turns a PrimitiveSet into one primitive.
    public static final Map<Class<?>, PrimitiveWrapper> wrappers = new ConcurrentHashMap<>();
    // Key type url -> key manager: builds a primitive from the key value.
    public static final Map<String, Function<byte[], Object>> managers = new ConcurrentHashMap<>();

    public static Object getPrimitive(String typeUrl, byte[] value, Class<?> primitiveClass) throws GeneralSecurityException {
        Function<byte[], Object> manager = managers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        Object primitive = manager.apply(value);
        if (!primitiveClass.isInstance(primitive)) {
            throw new GeneralSecurityException("Key manager for " + typeUrl + " does not support primitive " + primitiveClass.getName());
        }
        return primitive;
    }

    // Only a registered key type can make new keys; the template's value is the key material.
    public static KeyData newKeyData(KeyTemplate template) throws GeneralSecurityException {
        if (!managers.containsKey(template.typeUrl)) {
            throw new GeneralSecurityException("No key manager found for key type " + template.typeUrl);
        }
        // Unlike Tink, no key is generated: the template value is copied, always marked SYMMETRIC.
        return new KeyData(template.typeUrl, template.value.clone(), KeyType.SYMMETRIC);
    }
}
