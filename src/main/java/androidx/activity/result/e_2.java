package androidx.activity.result;

import androidx.fragment.app.f0_2;

import contracts.ResultContract;

/**
 * Holds a registry and a result contract together; neither changes after construction.
 */
public final class e_2 {
    public final c_2 a;
    public final ResultContract b;

    public e_2(f0_2 registry, ResultContract contract) {
        this.a = registry;
        this.b = contract;
    }
}
