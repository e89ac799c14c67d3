// Stand-in for the fragment host's activity-result registry, the kind of ActivityResultRegistry that ResultRegistration is built with.
package androidx.fragment.app;

import androidx.activity.result.ActivityResultRegistry;

public final class HostActivityResultRegistry extends ActivityResultRegistry {
}
