package app.pipeline;

import app.iban.Mapper;
import app.iban.Reducer;

/**
 * Flow built from an array of flows; index selects which Mapper and Reducer arguments are passed.
 */
public final class FlowMerger implements bb.h_2 {
    public final int index;
    public final bb.h_2[] flows;

    public FlowMerger(bb.h_2[] flowArray, int index) {
        this.index = index;
        this.flows = flowArray;
    }

    @Override
    public final Object a(bb.i flowSink, Ea.d_2 continuation) {
        switch (this.index) {
            case 0:
                bb.h_2[] flowArray = this.flows;
                // The same array goes both into Mapper and as the last argument.
                Object result =
                        cb.c_2.a(
                                continuation,
                                new Mapper(flowArray, 17),
                                new Reducer(3, null, 15),
                                flowSink,
                                flowArray);
                // A completed result becomes unit; the suspended marker is passed up so the caller
                // suspends too.
                if (result != Fa.a_2.COROUTINE_SUSPENDED) {
                    return Aa.y_2.a;
                }
                return result;
            case 1:
                bb.h_2[] flowArray2 = this.flows;
                Object result2 =
                        cb.c_2.a(
                                continuation,
                                new Mapper(flowArray2, 18),
                                new Reducer(3, null, 16),
                                flowSink,
                                flowArray2);
                if (result2 != Fa.a_2.COROUTINE_SUSPENDED) {
                    return Aa.y_2.a;
                }
                return result2;
            default:
                // Any index other than 0 or 1 uses the third variant, Mapper 19 with Reducer 17.
                bb.h_2[] flowArray3 = this.flows;
                Object result3 =
                        cb.c_2.a(
                                continuation,
                                new Mapper(flowArray3, 19),
                                new Reducer(3, null, 17),
                                flowSink,
                                flowArray3);
                if (result3 != Fa.a_2.COROUTINE_SUSPENDED) {
                    return Aa.y_2.a;
                }
                return result3;
        }
    }
}
