package app.pipeline;

/**
 * Collects the stage through a FlowWrapper of kind 3 for index 0, kind 5 otherwise.
 */
public final class FlowDelay implements bb.h_2 {
    public final int index;
    public final bb.P_2 upstream;

    public FlowDelay(bb.P_2 flowStage, int index) {
        this.index = index;
        this.upstream = flowStage;
    }

    @Override
    public final Object a(bb.i flowSink, Ea.d_2 continuation) {
        switch (this.index) {
            case 0:
                FlowWrapper wrapper = new FlowWrapper(flowSink, 3);
                Object result = this.upstream.a(wrapper, continuation);
                // Returns the suspended marker as is; a completed result becomes unit.
                if (result == Fa.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Aa.y_2.a;
            default:
                FlowWrapper wrapper2 = new FlowWrapper(flowSink, 5);
                Object result2 = this.upstream.a(wrapper2, continuation);
                if (result2 == Fa.a_2.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return Aa.y_2.a;
        }
    }
}
