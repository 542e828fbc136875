/* Stand-in for the RongCloud SDK (io.rong.imlib.model.PublicServiceProfile): the profile of a public
 * service account. */
package io.rong.imlib.model;

import android.net.Uri;

public class PublicServiceProfile {
    private String targetId;
    private String name;
    private Uri portraitUri;
    private Conversation.PublicServiceType publicServiceType;

    public PublicServiceProfile(Conversation.PublicServiceType type, String targetId, String name, Uri portraitUri) {
        this.publicServiceType = type;
        this.targetId = targetId;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public Conversation.PublicServiceType getPublicServiceType() {
        return publicServiceType;
    }
}
