/*
 * Checks two values built without any backend traffic, though the base class still starts and
 * stops its server around each test. An AuthCredential2 is written to a Parcel and read back
 * through its CREATOR, and must come back equal with every field intact. The object that
 * ServiceHolder returns for the clock provider must carry that provider's clock and exactly three
 * priority settings.
 */
package com.mp.cashbackwallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import app.auth.AuthCredential2;
import app.auth.Transport;
import app.clock.ClockDefaults;
import app.priority.Priority;
import app.scheduling.ConfigValue;
import app.scheduling.Flag;
import app.scheduling.SchedulerConfig;
import app.wallet.ServiceHolder;

import java.util.Set;

import javax.inject.Provider;

import org.junit.Test;

public class CredentialSchedulerTest extends AppTestBase {

    @Test
    public void credentialSurvivesParcel() {
        // The transport is passed as the string "nfc" and read back as Transport.NFC. A string
        // that names no transport, like "radio" below, makes the constructor throw
        // IllegalArgumentException.
        AuthCredential2 credential = new AuthCredential2(2, "nfc", new byte[] {7, 8, 9}, "work key");
        Parcel parcel = Parcel.obtain();
        credential.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is rewound to 0 for CREATOR to
        // read the fields from their start.
        parcel.setDataPosition(0);
        AuthCredential2 read = AuthCredential2.CREATOR.createFromParcel(parcel);
        assertEquals(credential, read);
        assertEquals(Transport.NFC, read.type);
        assertArrayEquals(new byte[] {7, 8, 9}, read.keyBytes);
        assertEquals("work key", read.label);
        assertEquals(2, read.version);
        assertThrows(IllegalArgumentException.class, () -> new AuthCredential2(1, "radio", new byte[0], null));
    }

    @Test
    public void schedulerConfigHasEveryPriority() {
        // The raw Provider cast lets the clock defaults instance be passed in as the provider;
        // with 1 as the second argument, get() yields a SchedulerConfig.
        SchedulerConfig config = (SchedulerConfig) new ServiceHolder((Provider) ClockDefaults.INSTANCE, 1).get();
        assertSame(ClockDefaults.INSTANCE.get(), config.clock);
        // All three entries share a one-day ceiling, checked in check(): 24 × 60 × 60 × 1000 =
        // 86400000 ms.
        assertEquals(3, config.values.size());
        check(config.values.get(Priority.DEFAULT), 30000L, Set.of());
        check(config.values.get(Priority.HIGHEST), 1000L, Set.of());
        // VERY_LOW is the only entry that carries a flag, and its delta is also a full day.
        check(config.values.get(Priority.VERY_LOW), 86400000L, Set.of(Flag.DEVICE_IDLE));
        // A provider that returns null makes get() throw, with a message that names the clock.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new ServiceHolder((Provider) () -> null, 1).get());
        assertEquals("missing required property: clock", e.getMessage());
    }

    private static void check(ConfigValue value, long delta, Set<Flag> flags) {
        assertEquals(delta, value.delta);
        assertEquals(86400000L, value.maxAllowedDelay);
        assertEquals(flags, value.flags);
    }
}
