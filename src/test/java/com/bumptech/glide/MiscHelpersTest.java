/*
 * Unit tests for the pure helpers in MiscHelpers. They cover big- and little-endian byte packing,
 * range checks and copies, buffer slicing, byte escaping, checked single-object deserialization,
 * certificate list parsing with positional errors, next-action and expiry parsing, text-range
 * packing and small model mappers. Each call is checked against exact bytes, numbers or exception
 * messages, so changing a message or a byte order breaks these assertions. No state is shared
 * between tests.
 */
package com.bumptech.glide;

import static org.junit.Assert.*;

import codec.Base64Value;
import com.google.android.gms.internal.firebase_auth_api.zzahy;
import com.google.android.gms.internal.firebase_auth_api.zzaiz;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import model.UnvalidatedExpiry;
import org.json.JSONObject;
import org.junit.Test;

public class MiscHelpersTest {
    @Test
    public void byteUtilities() {
        byte[] b = new byte[8];
        MiscHelpers.writeIntBigEndian(b, 0x01020304, 0);
        MiscHelpers.writeIntLittleEndian(b, 0x01020304, 4);
        // The same int written big-endian at offset 0 and little-endian at offset 4 gives mirrored
        // halves: 1,2,3,4 then 4,3,2,1.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 4, 3, 2, 1}, b);
        assertEquals(0x01020304, MiscHelpers.readIntBigEndian(b, 0) & MiscHelpers.readIntLittleEndian(b, 4));
        MiscHelpers.writeLongBigEndian(b, 0x8000000000000001L, 0);
        assertEquals(0x8000000000000001L, MiscHelpers.readLongBigEndian(b, 8));
        MiscHelpers.writeIntLittleEndian(b, -1, 0);
        MiscHelpers.writeIntLittleEndian(b, 1, 4);
        // Writing -1 and then 1 little-endian gives the bytes FF FF FF FF 01 00 00 00, which read
        // back as one little-endian long equal 0x1FFFFFFFF.
        assertEquals(0x1FFFFFFFFL, MiscHelpers.readLongLittleEndian(b, 0));
        // Asking for 4 bytes keeps the low 4 bytes of 0x0102030405 in big-endian order and drops
        // the leading 01.
        assertArrayEquals(new byte[] {2, 3, 4, 5}, MiscHelpers.longToBytes(4, 0x0102030405L));
        assertTrue(MiscHelpers.fitsInBits(8, 255) && !MiscHelpers.fitsInBits(8, 256));
        // 255 fits in 8 bits and 256 does not; a negative value is rejected with an exception
        // instead of returning false.
        assertThrows(IllegalStateException.class, () -> MiscHelpers.fitsInBits(8, -1));
        // An offset equal to the array length with a count of 0 is allowed and gives an empty
        // array.
        assertEquals(0, MiscHelpers.copyOfRange(new byte[] {1}, 1, 0).length);
        // Offset 1 plus count 2 needs 3 bytes from a 2-byte array, so the call is rejected.
        // Likewise, 2 bytes written at offset 2 would overrun the 3-byte target.
        assertThrows(IllegalArgumentException.class, () -> MiscHelpers.copyOfRange(new byte[2], 1, 2));
        assertThrows(IllegalArgumentException.class, () -> MiscHelpers.copyBytesAt(new byte[3], 2, new byte[2]));
        // A null row makes the deep copy fail with a NullPointerException.
        assertThrows(NullPointerException.class, () -> MiscHelpers.deepCopyBytes(new byte[][] {{1}, null}));
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
        MiscHelpers.sliceBuffer(1, buffer, 2).put(0, (byte) 9);
        // The slice shares storage with the original buffer: its index 0 is the buffer's index 1.
        assertEquals(9, buffer.get(1));
        // A quote or backslash gets a leading backslash, bell and newline become \a and \n, and
        // other non-printing bytes become three octal digits, so 0 is \000 and -1 (255) is \377.
        assertEquals("\\\"a\\a\\n\\000\\377\\\\", MiscHelpers.escapeBytes(
                new com.google.crypto.tink.shaded.protobuf.h_2(new byte[] {'"', 'a', 7, '\n', 0, -1, '\\'})));
    }

