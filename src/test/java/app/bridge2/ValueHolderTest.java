/*
 * Plain JUnit tests for more ValueHolder constructor kinds, each pairing a payload with the
 * methods that act on it. They cover a camera config that gets a target class and a generated
 * name, a search for a crypto engine across installed providers, answers sent back through a
 * method result, and a store that accepts only newer state versions. They also cover canvas
 * transforms over a packed size, a paging fetch that merges account pages, offset mapping for a
 * masked field, card range parsing and per-component spring specs. The one test that changes
 * global state, the security provider list, undoes it in a finally block.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.E_2;
import androidx.camera.core.impl.M_2;
import animation.SpringFloatSpec;
import animation.VectorValues;
import app.core.DispatchHelper;
import app.otpinput.MaskedFieldState;
import app.records.StateRecordHolder;
import app.state.StoredValue;
import app.task.TargetUseCase;
import cameraconfig.TargetOptions;
import cardmeta.CardRange;
import cardmeta.CardRangeResult;
import cards.CardBin;
import connections.AccountItem;
import connections.AccountPage;
import connections.ConnectionSession;
import crypto.ProviderEngineSource;
import geometry.SizeBits;
import helpers.ResultHelper;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import repositories.ConnectionsRepository;
import results.MethodResult;
import store.FinalState;
import store.PendingState;
import store.StoreState;
import store.UninitializedState;
import store.VersionedState;

public class ValueHolderTest {
    @Test
    public void cameraConfigGetsTheTargetClassAndANameAndRefusesAnotherClass() {
        // Code 4 builds a fresh config; o() and k() hand back the same object, which carries
        // TargetUseCase as its class and a name made of the class name, a hyphen and a suffix.
        ValueHolder fresh = new ValueHolder(4);
        M_2 config = (M_2) fresh.o();
        assertSame(config, fresh.k());
        assertEquals(TargetUseCase.class, config.e(TargetOptions.TARGET_CLASS));
        assertTrue(((String) config.e(TargetOptions.TARGET_NAME)).startsWith("app.task.TargetUseCase-"));
        assertTrue(fresh.q() instanceof E_2);

        // A config that already has a name keeps it, so the constructor fills in only what is
        // absent.
        M_2 named = M_2.h();
        named.o(TargetOptions.TARGET_NAME, "front");
        new ValueHolder(named);
        assertEquals("front", named.e(TargetOptions.TARGET_NAME));

        M_2 other = M_2.h();
        other.o(TargetOptions.TARGET_CLASS, String.class);
        // A TARGET_CLASS other than TargetUseCase is rejected during construction, and the message
        // starts with the asserted prefix.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new ValueHolder(other));
        assertTrue(e.getMessage().startsWith("Invalid target class configuration for "));
    }

    @Test
    public void engineComesFromTheFirstInstalledProviderThatBuildsIt() throws Exception {
        Provider gms = new Provider("GmsCore_OpenSSL", "1", "test") {};
        Provider android = new Provider("AndroidOpenSSL", "1", "test") {};
        // addProvider appends after the platform's own providers, and the finally block removes
        // both by name so other tests see the usual list.
        Security.addProvider(gms);
        Security.addProvider(android);
        GeneralSecurityException gmsFailure = new GeneralSecurityException("gms");
        try {
            ProviderEngineSource onlyAndroid = (algorithm, provider) -> {
                if (provider == gms) throw gmsFailure;
                return algorithm + "@" + provider.getName();
            };
            // The source succeeds for every provider except the first one added, yet the result
            // names the second, so only these two are consulted and the first one's failure is
            // swallowed before the next is tried.
            assertEquals("AES@AndroidOpenSSL", new ValueHolder(onlyAndroid, 3).createWithProvider("AES"));

            ProviderEngineSource none = (algorithm, provider) -> {
                throw provider == gms ? gmsFailure : new GeneralSecurityException(provider.getName());
            };
            GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                    () -> new ValueHolder(none, 3).createWithProvider("AES"));
            // When every provider fails, the search ends with this fixed message.
            assertEquals("No good Provider found.", e.getMessage());
            // The cause is the failure of the first provider added, not the later one's, so that
            // is the error kept.
            assertSame(gmsFailure, e.getCause());
        } finally {
            Security.removeProvider("GmsCore_OpenSSL");
            Security.removeProvider("AndroidOpenSSL");
        }
    }

    @Test
    public void permissionListenerAnswersTheChannel() {
        List<String> calls = new ArrayList<>();
        // Records each call as a string so the order and content of the answers can be compared in
        // one assert.
        MethodResult result = new MethodResult() {
            @Override public void success(Object value) { calls.add("success " + value); }
            @Override public void error(Object details, String code, String message) {
                calls.add("error " + details + " " + code + " " + message);
            }
        };
        ValueHolder holder = new ValueHolder(result, 9);
        holder.x(true);
        // After x(true) and n(), the result has received a success carrying true, then an error
        // with null details, a code, and a message about a request already in progress.
        holder.n();
        assertEquals(List.of("success true",
                "error null permissionRequestInProgress Another permission request is already in progress"), calls);
    }

    @Test
    public void storeTakesOnlyNewerVersionsAndNeverLeavesItsFinalState() {
        // Code 22 starts in UninitializedState, and setState takes a versioned state only when its
        // version is higher than the current one.
        ValueHolder holder = new ValueHolder(22);
        assertSame(UninitializedState.INSTANCE, holder.getState());
        StoreState v2 = new VersionedState(2);
        holder.setState(v2);
        // Version 1 is lower and the second version 2 is only equal, so both are dropped and the
        // first v2 instance stays.
        holder.setState(new VersionedState(1));
        holder.setState(new VersionedState(2));
        assertSame(v2, holder.getState());
        StoreState v3 = new VersionedState(3);
        holder.setState(v3);
        assertSame(v3, holder.getState());

        ValueHolder pending = new ValueHolder(22);
        // From a pending state (5 here) any versioned state is accepted, even version 1, so the
        // pending number is not compared.
        pending.setState(new PendingState(5));
        StoreState older = new VersionedState(1);
        pending.setState(older);
        assertSame(older, pending.getState());
        StoreState closed = new FinalState();
        pending.setState(closed);
        // Once a FinalState is stored, every later update is ignored, even a higher version 9.
        pending.setState(new VersionedState(9));
        assertSame(closed, pending.getState());
    }

    @Test
    public void drawTransformScalesAroundThePivotAndResizesWithinItsSize() {
        List<String> calls = new ArrayList<>();
        StoredValue canvas = new StoredValue() {
            @Override public void translate(float dx, float dy) { calls.add("translate " + dx + " " + dy); }
            @Override public void scale(float sx, float sy) { calls.add("scale " + sx + " " + sy); }
        };
        // The record's packed size starts at 100 by 50 and is rewritten in place by resizeTo.
        StateRecordHolder.Record record = new StateRecordHolder.Record(canvas, ResultHelper.INSTANCE.packSize(100f, 50f));
        ValueHolder holder = new ValueHolder(new DispatchHelper(new StateRecordHolder(record)), 8);

        // Scaling around the pivot (10,20) is a translate to the pivot, the scale by (2,3), then a
        // translate back by (-10,-20), in that order.
        holder.transformAround(2f, 3f, ResultHelper.INSTANCE.packSize(10f, 20f));
        holder.translate(5f, 6f);
        // resizeTo takes left, top, right and bottom insets: it translates by (10,5) and shrinks
        // the size to 100-10-20 = 70 wide and 50-5-15 = 30 high.
        holder.resizeTo(10f, 5f, 20f, 15f);
        assertEquals(List.of("translate 10.0 20.0", "scale 2.0 3.0", "translate -10.0 -20.0", "translate 5.0 6.0",
                "translate 10.0 5.0"), calls);
        assertEquals(70f, SizeBits.INSTANCE.width(record.duration), 0f);
        assertEquals(30f, SizeBits.INSTANCE.height(record.duration), 0f);

        calls.clear();
        // Starting from 70 wide, a right inset of 80 gives 70-0-80 = -10, so the call throws; the
        // size stays 70 and no translate is issued, which shows the check runs before any canvas
        // call.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> holder.resizeTo(0f, 0f, 80f, 0f));
        assertEquals("Width and height must be greater than or equal to zero", e.getMessage());
        assertEquals(70f, SizeBits.INSTANCE.width(record.duration), 0f);
        assertTrue(calls.isEmpty());
    }

    /**
     * Builds count items with ids "a"+from through "a"+(from+count-1); for example, items(3, 2)
     * gives a3 and a4.
     */
    private static List<AccountItem> items(int from, int count) {
        return IntStream.range(from, from + count).mapToObj(i -> new AccountItem("a" + i)).collect(Collectors.toList());
    }

    private static ConnectionSession fetchAll(List<AccountPage> pages, List<String> cursors, ConnectionSession session)
            throws InterruptedException {
        // The fake repository checks the client secret on each request, records the lastId cursor
        // and returns pages in list order; pages.remove(0) throws if more requests are made than
        // pages were supplied.
        ConnectionsRepository repository = (request, continuation) -> {
            assertEquals("secret", request.clientSecret);
            cursors.add(request.lastId);
            return pages.remove(0);
        };
        ValueHolder holder = new ValueHolder(repository);
        // fetchAll is a suspending function, so runBlocking drives it with a continuation.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> holder.fetchAll(session, continuation));
    }

    @Test
    public void fetchAllPagesUntilTheLastPageOrAHundredAccounts() throws InterruptedException {
        List<String> cursors = new ArrayList<>();
        ConnectionSession complete = new ConnectionSession("secret", "s1", null,
                new AccountPage(items(1, 2), false, "/accounts", 2, 2), true, null, null, null, null, null, null);
        // A session whose linked page has no more is returned as the same instance, and the empty
        // page list proves no request was made.
        assertSame(complete, fetchAll(new ArrayList<>(), cursors, complete));

        ConnectionSession first = new ConnectionSession("secret", "s2", null,
                new AccountPage(items(1, 2), true, "/accounts", 2, null), true, null, null, null, null, null, null);
        List<AccountPage> pages = new ArrayList<>(List.of(new AccountPage(items(3, 2), true, "/accounts", 2, null),
                new AccountPage(items(5, 1), false, "/accounts/all", 1, 5)));
        ConnectionSession all = fetchAll(pages, cursors, first);
        // Each cursor is the last id collected so far: a2 after the first page and a4 after the
        // second; the third page then reports no more.
        assertEquals(List.of("a2", "a4"), cursors);
        assertEquals("s2", all.id);
        assertEquals("secret", all.clientSecret);
        assertTrue(all.liveMode);
        assertNull(all.accounts);
        AccountPage merged = all.linkedAccounts;
        // Pages are concatenated in order; hasMore, url and totalCount come from the last page,
        // while count is the total collected, 2+2+1 = 5.
        assertEquals(List.of("a1", "a2", "a3", "a4", "a5"),
                merged.data.stream().map(item -> item.id).collect(Collectors.toList()));
        assertEquals(false, merged.hasMore);
        assertEquals("/accounts/all", merged.url);
        assertEquals(5, merged.count);
        assertEquals(Integer.valueOf(5), merged.totalCount);

        // Only `accounts` set; pages of 30 that always have more stop once 100 are collected.
        cursors.clear();
        List<AccountPage> endless = new ArrayList<>();
        for (int i = 0; i < 5; i++) endless.add(new AccountPage(items(31 + 30 * i, 30), true, "/accounts", 30, null));
        ConnectionSession capped = fetchAll(endless, cursors, new ConnectionSession("secret", "s3",
                new AccountPage(items(1, 30), true, "/accounts", 30, null), null, false, null, null, null, null, null, null));
        // The starting page ends at a30 and each fetched page adds 30: fetches at 30, 60 and 90
        // items send cursors a30, a60 and a90, and at 120 the limit of 100 stops it before a fifth
        // request.
        assertEquals(List.of("a30", "a60", "a90"), cursors);
        // The result lands in linkedAccounts even though the input set only accounts, and hasMore
        // stays true from the last page.
        assertEquals(120, capped.linkedAccounts.count);
        assertTrue(capped.linkedAccounts.hasMore);
    }

    @Test
    public void maskedOffsetsMapBothWays() {
        // With the mask "##/##", offsets past the slash shift: transformed 3, just after the
        // slash, maps back to original 2, and 4 maps to 3.
        ValueHolder holder = new ValueHolder(new MaskedFieldState(new MaskedFieldState.Config("##/##")), 12);
        int[][] transformedToOriginal = {{0, 0}, {2, 2}, {3, 2}, {4, 3}, {5, 4}, {7, 5}};
        for (int[] pair : transformedToOriginal) assertEquals(pair[1], holder.mapOffset(pair[0]));
        int[][] originalToTransformed = {{0, 0}, {2, 2}, {3, 4}, {4, 5}, {5, 7}};
        // The reverse map skips the slash: original 3 goes to transformed 4, 4 goes to 5, and 5
        // goes to 7.
        for (int[] pair : originalToTransformed) assertEquals(pair[1], holder.findHashPosition(pair[0]));
    }

    @Test
    public void cardRangesKeepOnlyTheEntriesThatParse() throws Exception {
        CardBin bin = new CardBin();
        ValueHolder holder = new ValueHolder(bin);
        CardRangeResult result = (CardRangeResult) holder.parseResponse(new JSONObject(
                "{\"data\":[{\"low\":\"4000\",\"high\":\"4099\"},{\"low\":\"5100\"}]}"));
        // The bin passed to the constructor comes back by identity in every result.
        assertSame(bin, result.getBin());
        assertEquals(List.of(new CardRange("4000", "4099")), result.getRanges());
        // A response without "data" gives an empty list instead of throwing.
        assertEquals(List.of(), ((CardRangeResult) holder.parseResponse(new JSONObject())).getRanges());
    }

    @Test
    public void springSpecsOnePerComponent() {
        float[] thresholds = {0.1f, 0.2f, 0.3f};
        VectorValues vector = new VectorValues() {
            @Override public int size() { return thresholds.length; }
            @Override public float get(int index) { return thresholds[index]; }
        };
        // The two leading floats are shared by every spec; only the threshold varies by index.
        ValueHolder holder = new ValueHolder(0.5f, 200f, vector);
        for (int i = 0; i < thresholds.length; i++) {
            // get(i) must yield a spec equal to one built directly from the shared values and the
            // i-th threshold.
            assertEquals(new SpringFloatSpec(0.5f, 200f, thresholds[i]), holder.get(i));
        }
    }
}
