/*
 * Gathers the content offered to a view into one immutable holder, made through the Builder
 * interface. Api31Builder fills a platform ContentInfo.Builder and wraps what it builds through
 * of, so the holder keeps that ContentInfo. CompatBuilder stores the values in its own fields and
 * builds with info set to null. Either way, the clip, source, link URI and extras fields are read
 * the same way.
 */
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * The content payload handed to a view: a clip, where it came from, its link URI and extras. From
 * API 31 it also holds the platform ContentInfo that views receive.
 */
public final class ClipDataCompat {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;
    /**
     * Null below API 31.
     */
    public final ContentInfo info;

    /**
     * Package-private, so code outside this package gets instances from a Builder.
     */
    ClipDataCompat(ClipData clip, int source, Uri linkUri, Bundle extras, ContentInfo info) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
        this.info = info;
    }

    /**
     * Copies each field out of info and also keeps info itself, so performReceiveContent on API 31
     * can hand that same object back to a view.
     */
    static ClipDataCompat of(ContentInfo info) {
        return new ClipDataCompat(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras(), info);
    }

    public interface Builder {
        void setLinkUri(Uri uri);

        void setExtras(Bundle extras);

        ClipDataCompat build();
    }

    /**
     * Relies on ContentInfo, which the platform has only from API 31.
     */
    public static final class Api31Builder implements Builder {
        private final ContentInfo.Builder builder;

        public Api31Builder(ClipData clipData, int source) {
            this.builder = new ContentInfo.Builder(clipData, source);
        }

        @Override
        public void setLinkUri(Uri uri) {
            builder.setLinkUri(uri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ClipDataCompat build() {
            return of(builder.build());
        }
    }

    // Keeps the values itself below API 31, where there is no ContentInfo.
    public static final class CompatBuilder implements Builder {
        private final ClipData clipData;
        private final int source;
        /**
         * Stays null until set, and build passes it on as null.
         */
        private Uri linkUri;
        private Bundle extras;

        public CompatBuilder(ClipData clipData, int source) {
            this.clipData = clipData;
            this.source = source;
        }

        @Override
        public void setLinkUri(Uri uri) {
            this.linkUri = uri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ClipDataCompat build() {
            return new ClipDataCompat(clipData, source, linkUri, extras, null);
        }
    }
}
