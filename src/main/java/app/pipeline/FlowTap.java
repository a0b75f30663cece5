package app.pipeline;

/**
 * Collects the source through a FlowWrapper of kind 0, 2 or 4, chosen by index.
 */
public final class FlowTap implements bb.h_2 {
    public final int index;
    public final bb.o0_2 source;

    public FlowTap(bb.o0_2 flowSource, int index) {
        this.index = index;
        this.source = flowSource;
    }

    @Override
    public final Object a(bb.i flowSink, Ea.d_2 continuation) {
        switch (this.index) {
            case 0:
                FlowWrapper wrapper = new FlowWrapper(flowSink, 0);
                Object result = this.source.a(wrapper, continuation);
                // The suspended marker is returned unchanged; any other result becomes unit.
                if (result == Fa.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Aa.y_2.a;
            case 1:
                FlowWrapper wrapper2 = new FlowWrapper(flowSink, 2);
                Object result2 = this.source.a(wrapper2, continuation);
                if (result2 == Fa.a_2.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return Aa.y_2.a;
            // Every index other than 0 and 1 uses wrapper kind 4.
            default:
                FlowWrapper wrapper3 = new FlowWrapper(flowSink, 4);
                Object result3 = this.source.a(wrapper3, continuation);
                if (result3 == Fa.a_2.COROUTINE_SUSPENDED) {
                    return result3;
                }
                return Aa.y_2.a;
        }
    }
}
