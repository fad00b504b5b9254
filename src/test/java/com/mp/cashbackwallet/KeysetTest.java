/*
 * Exercises keyset handling through registry entries that each test sets up fresh. The manager for
 * type url "t" turns key bytes into a String. The wrapper for String records the PrimitiveSet it
 * receives and returns the primary's primitive. The first test checks that a created key yields
 * its primitive, can be looked up by its output prefix and survives serialization. The second
 * checks the exact error message for each kind of invalid keyset.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.crypto.KeyTemplate;
import app.crypto.KeysetBuilder;
import app.network.KeysetInput;
import app.network.ResponseHandler;
import app.wallet.ServiceHolder;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import keyset.PrimitiveRegistry;
import keyset.PrimitiveSet;
import keyset.PrimitiveWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import proto.KeyData;
import proto.KeyEntry;
import proto.KeyStatus;
import proto.KeyType;
import proto.Keyset;
import proto.KeysetProto;
import proto.OutputPrefix;

public class KeysetTest extends AppTestBase {
    /**
     * Set by the wrapper on every getPrimitive(String.class) call, so a test can inspect the
     * entries the handle built.
     */
    private PrimitiveSet wrapped;

    @Before
    public void register() {
        // The manager turns key bytes straight into a String, so key data "abc" yields the
        // primitive "abc".
        PrimitiveRegistry.managers.put("t", v -> new String(v));
        PrimitiveRegistry.wrappers.put(String.class, new PrimitiveWrapper() {
            public Class<?> getInputPrimitiveClass() {
                return String.class;
            }

            public Object wrap(PrimitiveSet s) {
                wrapped = s;
                return s.primary.primitive;
            }
        });
    }

    /**
     * Passing data as false leaves keyData null, which triggers the "has no key data" refusal.
     */
    private static KeyEntry key(int id, KeyStatus status, OutputPrefix prefix, boolean data) {
        KeyEntry k = new KeyEntry();
        k.keyId = id;
        k.status = status;
        k.outputPrefix = prefix;
        k.keyData = data ? new KeyData("t", "abc".getBytes(), KeyType.SYMMETRIC) : null;
        return k;
    }

    /**
     * Builds a keyset with the given primary id and entries, then asserts that getPrimitive fails
     * with exactly this message. Copying into an ArrayList gives a mutable list, because List.of
     * returns an immutable one.
     */
    private static void refused(String message, int primary, KeyEntry... keys) {
        Keyset keyset = new Keyset(primary, new ArrayList<>(List.of(keys)));
        ServiceHolder holder = new ServiceHolder(new KeysetBuilder(keyset), 0);
        assertEquals(message, error(() -> holder.getKeysetHandle().getPrimitive(String.class)));
    }

    private static String error(ThrowingRunnable run) {
        return assertThrows(GeneralSecurityException.class, run).getMessage();
    }

    /**
     * Reads serialized keyset bytes back into a handle. The lambda passed as the second argument
     * returns its first argument unchanged.
     */
    private static ResponseHandler decode(byte[] encrypted) throws Exception {
        return ResponseHandler.fromKeysetHandle(new KeysetInput(0, new KeysetProto(encrypted).toByteArray(), null), (c, ad) -> c);
    }

    @Test
    public void createdKeyGivesItsPrimitive() throws Exception {
        KeysetBuilder kb = new KeysetBuilder(new Keyset(0, new ArrayList<>()));
        ServiceHolder sh = new ServiceHolder(kb, 0);
        // A template with UNKNOWN_PREFIX produces a key with the TINK prefix and ENABLED status.
        KeyEntry e = sh.createKey(new KeyTemplate("t", "abc".getBytes(), OutputPrefix.UNKNOWN_PREFIX));
        assertEquals(OutputPrefix.TINK, e.getOutputPrefix());
        assertEquals(KeyStatus.ENABLED, e.getStatus());
        // createKey does not add the entry to the keyset. hasId becomes true only after the entry
        // is added and made primary by hand.
        assertFalse(sh.hasId(e.getKeyId()));
        kb.b.keys.add(e);
        kb.b.primaryKeyId = e.getKeyId();
        assertTrue(sh.hasId(e.getKeyId()));

        ResponseHandler handle = sh.getKeysetHandle();
        assertEquals("abc", handle.getPrimitive(String.class));
        // The expected prefix is five bytes: 1, then the key id in big-endian order, which is
        // ByteBuffer's default. For example, id 0x01020304 gives the bytes 01 01 02 03 04. The
        // lookup must return the primary entry first.
        byte[] prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(e.getKeyId()).array();
        assertSame(wrapped.primary, wrapped.getEntriesForPrefix(prefix).get(0));
        assertTrue(handle.toString().contains("primaryKeyId=" + e.getKeyId()));
        assertTrue(handle.toString().contains("typeUrl=t"));

        // Serializing with a() and decoding the bytes again must yield the same primitive.
        assertEquals("abc", decode(kb.a().toByteArray()).getPrimitive(String.class));
        // A wrapper is registered only for String, so asking for Integer fails.
        assertEquals("No wrapper found for java.lang.Integer", error(() -> handle.getPrimitive(Integer.class)));
    }

    @Test
    public void invalidKeysetsAreRefused() {
        OutputPrefix tink = OutputPrefix.TINK;
        KeyStatus on = KeyStatus.ENABLED;
        refused("empty keyset", 0);
        refused("keyset must contain at least one ENABLED key", 5, key(5, KeyStatus.DISABLED, tink, true));
        refused("key 5 has no key data", 5, key(5, on, tink, false));
        refused("key 5 has unknown prefix", 5, key(5, on, OutputPrefix.UNKNOWN_PREFIX, true));
        // Two entries share id 5 and both are ENABLED, so the primary id matches more than one
        // key.
        refused("keyset contains multiple primary keys", 5, key(5, on, tink, true), key(5, on, OutputPrefix.RAW, true));
        // The primary id 6 matches no entry.
        refused("keyset doesn't contain a valid primary key", 6, key(5, on, tink, true));
        // Empty bytes and a keyset with no keys both give "empty keyset", while three arbitrary
        // bytes fail as corrupted key material.
        assertEquals("empty keyset", error(() -> decode(new byte[0])));
        assertEquals("empty keyset", error(() -> decode(new Keyset(0, new ArrayList<>()).toByteArray())));
        assertEquals("invalid keyset, corrupted key material", error(() -> decode(new byte[] {1, 2, 3})));
    }
}
