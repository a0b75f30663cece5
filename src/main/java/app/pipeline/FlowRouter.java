package app.pipeline;

import app.iban.Transformer;

/**
 * Index 0 requires a FlowTap upstream, any other a Transformer, or the cast throws
 * ClassCastException.
 */
public final class FlowRouter implements bb.h_2 {
    public final int index;
    public final bb.h_2 upstream;

    public FlowRouter(bb.h_2 flow, int index) {
        this.index = index;
        this.upstream = flow;
    }

    @Override
    public final Object a(bb.i flowSink, Ea.d_2 continuation) {
        switch (this.index) {
            case 0:
                Object result =
                        ((FlowTap) this.upstream)
                                .a(new FlowWrapper(flowSink, 1), continuation);
                // A completed result becomes unit; the marker is returned so the caller suspends.
                if (result != Fa.a_2.COROUTINE_SUSPENDED) {
                    return Aa.y_2.a;
                }
                return result;
            default:
                Object result2 =
                        ((Transformer) this.upstream)
                                .a(new FlowWrapper(flowSink, 6), continuation);
                if (result2 != Fa.a_2.COROUTINE_SUSPENDED) {
                    return Aa.y_2.a;
                }
                return result2;
        }
    }
}
