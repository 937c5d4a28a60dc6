// Stand-in for the push messaging service, which can't be had here: the topics it holds for this device.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TopicStore {
    public final Set<String> topics = new LinkedHashSet<>();
}