    @Test
    public void deserializesOnlyTheExpectedSingleObject() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(out);
        oos.writeObject("text");
        oos.flush();
        // one holds only the serialized string. The int written afterwards lands in out alone,
        // which gives the trailing-data case below.
        byte[] one = out.toByteArray();
        oos.writeInt(1);
        oos.close();
        assertEquals("text", MiscHelpers.deserializeObject(one, String.class));
        // Reading a String where an Integer is expected fails with the class message.
        assertEquals("unexpected class found in ObjectInputStream",
                assertThrows(IOException.class, () -> MiscHelpers.deserializeObject(one, Integer.class)).getMessage());
        assertEquals("unexpected data found at end of ObjectInputStream",
                assertThrows(IOException.class, () -> MiscHelpers.deserializeObject(out.toByteArray(), String.class)).getMessage());
    }

    @Test
    public void certificateListsNameTheBadPosition() throws Exception {
        // Entries are decoded in list order; the assertion reads the first byte of the entry at
        // index 1.
        assertEquals(2, MiscHelpers.parseEncodedCertificates(Arrays.asList("AQ==", "Ag==")).get(1).decode()[0]);
        // Messages give the zero-based index of the offending entry: here a null at index 1, and
        // below a non-string at index 0.
        assertEquals("The X.509 certificate at position 1 must not be null",
                assertThrows(ParseException.class, () -> MiscHelpers.parseEncodedCertificates(Arrays.asList("AQ==", null))).getMessage());
        assertEquals("The X.509 certificate at position 0 must be encoded as a Base64 string",
                assertThrows(ParseException.class, () -> MiscHelpers.parseEncodedCertificates(List.of(5))).getMessage());
        // parseCertificates works on values that are already wrapped and reports the invalid one,
        // here the null at index 1.
        assertEquals("Invalid X.509 certificate at position 1",
                assertThrows(ParseException.class, () -> MiscHelpers.parseCertificates(Arrays.asList(null, new Base64Value("AQ==")))).getMessage());
    }

    @Test
    public void nextActionExpiryAndSmallMappers() throws Exception {
        model.NextActionData data = MiscHelpers.parseNextAction(new JSONObject("{\"type\":\"redirect_to_url\",\"redirect_to_url\":{\"url\":\"u\"}}"));
        assertEquals(15, data.kind);
        // The kind for redirect_to_url is 15, and json holds the object found under that same type
        // key.
        assertEquals("u", data.json.getString("url"));
        assertNull(MiscHelpers.parseNextAction(new JSONObject("{\"type\":\"unknown\"}")));
        UnvalidatedExpiry expiry = MiscHelpers.parseExpiryDate("12 / 25");
        // Spaces and a slash around the parts are accepted. A dash is not, and returns the shared
        // EMPTY value.
        assertEquals("12 25", expiry.month + " " + expiry.year);
        assertSame(UnvalidatedExpiry.EMPTY, MiscHelpers.parseExpiryDate("12-25"));
        // start goes in the high 32 bits and end in the low 32 bits, so (2, 5) packs to
        // 0x0000000200000005.
        assertEquals(0x0000000200000005L, MiscHelpers.packTextRange(2, 5));
        assertEquals("end cannot be negative. [start: 2, end: -1]",
                assertThrows(IllegalArgumentException.class, () -> MiscHelpers.packTextRange(2, -1)).getMessage());
        assertNull(MiscHelpers.toDisplayMode(entries.EntryNone.INSTANCE));
        assertEquals(new display.ModeWithValue("v", null), MiscHelpers.toDisplayMode(new entries.EntryValue("v")));
        assertTrue(MiscHelpers.createSession(1) instanceof shapes.CutTreatment);
    }

    @Test
    public void multiFactorEntriesErrorDetailsAndSuppressed() {
        zzaiz totp = new zzaiz();
        // The first entry has a phone number and becomes a phone entry. The second has an empty
        // number and becomes a TOTP entry holding the same info object. The third has neither and
        // is dropped.
        List<auth.MultiFactorEntry> entries = MiscHelpers.toMultiFactorEntries(Arrays.asList(
                new zzahy(5L, totp, "phone", "uid1", "+100"), new zzahy(6L, totp, "app", "uid2", ""), new zzahy(7L, null, "x", "uid3", null)));
        assertEquals(2, entries.size());
        assertEquals("+100", ((auth.PhoneFactorEntry) entries.get(0)).getPhoneNumber());
        assertSame(totp, ((auth.TotpFactorEntry) entries.get(1)).getTotpInfo());
        // A null list gives an empty result, not an exception.
        assertTrue(MiscHelpers.toMultiFactorEntries(null).isEmpty());
        assertEquals(List.of("code", "msg", "details"), MiscHelpers.errorDetails(new io.flutter.plugins.firebase.auth.t("code", "msg", "details")));
        // For a plain exception, the second detail is the exception's simple class name.
        assertEquals("IllegalStateException", MiscHelpers.errorDetails(new IllegalStateException("boom")).get(1));
        Throwable target = new Exception();
        MiscHelpers.addSuppressed(target, new Exception("s"));
        assertEquals("s", target.getSuppressed()[0].getMessage());
    }
}
