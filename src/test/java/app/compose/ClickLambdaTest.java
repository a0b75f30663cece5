/*
 * Drives ClickLambda through a FormCallback bound to a test Form and checks which ComponentKind
 * each case reports: case ids 0, 1 and 2 give third, first and second.
 */
package app.compose;

import static org.junit.Assert.assertEquals;

import app.data.account.ComponentKind;
import app.helpers.FormCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ClickLambdaTest {
    public static class Form {
        final List<Object> reported = new ArrayList<>();

        public void onKind(Object kind) {
            reported.add(kind);
        }
    }

    @Test
    public void clickReportsTheKindOfItsCase() {
        Form form = new Form();
        // The callback is bound to Form.onKind by method name and signature, so each invoke
        // appends its kind to reported.
        FormCallback callback = new FormCallback(1, form, Form.class, "onKind", "onKind(Ljava/lang/Object;)V", 0, 0);
        for (int caseId = 0; caseId < 3; caseId++) new ClickLambda(callback, caseId).invoke();
        assertEquals(Arrays.asList(ComponentKind.third, ComponentKind.first, ComponentKind.second), form.reported);
    }
}
