/*
 * Wraps content committed by an input method (a content URI, its clip description and an optional
 * link URI) behind InputContentSource, so callers read it the same way on every API level. From
 * API 25 the values live in a platform InputContentInfo, which can request read permission and be
 * handed on as the original object. Below that level, LegacyInputContent just stores the three
 * values.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContent {
    /**
     * Chosen once at construction and never reassigned; MultiCallback reads the URIs and
     * description through it.
     */
    public final InputContentSource impl;

    public InputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentInfoWrapper(uri, clipDescription, uri2);
        } else {
            this.impl = new LegacyInputContent(uri, clipDescription, uri2);
        }
    }

    /**
     * Used when a platform InputContentInfo already exists, so no API-level check is made here.
     */
    public InputContent(InputContentInfoWrapper inputContentInfoWrapper) {
        this.impl = inputContentInfoWrapper;
    }

    public static final class InputContentInfoWrapper implements InputContentSource {
        public final InputContentInfo info;

        public InputContentInfoWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }

        /**
         * The argument must be an InputContentInfo; anything else throws ClassCastException at the
         * cast.
         */
        public InputContentInfoWrapper(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Object getOriginal() {
            return this.info;
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }
    }

    public interface InputContentSource {
        ClipDescription getDescription();

        /**
         * Returns the platform InputContentInfo when there is one, else null; MultiCallback stores
         * it as a Parcelable in the extras bundle.
         */
        Object getOriginal();

        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();
    }

    // Holds the content values directly on platforms without InputContentInfo.
    public static final class LegacyInputContent implements InputContentSource {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyInputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Object getOriginal() {
            return null;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * With no platform object to ask, there is nothing to request, so this does nothing.
         */
        @Override
        public void requestPermission() {
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }
    }
}
