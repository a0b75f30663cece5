/*
 * Checks the switch-map arrays that turn an enum constant's ordinal into a case number. A switch
 * on map[x.ordinal()] reaches the branch for x whatever order the enum declares its constants in.
 */
package connections;

import static org.junit.Assert.assertArrayEquals;

import com.stripe.android.financialconnections.model.FinancialConnectionsAuthorizationSession.Flow;
import org.junit.Test;
import verification.VerificationType;

public class SwitchMapTest {
    @Test
    public void switchMapsNumberTheCasesByConstant() {
        // Both VerificationType maps must agree: EMAIL maps to case 1 and SMS to case 2.
        for (int[] map : new int[][] {DeliveryTypeSwitchMap.$SwitchMap$verification$VerificationType,
                VerificationTypeSwitchMap.$SwitchMap$verification$VerificationType}) {
            assertArrayEquals(new int[] {1, 2},
                    new int[] {map[VerificationType.EMAIL.ordinal()], map[VerificationType.SMS.ordinal()]});
        }
        // The five Flow constants get cases 1 to 5 in the order asserted below.
        int[] flows = FlowSwitchMap.$SwitchMap$com$stripe$android$dordevik$model$FinancialConnectionsAuthorizationSession$Flow;
        assertArrayEquals(new int[] {1, 2, 3, 4, 5}, new int[] {flows[Flow.TESTMODE.ordinal()],
                flows[Flow.TESTMODE_OAUTH.ordinal()], flows[Flow.TESTMODE_OAUTH_WEBVIEW.ordinal()],
                flows[Flow.FINICITY_CONNECT_V2_LITE.ordinal()], flows[Flow.MX_CONNECT.ordinal()]});
    }
}
