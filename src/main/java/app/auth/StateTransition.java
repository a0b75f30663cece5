/*
 * A continuation for AuthRepository.lookup. It keeps repository and has slots for a store and a
 * key, plus the resumed result. On resumption it saves the value, sets the high flag bit, and
 * re-enters lookup with itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateTransition extends ContinuationImpl {
    public Object result;
    public final AuthRepository repository;
    /**
     * store and key are never assigned in this class; they stay null until lookup writes them.
     */
    public AuthRepository store;
    public String key;
    public int flags;

    public StateTransition(AuthRepository authRepository, ContinuationImpl continuation) {
        this.repository = authRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.flags |= 0x80000000;
        return AuthRepository.lookup(this.repository, null, this);
    }
}
