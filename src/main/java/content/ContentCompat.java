package content;

import android.content.ClipData;
import android.os.Build;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

public final class ContentCompat {
    /**
     * Offers the payload to the view. Returns what the view did not consume, or null when it took
     * it all. Below API 31 a TextView inserts the clip's text and other views take nothing.
     */
    public static ClipDataCompat performReceiveContent(View view, ClipDataCompat payload) {
        // From API 31 the view decides, including listeners set with setOnReceiveContentListener;
        // payload.info must be non-null.
        if (Build.VERSION.SDK_INT >= 31) {
            ContentInfo remaining = view.performReceiveContent(payload.info);
            return remaining == null ? null : ClipDataCompat.of(remaining);
        }
        if (!(view instanceof TextView)) {
            // Views other than TextView consume nothing: the whole payload comes back unchanged.
            return payload;
        }
        ClipData clip = payload.clip;
        // Items without text are coerced; a URI item may become its URI string.
        for (int i = 0; i < clip.getItemCount(); i++) {
            ((TextView) view).append(clip.getItemAt(i).coerceToText(view.getContext()));
        }
        // Counted as all consumed, even for an empty clip.
        return null;
    }
}
