/*
 * Checks StateLambda's two state reducers and two small lambdas on plain objects, with no UI.
 * SET_STATE_WITH_LOGO leaves search mode and sets an empty Success result, keeping the query, the
 * featured value and the selection. SET_STATE_LOADING, applied to that result, turns search mode
 * back on and changes nothing else.
 */
package institution.picker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.airbnb.mvrx.Loading;
import com.airbnb.mvrx.Success;
import com.airbnb.mvrx.Uninitialized;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import model.Institution;
import model.InstitutionPayload;
import org.junit.Test;

public class StateLambdaTest {
    @Test
    public void reducersLeaveSearchWithEmptyResultsOrEnterIt() {
        Institution selected = new Institution("Bank A", null);
        // The constructor takes, in order: query, search mode, featured, search results and
        // selected institution. Search results start as Loading, so the reducer's replacement can
        // be seen.
        InstitutionPickerState searching = new InstitutionPickerState("ban", true, Uninitialized.INSTANCE,
                new Loading<>(null), selected);

        InstitutionPickerState cleared = (InstitutionPickerState) StateLambda.SET_STATE_WITH_LOGO.invoke(searching);
        assertFalse(cleared.getSearchMode());
        assertEquals(List.of(), ((InstitutionPayload) ((Success<?>) cleared.getSearchResults()).invoke()).getData());
        assertEquals("ban", cleared.getQuery());
        assertSame(Uninitialized.INSTANCE, cleared.getFeatured());
        assertSame(selected, cleared.getSelectedInstitution());
        // The reducer returns a new state and leaves its input untouched, so the original still
        // has search mode on.
        assertTrue(searching.getSearchMode());

        InstitutionPickerState entered = (InstitutionPickerState) StateLambda.SET_STATE_LOADING.invoke(cleared);
        // Building the expected state with copy from the cleared one shows that only searchMode
        // changes; the empty Success results carry over.
        assertEquals(cleared.copy("ban", true, cleared.getFeatured(), cleared.getSearchResults(), selected), entered);
    }

    @Test
    public void gridHasTwoColumnsAndSemanticsSetTheFlag() {
        assertEquals(new b0.c_2(2), StateLambda.ITEM_HEADER.invoke(null));
        Map<Object, Object> properties = new HashMap<>();
        // properties::put is cast to a1.j_2, so each semantics property the block sets lands in
        // the map as a key and value pair.
        StateLambda.SEMANTICS_BLOCK.invoke((a1.j_2) properties::put);
        assertEquals(Map.of(a1.s_2.TestTagsAsResourceId, true), properties);
    }
}
