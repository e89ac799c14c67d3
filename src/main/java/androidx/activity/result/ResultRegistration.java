/*
 * Pairs an activity result registry with the contract used with it; the constructor takes the
 * host's registry and stores it under the general ActivityResultRegistry type.
 */
package androidx.activity.result;

import androidx.fragment.app.HostActivityResultRegistry;

import contracts.ResultContract;

/**
 * Holds a registry and a result contract together; neither changes after construction.
 */
public final class ResultRegistration {
    public final ActivityResultRegistry registry;
    public final ResultContract contract;

    public ResultRegistration(HostActivityResultRegistry registry, ResultContract contract) {
        this.registry = registry;
        this.contract = contract;
    }
}
