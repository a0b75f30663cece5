package com.bumptech.glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import auth.MultiFactorEntry;
import auth.PhoneFactorEntry;
import auth.TotpFactorEntry;
import codec.Base64Value;
import com.google.android.gms.internal.firebase_auth_api.zzahy;
import com.google.android.gms.internal.firebase_auth_api.zzaiz;
import com.google.crypto.tink.shaded.protobuf.h_2;
import display.ModeWithValue;
import entries.EntryNone;
import entries.EntryValue;
import io.flutter.plugins.firebase.auth.t;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import model.NextActionData;
import model.UnvalidatedExpiry;
import org.json.JSONObject;
import org.junit.Test;
import shapes.CutTreatment;
import shapes.RoundedTreatment;

public class MiscHelpersTest {
    @Test
    public void bytesRoundTripInBothOrders() {
        byte[] b = new byte[8];
        MiscHelpers.writeIntBigEndian(b, 0x01020304, 0);
        MiscHelpers.writeIntLittleEndian(b, 0x01020304, 4);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 4, 3, 2, 1}, b);
        assertEquals(0x01020304, MiscHelpers.readIntBigEndian(b, 0));
        assertEquals(0x01020304, MiscHelpers.readIntLittleEndian(b, 4));
        MiscHelpers.writeLongBigEndian(b, 0x8000000000000001L, 0);
        assertEquals(0x8000000000000001L, MiscHelpers.readLongBigEndian(b, 8));
        MiscHelpers.writeIntLittleEndian(b, -1, 0);
        MiscHelpers.writeIntLittleEndian(b, 1, 4);
        assertEquals(0x1FFFFFFFFL, MiscHelpers.readLongLittleEndian(b, 0));
        assertArrayEquals(new byte[] {2, 3, 4, 5}, MiscHelpers.longToBytes(4, 0x0102030405L));
        assertArrayEquals(new byte[] {0, 0, 1, 2}, MiscHelpers.longToBytes(4, 0x0102L));
    }

    @Test
    public void byteChecksThrowTheirMessages() {
        assertTrue(MiscHelpers.fitsInBits(8, 255));
        assertFalse(MiscHelpers.fitsInBits(8, 256));
        assertThrows(IllegalStateException.class, () -> MiscHelpers.fitsInBits(8, -1));
        assertArrayEquals(new byte[] {2, 3}, MiscHelpers.copyOfRange(new byte[] {1, 2, 3}, 1, 2));
        assertEquals(0, MiscHelpers.copyOfRange(new byte[] {1}, 1, 0).length);
        assertEquals("offset + length must not be greater then size of source array",
                assertThrows(IllegalArgumentException.class, () -> MiscHelpers.copyOfRange(new byte[2], 1, 2)).getMessage());
        byte[] dest = new byte[3];
        MiscHelpers.copyBytesAt(dest, 1, new byte[] {7, 8});
        assertArrayEquals(new byte[] {0, 7, 8}, dest);
        assertThrows(IllegalArgumentException.class, () -> MiscHelpers.copyBytesAt(dest, 2, new byte[] {7, 8}));
        byte[][] rows = {{1}, {2, 3}};
        byte[][] copy = MiscHelpers.deepCopyBytes(rows);
        assertTrue(Arrays.deepEquals(rows, copy) && copy[1] != rows[1]);
        assertEquals("in has null pointers",
                assertThrows(NullPointerException.class, () -> MiscHelpers.deepCopyBytes(new byte[][] {{1}, null})).getMessage());
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
        ByteBuffer slice = MiscHelpers.sliceBuffer(1, buffer, 2);
        slice.put(0, (byte) 9);
        assertEquals(2, slice.remaining());
        assertEquals(9, buffer.get(1));
        assertEquals(0, buffer.position());
        assertThrows(IllegalArgumentException.class, () -> MiscHelpers.createLinkedHashMap(-2));
    }

    @Test
    public void escapesBytesAsCStringBody() {
        h_2 bytes = new h_2(new byte[] {'"', 'a', 7, '\n', 0, -1, '\\'});
        assertEquals("\\\"a\\a\\n\\000\\377\\\\", MiscHelpers.escapeBytes(bytes));
    }

    @Test
    public void deserializesOnlyTheExpectedSingleObject() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject("text");
        }
        ByteArrayOutputStream more = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(more)) {
            oos.writeObject("text");
            oos.writeInt(1);
        }
        assertEquals("text", MiscHelpers.deserializeObject(out.toByteArray(), String.class));
        assertEquals("unexpected class found in ObjectInputStream",
                assertThrows(IOException.class, () -> MiscHelpers.deserializeObject(out.toByteArray(), Integer.class)).getMessage());
        byte[] trailing = more.toByteArray();
        assertEquals("unexpected data found at end of ObjectInputStream",
                assertThrows(IOException.class, () -> MiscHelpers.deserializeObject(trailing, String.class)).getMessage());
    }

    @Test
    public void certificateListsKeepOrderAndNameTheBadPosition() throws Exception {
        List<Base64Value> encoded = MiscHelpers.parseEncodedCertificates(Arrays.asList("AQ==", "Ag=="));
        assertEquals(1, encoded.get(0).decode()[0]);
        assertEquals(2, encoded.get(1).decode()[0]);
        assertNull(MiscHelpers.parseEncodedCertificates(null));
        assertEquals("The X.509 certificate at position 1 must not be null",
                assertThrows(ParseException.class, () -> MiscHelpers.parseEncodedCertificates(Arrays.asList("AQ==", null))).getMessage());
        assertEquals("The X.509 certificate at position 0 must be encoded as a Base64 string",
                assertThrows(ParseException.class, () -> MiscHelpers.parseEncodedCertificates(List.of(5))).getMessage());
        assertEquals("Invalid X.509 certificate at position 1",
                assertThrows(ParseException.class, () -> MiscHelpers.parseCertificates(Arrays.asList(null, new Base64Value("AQ==")))).getMessage());
    }

    @Test
    public void parsesNextActionByItsType() throws Exception {
        JSONObject redirect = new JSONObject("{\"type\":\"redirect_to_url\",\"redirect_to_url\":{\"url\":\"https://x\"}}");
        NextActionData data = MiscHelpers.parseNextAction(redirect);
        assertEquals(15, data.kind);
        assertEquals("https://x", data.json.getString("url"));
        assertEquals(0, MiscHelpers.parseNextAction(new JSONObject("{\"type\":\"blik_authorize\"}")).json.length());
        assertNull(MiscHelpers.parseNextAction(new JSONObject("{\"type\":\"unknown\"}")));
    }

    @Test
    public void expiryTextAndSmallMappers() {
        UnvalidatedExpiry expiry = MiscHelpers.parseExpiryDate("12 / 25");
        assertEquals("12", expiry.month);
        assertEquals("25", expiry.year);
        assertSame(UnvalidatedExpiry.EMPTY, MiscHelpers.parseExpiryDate("12-25"));
        assertEquals(0x0000000200000005L, MiscHelpers.packTextRange(2, 5));
        assertEquals("end cannot be negative. [start: 2, end: -1]",
                assertThrows(IllegalArgumentException.class, () -> MiscHelpers.packTextRange(2, -1)).getMessage());
        assertNull(MiscHelpers.toDisplayMode(EntryNone.INSTANCE));
        assertEquals(new ModeWithValue("v", null), MiscHelpers.toDisplayMode(new EntryValue("v")));
        assertTrue(MiscHelpers.createSession(1) instanceof CutTreatment);
        assertTrue(MiscHelpers.createSession(7) instanceof RoundedTreatment);
    }

    @Test
    public void mapsMultiFactorEntriesPhoneFirst() {
        zzaiz totp = new zzaiz();
        List<zzahy> infos = Arrays.asList(
                new zzahy(5L, totp, "phone", "uid1", "+100"),
                new zzahy(6L, totp, "app", "uid2", ""),
                new zzahy(7L, null, "none", "uid3", null));
        ArrayList<MultiFactorEntry> entries = MiscHelpers.toMultiFactorEntries(infos);
        assertEquals(2, entries.size());
        PhoneFactorEntry phone = (PhoneFactorEntry) entries.get(0);
        assertEquals("+100", phone.getPhoneNumber());
        assertEquals(5L, phone.getEnrollmentTimestamp());
        TotpFactorEntry app = (TotpFactorEntry) entries.get(1);
        assertEquals("uid2", app.getUid());
        assertSame(totp, app.getTotpInfo());
        assertTrue(MiscHelpers.toMultiFactorEntries(null).isEmpty());
    }

    @Test
    public void errorDetailsAndSuppressed() {
        assertEquals(Arrays.asList("code", "msg", "details"), MiscHelpers.errorDetails(new t("code", "msg", "details")));
        ArrayList<Object> other = MiscHelpers.errorDetails(new IllegalStateException("boom"));
        assertEquals("java.lang.IllegalStateException: boom", other.get(0));
        assertEquals("IllegalStateException", other.get(1));
        assertTrue(((String) other.get(2)).startsWith("Cause: null, Stacktrace: "));
        Throwable target = new Exception();
        MiscHelpers.addSuppressed(target, new Exception("s"));
        assertEquals("s", target.getSuppressed()[0].getMessage());
    }
}
