package app.auth;

/**
 * Coroutine body that calls checker.a() once when enabled is true and otherwise does nothing.
 */
public final class ConditionalDismisser extends Ga.i implements Na.e_2 {
    public final boolean enabled;
    public final D0.q_2 checker;

    public ConditionalDismisser(boolean enabled, D0.q_2 checker, Ea.d_2 continuation) {
        this.enabled = enabled;
        this.checker = checker;
        super(2, continuation);
    }

    @Override
    public final Ea.d_2 create(Object obj, Ea.d_2 continuation) {
        // The receiver argument is ignored; each run gets a new instance with the same flag and
        // checker.
        return new ConditionalDismisser(this.enabled, this.checker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalDismisser conditionalDismisser =
                (ConditionalDismisser) create((Ya.C_2) obj, (Ea.d_2) obj2);
        Aa.y_2 unit = Aa.y_2.a;
        conditionalDismisser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Fa.a_2 suspendMarker = Fa.a_2.COROUTINE_SUSPENDED;
        Pa.a_2.Y0(obj);
        if (this.enabled) {
            this.checker.a();
        }
        return Aa.y_2.a;
    }
}
