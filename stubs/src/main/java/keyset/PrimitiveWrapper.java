// Stand-in for Tink's PrimitiveWrapper (keyset library, not rebuilt).
package keyset;

import java.security.GeneralSecurityException;

public interface PrimitiveWrapper {
    Class<?> getInputPrimitiveClass();

    Object wrap(PrimitiveSet set) throws GeneralSecurityException;
}
